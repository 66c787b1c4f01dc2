/*
 * Single-method contract that takes an ExternalVideoShareForFrameGrabActivity to fill with its
 * dependencies.
 */
package app.intent;

import com.alvovan.share.ExternalVideoShareForFrameGrabActivity;

public interface FrameGrabShareInjector {
    void inject(ExternalVideoShareForFrameGrabActivity target);
}
