/*
 * Static setters that write each dependency directly into a field of IntroActivity, one setter per
 * field. The class is abstract and declares no instance members, so it is used only through these
 * static methods.
 */
package app.resources9;

import com.alvovan.onboarding.IntroActivity;
import com.core.app.IPremiumManager;
import dagger.MembersInjector;
import premium.PremiumRouter;
import rating.AppSettings;

public abstract class IntroActivityMembersInjector implements MembersInjector<IntroActivity> {
  /**
   * Sets the app settings field.
   */
  public static void injectAppSettings(final IntroActivity instance, AppSettings appSettings) {
    instance.appSettings = appSettings;
  }

  /**
   * Stores the premium manager as given, with no null check; a later call replaces the earlier
   * value.
   */
  public static void injectPremiumManager(final IntroActivity instance, IPremiumManager premiumManager) {
    instance.premiumManager = premiumManager;
  }

  /**
   * Sets the premium router field.
   */
  public static void injectPremiumRouter(final IntroActivity instance, PremiumRouter premiumRouter) {
    instance.premiumRouter = premiumRouter;
  }
}
