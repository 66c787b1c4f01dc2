/*
 * Lists four billing periods; allPeriods builds a new array in declaration order.
 */
package app.premium.billing;

public enum BillingPeriod {
    None,
    Monthly,
    Yearly,
    OneTime;

    public static BillingPeriod[] allPeriods() {
        return new BillingPeriod[]{None, Monthly, Yearly, OneTime};
    }
}
