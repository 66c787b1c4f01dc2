/*
 * App-facing billing interface. It repeats BillingManager's purchase-flow methods and adds
 * purchases and product details as LiveData, entry points for the store screens, and checks for
 * premium and lifetime access.
 */
package app.billing2;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import com.billing.IProductDetails;

import java.util.List;

public interface BillingProvider {
    void refreshPurchases();

    void handlePurchaseFlowActivityResult(Activity activity, int requestCode, int resultCode, Intent data);

    void initiatePurchaseFlow(Activity activity, IProductDetails productDetail, @Nullable Purchase oldPurchase,
                              String sourceId);

    void initiatePurchaseFlow(Activity activity, IProductDetails productDetail, String sourceId);

    void showSubscriptions(Activity activity);

    void showInAppProducts(Activity activity);

    IProductDetails getSubscriptionDetails();

    IProductDetails getInAppDetails();

    boolean isPremiumSubscribed();

    boolean isReady();

    ProductType getProductType(Purchase purchase);

    LiveData<List<Purchase>> getPurchases();

    LiveData<List<IProductDetails>> getProductDetails();

    boolean hasLifetimeAccess();

    IProductDetails getPremiumDetails();

    /**
     * Callback that a BillingManager reports to. GoogleBillingManager calls onSetupFinished after
     * a successful connection and before it queries inventory, and calls onPurchasesUpdated with a
     * copy of every purchase it has stored.
     */
    interface BillingProviderCallback {
        void onPurchasesUpdated(List<Purchase> purchases);

        void onSetupFinished();
    }
}
