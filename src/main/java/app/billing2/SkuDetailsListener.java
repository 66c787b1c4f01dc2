/*
 * Forwards a SKU details answer from the billing client to dispatchSkuDetails, bound to the
 * provider given at construction.
 */
package app.billing2;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetailsResponseListener;

import java.util.List;

public final class SkuDetailsListener implements SkuDetailsResponseListener {
    public final SubscriptionProvider manager;

    public SkuDetailsListener(SubscriptionProvider manager) {
        this.manager = manager;
    }

    @Override
    public final void onSkuDetailsResponse(BillingResult billingResult, List skuDetailsList) {
        GoogleBillingManager.onSkuDetailsResponse(manager, billingResult, skuDetailsList);
    }
}
