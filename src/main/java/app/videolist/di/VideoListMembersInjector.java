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
     * Method names do not match the fields they set; each setter is identified by its parameter
     * type.
     */
    public static void injectAdService(VideoListActivity instance, ActivityUtils member) {
        instance.activityUtils = member;
    }

    /**
     * No ordering between setters is enforced; every field must be set before the activity reads
     * it.
     */
    public static void injectSettings(VideoListActivity instance, ActivityInitializer member) {
        instance.activityInitializer = member;
    }

    public static void injectNotifier(VideoListActivity instance, PurchaseEvents member) {
        instance.purchaseEvents = member;
    }

    public static void injectFactory(VideoListActivity instance, LifecycleHook member) {
        instance.lifecycleHook = member;
    }

    public static void injectConfig(VideoListActivity instance, ApplicationConfig member) {
        instance.appConfig = member;
    }

    public static void injectDataCollector(VideoListActivity instance, IAppDataCollector member) {
        instance.appDataCollector = member;
    }

    /**
     * Despite the name, this sets the playlist field.
     */
    public static void injectTimer(VideoListActivity instance, VideoPlaylist member) {
        instance.videoPlaylist = member;
    }

    public static void injectPreferences(VideoListActivity instance, AppSettings member) {
        instance.appSettings = member;
    }

    /**
     * Despite the name, this sets the audio repository.
     */
    public static void injectRouter(VideoListActivity instance, AudioRepository member) {
        instance.audioRepository = member;
    }

    public static void injectStore(VideoListActivity instance, MediaJobBuilder member) {
        instance.mediaJobBuilder = member;
    }

    public static void injectSessions(VideoListActivity instance, RequestRegistry member) {
        instance.requestRegistry = member;
    }

    /**
     * Despite the name, this sets the premium router.
     */
    public static void injectMediaScanner(VideoListActivity instance, PremiumRouter member) {
        instance.premiumRouter = member;
    }

    public static void injectTracker(VideoListActivity instance, AudioNavigator member) {
        instance.audioNavigator = member;
    }

    public static void injectPremiumManager(VideoListActivity instance, IPremiumManager member) {
        instance.premiumManager = member;
    }

    public static void injectLocator(VideoListActivity instance, RecycleBin member) {
        instance.recycleBin = member;
    }

    public static void injectHelper(VideoListActivity instance, ResourceProvider member) {
        instance.appHelper = member;
    }

    public static void injectRepository(VideoListActivity instance, VideoGallery member) {
        instance.videoGallery = member;
    }

    /**
     * Despite the name, this sets the video info provider.
     */
    public static void injectUpdater(VideoListActivity instance, VideoInfoProvider member) {
        instance.videoInfoProvider = member;
    }

    /**
     * Despite the name, this sets the metadata loader.
     */
    public static void injectNavigator(VideoListActivity instance, MetadataLoader member) {
        instance.metadataLoader = member;
    }
}
