package com.alvovan.videokit.premium.upgrade;

import android.content.Intent;
import android.os.Bundle;

import app.billing2.BillingProvider;
import app.binding.PremiumUpgradeActivityBinding;
import app.premium.UpgradePurchaseOptionsFragment;
import app.premium.UpgradeVideoPlayerFragment;
import premium.PremiumRouter;
import rating.AppSettings;

/**
 * The upgrade screen: the upgrade video on top, the plans from the billing provider below. A user
 * who already owns premium is shown the membership screen instead.
 */
public class AlvovanPremiumUpgradeActivity extends Hilt_AlvovanPremiumUpgradeActivity {
    public AppSettings settings;
    public PremiumRouter premiumRouter;
    public BillingProvider billingProvider;
    public PremiumUpgradeActivityBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Owners of a subscription or lifetime access go to the membership screen. Returning
        // before the inflate means this screen never shows for them.
        if (billingProvider.isPremiumSubscribed() || billingProvider.hasLifetimeAccess()) {
            premiumRouter.showMemberInfo(this);
            finish();
            return;
        }
        binding = PremiumUpgradeActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRootView());
        // After a recreate the fragment manager restores both fragments.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(binding.topContainer.getId(), new UpgradeVideoPlayerFragment())
                    .replace(binding.bottomContainer.getId(), new UpgradePurchaseOptionsFragment())
                    .commitNow();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The purchase flow's result goes to the billing provider, which ends the flow.
        billingProvider.handlePurchaseFlowActivityResult(this, requestCode, resultCode, data);
    }
}
