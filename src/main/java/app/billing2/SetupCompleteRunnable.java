/*
 * Task queued by refreshPurchases while disconnected; once drained, it reports setup finished and
 * queries inventory.
 */
package app.billing2;

public final class SetupCompleteRunnable implements Runnable {
    public final GoogleBillingManager manager;

    public SetupCompleteRunnable(GoogleBillingManager manager) {
        this.manager = manager;
    }

    @Override
    public final void run() {
        GoogleBillingManager.runSetupComplete(manager);
    }
}
