package collage.action;

import android.content.Context;

import com.telvivo.view.CollageController;

import app.collage.CollageEditorContract;

/**
 * Takes the picture at {@code index} out of the collage view, after the editor dropped that
 * image and its piece editor.
 */
public class RemovePieceAction extends ActionBase {
    /**
     * Position of the picture among the collage view's pictures, fixed when the action is made.
     */
    public final int index;

    public RemovePieceAction(CollageEditorContract session, int index) {
        super(session);
        this.index = index;
    }

    @Override
    public void apply(Context context, CollageController controller) {
        // Runs after the editor has dropped the image, so only the view still holds it.
        controller.removeImage(index);
    }
}
