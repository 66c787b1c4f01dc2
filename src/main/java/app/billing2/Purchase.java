/*
 * Store-neutral view of a purchase; GooglePurchase adapts Play Billing purchases to it.
 */
package app.billing2;

public interface Purchase {

    boolean isValid();

    String getOrderId();

    PurchaseState getState();

    boolean isRecent();

    long getPurchaseTime();

    String getPurchaseToken();

    String getProductId();
}
