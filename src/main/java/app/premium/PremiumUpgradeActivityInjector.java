package app.premium;

import com.alvovan.videokit.premium.upgrade.AlvovanPremiumUpgradeActivity;

/**
 * Injection entry point that fills the fields of an AlvovanPremiumUpgradeActivity.
 */
public interface PremiumUpgradeActivityInjector {
  void injectActivity(AlvovanPremiumUpgradeActivity activity);
}
