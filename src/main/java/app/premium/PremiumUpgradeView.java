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

	/** A plan picked on the member screen: bought like one whose details the screen shows. */
	default void purchase(IProductDetails product) {
		onProductDetailsLoaded(product);
	}

	/** The footer links go where the upgrade screen's do (TermsClickAction, PrivacyClickAction). */
	default void showTermsOfService() {
		onRefreshClicked();
	}

	default void showPrivacyPolicy() {
		onRestoreClicked();
	}

	default void onNavigationIconClicked() {
		onCloseClicked();
	}

	/** The member screen's top-bar restore icon (that screen reads the purchases again). */
	default void onActionIconClicked() {
	}
}
