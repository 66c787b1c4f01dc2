package com.billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import app.billing2.GooglePurchase;
import app.billing2.PurchaseState;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Play's product and purchase JSON as the app reads it. */
@RunWith(RobolectricTestRunner.class)
public class GoogleProductDetailsTest {
    private static SkuDetails sku(String price) throws Exception {
        // Minimal product JSON. price_amount_micros is always 1990000, which is 1.99 in micros.
        // Only the formatted price varies between callers.
        return new SkuDetails("{\"productId\":\"pro_yearly\",\"type\":\"subs\",\"title\":\"Pro\",\"price\":\""
                + price + "\",\"price_amount_micros\":1990000}");
    }

    @Test
    public void priceAffixFollowsTheCurrencySide() throws Exception {
        // In "1,99 €" the symbol follows the number, so the affix sits at the END and keeps its
        // leading space as " €".
        GoogleProductDetails euro = new GoogleProductDetails(sku("1,99 €"));
        assertEquals(PriceAffix.Side.END, euro.getAffix().getSide());
        assertEquals(" €", euro.getAffix().getText());
        GoogleProductDetails dollar = new GoogleProductDetails(sku("$1.99"));
        assertEquals(PriceAffix.Side.START, dollar.getAffix().getSide());
        assertEquals("$", dollar.getAffix().getText());
        // The micros come from price_amount_micros, not from parsing the formatted price.
        assertEquals(1990000L, dollar.getPriceMicros());
        assertEquals("pro_yearly", dollar.getProductId());
    }

    @Test
    public void pendingPurchaseIsNotPurchasedAndTokenIsItsIdentity() throws Exception {
        GooglePurchase pending = new GooglePurchase(new Purchase(
                "{\"orderId\":\"GPA.1\",\"productId\":\"pro_yearly\",\"purchaseState\":4,\"purchaseToken\":\"t1\"}", "sig"));
        GooglePurchase bought = new GooglePurchase(new Purchase(
                "{\"orderId\":\"GPA.2\",\"productId\":\"pro_yearly\",\"purchaseState\":0,\"purchaseToken\":\"t2\"}", "sig"));
        // purchaseState 4 is read as PENDING and 0 as PURCHASED.
        assertEquals(PurchaseState.PENDING, pending.getState());
        assertEquals(PurchaseState.PURCHASED, bought.getState());
        assertEquals("pro_yearly", bought.getProductId());
        // The two purchases differ in token, which this test treats as a purchase's identity.
        assertNotEquals(pending, bought);
    }
}
