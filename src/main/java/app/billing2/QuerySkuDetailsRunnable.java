package app.billing2;

import java.util.List;

/**
 * Holds one runQuerySkuDetails call with its ids, product type and listener, so it can run as a
 * Runnable.
 */
public final class QuerySkuDetailsRunnable implements Runnable {
    public final GoogleBillingManager manager;
    public final List<String> skuList;
    public final String skuType;
    public final SubscriptionProvider listener;

    public QuerySkuDetailsRunnable(GoogleBillingManager manager, List<String> skuList, String skuType, SubscriptionProvider listener) {
        this.manager = manager;
        this.skuList = skuList;
        this.skuType = skuType;
        this.listener = listener;
    }

    @Override
    public final void run() {
        GoogleBillingManager.runQuerySkuDetails(manager, skuList, skuType, listener);
    }
}
