/*
 * Two-step picker contract: build the picker intent from a Config, then turn its result data into
 * images passed to an ImagePickCallback.
 */
package app.imagepicker2;

import android.content.Context;
import android.content.Intent;

import com.nguyenhoanglam.imagepicker.model.Config;

public interface ImagePickerLauncher {
    Intent createIntent(Context context, Config config);

    void launch(Context context, Intent intent, ImagePickCallback callback);
}
