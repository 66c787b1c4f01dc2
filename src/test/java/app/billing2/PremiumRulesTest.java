package app.billing2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import app.res.PremiumManagerImpl;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.billing.GoogleProductDetails;
import com.core.app.IPremiumManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

/** The premium state as the app derives it from Play Billing's purchases. */
@RunWith(RobolectricTestRunner.class)
public class PremiumRulesTest {
    private GoogleBillingProvider billing;

    /**
     * Each call makes a fresh provider. Idling the main looper lets its connection and purchase
     * query finish before the manager reads them.
     */
    private IPremiumManager manager() {
        billing = new GoogleBillingProvider(RuntimeEnvironment.getApplication(), "key");
        shadowOf(Looper.getMainLooper()).idle();
        return new PremiumManagerImpl(false, billing);
    }

    /**
     * Builds the purchase JSON Play Billing parses. playState becomes purchaseState; 4 reads back
     * as PENDING, as a test asserts. Tokens differ per sku.
     */
    private static void purchase(String type, String sku, int playState) throws Exception {
        BillingClient.setTestPurchases(type, Collections.singletonList(new Purchase("{\"orderId\":\"GPA.1\",\"productId\":\""
                + sku + "\",\"purchaseState\":" + playState + ",\"purchaseToken\":\"t-" + sku + "\",\"acknowledged\":true}", "sig")));
    }

    /**
     * Test purchases are static on BillingClient, so both types are cleared or they would leak
     * into the next test.
     */
    @After
    public void clearPurchases() {
        BillingClient.setTestPurchases(BillingClient.SkuType.SUBS, null);
        BillingClient.setTestPurchases(BillingClient.SkuType.INAPP, null);
    }

    @Test
    public void noPurchaseIsNotPremium() {
        IPremiumManager manager = manager();
        assertTrue(billing.isReady());
        assertFalse(manager.isPremiumSubscribed());
        assertFalse(manager.isPro());
    }

    @Test
    public void purchasedSubscriptionIsPremium() throws Exception {
        // Purchases are set before manager(), so the provider finds them on its first query.
        purchase(BillingClient.SkuType.SUBS, GoogleBillingProvider.SKU_YEARLY, 0);
        IPremiumManager manager = manager();
        assertTrue(manager.isPremiumSubscribed());
        assertTrue(manager.isPro());
        assertEquals(ProductType.SUBS, billing.getProductType(billing.getPurchases().getValue().get(0)));
    }

    @Test
    public void pendingSubscriptionDoesNotCount() throws Exception {
        purchase(BillingClient.SkuType.SUBS, GoogleBillingProvider.SKU_MONTHLY, 4);
        IPremiumManager manager = manager();
        assertEquals(PurchaseState.PENDING, billing.getPurchases().getValue().get(0).getState());
        assertFalse(manager.isPremiumSubscribed());
        assertFalse(manager.isPro());
    }

    @Test
    public void oneTimeProductIsProButNotASubscription() throws Exception {
        // An in-app product makes the user pro without counting as a subscription.
        purchase(BillingClient.SkuType.INAPP, "alvovan_pro", 0);
        IPremiumManager manager = manager();
        assertFalse(manager.isPremiumSubscribed());
        assertTrue(manager.isPro());
    }

    @Test
    public void buyingThroughTheStandInLeavesTheUserFree() throws Exception {
        IPremiumManager manager = manager();
        // price_amount_micros 9990000 is $9.99. Starting a purchase flow, even with a null
        // activity, leaves the user not pro.
        billing.initiatePurchaseFlow(null, new GoogleProductDetails(new SkuDetails("{\"productId\":\""
                + GoogleBillingProvider.SKU_YEARLY + "\",\"type\":\"subs\",\"price\":\"$9.99\",\"price_amount_micros\":9990000}")), "upgrade");
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(manager.isPro());
    }
}
