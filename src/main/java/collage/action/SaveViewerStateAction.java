/*
 * Writes each controller piece's current state into the state object of the editor session at the
 * same list position, the reverse direction of the restore action.
 */
package collage.action;

import android.content.Context;
import android.os.Bundle;

import app.collage.CollageEditorContract;
import app.collage.EditorSession;
import app.core.Logger;

import com.telvivo.view.CollageController;

import app.piece.CollagePiece;

import java.util.List;

public class SaveViewerStateAction extends ActionBase {

    public final Bundle state;

    public SaveViewerStateAction(CollageEditorContract session, Bundle state) {
        super(session);
        this.state = state;
    }
    @Override
    public void apply(Context context, CollageController controller) {
        List<EditorSession> srcPieces = session.getPieceEditors();
        List<CollagePiece> targetPieces = controller.getICollagePieces();

        // The size check runs before the loop, so a mismatch saves nothing at all. For example, 3
        // sessions against 2 pieces logs an error and returns.
        if(srcPieces.size() != targetPieces.size()) {
            Logger.error("CollageSaveViewerStateAction.executeOn, size mismatch!");
            return;
        }

        for(int i = 0; i < targetPieces.size(); i++) {
            CollagePiece zoomablePiece = targetPieces.get(i);
            EditorSession filterPiece = srcPieces.get(i);

            // The session's state object is filled in place by the piece.
            zoomablePiece.saveState(filterPiece.getState());
        }
    }
}
