/*
 * Task queued by the constructor; after the first OK setup it reports setup finished and queries
 * inventory.
 */
package app.billing2;

public final class SetupSuccessRunnable implements Runnable {
    public final GoogleBillingManager manager;

    public SetupSuccessRunnable(GoogleBillingManager manager) {
        this.manager = manager;
    }

    @Override
    public final void run() {
        GoogleBillingManager.runSetupSuccess(manager);
    }
}
