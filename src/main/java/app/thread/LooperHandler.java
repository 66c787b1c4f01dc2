/*
 * Handler bound to the Looper of the HandlerThread it owns, so HandlerThreadPool can pool it. It
 * can replace its callback, rename its thread, or quit that thread. clearReference removes queued
 * callbacks and messages, then clears and drops the weak callback reference that setCallback
 * stores in the inherited field.
 */
package app.thread;

import android.os.HandlerThread;

import com.bytedance.sdk.component.utils.y_2;

import java.lang.ref.WeakReference;

public class LooperHandler extends y_2 implements Poolable
{
    public final HandlerThread thread;


    public LooperHandler(final HandlerThread _thread, final y_2.a_2 _callback) {
        super(_thread.getLooper(), _callback);
        thread = _thread;
    }


    @Override
    public void clearReference()
    {
        // The null token is passed so that removal is not limited to one token; the handler goes
        // back to the pool with no queued work left.
        removeCallbacksAndMessages(null);
        if (a != null)
        {
            a.clear();
            a = null;
        }
    }


    public void setCallback(final y_2.a_2 _callback) {
        // The callback is held only weakly, so a pooled handler does not keep the callback's owner
        // reachable.
        a = new WeakReference<>(_callback);
    }


    public void setThreadName(final String _name) {
        if (thread != null) {
            thread.setName(_name);
        }
    }


    public void quitThread() {
        if (thread != null) {
            // quit stops the thread's Looper, after which this handler cannot be pooled or reused.
            thread.quit();
        }
    }
}
