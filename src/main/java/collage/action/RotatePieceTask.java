/*
 * Rotates a collage piece by the stored angle and refreshes it, then records the resulting state
 * in the editor session's state.
 */
package collage.action;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import app.collage.EditorSession;

import app.piece.CollagePiece;

public class RotatePieceTask extends PieceTaskBase {

    /**
     * Passed unchanged to the piece's rotate call on each execution.
     */
    public final float angle;

    public RotatePieceTask(EditorSession piece, float angle) {
        super(piece);
        this.angle = angle;
    }

    @Override
    public void execute(Context context, LifecycleOwner owner, CollagePiece scale) {
        scale.rotate(angle);
        scale.refresh();
        scale.saveState(piece.getState());
    }
}
