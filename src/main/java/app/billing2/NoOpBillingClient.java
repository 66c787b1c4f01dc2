/*
 * BillingManager with no billing backend. Each action only logs an error and does nothing else,
 * isReady always reports false, and getProductDetailsClassType returns null.
 */
package app.billing2;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.Nullable;

import app.core.Logger;

import com.billing.IProductDetails;

import java.util.List;

public class NoOpBillingClient implements BillingManager {

    @Override
    public void refreshPurchases() {
        Logger.error("NullBillingManager.refreshPurchases called");
    }

    @Override
    public void handlePurchaseFlowActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        Logger.error("NullBillingManager.handlePurchaseFlowActivityResult called");
    }

    @Override
    public void initiatePurchaseFlow(Activity activity, IProductDetails productDetails, @Nullable Purchase oldPurchase, String sourceId) {
        Logger.error("NullBillingManager.initiatePurchaseFlow called");
    }

    @Override
    public void initiatePurchaseFlow(Activity activity, IProductDetails productDetails, String sourceId) {
        Logger.error("NullBillingManager.initiatePurchaseFlow called");
    }

    @Override
    public void destroy() {
        Logger.error("NullBillingManager.destroy called");
    }

    @Override
    public boolean isReady() {
        // Always false, which tells callers that check readiness that no billing is available.
        return false;
    }

    @Override
    public void querySkuDetailsAsync(String skuType, List<String> skuList, SubscriptionProvider listener) {
        // No query is made, so the SubscriptionProvider is never called back.
        Logger.error("NullBillingManager.queryProductDetailsAsync called");
    }

    @Override
    public Class getProductDetailsClassType() {
        Logger.error("NullBillingManager.getProductDetailsClassType called");
        // Returns null after logging, so callers comparing product detail classes must handle a
        // null type.
        return null;
    }
}
