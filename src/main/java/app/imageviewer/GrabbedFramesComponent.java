/*
 * Injection entry point that HiltGrabbedFramesActivity casts its generated component to and calls.
 */
package app.imageviewer;

import com.alvovan.videokit.imageview.ViewGrabbedFramesActivity;

public interface GrabbedFramesComponent {
    void injectGrabbedFramesActivity(ViewGrabbedFramesActivity viewGrabbedFramesActivity);
}
