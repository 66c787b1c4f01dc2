/*
 * Receives wrapped product details when a SKU query returns a non-empty list.
 */
package app.billing2;

import com.billing.IProductDetails;

import java.util.List;

public interface SubscriptionProvider {
    void onProductDetailsLoaded(List<IProductDetails> productDetailsList);
}
