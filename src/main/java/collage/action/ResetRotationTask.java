/*
 * Resets a collage piece's rotation and refreshes it. It then saves the piece state into the
 * editor session's state, so the session keeps the reset orientation.
 */
package collage.action;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import app.collage.EditorSession;

import app.piece.CollagePiece;

public class ResetRotationTask extends PieceTaskBase {

    public ResetRotationTask(EditorSession piece) {
        super(piece);
    }

    @Override
    public void execute(Context context, LifecycleOwner owner, CollagePiece scale) {
        scale.resetRotation();
        scale.refresh();
        scale.saveState(piece.getState());
    }
}
