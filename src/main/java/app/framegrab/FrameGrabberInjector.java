/*
 * The generated component must implement this to inject FrameGrabberActivity fields.
 */
package app.framegrab;

import com.alvovan.videokit.framegrab.FrameGrabberActivity;

public interface FrameGrabberInjector {

    void injectFrameGrabber(FrameGrabberActivity injectedActivity);
}
