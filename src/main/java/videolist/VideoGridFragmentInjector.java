/*
 * Five static setters, each assigning one dependency to a VideoGridFragment field with no checks,
 * so null is stored as given.
 */
package videolist;

import analytics.AnalyticsActionContract;

import com.alvovan.videokit.videolist.fragments.VideoGridFragment;
import com.core.app.IPremiumManager;

import dagger.MembersInjector;

import app.video.gallery.VideoGallery;

import rating.AppSettings;

import app.audio.repository.AudioRepository;

public abstract class VideoGridFragmentInjector implements MembersInjector {
    public static void setPremiumManager(VideoGridFragment fragment, IPremiumManager foo) {
        fragment.premiumManager = foo;
    }

    public static void setAnalytics(VideoGridFragment fragment, AnalyticsActionContract foo) {
        fragment.analytics = foo;
    }

    /**
     * deviceInfo stores a VideoGallery and videoSorter an AudioRepository; the parameter type, not
     * the field name, shows what each field holds.
     */
    public static void setDeviceInfo(VideoGridFragment fragment, VideoGallery foo) {
        fragment.deviceInfo = foo;
    }

    public static void setVideoSorter(VideoGridFragment fragment, AudioRepository foo) {
        fragment.videoSorter = foo;
    }

    public static void setPreferences(VideoGridFragment fragment, AppSettings foo) {
        fragment.preferences = foo;
    }
}
