/*
 * Assigns dependencies straight into the fields of an OnlineStickerActivity, one static method per
 * field. No argument is checked for null. Each method writes only its own field, so the calls can
 * run in any order. A skipped call leaves that field at whatever value it already held.
 */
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
	 * Each method assigns the one field it is named after.
	 */
	public static void injectAppConfig(OnlineStickerActivity instance, ApplicationConfig appConfig)
	{
		instance.appConfig = appConfig;
	}

	public static void injectDownloaderFactory(OnlineStickerActivity instance, TransferFactory downloaderFactory)
	{
		instance.downloaderFactory = downloaderFactory;
	}

	/**
	 * Sets permissionHelper.
	 */
	public static void injectPermissionHelper(OnlineStickerActivity instance, AudioNavigator permissionHelper)
	{
		// The AudioNavigator argument is stored in the field named permissionHelper.
		instance.permissionHelper = permissionHelper;
	}

	public static void injectPremiumManager(OnlineStickerActivity instance, IPremiumManager premiumManager)
	{
		instance.premiumManager = premiumManager;
	}

	public static void injectStickerManager(OnlineStickerActivity instance,
											   StickerPackagesManager onlineStickerManager)
	{
		// The onlineStickerManager argument goes into the stickerManager field.
		instance.stickerManager = onlineStickerManager;
	}
}
