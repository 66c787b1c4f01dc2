/*
 * The same two-step contract as ImagePickerLauncher, except that the picked images are reported to
 * an ImagePickListener.
 */
package app.imagepicker2;

import android.content.Context;
import android.content.Intent;

import com.nguyenhoanglam.imagepicker.model.Config;

public interface ImagePickerLauncherCompat {

    public Intent createIntent(Context context, Config config);

    public void launch(Context context, Intent data, ImagePickListener listener);
}
