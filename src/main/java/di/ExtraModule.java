/*
 * Creates the analytics contract and the billing actions, each constructed with false, for the two
 * Extra providers.
 */
package di;

import actions.ActionContract;

import billing.ActionBase;

public class ExtraModule {

    public ActionContract createAnalytics() {
        return new analytics.AnalyticsActionContract(false);
    }

    public ActionBase createBilling() {
        return new purchases.BillingActions(false);
    }
}
