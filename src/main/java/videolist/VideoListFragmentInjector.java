package videolist;

import analytics.Analytics;

import com.alvovan.videokit.videolist.fragments.VideoListFragment;
import com.core.app.IPremiumManager;

import dagger.MembersInjector;

import device.DeviceInfo;

import preferences.Preferences;

import repository.VideoRepository;

import sorting.VideoSorter;

import store.VideoStore;

import thumbnail.ThumbnailLoader;

/**
 * Static setters for the injected fields of VideoListFragment; each only assigns, so the fields
 * must be reachable from this package.
 */
public abstract class VideoListFragmentInjector implements MembersInjector {
    public static void setVideoStore(VideoListFragment fragment, VideoStore cVar) {
        fragment.videoStore = cVar;
    }

    public static void setThumbnailLoader(VideoListFragment fragment, ThumbnailLoader gVar) {
        fragment.thumbnailLoader = gVar;
    }

    public static void setVideoRepository(VideoListFragment fragment, VideoRepository holder) {
        fragment.videoRepository = holder;
    }

    public static void setPremiumManager(VideoListFragment fragment, IPremiumManager jVar) {
        fragment.premiumManager = jVar;
    }

    public static void setAnalytics(VideoListFragment fragment, Analytics aVar) {
        fragment.analytics = aVar;
    }

    public static void setDeviceInfo(VideoListFragment fragment, DeviceInfo deviceInfo) {
        fragment.deviceInfo = deviceInfo;
    }

    public static void setVideoSorter(VideoListFragment fragment, VideoSorter videoSorter) {
        fragment.videoSorter = videoSorter;
    }

    public static void setPreferences(VideoListFragment fragment, Preferences eVar) {
        fragment.preferences = eVar;
    }
}
