package app.billing2;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.core.Logger;

import com.android.billingclient.api.BillingClient;
import com.billing.IProductDetails;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The app's billing provider over Google Play Billing (GoogleBillingManager): keeps the purchases
 * and the product details it reports, and decides the premium state from them. Only purchases in
 * the PURCHASED state count; pending ones unlock nothing until Play reports them purchased.
 */
public class GoogleBillingProvider implements BillingProvider, BillingProvider.BillingProviderCallback, SubscriptionProvider {

    /**
     * These must match the store's product ids, or their details never load.
     */
    public static final String SKU_YEARLY = "alvovan_pro_subs_yearly";
    public static final String SKU_MONTHLY = "alvovan_pro_subs_monthly";
    /**
     * getProductType treats exactly these ids as subscriptions; every other id counts as bought
     * once.
     */
    public static final List<String> SUBSCRIPTION_SKUS = Collections.unmodifiableList(Arrays.asList(SKU_YEARLY, SKU_MONTHLY));
    /** The pro version bought once (the upgrade screen's one-time plan). */
    public static final String SKU_ONE_TIME = "alvovan_pro";

    private final BillingManager billingManager;
    /**
     * Both start as empty lists, so before Play answers, observers and the premium checks see no
     * purchase.
     */
    private final MutableLiveData<List<Purchase>> purchases = new MutableLiveData<>(new ArrayList<>());
    private final MutableLiveData<List<IProductDetails>> productDetails = new MutableLiveData<>(new ArrayList<>());

    public GoogleBillingProvider(Context context, String base64Key) {
        billingManager = app.res.ControllerFactory.createController(context, base64Key, this);
    }

    @Override
    public void onSetupFinished() {
        // One query per product type, since a Play query takes a single type; their answers arrive
        // separately and are merged in onProductDetailsLoaded.
        billingManager.querySkuDetailsAsync(BillingClient.SkuType.SUBS, SUBSCRIPTION_SKUS, this);
        billingManager.querySkuDetailsAsync(BillingClient.SkuType.INAPP, Collections.singletonList(SKU_ONE_TIME), this);
    }

    @Override
    public void onPurchasesUpdated(List<Purchase> purchaseList) {
        Logger.logDebug("GoogleBillingProvider", "onPurchasesUpdated: " + purchaseList);
        // A copy of the given list is stored. setValue must be called on the main thread.
        purchases.setValue(new ArrayList<>(purchaseList));
    }

    @Override
    public void onProductDetailsLoaded(List<IProductDetails> productDetailsList) {
        // Subscriptions and the one-time product arrive in separate answers: a product replaces
        // the one of the same id, the others stay.
        List<IProductDetails> merged = new ArrayList<>(productDetailsList);
        // Example: known {yearly, monthly} and an answer of {alvovan_pro} give {alvovan_pro,
        // yearly, monthly}.
        for (IProductDetails known : currentDetails()) {
            if (findIn(productDetailsList, known.getProductId()) == null) {
                merged.add(known);
            }
        }
        productDetails.setValue(merged);
    }

    @Override
    public void refreshPurchases() {
        billingManager.refreshPurchases();
    }

    @Override
    public void handlePurchaseFlowActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        billingManager.handlePurchaseFlowActivityResult(activity, requestCode, resultCode, data);
    }

    @Override
    public void initiatePurchaseFlow(Activity activity, IProductDetails productDetail, @Nullable Purchase oldPurchase, String sourceId) {
        billingManager.initiatePurchaseFlow(activity, productDetail, oldPurchase, sourceId);
    }

    @Override
    public void initiatePurchaseFlow(Activity activity, IProductDetails productDetail, String sourceId) {
        billingManager.initiatePurchaseFlow(activity, productDetail, sourceId);
    }

    @Override
    public void showSubscriptions(Activity activity) {
        // Opens Play's subscription page for this app; when no app handles the link, it only logs.
        openPlayPage(activity, "https://play.google.com/store/account/subscriptions?package=" + activity.getPackageName());
    }

    @Override
    public void showInAppProducts(Activity activity) {
        openPlayPage(activity, "https://play.google.com/store/account/orderhistory");
    }

    private static void openPlayPage(Activity activity, String url) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            Logger.logWarn("GoogleBillingProvider", "No app opens " + url);
        }
    }

    /** The yearly subscription. */
    @Override
    public IProductDetails getSubscriptionDetails() {
        return findDetails(SKU_YEARLY);
    }

    /** The monthly subscription. */
    @Override
    public IProductDetails getPremiumDetails() {
        return findDetails(SKU_MONTHLY);
    }

    /** A loaded product that is not one of the subscriptions (bought once). */
    @Override
    public IProductDetails getInAppDetails() {
        // The first product that is not a subscription, or null until the one-time query has
        // answered.
        for (IProductDetails details : currentDetails()) {
            if (!SUBSCRIPTION_SKUS.contains(details.getProductId())) {
                return details;
            }
        }
        return null;
    }

    @Nullable
    private IProductDetails findDetails(String sku) {
        return findIn(currentDetails(), sku);
    }

    @Nullable
    private static IProductDetails findIn(List<IProductDetails> list, String sku) {
        for (IProductDetails details : list) {
            if (sku.equals(details.getProductId())) {
                return details;
            }
        }
        return null;
    }

    private List<IProductDetails> currentDetails() {
        List<IProductDetails> list = productDetails.getValue();
        // A null value is read as empty, so callers can iterate without checks.
        return list == null ? Collections.<IProductDetails>emptyList() : list;
    }

    /** A subscription is purchased (not pending). */
    @Override
    public boolean isPremiumSubscribed() {
        return ownsPurchased(ProductType.SUBS);
    }

    /** A product bought once (not a subscription) is purchased: premium for good. */
    @Override
    public boolean hasLifetimeAccess() {
        return ownsPurchased(ProductType.IN_APP);
    }

    private boolean ownsPurchased(ProductType type) {
        List<Purchase> list = purchases.getValue();
        // No known purchases means no premium.
        if (list == null) {
            return false;
        }
        for (Purchase purchase : list) {
            // One matching purchase is enough; invalid purchases and those of the other type are
            // skipped.
            if (purchase.isValid() && purchase.getState() == PurchaseState.PURCHASED && getProductType(purchase) == type) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean isReady() {
        return billingManager.isReady();
    }

    @Override
    public ProductType getProductType(Purchase purchase) {
        // Any id outside SUBSCRIPTION_SKUS is classed as bought once, including ids this class
        // does not list.
        return SUBSCRIPTION_SKUS.contains(purchase.getProductId()) ? ProductType.SUBS : ProductType.IN_APP;
    }

    @Override
    public LiveData<List<Purchase>> getPurchases() {
        return purchases;
    }

    @Override
    public LiveData<List<IProductDetails>> getProductDetails() {
        return productDetails;
    }
}
