/*
 * Clears a collage piece and refreshes it. It then saves the piece's resulting state into the
 * editor session's state object, so the session holds the cleared piece.
 */
package collage.action;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import app.collage.EditorSession;

import app.piece.CollagePiece;

public class ClearPieceTask extends PieceTaskBase {

    public ClearPieceTask(EditorSession piece) {
        super(piece);
    }

    @Override
    public void execute(Context context, LifecycleOwner owner, CollagePiece scale) {
        scale.clear();
        scale.refresh();
        scale.saveState(piece.getState());
    }
}
