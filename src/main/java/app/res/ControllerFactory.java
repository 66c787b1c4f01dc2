/*
 * Builds a BillingManager from a context, license key and callback; each call returns a new
 * GoogleBillingManager, whatever the arguments.
 */
package app.res;

import android.content.Context;

import app.billing2.BillingManager;
import app.billing2.BillingProvider;
import app.billing2.GoogleBillingManager;

public abstract class ControllerFactory {
    public static BillingManager createController(Context context, String licenseKey, BillingProvider.BillingProviderCallback callback) {
        return new GoogleBillingManager(context, licenseKey, callback);
    }
}
