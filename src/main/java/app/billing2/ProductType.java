/*
 * Product kind of a purchase, as reported by BillingProvider.getProductType.
 */
package app.billing2;

public enum ProductType {
    SUBS,
    IN_APP,
}
