// Stand-in for the Pangle ads SDK (com.pangle.global:ads-sdk), which Maven Central does not serve:
// the container of an ad's interaction hint, which the tree's long-press listener starts and
// cancels. No ad is shown here, so it has no hint to animate.
package com.bytedance.sdk.component.adexpress.dynamic.interact;

import android.content.Context;
import android.widget.FrameLayout;

public class InteractViewContainer extends FrameLayout {
    public InteractViewContainer(Context context) {
        super(context);
    }

    public void start() {
    }

    public void cancel() {
    }
}
