/*
 * Supplies piece tasks with their editor session and uses the session's id as each task's order.
 */
package collage.action;

import app.collage.EditorSession;

public abstract class PieceTaskBase implements PieceTask {

    public final EditorSession piece;

    public PieceTaskBase(EditorSession piece) {
        this.piece = piece;
    }

    @Override
    public int getOrder() {
        return piece.getId();
    }
}
