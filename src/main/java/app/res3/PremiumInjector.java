package app.res3;

import com.core.app.IPremiumManager;
import inject.ActivityInjector;

public abstract class PremiumInjector implements ActivityInjector
{
  /**
   * Plain field assignment; it must run before the fragment's activity is created.
   */
  public static void injectPremiumManager(MenuFragment fragment, IPremiumManager premiumManager) {
    fragment.premiumManager = premiumManager;
  }
}
