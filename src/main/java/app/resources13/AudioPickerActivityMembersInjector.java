package app.resources13;

import ads.rewarded.AudioAdHelper;
import app.audio.AudioInfoProvider;
import app.audio.gallery.AudioGallery;
import com.evmera.AudioPickerActivity;
import com.evmera.FolderSource;
import com.core.app.IPremiumManager;
import dagger.MembersInjector;
import audio.AudioNavigator;
import rating.AppSettings;

/**
 * Static setters that write each dependency straight into a public field of the activity, each
 * named after the field it sets.
 */
public abstract class AudioPickerActivityMembersInjector implements MembersInjector {

    /**
     * The argument ends up in audioGallery.
     */
    public static void injectAudioGallery(AudioPickerActivity activity, AudioGallery audioGallery) {
        activity.audioGallery = audioGallery;
    }

    public static void injectAudioInfoProvider(AudioPickerActivity activity, AudioInfoProvider audioInfoProvider) {
        activity.audioInfoProvider = audioInfoProvider;
    }

    public static void injectFolderSource(AudioPickerActivity activity, FolderSource folderSource) {
        activity.folderSource = folderSource;
    }

    public static void injectAudioNavigator(AudioPickerActivity activity, AudioNavigator navigator) {
        activity.audioNavigator = navigator;
    }

    public static void injectPremiumManager(AudioPickerActivity activity,
                                            IPremiumManager premiumManager) {
        activity.premiumManager = premiumManager;
    }

    /**
     * The argument is stored as appSettings.
     */
    public static void injectAppSettings(AudioPickerActivity activity, AppSettings appSettings) {
        activity.appSettings = appSettings;
    }

    public static void injectAudioAdHelper(AudioPickerActivity activity, AudioAdHelper adHelper) {
        activity.audioAdHelper = adHelper;
    }
}
