/*
 * Static setters, one per dependency, that store a supplied object on a VideoTranscodeActivity.
 * The class is abstract and holds no state, so it is used only through these static calls. No
 * setter reads or checks another's field, so they may run in any order. A null argument is stored
 * as null, and calling a setter again replaces the earlier value.
 */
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
 * Each method writes one dependency into the field of the activity it is named after.
 */
public abstract class TranscodeActivityMembersInjector implements dagger.MembersInjector {
    /**
     * The activity is in another package, so every field written here must stay public for these
     * assignments to compile.
     */
    public static void injectPurchaseEvents(VideoTranscodeActivity videoService, PurchaseEvents purchaseEvents) {
        videoService.purchaseEvents = purchaseEvents;
    }

    public static void injectAudioPlaylist(VideoTranscodeActivity videoService, AudioPlaylist audioPlaylist) {
        videoService.audioPlaylist = audioPlaylist;
    }

    public static void injectVideoPlaylist(VideoTranscodeActivity videoService, VideoPlaylist videoPlaylist) {
        videoService.videoPlaylist = videoPlaylist;
    }

    public static void injectTaskExecutor(VideoTranscodeActivity videoService, TaskExecutor asyncTaskExecutor) {
        videoService.taskExecutor = asyncTaskExecutor;
    }

    public static void injectAppSettings(VideoTranscodeActivity videoService, AppSettings appSettings) {
        videoService.appSettings = appSettings;
    }

    public static void injectRequestRegistry(VideoTranscodeActivity videoService, RequestRegistry mRequestRegistry) {
        videoService.requestRegistry = mRequestRegistry;
    }

    public static void injectPremiumManager(VideoTranscodeActivity videoService, IPremiumManager premiumManager) {
        videoService.premiumManager = premiumManager;
    }

    public static void injectRenderer(VideoTranscodeActivity videoService, Renderer renderer) {
        videoService.renderer = renderer;
    }

    public static void injectVideoInfoProvider(VideoTranscodeActivity videoService, VideoInfoProvider videoInfoProvider) {
        videoService.videoInfoProvider = videoInfoProvider;
    }

    public static void injectMetadataLoader(VideoTranscodeActivity videoService, MetadataLoader metadataLoader) {
        videoService.metadataLoader = metadataLoader;
    }
}
