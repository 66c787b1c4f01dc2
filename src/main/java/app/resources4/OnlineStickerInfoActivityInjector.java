package app.resources4;

import dagger.MembersInjector;
import premium.PremiumRouter;
import app.transfer.TransferFactory;

import com.pririnex.OnlineStickerInfoActivity;

/** Injects the fields of {@link OnlineStickerInfoActivity}. */
public abstract class OnlineStickerInfoActivityInjector implements MembersInjector
{

	/**
	 * Sets downloaderFactory, despite the method name.
	 */
	public static void injectTracker(OnlineStickerInfoActivity instance, TransferFactory downloaderFactory)
	{
		instance.downloaderFactory = downloaderFactory;
	}

	/**
	 * Sets purchaseHelper, despite the method name.
	 */
	public static void injectDownloader(OnlineStickerInfoActivity instance, PremiumRouter purchaseHelper)
	{
		instance.purchaseHelper = purchaseHelper;
	}

}
