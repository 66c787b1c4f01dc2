/*
 * Wraps the Google Play Billing client behind BillingManager. Store requests go through
 * executeServiceRequest: a request runs at once when the client is ready; otherwise it is queued
 * in pendingRequests, a connection is started, and the queue is drained in order when setup
 * reports OK. The constructor seeds the queue with a setup task, so a successful first connection
 * tells the callback that setup finished and then queries subscription and in-app purchases.
 * Purchase-flow results and query results both arrive in onPurchasesUpdated, which acknowledges
 * purchased items, merges them by token into the purchases set and hands a snapshot to the
 * callback.
 */
package app.billing2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.Nullable;

import app.core.CrashReporter;
import app.core.Logger;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.billing.BillingException;
import com.billing.GoogleProductDetails;
import com.billing.IProductDetails;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.ConcurrentLinkedDeque;

public class GoogleBillingManager implements BillingManager, PurchasesUpdatedListener, AcknowledgePurchaseResponseListener {

    /**
     * Built in the constructor with this object as the PurchasesUpdatedListener, so results of
     * launched purchase flows arrive in onPurchasesUpdated.
     */
    public final BillingClient billingClient;
    public final Context context;
    public final BillingProvider.BillingProviderCallback listener;
    /**
     * Purchases seen so far, keyed by purchase token through GooglePurchase.equals and hashCode;
     * onPurchasesUpdated keeps only the newest copy of each.
     */
    public final Set<app.billing2.Purchase> purchases = new HashSet<>();
    // response code of the last setup attempt of the GPlay service connection
    public int setupResponseCode = -1;
    // requests waiting for the billing client to become ready
    public final Queue<Runnable> pendingRequests;

    public String base64Key = "CONSTRUCT_YOUR_KEY_AND_PLACE_IT_HERE";

    public GoogleBillingManager(Context context, String base64Key, BillingProvider.BillingProviderCallback callback) {
        // ConcurrentLinkedDeque is FIFO, so queued requests run in the order they were submitted
        // once setup succeeds.
        pendingRequests = new ConcurrentLinkedDeque<>();
        Logger.logDebug("GoogleBillingManager", "Creating Google Billing client.");
        this.base64Key = base64Key;
        this.context = context;
        listener = callback;
        // enablePendingPurchases lets the store report purchases in the pending state, which
        // handlePurchase logs instead of acknowledging.
        billingClient = BillingClient.newBuilder(context).setListener(this).enablePendingPurchases().build();

        Logger.logDebug("GoogleBillingManager", "Starting setup.");
        // Queued before startConnection so it is the first task drained on a successful setup. If
        // setup fails, it stays queued until a later connection succeeds.
        pendingRequests.add(new SetupSuccessRunnable(this));
        startConnection();
    }

    /**
     * Issues two independent queries. Each OK result calls onPurchasesUpdated separately, so the
     * callback can fire once per product type, each time with the merged set.
     */
    private void queryPurchases() {
        billingClient.queryPurchasesAsync(BillingClient.SkuType.SUBS, this::onPurchasesUpdated);
        billingClient.queryPurchasesAsync(BillingClient.SkuType.INAPP, this::onPurchasesUpdated);
    }

    /**
     * Runs when a refreshPurchases call had to wait for a connection; it has the same effect as
     * onSetupSuccess without the log line.
     */
    private void onSetupComplete() {
        listener.onSetupFinished();
        queryInventory();
    }

    /**
     * Runs as the constructor's queued task during the drain after an OK setup; the client is
     * ready by then, so queryInventory executes immediately instead of queueing.
     */
    private void onSetupSuccess() {
        listener.onSetupFinished();
        Logger.logDebug("GoogleBillingManager", "Setup successful. Querying inventory.");
        queryInventory();
    }

    /**
     * A null or empty list only logs a warning with the response code, so the provider receives no
     * call in those cases. Otherwise each SkuDetails is logged and wrapped in a
     * GoogleProductDetails, in list order, and the provider gets the whole list in one call.
     */
    public static void dispatchSkuDetails(SubscriptionProvider provider, BillingResult billingResult, List<SkuDetails> skuDetailsList) {
        if (skuDetailsList == null) {
            Logger.logWarn("GoogleBillingManager", "onSkuDetailsResponse skuDetailsList is null! Response Code: " + ResponseCodes.describe(billingResult.getResponseCode()));
        } else if (skuDetailsList.isEmpty()) {
            Logger.logWarn("GoogleBillingManager", "onSkuDetailsResponse skuDetailsList is empty!" + ResponseCodes.describe(billingResult.getResponseCode()));

        } else {
            for (SkuDetails skuDetails : skuDetailsList) {
                Logger.logInfo("GoogleBillingManager", "onSkuDetailsResponse sku: " + skuDetails.toString());
            }
            List<IProductDetails> productDetailsList = new ArrayList<>();
            for (SkuDetails skuDetails : skuDetailsList) {
                productDetailsList.add(new GoogleProductDetails(skuDetails));
            }
            provider.onProductDetailsLoaded(productDetailsList);
        }
    }

