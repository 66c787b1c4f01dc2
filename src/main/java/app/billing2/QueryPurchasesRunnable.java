/*
 * Task form of the manager's two purchase queries, so queryInventory can queue them until
 * connected.
 */
package app.billing2;

public final class QueryPurchasesRunnable implements Runnable {
    public final GoogleBillingManager manager;
    public QueryPurchasesRunnable(GoogleBillingManager manager) {
        this.manager = manager;
    }

    @Override
    public final void run() {
        GoogleBillingManager.runQueryPurchases(manager);
    }
}
