/*
 * Creates the save and restore actions for a video editor's state, and both actions cast the given
 * editor to IVideoEditor. Saving stores the canvas state and sets the canvas aspect ratio from the
 * current clip. For a multi-clip source it then narrows the viewer to that one clip, and finally
 * calls the viewer's after-save hook. Restoring calls the viewer's before-restore hook, reloads
 * the canvas state using the context, and for a multi-clip source gives the viewer the editor's
 * full linked source again.
 */
package app.editor.flow;

import android.content.Context;
import android.util.Size;

import com.core.media.common.data.AspectRatio;
import com.core.media.video.data.ILinkedVideoSource;
import com.core.media.video.data.IVideoSource;
import com.lormelix.IAldaTro;
import com.pribelio.IVideoEditor;

import app.video.gallery.VideoSourceFactory;
import navigation.EditorAction;

/** Manages save/restore lifecycle of the video editor state. */
public class EditorStateController {
    public final Context context;
    public final VideoSourceFactory sourceManager;

    public EditorStateController(Context context, VideoSourceFactory sourceManager) {
        this.context = context;
        this.sourceManager = sourceManager;
    }

    public EditorAction createRestoreAction() {
        return new EditorAction() {
            @Override
            public void apply(IAldaTro editor) {
                // The cast assumes this action is only applied to a video editor; any other
                // IAldaTro throws ClassCastException.
                IVideoEditor videoEditor = (IVideoEditor) editor;
                videoEditor.getVideoViewer().beforeStateRestore();
                videoEditor.getCanvasManager().restoreState(context);
                applyLinkedSources(videoEditor);
            }
        };
    }

    public EditorAction createSaveAction() {
        return new EditorAction() {
            @Override
            public void apply(IAldaTro editor) {
                IVideoEditor videoEditor = (IVideoEditor) editor;
                videoEditor.getCanvasManager().saveState();
                updateAspectRatio(videoEditor);
                applySelectedSource(videoEditor);
                videoEditor.getVideoViewer().afterStateSave();
            }
        };
    }

    /**
     * A source with one clip is left on the viewer as it is, and only a multi-clip source is set
     * on the viewer again.
     */
    public final void applyLinkedSources(IVideoEditor editor) {
        ILinkedVideoSource source = editor.getVideoSource();
        if (source.size() > 1) {
            editor.getVideoViewer().setVideoSource(source);
        }
    }

    /**
     * Takes the clip at the viewer's current index and shows it alone in a new linked source built
     * by the factory. With three clips and index 1, the viewer gets a one-clip source holding the
     * second clip. A single-clip source is not touched.
     */
    public final void applySelectedSource(IVideoEditor editor) {
        ILinkedVideoSource linkedSource = editor.getVideoSource();
        if (linkedSource.size() > 1) {
            IVideoSource selectedSource = linkedSource.get(editor.getVideoViewer().getCurrentSourceIndex());
            ILinkedVideoSource singleSource = sourceManager.createLinkedSource(selectedSource);
            editor.getVideoViewer().setVideoSource(singleSource);
        }
    }

    /**
     * Chooses the clip the same way as applySelectedSource: the viewer's current clip for a
     * multi-clip source, and clip 0 otherwise.
     */
    public final void updateAspectRatio(IVideoEditor editor) {
        ILinkedVideoSource linkedSource = editor.getVideoSource();
        IVideoSource source;
        if (linkedSource.size() > 1) {
            source = linkedSource.get(editor.getVideoViewer().getCurrentSourceIndex());
        } else {
            source = linkedSource.get(0);
        }
        Size resolution = source.getResolution();
        int width = resolution.getWidth();
        int height = resolution.getHeight();
        int rotation = source.getRotation();
        // Quarter-turn rotations swap the sides, so a 1920x1080 clip rotated 90 gives a 1080x1920
        // ratio. A rotation of 0 or 180 keeps 1920x1080.
        if (rotation == 90 || rotation == 270) {
            width = resolution.getHeight();
            height = resolution.getWidth();
        }
        editor.getCanvasManager().setAspectRatio(new AspectRatio(width, height));
    }
}
