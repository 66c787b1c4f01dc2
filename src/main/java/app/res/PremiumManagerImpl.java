/*
 * Answers premium checks by combining a lifetime flag fixed at construction with a BillingProvider
 * that may be null.
 */
package app.res;

import app.billing2.BillingProvider;

import com.core.app.IPremiumManager;

public class PremiumManagerImpl implements IPremiumManager {
    public final boolean lifetimeAccess;

    public final BillingProvider billing;

    public PremiumManagerImpl(boolean lifetimeAccess, BillingProvider billing) {
        this.lifetimeAccess = lifetimeAccess;
        this.billing = billing;
    }

    @Override
    public boolean isPremiumSubscribed() {
        // A null provider makes this false, whereas isPro treats a null provider as granting pro.
        return billing != null && billing.isPremiumSubscribed();
    }

    @Override
    public boolean isPro() {
        // Without a billing provider every user counts as pro
        return lifetimeAccess || billing == null || billing.hasLifetimeAccess() || billing.isPremiumSubscribed();
    }
}
