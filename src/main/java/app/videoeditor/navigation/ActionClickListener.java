/*
 * Forwards each click on a view to the navigation controller's static handleActionClick, passing
 * along the held controller and the clicked view.
 */
package app.videoeditor.navigation;

import android.view.View;

public final class ActionClickListener implements View.OnClickListener {

    public final VideoEditorNavigationController controller;

    public ActionClickListener(VideoEditorNavigationController videoEditorNavigationController) {
        this.controller = videoEditorNavigationController;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The handler is static, so the stored controller is passed in explicitly.
        VideoEditorNavigationController.handleActionClick(this.controller, view);
    }
}
