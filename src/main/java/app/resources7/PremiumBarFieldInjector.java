/*
 * Static setter through which Dagger member injection assigns PremiumBarFragment's premiumStatus,
 * which its onActivityCreated reads.
 */
package app.resources7;

import dagger.MembersInjector;
import rating.AppSettings;

public abstract class PremiumBarFieldInjector implements MembersInjector {
    public static void setPremiumStatus( final PremiumBarFragment fragment, final AppSettings premiumStatus ) {
        fragment.premiumStatus = premiumStatus;
    }
}
