package collage.action;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.telvivo.util.matrix.MatrixOpFlipHorizontally;

import app.collage.EditorSession;
import app.piece.CollagePiece;

/**
 * Mirrors the selected piece's picture horizontally about the cell's centre and keeps the result in
 * the piece editor's state.
 */
public class FlipHorizontalAction extends PieceTaskBase {

    public FlipHorizontalAction(EditorSession piece) {
        super(piece);
    }

    @Override
    public void execute(Context context, LifecycleOwner owner, CollagePiece scale) {
        // Order matters: flip the matrix, redraw with it, then store the flipped state in the
        // piece editor.
        new MatrixOpFlipHorizontally().apply(scale);
        scale.refresh();
        scale.saveState(piece.getState());
    }
}
