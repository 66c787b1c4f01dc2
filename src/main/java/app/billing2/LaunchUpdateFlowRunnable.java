package app.billing2;

import android.app.Activity;

import com.android.billingclient.api.SkuDetails;

/**
 * Holds the arguments of one runLaunchUpdateFlow call, so the manager can run it later as a
 * Runnable.
 */
public final class LaunchUpdateFlowRunnable implements Runnable {
    public final GoogleBillingManager manager;
    public final Purchase oldPurchase;
    public final SkuDetails skuDetails;
    public final Activity activity;

    public LaunchUpdateFlowRunnable(GoogleBillingManager manager, Purchase oldPurchase, SkuDetails skuDetails, Activity activity) {
        this.manager = manager;
        this.oldPurchase = oldPurchase;
        this.skuDetails = skuDetails;
        this.activity = activity;
    }

    @Override
    public final void run() {
        GoogleBillingManager.runLaunchUpdateFlow(manager, oldPurchase, skuDetails, activity);
    }
}
