package app.resources4;

import dagger.MembersInjector;
import audio.AudioNavigator;
import app.transfer.TransferFactory;

import com.core.app.ApplicationConfig;
import com.core.app.IPremiumManager;
import com.pririnex.OnlineStickerActivity;
import com.pririnex.StickerPackagesManager;

/** Injects the fields of {@link OnlineStickerActivity}. */
public abstract class OnlineStickerActivityInjector implements MembersInjector
{

	/**
	 * Each method assigns one field; the method names do not always match the field they set.
	 */
	public static void injectConfig(OnlineStickerActivity instance, ApplicationConfig appConfig)
	{
		instance.appConfig = appConfig;
	}

	public static void injectTracker(OnlineStickerActivity instance, TransferFactory downloaderFactory)
	{
		instance.downloaderFactory = downloaderFactory;
	}

	/**
	 * Sets permissionHelper, despite the method name.
	 */
	public static void injectImageLoader(OnlineStickerActivity instance, AudioNavigator permissionHelper)
	{
		instance.permissionHelper = permissionHelper;
	}

	public static void injectPremiumManager(OnlineStickerActivity instance, IPremiumManager premiumManager)
	{
		instance.premiumManager = premiumManager;
	}

	/**
	 * Assigns the injected manager to the stickerManager field.
	 */
	public static void injectStickerRepository(OnlineStickerActivity instance,
											   StickerPackagesManager onlineStickerManager)
	{
		instance.stickerManager = onlineStickerManager;
	}
}
