package videolist;

import analytics.Analytics;

import com.alvovan.videokit.videolist.fragments.VideoGridFragment;
import com.core.app.IPremiumManager;

import dagger.MembersInjector;

import device.DeviceInfo;

import preferences.Preferences;

import sorting.VideoSorter;

/**
 * Static setters for the injected fields of VideoGridFragment; each only assigns, and null is
 * stored unchecked.
 */
public abstract class VideoGridFragmentInjector implements MembersInjector {
    public static void setPremiumManager(VideoGridFragment fragment, IPremiumManager foo) {
        fragment.premiumManager = foo;
    }

    public static void setAnalytics(VideoGridFragment fragment, Analytics foo) {
        fragment.analytics = foo;
    }

    public static void setDeviceInfo(VideoGridFragment fragment, DeviceInfo foo) {
        fragment.deviceInfo = foo;
    }

    public static void setVideoSorter(VideoGridFragment fragment, VideoSorter foo) {
        fragment.videoSorter = foo;
    }

    public static void setPreferences(VideoGridFragment fragment, Preferences foo) {
        fragment.preferences = foo;
    }
}
