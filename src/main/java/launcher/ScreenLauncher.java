package launcher;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

/** Screens the upgrade screen's links open. */
public final class ScreenLauncher {
    private ScreenLauncher() {
    }

    /** Opens the user's Google Play subscriptions of this app, where purchases are restored and managed. */
    public static void openRestore(Activity activity) {
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(
                "https://play.google.com/store/account/subscriptions?package=" + activity.getPackageName()));
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // No browser or store on the device: nothing to show.
        }
    }

    /** Builds the screen again, so it reads the products and purchases anew. */
    public static void openRefresh(Activity activity) {
        if (activity != null && !activity.isFinishing()) {
            activity.recreate();
        }
    }
}
