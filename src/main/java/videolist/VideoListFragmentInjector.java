/*
 * Eight static setters, each assigning one dependency to a VideoListFragment field; a null
 * argument is stored as given and a repeat call overwrites the earlier value.
 */
package videolist;

import analytics.AnalyticsActionContract;

import com.alvovan.videokit.videolist.fragments.VideoListFragment;
import com.core.app.IPremiumManager;

import dagger.MembersInjector;

import app.video.gallery.VideoGallery;

import rating.AppSettings;

import app.holder.ContentLoader;

import app.audio.repository.AudioRepository;

import timedcache.CacheManager;

import app.ads4.ThumbnailLoader;

public abstract class VideoListFragmentInjector implements MembersInjector {
    /**
     * videoStore holds a CacheManager, videoRepository a ContentLoader, deviceInfo a VideoGallery,
     * videoSorter an AudioRepository and preferences an AppSettings, so go by the parameter types.
     */
    public static void setVideoStore(VideoListFragment fragment, CacheManager cVar) {
        fragment.videoStore = cVar;
    }

    public static void setThumbnailLoader(VideoListFragment fragment, ThumbnailLoader gVar) {
        fragment.thumbnailLoader = gVar;
    }

    public static void setVideoRepository(VideoListFragment fragment, ContentLoader holder) {
        fragment.videoRepository = holder;
    }

    public static void setPremiumManager(VideoListFragment fragment, IPremiumManager jVar) {
        fragment.premiumManager = jVar;
    }

    public static void setAnalytics(VideoListFragment fragment, AnalyticsActionContract aVar) {
        fragment.analytics = aVar;
    }

    /**
     * setDeviceInfo and setVideoSorter are the setters this list fragment shares with
     * VideoGridFragmentInjector and not with VideoFolderFragmentInjector.
     */
    public static void setDeviceInfo(VideoListFragment fragment, VideoGallery deviceInfo) {
        fragment.deviceInfo = deviceInfo;
    }

    public static void setVideoSorter(VideoListFragment fragment, AudioRepository videoSorter) {
        fragment.videoSorter = videoSorter;
    }

    public static void setPreferences(VideoListFragment fragment, AppSettings eVar) {
        fragment.preferences = eVar;
    }
}
