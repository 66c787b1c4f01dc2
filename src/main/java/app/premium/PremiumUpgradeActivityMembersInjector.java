/*
 * Static setters that write injected objects straight into fields of
 * AlvovanPremiumUpgradeActivity. They store the AppSettings, the PremiumRouter and the
 * BillingProvider, each in its own field, with no checks, so a null argument is stored as null.
 */
package app.premium;

import com.alvovan.videokit.premium.upgrade.AlvovanPremiumUpgradeActivity;

import dagger.MembersInjector;
import premium.PremiumRouter;
import app.billing2.BillingProvider;
import rating.AppSettings;

/**
 * Field injectors for AlvovanPremiumUpgradeActivity
 */
public abstract class PremiumUpgradeActivityMembersInjector
    implements MembersInjector {
  public static void injectEventBus(
      final AlvovanPremiumUpgradeActivity upgradeActivity, final AppSettings AppSettings) {
    upgradeActivity.settings = AppSettings;
  }

  public static void injectBillingManager(
      final AlvovanPremiumUpgradeActivity upgradeActivity, final PremiumRouter premiumRouter) {
    // Despite the method name, this receives a PremiumRouter and stores it in premiumRouter.
    upgradeActivity.premiumRouter = premiumRouter;
  }

  public static void injectAnalytics(
      final AlvovanPremiumUpgradeActivity upgradeActivity,
      final BillingProvider billingProvider) {
    upgradeActivity.billingProvider = billingProvider;
  }
}
