/*
 * Static setters that assign injected values straight onto UpgradeVideoPlayerFragment fields. The
 * AppSettings goes into the field named videoItem, and the BillingProvider goes into billing.
 */
package app.premium;

import dagger.MembersInjector;
import rating.AppSettings;
import app.billing2.BillingProvider;

/**
 * Field injectors for UpgradeVideoPlayerFragment
 */
public abstract class PremiumFragmentMembersInjector implements MembersInjector {
  public static void injectEventBus(
      final UpgradeVideoPlayerFragment fragment, final AppSettings AppSettings) {
    fragment.videoItem = AppSettings;
  }

  public static void injectAnalytics(
      final UpgradeVideoPlayerFragment fragment,
      final BillingProvider billing) {
    fragment.billing = billing;
  }
}
