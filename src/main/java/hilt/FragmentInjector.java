/*
 * Static setters that write the PremiumRouter and the IPremiumManager straight into an
 * InjectableFragment's public fields, one dependency per method, so callers may run them in either
 * order.
 */
package hilt;

import com.core.app.IPremiumManager;

import dagger.MembersInjector;

import premium.PremiumRouter;

public abstract class FragmentInjector implements MembersInjector {

    public static void injectPremiumRouter(InjectableFragment injectableFragment, PremiumRouter premiumRouter) {
        injectableFragment.premiumRouter = premiumRouter;
    }

    public static void injectPremiumManager(InjectableFragment injectableFragment, IPremiumManager iPremiumManager) {
        injectableFragment.premiumManager = iPremiumManager;
    }
}
