package app.premium;

import com.billing.IProductDetails;

/**
 * Callbacks the premium upgrade screen responds to: product details arriving and the user's button
 * actions.
 */
public interface PremiumUpgradeView {

	void onProductDetailsLoaded(IProductDetails details);

	void onRestoreClicked();

	void onBuyClicked();

	void onRefreshClicked();

	void onCloseClicked();
}
