/*
 * Handles two activity lifecycle callbacks: on creation it brings up HomeActivity, and on
 * destruction it opens the app's store listing, built from the activity's package name.
 */
package app.resources5;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.FragmentActivity;

import com.alvovan.videokit.home.HomeActivity;

import media.export.LifecycleCallback;

public class HomeNavigator implements LifecycleCallback {

  @Override
  public void onCreated(FragmentActivity activity) {
    Intent homeIntent = new Intent(activity, HomeActivity.class);
    // CLEAR_TOP finishes any activities above an existing HomeActivity in the task, so it is not
    // stacked a second time.
    homeIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    activity.startActivity(homeIntent);
  }

  @Override
  public void onDestroyed(FragmentActivity activity) {
    final String appPackageName = activity.getPackageName();
    final String storeLink = "https://play.google.com/store/apps/details?id=" + appPackageName;
    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(storeLink));
    intent.setPackage("com.android.vending");
    try {
      activity.startActivity(intent);
    } catch (ActivityNotFoundException e) {
      // No store app to open the listing; nothing to show.
    }
  }
}
