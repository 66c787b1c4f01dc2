/*
 * Injection entry point that HiltImageViewActivity casts its generated component to.
 */
package app.imageviewer;

import com.alvovan.videokit.imageview.ViewImageActivity;

public interface ViewImageComponent {
    void injectViewImageActivity(ViewImageActivity imageActivity);
}
