/*
 * Starts an activity for a result, passing the options bundle only when one is given and using the
 * two-argument call otherwise.
 */
package app.util;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

public abstract class ActivityLauncher {
    public static void startActivityForResultCompat(Activity activity, Intent intent, int requestCode, @Nullable Bundle options) {
        if (options != null) activity.startActivityForResult(intent, requestCode, options);
        else activity.startActivityForResult(intent, requestCode);
    }
}
