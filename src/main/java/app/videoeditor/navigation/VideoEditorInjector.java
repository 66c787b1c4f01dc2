package app.videoeditor.navigation;

import com.pelrivo.video.editor.VideoEditorActivity;

/** Injects the activity's dependencies from the generated component. */
public interface VideoEditorInjector {

    /**
     * Called once per activity instance from VideoEditorActivityBase.inject().
     */
    void inject(VideoEditorActivity activity);
}
