package app.resources11;

import com.welvinia.AssetStoreActivity;
import com.core.app.IPremiumManager;

import dagger.MembersInjector;
import premium.PremiumRouter;

/**
 * Member setters that write straight into the activity's fields; premiumRouter takes a
 * PremiumRouter and premiumManager takes an IPremiumManager.
 */
public abstract class AssetStoreActivityBinder implements MembersInjector
{
    /**
     * Overwrites any existing value; nothing is checked, so a null argument is stored as null.
     */
    public static void setPremiumRouter(AssetStoreActivity assetstoreactivity, PremiumRouter premiumrouter)
    {
        assetstoreactivity.premiumRouter = premiumrouter;
    }

    public static void setPremiumManager(AssetStoreActivity assetstoreactivity, IPremiumManager ipremiummanager)
    {
        assetstoreactivity.premiumManager = ipremiummanager;
    }
}
