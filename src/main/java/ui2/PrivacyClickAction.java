/*
 * Zero-argument Kotlin function object that holds a PremiumUpgradeView. When invoked, it calls
 * that view's onRestoreClicked and returns Unit. The upgrade screen uses it as the click handler
 * of its privacy-policy link.
 */
package ui2;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import app.premium.PremiumUpgradeView;

import kotlin.Unit;

public final class PrivacyClickAction extends Lambda implements Function0 {
    public final PremiumUpgradeView listener;

    public PrivacyClickAction(PremiumUpgradeView listener) {
        super(0);
        this.listener = listener;
    }

    public final void onPrivacyClick() {
        this.listener.onRestoreClicked();
    }

    @Override
    public Object invoke() {
        onPrivacyClick();
        return Unit.INSTANCE;
    }
}
