/*
 * Runnable that, when run, passes its stored activity to the activity's static refreshEditor, so a
 * refresh can be posted to a handler or an executor.
 */
package app.videoeditor.navigation;

import com.pelrivo.video.editor.VideoEditorActivity;

public final class VideoEditorRefreshTask implements Runnable {
    public final VideoEditorActivity videoEditor;

    public VideoEditorRefreshTask(VideoEditorActivity videoEditor) {
        this.videoEditor = videoEditor;
    }

    @Override
    public final void run() {
        VideoEditorActivity.refreshEditor(this.videoEditor);
    }
}