    /**
     * Private, so other classes reach it through runQuerySkuDetails. The answer goes to a
     * SkuDetailsListener bound to the given provider, which forwards it to dispatchSkuDetails.
     */
    private void querySkuDetails(List<String> skuList, String skuType, SubscriptionProvider listener) {
        SkuDetailsParams.Builder paramsBuilder = SkuDetailsParams.newBuilder();
        paramsBuilder.setSkusList(skuList)
                .setType(skuType);
        billingClient.querySkuDetailsAsync(paramsBuilder.build(), new SkuDetailsListener(listener));
    }

    /**
     * Wraps the two purchase queries in a QueryPurchasesRunnable so that they can wait in the
     * queue when the client is not connected.
     */
    public final void queryInventory() {
        executeServiceRequest(new QueryPurchasesRunnable(this));
    }

    /**
     * Runs the request now if the client is ready. Otherwise it queues the request and starts a
     * connection, unless one is already CONNECTING; in that case the setup callback already
     * pending will drain the queue. After a failed setup the request stays queued until a later
     * call restarts the connection.
     */
    public final void executeServiceRequest(Runnable runnable) {
        if (billingClient.isReady()) {
            Logger.logDebug("GoogleBillingManager", "executeServiceRequest: Billing client is ready. Running request...");
            runnable.run();
        } else {
            // Takes the same lock the setup callback holds while draining, so an add from another
            // thread cannot interleave with a drain in progress.
            synchronized (pendingRequests) {
                pendingRequests.add(runnable);
            }
            // Skipping startConnection while CONNECTING avoids registering a second setup listener
            // for a connection already under way.
            if (billingClient.getConnectionState() != BillingClient.ConnectionState.CONNECTING) {
                Logger.logWarn("GoogleBillingManager", "executeServiceRequest: Billing client is not connected, starting connection: state = " + billingClient.getConnectionState());
                startConnection();
            } else {
                Logger.logDebug("GoogleBillingManager", "executeServiceRequest: Billing client is in CONNECTING state, waiting for connection to execute service request!");
            }
        }
    }

    /**
     * Acknowledges purchased items that are not yet acknowledged; the result comes back to
     * onAcknowledgePurchaseResponse, which only logs it. Pending purchases are left for a later
     * query, and any other state is logged and reported to CrashReporter.
     */
    public final void handlePurchase(Purchase purchase) {
        Logger.logInfo("GoogleBillingManager", "Got a purchase: " + purchase);

        // State 1 is the value GooglePurchase maps to PURCHASED, and 2 the value it maps to
        // PENDING.
        if (purchase.getPurchaseState() == 1) {
            if (!purchase.isAcknowledged()) {
                AcknowledgePurchaseParams params =
                        AcknowledgePurchaseParams.newBuilder()
                                .setPurchaseToken(purchase.getPurchaseToken())
                                .build();
                billingClient.acknowledgePurchase(params, this);
                Logger.logDebug("GoogleBillingManager", "Purchase is not acknowledged, ack'ing: " + purchase.getPurchaseToken());
            }
        } else if (purchase.getPurchaseState() == 2) {
            Logger.logDebug("GoogleBillingManager", "Purchase state is PENDING, it will be handled by queryPurchasesAsync()");
        } else {
            String s = "Purchase state is " + purchase.getPurchaseState() + " JSON:" + purchase.getOriginalJson();
            Logger.logError("GoogleBillingManager", s);
            CrashReporter.reportException(new BillingException(s));
        }

        Logger.logDebug("GoogleBillingManager", "Got a verified purchase: " + purchase.getOriginalJson());

    }

    /**
     * A non-null oldPurchase switches to the upgrade flow, which replaces the subscription behind
     * that purchase's token; otherwise a plain flow for skuDetails is launched once the client is
     * ready.
     */
    public void launchPurchaseFlow(Activity activity, SkuDetails skuDetails, @Nullable app.billing2.Purchase oldPurchase, String sourceId) {
        if (oldPurchase != null) {
            launchUpgradeFlow(activity, skuDetails, oldPurchase, sourceId);
        } else executeServiceRequest(new Runnable() {
            @Override
            public void run() {
                Logger.logDebug("GoogleBillingManager", "Launching in-app purchase flow. Replace old SKU? " + (oldPurchase != null));
                BillingFlowParams.Builder flowBuilder = BillingFlowParams.newBuilder()
                        .setSkuDetails(skuDetails);
                getBillingClient(GoogleBillingManager.this).launchBillingFlow(activity, flowBuilder.build());
            }
        });
    }


