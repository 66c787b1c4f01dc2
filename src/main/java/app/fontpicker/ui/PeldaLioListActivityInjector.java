/*
 * Static setters used for member injection of PeldaLioListActivity: each writes its argument
 * straight into the matching activity field, with no null check and no required order between
 * calls.
 */
package app.fontpicker.ui;

import com.core.app.ApplicationConfig;
import com.core.app.IPremiumManager;
import com.peldalio.PeldaLioListActivity;
import com.peldalio.PeldaLioManager;

import app.transfer.TransferFactory;

import ads.rewarded.AudioAdHelper;

import premium.PremiumRouter;

import dagger.MembersInjector;

/**
 * Abstract, so it cannot be instantiated directly; its static methods need no instance.
 */
public abstract class PeldaLioListActivityInjector implements MembersInjector {

    /**
     * Each setter overwrites any earlier value, so injecting twice keeps the last argument.
     */
    public static void injectDialogHelper(PeldaLioListActivity instance, PremiumRouter dialogHelper) {
        instance.dialogHelper = dialogHelper;
    }

    public static void injectFontManager(PeldaLioListActivity instance, PeldaLioManager fontManager) {
        instance.fontManager = fontManager;
    }

    public static void injectRewardManager(PeldaLioListActivity instance, FontClickHandler rewardManager) {
        instance.rewardManager = rewardManager;
    }

    public static void injectDownloadManager(PeldaLioListActivity instance, TransferFactory downloadManager) {
        instance.downloadManager = downloadManager;
    }

    public static void injectAppConfig(PeldaLioListActivity instance, ApplicationConfig appConfig) {
        instance.appConfig = appConfig;
    }

    public static void injectPremiumManager(PeldaLioListActivity instance, IPremiumManager premiumManager) {
        instance.premiumManager = premiumManager;
    }

    public static void injectAdRewardManager(PeldaLioListActivity instance, AudioAdHelper adRewardManager) {
        instance.adRewardManager = adRewardManager;
    }
}
