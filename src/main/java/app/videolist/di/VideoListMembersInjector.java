/*
 * Nineteen static setters, each storing one dependency in the matching public field of a
 * VideoListActivity. They read nothing and return nothing. A null argument is stored as is, and a
 * second call replaces the earlier value. No call depends on another, so they can run in any
 * order. A field that has not been set yet keeps whatever the activity held before.
 */
package app.videolist.di;

import com.alvovan.videokit.videolist.VideoListActivity;
import com.core.app.ApplicationConfig;
import com.core.app.IAppDataCollector;
import com.core.app.IPremiumManager;

import audio.AudioNavigator;
import app.audio.repository.AudioRepository;
import dagger.MembersInjector;
import app.launcher.ActivityUtils;
import app.media.job.MediaJobBuilder;
import premium.PremiumRouter;
import recycle.RecycleBin;
import app.request.RequestRegistry;
import app.startup.ActivityInitializer;
import app.startup.LifecycleHook;
import app.video.gallery.VideoGallery;
import videoinfo.MetadataLoader;
import videoinfo.VideoInfoProvider;
import app.player.helpers.VideoPlaylist;
import premium.analytics.PurchaseEvents;
import rating.AppSettings;
import app.resources10.ResourceProvider;

/**
 * Members Injector
 */
public abstract class VideoListMembersInjector implements MembersInjector {

    /**
     * Each setter is named by the field it sets.
     */
    public static void injectActivityUtils(VideoListActivity instance, ActivityUtils member) {
        instance.activityUtils = member;
    }

    public static void injectActivityInitializer(VideoListActivity instance, ActivityInitializer member) {
        instance.activityInitializer = member;
    }

    public static void injectPurchaseEvents(VideoListActivity instance, PurchaseEvents member) {
        instance.purchaseEvents = member;
    }

    public static void injectLifecycleHook(VideoListActivity instance, LifecycleHook member) {
        // lifecycleHook, appConfig and appDataCollector use the same parameter types as the
        // matching setters in EmptyVideoListMembersInjector, so one provided instance can go to
        // both activities.
        instance.lifecycleHook = member;
    }

    public static void injectAppConfig(VideoListActivity instance, ApplicationConfig member) {
        instance.appConfig = member;
    }

    public static void injectAppDataCollector(VideoListActivity instance, IAppDataCollector member) {
        instance.appDataCollector = member;
    }

    /**
     * Sets the video playlist field.
     */
    public static void injectVideoPlaylist(VideoListActivity instance, VideoPlaylist member) {
        instance.videoPlaylist = member;
    }

    public static void injectAppSettings(VideoListActivity instance, AppSettings member) {
        instance.appSettings = member;
    }

    /**
     * Sets the audio repository.
     */
    public static void injectAudioRepository(VideoListActivity instance, AudioRepository member) {
        instance.audioRepository = member;
    }

    public static void injectMediaJobBuilder(VideoListActivity instance, MediaJobBuilder member) {
        instance.mediaJobBuilder = member;
    }

    public static void injectRequestRegistry(VideoListActivity instance, RequestRegistry member) {
        instance.requestRegistry = member;
    }

    /**
     * Sets the premium router.
     */
    public static void injectPremiumRouter(VideoListActivity instance, PremiumRouter member) {
        // premiumRouter, premiumManager and purchaseEvents are separate fields, so setting one
        // leaves the other two untouched.
        instance.premiumRouter = member;
    }

    public static void injectAudioNavigator(VideoListActivity instance, AudioNavigator member) {
        // audioNavigator is the fourth field that this activity shares, by name and type, with
        // EmptyVideoListActivity's setters.
        instance.audioNavigator = member;
    }

    public static void injectPremiumManager(VideoListActivity instance, IPremiumManager member) {
        // The field is typed by the IPremiumManager interface, so any implementation of it can be
        // stored here.
        instance.premiumManager = member;
    }

    public static void injectRecycleBin(VideoListActivity instance, RecycleBin member) {
        instance.recycleBin = member;
    }

    public static void injectAppHelper(VideoListActivity instance, ResourceProvider member) {
        // The parameter is a ResourceProvider, but the field and the method are named appHelper;
        // search for this setter by that name, not by the type.
        instance.appHelper = member;
    }

    public static void injectVideoGallery(VideoListActivity instance, VideoGallery member) {
        // videoGallery, videoInfoProvider and metadataLoader are each set on their own, and none
        // of these setters fills another field.
        instance.videoGallery = member;
    }

    /**
     * Sets the video info provider.
     */
    public static void injectVideoInfoProvider(VideoListActivity instance, VideoInfoProvider member) {
        instance.videoInfoProvider = member;
    }

    /**
     * Sets the metadata loader.
     */
    public static void injectMetadataLoader(VideoListActivity instance, MetadataLoader member) {
        instance.metadataLoader = member;
    }
}
