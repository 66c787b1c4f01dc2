/*
 * Selects a collage piece by its position when applied. The index goes to the controller with no
 * range check here.
 */
package collage.action;

import android.content.Context;

import app.collage.CollageEditorContract;

import com.telvivo.view.CollageController;

public class SelectPieceAction extends ActionBase {

    public final int index;

    public SelectPieceAction(CollageEditorContract session, int index) {
        super(session);
        this.index = index;
    }

    @Override
    public void apply(Context context, CollageController controller) {
        controller.selectPiece(index);
    }
}
