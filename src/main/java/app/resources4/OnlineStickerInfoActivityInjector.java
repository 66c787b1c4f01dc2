/*
 * Assigns a TransferFactory and a PremiumRouter into the matching fields of an
 * OnlineStickerInfoActivity, one static method per field. The two methods are independent, so
 * their order does not matter.
 */
package app.resources4;

import dagger.MembersInjector;
import premium.PremiumRouter;
import app.transfer.TransferFactory;

import com.pririnex.OnlineStickerInfoActivity;

/** Injects the fields of {@link OnlineStickerInfoActivity}. */
public abstract class OnlineStickerInfoActivityInjector implements MembersInjector
{

	/**
	 * Sets downloaderFactory.
	 */
	public static void injectDownloaderFactory(OnlineStickerInfoActivity instance, TransferFactory downloaderFactory)
	{
		instance.downloaderFactory = downloaderFactory;
	}

	/**
	 * Sets purchaseHelper.
	 */
	public static void injectPurchaseHelper(OnlineStickerInfoActivity instance, PremiumRouter purchaseHelper)
	{
		instance.purchaseHelper = purchaseHelper;
	}

}
