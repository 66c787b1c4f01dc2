/*
 * Purchase states; GooglePurchase only ever sets UNKNOWN, PURCHASED or PENDING.
 */
package app.billing2;

public enum PurchaseState {
    UNKNOWN,
    PURCHASED,
    PENDING,
    CANCELED,
    REFUNDED,
}
