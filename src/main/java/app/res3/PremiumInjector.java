/*
 * Writes the given premium manager into a MenuFragment's field, which MenuFragment reads to lock
 * premium items.
 */
package app.res3;

import com.core.app.IPremiumManager;
import dagger.MembersInjector;

public abstract class PremiumInjector implements MembersInjector
{
  public static void injectPremiumManager(MenuFragment fragment, IPremiumManager premiumManager) {
    fragment.premiumManager = premiumManager;
  }
}
