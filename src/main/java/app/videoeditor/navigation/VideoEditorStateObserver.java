/*
 * Lifecycle Observer that casts each value to EditorStateEvent and passes it, together with the
 * stored activity, to the activity's static onEditorStateChanged; a value of any other type throws
 * ClassCastException.
 */
package app.videoeditor.navigation;

import androidx.lifecycle.Observer;

import com.pelrivo.video.editor.VideoEditorActivity;

import ads.rewarded.EditorStateEvent;

public final class VideoEditorStateObserver implements Observer {
    public final VideoEditorActivity videoEditor;

    public VideoEditorStateObserver(VideoEditorActivity videoEditor) {
        this.videoEditor = videoEditor;
    }

    @Override
    public final void onChanged(Object event) {
        VideoEditorActivity.onEditorStateChanged(this.videoEditor, (EditorStateEvent) event);
    }
}
