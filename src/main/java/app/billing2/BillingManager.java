/*
 * Store-side billing contract: GoogleBillingManager implements it over Play Billing, and
 * NoOpBillingClient implements it with logging only. Product details travel as IProductDetails.
 * SKU query results come back through a SubscriptionProvider rather than as return values.
 */
package app.billing2;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.Nullable;

import com.billing.IProductDetails;

import java.util.List;

public interface BillingManager {
    void refreshPurchases();

    void handlePurchaseFlowActivityResult(Activity activity, int requestCode, int resultCode, Intent data);

    void initiatePurchaseFlow(Activity activity, IProductDetails productDetails, @Nullable Purchase oldPurchase,
                              String sourceId);

    void initiatePurchaseFlow(Activity activity, IProductDetails productDetails, String sourceId);

    void destroy();

    boolean isReady();

    Class getProductDetailsClassType();

    void querySkuDetailsAsync(String skuType, List<String> skuList, SubscriptionProvider listener);
}
