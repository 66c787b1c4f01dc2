package app.transcode;

import com.alvovan.videokit.transcode.VideoTranscodeActivity;
import com.core.app.IPremiumManager;

import videoinfo.MetadataLoader;
import videoinfo.VideoInfoProvider;

import app.player.helpers.AudioPlaylist;
import app.player.helpers.VideoPlaylist;

import premium.analytics.PurchaseEvents;

import renderer.Renderer;

import app.request.RequestRegistry;

import app.media.helpers.AppSettings;

import app.dispatch.TaskExecutor;

/**
 * Each method writes one dependency into a field of the activity. Go by the parameter and field
 * types, not the method names, which do not match what they set.
 */
public abstract class TranscodeActivityMembersInjector implements dagger.MembersInjector {
    /**
     * Sets purchaseEvents.
     */
    public static void injectTaskQueue(VideoTranscodeActivity videoService, PurchaseEvents purchaseEvents) {
        videoService.purchaseEvents = purchaseEvents;
    }

    /**
     * Sets audioPlaylist.
     */
    public static void injectVideoSettings(VideoTranscodeActivity videoService, AudioPlaylist audioService) {
        videoService.audioPlaylist = audioService;
    }

    /**
     * Sets videoPlaylist.
     */
    public static void injectVideoInfoProvider(VideoTranscodeActivity videoService, VideoPlaylist videoPlaylist) {
        videoService.videoPlaylist = videoPlaylist;
    }

    /**
     * Sets taskExecutor.
     */
    public static void injectVideoLoader(VideoTranscodeActivity videoService, TaskExecutor asyncTaskExecutor) {
        videoService.taskExecutor = asyncTaskExecutor;
    }

    /**
     * Sets appSettings.
     */
    public static void injectMediaRepository(VideoTranscodeActivity videoService, AppSettings appSettings) {
        videoService.appSettings = appSettings;
    }

    /**
     * Sets requestRegistry.
     */
    public static void injectFileNamer(VideoTranscodeActivity videoService, RequestRegistry mRequestRegistry) {
        videoService.requestRegistry = mRequestRegistry;
    }

    public static void injectPremiumManager(VideoTranscodeActivity videoService, IPremiumManager premiumManager) {
        videoService.premiumManager = premiumManager;
    }

    /**
     * Sets renderer.
     */
    public static void injectProgressTracker(VideoTranscodeActivity videoService, Renderer renderHost) {
        videoService.renderer = renderHost;
    }

    /**
     * Sets videoInfoProvider.
     */
    public static void injectMediaStore(VideoTranscodeActivity videoService, VideoInfoProvider videoInfoProvider) {
        videoService.videoInfoProvider = videoInfoProvider;
    }

    /**
     * Sets metadataLoader.
     */
    public static void injectFileSelector(VideoTranscodeActivity videoService, MetadataLoader metadataLoader) {
        videoService.metadataLoader = metadataLoader;
    }
}
