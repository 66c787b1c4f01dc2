package app.premium;

import app.injection.ActivityInjector;
import rating.AppSettings;
import app.billing.BillingProvider;

/**
 * Field injectors for UpgradeVideoPlayerFragment
 */
public abstract class PremiumFragmentMembersInjector implements ActivityInjector {
  /**
   * Despite the name, stores AppSettings into the fragment's videoItem field.
   */
  public static void injectEventBus(
      final UpgradeVideoPlayerFragment fragment, final AppSettings AppSettings) {
    fragment.videoItem = AppSettings;
  }

  /**
   * Despite the name, stores the BillingProvider on the fragment.
   */
  public static void injectAnalytics(
      final UpgradeVideoPlayerFragment fragment,
      final BillingProvider billing) {
    fragment.billing = billing;
  }
}
