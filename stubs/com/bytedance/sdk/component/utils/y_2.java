// Stand-in for a Pangle SDK utility (com.pangle.global:ads-sdk, which Maven Central does not serve)
// under the short name "y_2" that the app's minified build gave it and the tree's handler pool
// imports: a Handler that holds its callback (a_2) weakly and passes each message to it.
package com.bytedance.sdk.component.utils;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

public class y_2 extends Handler {
    protected WeakReference<a_2> a;

    public y_2(Looper looper, a_2 callback) {
        super(looper);
        this.a = new WeakReference<>(callback);
    }

    @Override
    public void handleMessage(Message msg) {
        a_2 callback = a == null ? null : a.get();
        if (callback != null && msg != null) {
            callback.a(msg);
        }
    }

    /** The message callback: a(msg) = handleMsg(msg). */
    public interface a_2 {
        void a(Message msg);
    }
}
