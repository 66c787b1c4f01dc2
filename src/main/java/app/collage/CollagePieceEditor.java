/*
 * Wraps one ImageEditor for a single collage photo together with its position in the collage and a
 * per-piece Bundle. The editor is created and given a new session in the constructor, and the
 * event listener is attached only when one is supplied. saveState and restoreState write and read
 * the same keys, and the piece index travels in the same bundle as the editor's own instance
 * state.
 */
package app.collage;

import android.content.Context;
import android.os.Bundle;

import com.core.media.image.info.IImageInfo;
import com.tortarel.IImageEditor;
import com.tortarel.ImageEditor;
import com.lormelix.BrushStickerEditorListener;

import actions.ActionContract;
import app.metadata.AVInfoProvider;
import app.cache2.DiskCacheStore;
import app.dispatch.TaskExecutor;
import imageconfig.ImageEditorConfigSource;
import app.core.Logger;
import segmentation.SegmentationEditor;

public class CollagePieceEditor implements EditorSession {

    public final Context context;

    /**
     * Per-piece Bundle returned by getState and persisted under collagePieceState; replaced on
     * restore only when that key is present.
     */
    public Bundle pieceState = new Bundle();
    /**
     * Position in the collage's list; getId returns it, so a piece's id changes when pieces are
     * reordered or removed.
     */
    public int pieceIndex = -1;
    public final IImageEditor editor;
    public final ImageEditorConfigSource editorOptions;
    public final AVInfoProvider pieceOptions;

    public CollagePieceEditor(Context context,
                              int pieceIndex,
                              IImageInfo imageInfo,
                              BrushStickerEditorListener aldaTroListener,
                              ImageEditorConfigSource editorOptions,
                              AVInfoProvider pieceOptions,
                              ActionContract filterOptions,
                              SegmentationEditor stickerOptions,
                              TaskExecutor textOptions,
                              DiskCacheStore brushOptions) {
        Logger.info("CollagePieceEditor created");
        this.context = context;
        this.pieceIndex = pieceIndex;
        this.editorOptions = editorOptions;
        this.pieceOptions = pieceOptions;
        this.editor = createEditor(
                imageInfo,
                filterOptions,
                stickerOptions,
                textOptions,
                brushOptions);
        if (aldaTroListener != null) {
            this.editor.addOnAldaTroEventsListener(aldaTroListener);
        }
    }

    @Override
    public int getId() {
        return pieceIndex;
    }

    @Override
    public void restoreState(Bundle savedState) {
        // The editor restores first from the whole bundle; a missing pieceIndex key resets the
        // index to -1.
        editor.restoreInstance(context, savedState);
        this.pieceIndex = savedState.getInt("pieceIndex", -1);
        Bundle bundle = savedState.getBundle("collagePieceState");
        if (bundle != null) {
            this.pieceState = bundle;
        }
    }

    /**
     * Nests pieceState, stores pieceIndex, then lets the editor add its own instance state to the
     * same bundle, which restoreState later receives whole.
     */
    public void saveState(Bundle pieceBundle) {
        Logger.info("CollagePieceEditor.saveSession: ");
        pieceBundle.putBundle("collagePieceState", pieceState);
        pieceBundle.putInt("pieceIndex", pieceIndex);
        editor.saveInstance(pieceBundle);
    }

    @Override
    public Bundle getState() {
        return pieceState;
    }

    public void destroy() {
        editor.destroy();
    }

    public IImageEditor getEditor() {
        return editor;
    }

    /**
     * Only sets the piece index; onPiecesSwapped calls it after reordering.
     */
    public void setPieceIndex(int n) {
        this.pieceIndex = n;
    }

    public final IImageEditor createEditor(IImageInfo imageInfo,
                                      ActionContract filterOptions,
                                      SegmentationEditor stickerOptions,
                                      TaskExecutor textOptions,
                                      DiskCacheStore brushOptions) {
        Logger.info("CollagePieceEditor.createEditor (Created an image editor)");
        // The last argument is false for piece editors, whereas CollageEditor passes true for its
        // mainEditor.
        ImageEditor editor = new ImageEditor(context,
                imageInfo,
                editorOptions,
                pieceOptions,
                filterOptions,
                stickerOptions,
                textOptions,
                brushOptions,
                false);
        // Each piece editor starts its session here, before the constructor attaches any listener.
        editor.startNewSession();
        return editor;
    }

}
