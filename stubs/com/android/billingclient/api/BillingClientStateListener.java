// Stand-in for Google Play Billing 4.x (com.android.billingclient:billing, SkuDetails API), which
// Maven Central does not serve. There is no Play Store here: nothing is ever purchased.
package com.android.billingclient.api;

public interface BillingClientStateListener {
    void onBillingSetupFinished(BillingResult billingResult);

    void onBillingServiceDisconnected();
}
