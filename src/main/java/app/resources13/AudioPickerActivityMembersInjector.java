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
 * Static setters that write each dependency straight into a public field of the activity.
 * Parameter names do not match the field they set; go by the field being assigned.
 */
public abstract class AudioPickerActivityMembersInjector implements MembersInjector {

    /**
     * The argument named settings ends up in audioGallery.
     */
    public static void injectSettings(AudioPickerActivity activity, AudioGallery settings) {
        activity.audioGallery = settings;
    }

    public static void injectPlayer(AudioPickerActivity activity, AudioInfoProvider player) {
        activity.audioInfoProvider = player;
    }

    public static void injectController(AudioPickerActivity activity, FolderSource controller) {
        activity.folderSource = controller;
    }

    public static void injectNavigator(AudioPickerActivity activity, AudioNavigator navigator) {
        activity.audioNavigator = navigator;
    }

    public static void injectPremiumManager(AudioPickerActivity activity,
                                            IPremiumManager premiumManager) {
        activity.premiumManager = premiumManager;
    }

    /**
     * The argument named tracker is stored as appSettings.
     */
    public static void injectTracker(AudioPickerActivity activity, AppSettings tracker) {
        activity.appSettings = tracker;
    }

    public static void injectAdHelper(AudioPickerActivity activity, AudioAdHelper adHelper) {
        activity.audioAdHelper = adHelper;
    }
}
