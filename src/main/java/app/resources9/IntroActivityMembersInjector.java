package app.resources9;

import com.alvovan.onboarding.IntroActivity;
import com.core.app.IPremiumManager;
import dagger.MembersInjector;
import premium.PremiumRouter;
import rating.AppSettings;

/**
 * Static setters that each assign one field of the activity, called after construction.
 */
public abstract class IntroActivityMembersInjector implements MembersInjector<IntroActivity> {
  /**
   * Despite the name, this sets the settings field, not a router.
   */
  public static void injectRouter(final IntroActivity instance, AppSettings appSettings) {
    instance.appSettings = appSettings;
  }

  public static void injectPremiumManager(final IntroActivity instance, IPremiumManager premiumManager) {
    instance.premiumManager = premiumManager;
  }

  /**
   * Despite the name, this sets the premium router field, not preferences.
   */
  public static void injectPreferences(final IntroActivity instance, PremiumRouter premiumRouter) {
    instance.premiumRouter = premiumRouter;
  }
}
