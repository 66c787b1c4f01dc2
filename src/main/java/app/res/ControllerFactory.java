package app.res;

import android.content.Context;

import billing.BillingClient;
import billing.BillingClientImpl;
import app.billing2.BillingProvider;

public abstract class ControllerFactory {
    public static BillingClient createController(Context context, String licenseKey, BillingProvider.BillingProviderCallback callback) {
        return new BillingClientImpl(context, licenseKey, callback);
    }
}
