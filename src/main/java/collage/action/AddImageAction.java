/*
 * Adds one image to the collage when applied, by passing the image info captured at construction
 * to the controller's addImage.
 */
package collage.action;

import android.content.Context;

import app.collage.CollageEditorContract;

import com.telvivo.view.CollageController;
import com.core.media.image.info.IImageInfo;

public class AddImageAction extends ActionBase {

    public final IImageInfo image;

    public AddImageAction(CollageEditorContract session, IImageInfo info) {
        super(session);
        image = info;
    }

    @Override
    public void apply(Context context, CollageController controller) {
        controller.addImage(image);
    }
}
