/*
 * Adapts a Play Billing purchase to the app's Purchase interface, passing most getters through to
 * the wrapped object. The state is fixed at construction. Identity is the purchase token, which
 * lets GoogleBillingManager's purchase set replace an older copy of the same purchase.
 */
package app.billing2;

import java.util.Objects;

public class GooglePurchase implements Purchase {

    private final com.android.billingclient.api.Purchase purchase;
    /**
     * Stays UNKNOWN for any store state other than 1 (mapped to PURCHASED) or 2 (mapped to
     * PENDING).
     */
    private PurchaseState state = PurchaseState.UNKNOWN;

    public GooglePurchase(com.android.billingclient.api.Purchase purchase) {
        this.purchase = purchase;
        int purchaseState = purchase.getPurchaseState();
        if (purchaseState == 1) {
            state = PurchaseState.PURCHASED;
        } else if (purchaseState == 2) {
            state = PurchaseState.PENDING;
        }
    }

    @Override
    public boolean isValid() {
        return true;
    }

    @Override
    public String getOrderId() {
        return purchase.getOrderId();
    }

    @Override
    public PurchaseState getState() {
        return this.state;
    }

    @Override
    public boolean isRecent() {
        // Recent means bought less than 12 hours ago: 1000*60*60*12 = 43,200,000 ms, so a purchase
        // made 13 hours ago returns false.
        return System.currentTimeMillis() - purchase.getPurchaseTime() < 1000 * 60 * 60 * 12;
    }

    @Override
    public long getPurchaseTime() {
        return purchase.getPurchaseTime();
    }

    @Override
    public String getPurchaseToken() {
        return purchase.getPurchaseToken();
    }

    public boolean isAutoRenewing() {
        return purchase.isAutoRenewing();
    }

    @Override
    public String getProductId() {
        // Returns the first SKU only; any further SKUs on the purchase are not reported.
        return purchase.getSkus().get(0);
    }

    // the same purchase is identified by its token
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GooglePurchase)) {
            return false;
        }
        return Objects.equals(getPurchaseToken(), ((GooglePurchase) other).getPurchaseToken());
    }

    @Override
    public int hashCode() {
        // Hashes the same token that equals compares, keeping HashSet lookups consistent with
        // equals.
        return Objects.hashCode(getPurchaseToken());
    }

    @Override
    public String toString() {
        return "GooglePurchaseData{" +
                "productId='" + getProductId() + '\'' +
                ", orderId='" + getOrderId() + '\'' +
                ", purchaseState=" + getState().name() +
                ", purchaseTime=" + DateFormatter.formatTime(getPurchaseTime()) +
                ", purchaseToken='" + getPurchaseToken() + '\'' +
                ", autoRenewing=" + isAutoRenewing() +
                '}';
    }
}
