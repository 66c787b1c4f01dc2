/*
 * Implements BillingProvider without doing any billing work. Every method logs the same error
 * through Logger.error. The void methods stop there, the object getters return null and the
 * boolean checks return false. It keeps no state, so calls may come in any order and any number of
 * times.
 */
package mock2;

import android.app.Activity;
import android.content.Intent;

import androidx.lifecycle.LiveData;

import com.billing.IProductDetails;

import app.core.Logger;

import app.billing2.BillingProvider;
import app.billing2.Purchase;
import app.billing2.ProductType;

public class MockBillingProvider implements BillingProvider {
    @Override
    public void refreshPurchases() {
        Logger.error("MockBillingProvider is used!!");
    }

    @Override
    public void handlePurchaseFlowActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        Logger.error("MockBillingProvider is used!!");
    }

    @Override
    public void initiatePurchaseFlow(Activity activity, IProductDetails productDetails, Purchase oldPurchase, String offerToken) {
        Logger.error("MockBillingProvider is used!!");
    }

    @Override
    public void initiatePurchaseFlow(Activity activity, IProductDetails subDetails, String offerToken) {
        Logger.error("MockBillingProvider is used!!");
    }

    @Override
    public void showSubscriptions(Activity activity) {
        Logger.error("MockBillingProvider is used!!");
    }

    @Override
    public void showInAppProducts(Activity activity) {
        Logger.error("MockBillingProvider is used!!");
    }

    /**
     * Returns null, as the other detail, product-type and LiveData getters do, so callers never
     * get product details from this provider.
     */
    @Override
    public IProductDetails getSubscriptionDetails() {
        Logger.error("MockBillingProvider is used!!");
        return null;
    }

    @Override
    public IProductDetails getInAppDetails() {
        Logger.error("MockBillingProvider is used!!");
        return null;
    }

    /**
     * Reports no subscription, while MockPremiumManager reports premium as true, so code that
     * consults both gets opposite answers.
     */
    @Override
    public boolean isPremiumSubscribed() {
        Logger.error("MockBillingProvider is used!!");
        return false;
    }

    @Override
    public boolean isReady() {
        Logger.error("MockBillingProvider is used!!");
        return false;
    }

    @Override
    public ProductType getProductType(Purchase purchase) {
        Logger.error("MockBillingProvider is used!!");
        return null;
    }

    /**
     * Raw LiveData with no element type; null comes back instead of a LiveData object, so there is
     * nothing to observe.
     */
    @Override
    public LiveData getPurchases() {
        Logger.error("MockBillingProvider is used!!");
        return null;
    }

    @Override
    public LiveData getProductDetails() {
        Logger.error("MockBillingProvider is used!!");
        return null;
    }

    /**
     * No lifetime access either, so every ownership query on this provider answers no.
     */
    @Override
    public boolean hasLifetimeAccess() {
        Logger.error("MockBillingProvider is used!!");
        return false;
    }

    @Override
    public IProductDetails getPremiumDetails() {
        Logger.error("MockBillingProvider is used!!");
        return null;
    }
}
