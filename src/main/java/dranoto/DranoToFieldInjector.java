/*
 * Static setters that each assign one dependency to the matching field of a DranoToActivity: app
 * config, ads, billing, media processing, theme, premium state and preferences.
 */
package dranoto;

import com.alvovan.videokit.dranoto.DranoToActivity;
import com.core.app.ApplicationConfig;
import com.core.app.IPremiumManager;

import dagger.MembersInjector;

import media.MediaProcessor;

import monetization.AdsManager;
import app.billing2.BillingManager;

import preferences.Preferences;

import theme.ThemeManager;

public abstract class DranoToFieldInjector implements MembersInjector {
    /**
     * Each setter copies the reference without checks, so a null argument clears the field and a
     * later call replaces an earlier value; nothing here orders or counts the calls.
     */
    public static void setConfig(DranoToActivity activity, ApplicationConfig foo) {
        activity.config = foo;
    }

    public static void setAdsManager(DranoToActivity activity, AdsManager foo) {
        activity.adsManager = foo;
    }

    public static void setBillingManager(DranoToActivity activity, BillingManager foo) {
        activity.billingManager = foo;
    }

    public static void setMediaProcessor(DranoToActivity activity, MediaProcessor foo) {
        activity.mediaProcessor = foo;
    }

    public static void setThemeManager(DranoToActivity activity, ThemeManager foo) {
        activity.themeManager = foo;
    }

    public static void setPremiumManager(DranoToActivity activity, IPremiumManager foo) {
        activity.premiumManager = foo;
    }

    public static void setPreferences(DranoToActivity activity, Preferences foo) {
        activity.preferences = foo;
    }
}
