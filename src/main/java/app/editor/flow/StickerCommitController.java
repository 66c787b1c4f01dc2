package app.editor.flow;

import android.content.Context;

import com.lormelix.IAldaTro;
import com.lormelix.StickerEditor;

import navigation.EditorAction;

public class StickerCommitController {
    public final Context context;

    public StickerCommitController(Context context) {
        this.context = context;
    }

    /**
     * Commit action that starts a new edit session on the sticker editor, so clearLastEdit() no
     * longer removes the stickers added so far. It assumes the sticker editor's inner editor is a
     * StickerEditor, otherwise the cast throws.
     */
    public EditorAction createStickerCommitAction() {
        return new EditorAction() {
            @Override
            public void apply(IAldaTro editor) {
                StickerEditor stickerInfo = (StickerEditor) editor.getStickerEditor().getValue();
                stickerInfo.startEditSession();
            }
        };
    }
}
