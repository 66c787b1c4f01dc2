/*
 * Declares a single injectMembers operation taking an ImageEditorActivity.
 */
package app.appcommon.listeners;

import com.pelrivo.activity.ImageEditorActivity;

public interface ImageEditorMembersInjector {
    void injectMembers(ImageEditorActivity activity);
}
