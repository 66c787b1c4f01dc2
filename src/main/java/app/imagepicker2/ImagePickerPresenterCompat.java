/*
 * Same flow as ImagePickerPresenter, but built on the compat interfaces. startPicker starts the
 * intent built by the launcher for a result. The caller must hand the returned data to pickImages,
 * whose ImagePickListener forwards the images to the held ImagePickerCompatView.
 */
package app.imagepicker2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import app.res.StringIds;
import app.ui.holder.ItemHolder;

import com.nguyenhoanglam.imagepicker.model.Config;

import java.util.List;

public class ImagePickerPresenterCompat extends ItemHolder<ImagePickerCompatView> {
    public final ImagePickerLauncherCompat launcher = new ImagePickerLauncherImpl();

    public void startPicker(Activity activity, Config config, int requestCode) {
        Context ctx = activity.getApplicationContext();
        Intent intent = launcher.createIntent(activity, config);
        // A null intent means the picker could not be set up, so the user gets a long toast and
        // nothing is launched.
        if (intent == null) {
            Toast.makeText(ctx, ctx.getString(StringIds.imagepicker_error_create_image_file), Toast.LENGTH_LONG).show();
            return;
        }

        activity.startActivityForResult(intent, requestCode);
    }

    public void pickImages(Context context, Intent data, Config config) {
        launcher.launch(context, data, new ImagePickListener() {
            @Override
            public void onImagesPicked(List images) {
                getItem().deliverImages(images);
            }
        });
    }
}
