/*
 * Opens the premium screens by starting activities from the given context. Both upgrade methods
 * start the same upgrade activity with an identical intent, and showMemberInfo starts the member
 * info activity.
 */
package app.resources5;

import android.content.Context;
import android.content.Intent;

import com.alvovan.videokit.premium.prousers.AlvovanPremiumMemberInfoActivity;
import com.alvovan.videokit.premium.upgrade.AlvovanPremiumUpgradeActivity;

import app.billing2.BillingProvider;
import premium.PremiumRouter;

public class PremiumNavigator implements PremiumRouter {
  public final BillingProvider premiumStore;

  public PremiumNavigator(BillingProvider premiumStore) {
    this.premiumStore = premiumStore;
  }

  @Override
  public void showUpgradeScreen(Context context) {
    // No FLAG_ACTIVITY_NEW_TASK is added, so context is expected to be an Activity; the platform
    // may reject starts from other contexts without that flag.
    final Intent intent = new Intent(
        context,
        AlvovanPremiumUpgradeActivity.class);
    context.startActivity(intent);
  }

  @Override
  public void showUpgradeOffer(Context context) {
    final Intent intent = new Intent(
        context,
        AlvovanPremiumUpgradeActivity.class);
    context.startActivity(intent);
  }

  @Override
  public void showMemberInfo(Context context) {
    final Intent activityIntent = new Intent(
        context,
        AlvovanPremiumMemberInfoActivity.class);
    context.startActivity(activityIntent);
  }
}
