// Stand-in for Google Play Billing 4.x (com.android.billingclient:billing, SkuDetails API), which
// Maven Central does not serve. There is no Play Store here: nothing is ever purchased.
// The connection sets up at once; queries find no purchases and no products; a purchase flow
// ends as cancelled. Only a test may put purchases in place, through setTestPurchases, and list
// the store's products, through setTestSkuDetails.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BillingClient {

    public interface SkuType {
        String INAPP = "inapp";
        String SUBS = "subs";
    }

    public interface BillingResponseCode {
        int SERVICE_DISCONNECTED = -1;
        int OK = 0;
        int USER_CANCELED = 1;
    }

    public interface ConnectionState {
        int DISCONNECTED = 0;
        int CONNECTING = 1;
        int CONNECTED = 2;
        int CLOSED = 3;
    }

    private static final Map<String, List<Purchase>> testPurchases = new HashMap<>();

    /** Test hook: the purchases that queries of the given SKU type return (null clears them). */
    public static synchronized void setTestPurchases(String skuType, List<Purchase> purchases) {
        if (purchases == null) {
            testPurchases.remove(skuType);
        } else {
            testPurchases.put(skuType, new ArrayList<>(purchases));
        }
    }

    private static final List<SkuDetails> testSkuDetails = new ArrayList<>();

    /** Test hook: the products the store lists (null clears them); queries return those asked for. */
    public static synchronized void setTestSkuDetails(List<SkuDetails> details) {
        testSkuDetails.clear();
        if (details != null) {
            testSkuDetails.addAll(details);
        }
    }

    private static synchronized List<SkuDetails> skuDetailsOf(SkuDetailsParams params) {
        List<SkuDetails> found = new ArrayList<>();
        for (SkuDetails details : testSkuDetails) {
            if (params.getSkuType().equals(details.getType()) && params.getSkusList().contains(details.getSku())) {
                found.add(details);
            }
        }
        return found;
    }

    private static synchronized List<Purchase> purchasesOf(String skuType) {
        List<Purchase> list = testPurchases.get(skuType);
        return list == null ? new ArrayList<>() : new ArrayList<>(list);
    }

    private final PurchasesUpdatedListener purchasesUpdatedListener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private volatile int connectionState = ConnectionState.DISCONNECTED;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.purchasesUpdatedListener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public boolean isReady() {
        return connectionState == ConnectionState.CONNECTED;
    }

    public int getConnectionState() {
        return connectionState;
    }

    /** Finishes set-up on the main thread, with OK. */
    public void startConnection(final BillingClientStateListener listener) {
        if (isReady()) {
            mainHandler.post(() -> listener.onBillingSetupFinished(result(BillingResponseCode.OK, "")));
            return;
        }
        connectionState = ConnectionState.CONNECTING;
        mainHandler.post(() -> {
            connectionState = ConnectionState.CONNECTED;
            listener.onBillingSetupFinished(result(BillingResponseCode.OK, ""));
        });
    }

    public void endConnection() {
        connectionState = ConnectionState.CLOSED;
    }

    public void queryPurchasesAsync(String skuType, final PurchasesResponseListener listener) {
        if (!isReady()) {
            mainHandler.post(() -> listener.onQueryPurchasesResponse(disconnected(), new ArrayList<>()));
            return;
        }
        final List<Purchase> purchases = purchasesOf(skuType);
        mainHandler.post(() -> listener.onQueryPurchasesResponse(result(BillingResponseCode.OK, ""), purchases));
    }

    /** The listed products of the asked type and SKUs (none unless a test listed some). */
    public void querySkuDetailsAsync(SkuDetailsParams params, final SkuDetailsResponseListener listener) {
        final BillingResult result = isReady() ? result(BillingResponseCode.OK, "") : disconnected();
        final List<SkuDetails> found = isReady() ? skuDetailsOf(params) : Collections.<SkuDetails>emptyList();
        mainHandler.post(() -> listener.onSkuDetailsResponse(result, found));
    }

    /** Marks a purchase set by a test as acknowledged. */
    public void acknowledgePurchase(AcknowledgePurchaseParams params, final AcknowledgePurchaseResponseListener listener) {
        if (!isReady()) {
            mainHandler.post(() -> listener.onAcknowledgePurchaseResponse(disconnected()));
            return;
        }
        synchronized (BillingClient.class) {
            for (List<Purchase> list : testPurchases.values()) {
                for (Purchase purchase : list) {
                    if (params.getPurchaseToken().equals(purchase.getPurchaseToken())) {
                        try {
                            purchase.acknowledge();
                        } catch (JSONException e) {
                            throw new IllegalStateException(e);
                        }
                    }
                }
            }
        }
        mainHandler.post(() -> listener.onAcknowledgePurchaseResponse(result(BillingResponseCode.OK, "")));
    }

    /** No purchase screen exists here: the flow ends as cancelled by the user. */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!isReady()) {
            return disconnected();
        }
        // Play's client returns OK once the purchase screen opens and reports the outcome to the
        // listener later; here both give USER_CANCELED at once.
        final BillingResult cancelled = result(BillingResponseCode.USER_CANCELED,
                "Google Play purchases are not available in this build.");
        if (purchasesUpdatedListener != null) {
            mainHandler.post(() -> purchasesUpdatedListener.onPurchasesUpdated(cancelled, null));
        }
        return cancelled;
    }

    private static BillingResult result(int code, String message) {
        return new BillingResult(code, message);
    }

    private static BillingResult disconnected() {
        return result(BillingResponseCode.SERVICE_DISCONNECTED, "Billing service is not connected.");
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        private Builder() {
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * This stub ignores the call and build does not require it, unlike Play Billing 4, whose
         * build throws when pending purchases were not enabled.
         */
        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            if (listener == null) {
                throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            }
            return new BillingClient(listener);
        }
    }
}
