package com.alvovan.videokit.premium;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.alvovan.videokit.premium.common.UpgradePurchaseOptionsViewModel;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.billing.GoogleProductDetails;
import com.billing.IProductDetails;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Collections;

import app.billing2.GoogleBillingProvider;
import app.premium.billing.BillingPeriod;

/** The upgrade and membership screens' state, fed by the app's billing provider on Play Billing's stand-in. */
@RunWith(RobolectricTestRunner.class)
public class UpgradeScreenStateTest {

    /**
     * The provider connects and queries on the main looper. Idling here means its LiveData already
     * holds the results when it is returned.
     */
    private GoogleBillingProvider billing() {
        GoogleBillingProvider billing = new GoogleBillingProvider(RuntimeEnvironment.getApplication(), "key");
        shadowOf(Looper.getMainLooper()).idle();
        return billing;
    }

    /**
     * The model gets the provider's values once and does not observe them. Later changes must be
     * passed in again, as is done after the purchase below.
     */
    private UpgradePurchaseOptionsViewModel screen(GoogleBillingProvider billing) {
        UpgradePurchaseOptionsViewModel model = new UpgradePurchaseOptionsViewModel(RuntimeEnvironment.getApplication());
        model.setProductDetailsList(billing.getProductDetails().getValue());
        model.setPurchaseList(billing.getPurchases().getValue());
        return model;
    }

    /**
     * Same JSON product as in the store tests, wrapped for the model. 29_990_000 micros becomes
     * "$29.99".
     */
    private static IProductDetails product(String sku, String type, long micros) throws Exception {
        return new GoogleProductDetails(new SkuDetails("{\"productId\":\"" + sku + "\",\"type\":\"" + type
                + "\",\"price\":\"$" + micros / 1e6 + "\",\"price_amount_micros\":" + micros + "}"));
    }

    /**
     * Test purchases are set on BillingClient statically and must not leak into the next test.
     */
    @After
    public void clearPurchases() {
        BillingClient.setTestPurchases(BillingClient.SkuType.SUBS, null);
    }

    @Test
    public void freeUserSeesTheStoresPlansAndStaysFreeAfterBuying() throws Exception {
        GoogleBillingProvider billing = billing();
        UpgradePurchaseOptionsViewModel model = screen(billing);
        // No store products are set here, so loading finishes with an empty list. The footer then
        // shows the unavailable text.
        assertTrue(model.areProductsLoaded());
        assertFalse(model.hasProducts());
        assertEquals("The plans are not available right now.", model.getFooterText().getValue());

        IProductDetails yearly = product(GoogleBillingProvider.SKU_YEARLY, "subs", 29_990_000);
        model.setProductDetailsList(Arrays.asList(yearly, product(GoogleBillingProvider.SKU_MONTHLY, "subs", 4_990_000),
                product("alvovan_pro", "inapp", 49_990_000)));
        assertEquals(UpgradePurchaseOptionsViewModel.ScreenState.Options.INSTANCE, model.getScreenState().getValue());
        // The expected 49 agrees with the yearly price against twelve monthly ones: 1 − 29.99 /
        // (12 × 4.99) = 1 − 29.99 / 59.88 ≈ 0.499.
        assertEquals(49, model.getDiscountPercent());
        assertTrue(model.hasDiscount(yearly, null, 0));

        // A purchase flow with no activity. After idling, the provider's purchases are passed to
        // the model again, because the model does not observe them.
        billing.initiatePurchaseFlow(null, yearly, "subs");
        shadowOf(Looper.getMainLooper()).idle();
        model.setPurchaseList(billing.getPurchases().getValue());
        assertFalse(billing.isPremiumSubscribed());
        assertEquals(BillingPeriod.None, model.getCurrentSubscription().getValue());
    }

    @Test
    public void subscriberSeesTheirPlan() throws Exception {
        // The purchase must be in place before billing() is called, so the provider's first
        // purchase query returns it. State 0 is a completed purchase.
        BillingClient.setTestPurchases(BillingClient.SkuType.SUBS, Collections.singletonList(new Purchase(
                "{\"orderId\":\"GPA.1\",\"productId\":\"" + GoogleBillingProvider.SKU_YEARLY
                        + "\",\"purchaseState\":0,\"purchaseToken\":\"t\",\"acknowledged\":true}", "sig")));
        UpgradePurchaseOptionsViewModel model = screen(billing());
        assertEquals(BillingPeriod.Yearly, model.getCurrentSubscription().getValue());
        assertEquals("You are a premium member", model.getInfoText().getValue());
    }
}
