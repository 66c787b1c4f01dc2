/*
 * Seven static setters, each assigning one dependency to a VideoFolderFragment field; the
 * reference is stored as given, so null clears the field and a repeat call overwrites it.
 */
package videolist;

import analytics.AnalyticsActionContract;

import com.alvovan.videokit.videolist.fragments.VideoFolderFragment;
import com.core.app.IPremiumManager;

import dagger.MembersInjector;

import rating.AppSettings;

import app.holder.ContentLoader;

import premium.PremiumRouter;

import timedcache.CacheManager;

import app.ads4.ThumbnailLoader;

public abstract class VideoFolderFragmentInjector implements MembersInjector {
    /**
     * Go by each parameter type: videoStore receives a CacheManager, shareHelper a PremiumRouter,
     * videoRepository a ContentLoader and preferences an AppSettings.
     */
    public static void setVideoStore(VideoFolderFragment fragment, CacheManager foo) {
        fragment.videoStore = foo;
    }

    public static void setShareHelper(VideoFolderFragment fragment, PremiumRouter foo) {
        fragment.shareHelper = foo;
    }

    public static void setThumbnailLoader(VideoFolderFragment fragment, ThumbnailLoader foo) {
        fragment.thumbnailLoader = foo;
    }

    public static void setVideoRepository(VideoFolderFragment fragment, ContentLoader foo) {
        fragment.videoRepository = foo;
    }

    public static void setPremiumManager(VideoFolderFragment fragment, IPremiumManager foo) {
        fragment.premiumManager = foo;
    }

    public static void setAnalytics(VideoFolderFragment fragment, AnalyticsActionContract foo) {
        fragment.analytics = foo;
    }

    public static void setPreferences(VideoFolderFragment fragment, AppSettings foo) {
        fragment.preferences = foo;
    }
}
