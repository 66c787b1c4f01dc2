package videolist;

import analytics.Analytics;

import com.alvovan.videokit.videolist.fragments.VideoFolderFragment;
import com.core.app.IPremiumManager;

import dagger.MembersInjector;

import preferences.Preferences;

import repository.VideoRepository;

import share.ShareHelper;

import store.VideoStore;

import thumbnail.ThumbnailLoader;

/**
 * Static setters for the injected fields of VideoFolderFragment; each only assigns, and null is
 * stored unchecked.
 */
public abstract class VideoFolderFragmentInjector implements MembersInjector {
    public static void setVideoStore(VideoFolderFragment fragment, VideoStore foo) {
        fragment.videoStore = foo;
    }

    public static void setShareHelper(VideoFolderFragment fragment, ShareHelper foo) {
        fragment.shareHelper = foo;
    }

    public static void setThumbnailLoader(VideoFolderFragment fragment, ThumbnailLoader foo) {
        fragment.thumbnailLoader = foo;
    }

    public static void setVideoRepository(VideoFolderFragment fragment, VideoRepository foo) {
        fragment.videoRepository = foo;
    }

    public static void setPremiumManager(VideoFolderFragment fragment, IPremiumManager foo) {
        fragment.premiumManager = foo;
    }

    public static void setAnalytics(VideoFolderFragment fragment, Analytics foo) {
        fragment.analytics = foo;
    }

    public static void setPreferences(VideoFolderFragment fragment, Preferences foo) {
        fragment.preferences = foo;
    }
}
