/*
 * Checks whether any installed activity can handle an image-capture intent. If none can, it shows
 * a long toast with the no-camera message and returns false. The toast uses the application
 * context, so the caller's context only supplies the package manager.
 */
package app.imagepicker;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.MediaStore;
import android.widget.Toast;

import app.res4.StringIds;

public abstract class CameraAvailability {

    public static boolean isCameraAvailable(Context context) {
        PackageManager packageManager = context.getPackageManager() ;
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        boolean exists = intent.resolveActivity(packageManager) != null;

        if (!exists) {
            //no camera app
            Context appContext = context.getApplicationContext();
            String msg =
                    appContext.getString(StringIds.imagepicker_error_no_camera);
            Toast.makeText(appContext, msg, Toast.LENGTH_LONG).show();
        }
        return exists;
    }
}