    /**
     * Sends a LaunchUpdateFlowRunnable through executeServiceRequest; oldPurchase must be non-null
     * here, because launchUpdateFlow reads its purchase token.
     */
    public void launchUpgradeFlow(Activity activity, SkuDetails skuDetails, @Nullable app.billing2.Purchase oldPurchase, String sourceId) {
        executeServiceRequest(new LaunchUpdateFlowRunnable(this, oldPurchase, skuDetails, activity));
    }

    /**
     * Each call registers a new state listener. On OK, the queued requests run in FIFO order while
     * the queue lock is held; on failure the queue is kept and the response code is reported.
     */
    public final void startConnection() {
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                int responseCode = billingResult.getResponseCode();
                if (responseCode == BillingClient.BillingResponseCode.OK) {
                    Logger.logDebug("GoogleBillingManager", "Setup successfully finished. Response code: OK");
                    // Polls until the queue is empty, so any task added on this same thread during
                    // the drain runs in the same pass; the lock is reentrant.
                    synchronized (getPendingRequests(GoogleBillingManager.this)) {
                        while (true) {
                            Runnable runnable = getPendingRequests(GoogleBillingManager.this).poll();
                            if (runnable == null) {
                                break;
                            }
                            Logger.logDebug("GoogleBillingManager", "Executing from queue");
                            runnable.run();
                        }
                    }
                } else {
                    Logger.logError("GoogleBillingManager", "Setup failed! Response code: " + ResponseCodes.describe(responseCode) + " details: " + billingResult.getDebugMessage() );
                    // Queued requests are not dropped on failure. They wait for the next
                    // startConnection, which executeServiceRequest or refreshPurchases starts when
                    // it finds the client not ready.
                    CrashReporter.reportException(new BillingException(ResponseCodes.describe(responseCode)));
                }
                // Recorded for both outcomes, after any queued requests have already run.
                setSetupResponseCode(GoogleBillingManager.this, responseCode);
            }

