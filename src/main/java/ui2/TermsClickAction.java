/*
 * Zero-argument Kotlin function object that holds a PremiumUpgradeView. When invoked, it calls
 * that view's onRefreshClicked and returns Unit. The upgrade screen uses it as the click handler
 * of its terms-of-service link.
 */
package ui2;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import app.premium.PremiumUpgradeView;

import kotlin.Unit;

public final class TermsClickAction extends Lambda implements Function0 {
    public final PremiumUpgradeView listener;

    public TermsClickAction(PremiumUpgradeView listener) {
        super(0);
        this.listener = listener;
    }

    public final void onTermsClick() {
        this.listener.onRefreshClicked();
    }

    @Override
    public Object invoke() {
        onTermsClick();
        return Unit.INSTANCE;
    }
}
