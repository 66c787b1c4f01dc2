/*
 * Copies per-piece state from the editor session's piece editors back into the controller's
 * collage pieces, pairing them by list position. When the two lists differ in length, nothing is
 * restored and the mismatch is only logged.
 */
package collage.action;

import android.content.Context;
import android.os.Bundle;

import app.collage.CollageEditorContract;
import app.core.Logger;

import com.telvivo.view.CollageController;

import app.piece.CollagePiece;

import java.util.List;

import app.collage.EditorSession;

public class RestoreViewerStateAction extends ActionBase {

    public final Bundle state;

    public RestoreViewerStateAction(CollageEditorContract session, Bundle state) {
        super(session);
        this.state = state;
    }

    @Override
    public void apply(Context context, CollageController controller) {
        List<EditorSession> srcPieces = session.getPieceEditors();
        List<CollagePiece> targetPieces = controller.getICollagePieces();

        // Pairing by index needs both lists to have the same length and the same order. For
        // example, 3 editors against 2 pieces returns here before any piece is touched.
        if(srcPieces.size() != targetPieces.size()) {
            Logger.error("CollageRestoreViewerStateAction.executeOn, size mismatch!");
            return;
        }

        // The editor at position i restores the piece at position i; for example, editor 2 feeds
        // piece 2.
        for(int i = 0; i < targetPieces.size(); i++) {
            CollagePiece zoomablePiece = targetPieces.get(i);
            EditorSession filterPiece = srcPieces.get(i);

            zoomablePiece.restoreState(filterPiece.getState());
        }
    }
}