            @Override
            public void onBillingServiceDisconnected() {
                // Only logs. The next request that finds the client not ready starts a new
                // connection.
                Logger.logWarn("GoogleBillingManager", "onBillingServiceDisconnected: ");
            }
        });
    }

    /**
     * These static accessors and run helpers let the separate Runnable and listener classes reach
     * this manager's state and its private methods, such as queryPurchases and launchUpdateFlow.
     */
    public static BillingClient getBillingClient(GoogleBillingManager manager) {
        return manager.billingClient;
    }

    public static Queue<Runnable> getPendingRequests(GoogleBillingManager manager) {
        return manager.pendingRequests;
    }

    public static void setSetupResponseCode(GoogleBillingManager manager, int responseCode) {
        manager.setupResponseCode = responseCode;
    }

    public static void runLaunchUpdateFlow(GoogleBillingManager manager, app.billing2.Purchase oldPurchase, SkuDetails skuDetails, Activity activity) {
        manager.launchUpdateFlow(oldPurchase, skuDetails, activity);
    }

    public static void runQuerySkuDetails(GoogleBillingManager manager, List<String> skuList, String skuType, SubscriptionProvider listener) {
        manager.querySkuDetails(skuList, skuType, listener);
    }

    /**
     * The SubscriptionUpdateParams carry the old purchase token, so the store replaces that
     * subscription with the one in skuDetails.
     */
    private void launchUpdateFlow(app.billing2.Purchase oldPurchase, SkuDetails skuDetails, Activity activity) {
        Logger.logDebug("GoogleBillingManager", "Launching initiatePurchaseFlowInternalForUpdate");
        BillingFlowParams.SubscriptionUpdateParams updateParams =
                BillingFlowParams.SubscriptionUpdateParams.newBuilder()
                        .setOldSkuPurchaseToken(oldPurchase.getPurchaseToken())
                        .build();
        BillingFlowParams flowParams = BillingFlowParams.newBuilder()
                .setSkuDetails(skuDetails)
                .setSubscriptionUpdateParams(updateParams)
                .build();
        billingClient.launchBillingFlow(activity, flowParams);
    }

    public static void runSetupSuccess(GoogleBillingManager manager) {
        manager.onSetupSuccess();
    }

    public static void runSetupComplete(GoogleBillingManager manager) {
        manager.onSetupComplete();
    }

    public static void runQueryPurchases(GoogleBillingManager manager) {
        manager.queryPurchases();
    }

    /**
     * Entry point used by SkuDetailsListener; it behaves exactly like dispatchSkuDetails.
     */
    public static void onSkuDetailsResponse(SubscriptionProvider provider, BillingResult billingResult, List<SkuDetails> skuDetailsList) {
        dispatchSkuDetails(provider, billingResult, skuDetailsList);
    }

    /**
     * Unlike queryInventory, when the client is not ready this queues a SetupCompleteRunnable.
     * After the connection comes up, the callback is told that setup finished before purchases are
     * queried. Starting the connection follows the same CONNECTING check as executeServiceRequest.
     */
    @Override
    public void refreshPurchases() {
        Logger.logDebug("GoogleBillingManager", "refreshPurchases: ");
        if (billingClient.isReady()) {
            Logger.logDebug("GoogleBillingManager", "refreshPurchases: BillingClient is ready, querying purchases.");
            queryInventory();
        } else {
            synchronized (pendingRequests) {
                pendingRequests.add(new SetupCompleteRunnable(this));
            }
            if (billingClient.getConnectionState() != BillingClient.ConnectionState.CONNECTING) {
                Logger.logWarn("GoogleBillingManager", "refreshPurchases: Billing client is not connected, starting connection: state = " + billingClient.getConnectionState());
                startConnection();
            } else {
                Logger.logDebug("GoogleBillingManager", "refreshPurchases: Billing client is in CONNECTING state, waiting for connection to execute service request!");
            }
        }
    }

    /**
     * Play Billing results arrive through onPurchasesUpdated, not through an activity result, so
     * this only logs a warning.
     */
    @Override
    public void handlePurchaseFlowActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        Logger.logWarn("GoogleBillingManager", "GoogleBillingManager.handlePurchaseFlowActivityResult, this function should not be called for Google Play!");
    }

    @Override
    public void initiatePurchaseFlow(Activity activity, IProductDetails productDetail, @Nullable app.billing2.Purchase oldPurchase, String sourceId) {
        // productDetail must be a GoogleProductDetails, the type reported by
        // getProductDetailsClassType; any other IProductDetails fails this cast with a
        // ClassCastException.
        GoogleProductDetails props = (GoogleProductDetails) productDetail;
        launchPurchaseFlow(activity, props.getSkuDetails(), oldPurchase, sourceId);
    }

    @Override
    public void initiatePurchaseFlow(Activity activity, IProductDetails productDetail, String sourceId) {
        GoogleProductDetails props = (GoogleProductDetails) productDetail;
        // Same cast rule; passing a null oldPurchase always selects the plain purchase flow.
        launchPurchaseFlow(activity, props.getSkuDetails(), null, sourceId);
    }

    @Override
    public void destroy() {
        Logger.logDebug("GoogleBillingManager", "Destroying the manager.");

        // The connection is ended only when the client is ready; requests still in pendingRequests
        // are left there.
        if (billingClient.isReady()) {
            billingClient.endConnection();
        }
    }

    @Override
    public boolean isReady() {
        return billingClient.isReady();
    }

    @Override
    public Class getProductDetailsClassType() {
        return GoogleProductDetails.class;
    }

    @Override
    public void querySkuDetailsAsync(String skuType, List<String> skuList, SubscriptionProvider listener) {
        Logger.logInfo("GoogleBillingManager", "querySkuDetailsAsync " + skuType);
        // Waits in the queue when the client is not ready. The listener hears back only when the
        // store returns a non-empty list.
        executeServiceRequest(new QuerySkuDetailsRunnable(this, skuList, skuType, listener));
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, @Nullable List<Purchase> purchaseList) {
        // Handles both purchase-flow results and purchase query results. On OK each purchase is
        // handled and then stored; USER_CANCELED is only logged; any other code is logged and
        // reported.
        int responseCode = billingResult.getResponseCode();
        if (responseCode == BillingClient.BillingResponseCode.OK) {
            for (Purchase purchase : purchaseList) {
                handlePurchase(purchase);
                GooglePurchase googlePurchase = new GooglePurchase(purchase);
                // Removing first matters: HashSet.add keeps an existing equal element. Without the
                // remove, the older copy of a purchase with the same token would stay in the set.
                purchases.remove(googlePurchase);
                purchases.add(googlePurchase);
            }
            // Passes a copy, so the callback cannot change the set. This method never clears the
            // set, so the list holds every purchase stored so far, not just the ones in this
            // result.
            listener.onPurchasesUpdated(new ArrayList<>(purchases));
        } else if (responseCode == BillingClient.BillingResponseCode.USER_CANCELED) {
            Logger.logWarn("GoogleBillingManager", "onPurchasesUpdated() - user cancelled the purchase flow - skipping");
        } else {
            String message = "onPurchasesUpdated() got unknown resultCode: " + ResponseCodes.describe(responseCode);
            Logger.logError("GoogleBillingManager", message);
            CrashReporter.reportException(new BillingException(message));
        }
    }

    @Override
    public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
        // Acknowledgement results are only logged.
        Logger.logDebug("GoogleBillingManager", "onAcknowledgePurchaseResponse: " + billingResult.getDebugMessage());
    }

}
