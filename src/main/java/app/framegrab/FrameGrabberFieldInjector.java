package app.framegrab;

import com.alvovan.videokit.framegrab.FrameGrabberActivity;
import com.core.app.IAppDataCollector;
import com.core.app.IPremiumManager;

import app.ads2.AdPresenter;
import rating.AppSettings;
import app.media.job.MediaJobBuilder;
import app.player.helpers.VideoPlaylist;
import app.request.RequestRegistry;
import gallery.ImageGallery;

import dagger.MembersInjector;

import videoinfo.VideoInfoProvider;

import renderer.Renderer;

import app.metadata.AVInfoProvider;

/**
 * Static setters assign one field each; setter names do not match the field they set, so match by
 * parameter type.
 */
public abstract class FrameGrabberFieldInjector implements MembersInjector<FrameGrabberActivity> {

    /**
     * Assigns the field directly with no null check; the last call wins.
     */
    public static void setDataCollector(FrameGrabberActivity instance,
                                        IAppDataCollector accessor) {
        instance.appDataCollector = accessor;
    }

    public static void setPlaybackHelper(FrameGrabberActivity instance,
                                         VideoPlaylist accessor) {
        instance.videoPlaylist = accessor;
    }

    public static void setFrameStore(FrameGrabberActivity instance,
                                     ImageGallery accessor) {
        instance.imageGallery = accessor;
    }

    public static void setFrameSource(FrameGrabberActivity instance,
                                      AVInfoProvider accessor) {
        instance.avInfoProvider = accessor;
    }

    /**
     * Despite the name, this sets the ad presenter.
     */
    public static void setMediaProvider(FrameGrabberActivity instance,
                                           AdPresenter accessor) {
        instance.adPresenter = accessor;
    }

    /**
     * Despite the name, this sets the app settings.
     */
    public static void setFrameWriter(FrameGrabberActivity instance,
                                      AppSettings accessor) {
        instance.appSettings = accessor;
    }

    /**
     * Despite the name, this sets the media job builder.
     */
    public static void setFrameFilter(FrameGrabberActivity instance,
                                      MediaJobBuilder accessor) {
        instance.mediaJobBuilder = accessor;
    }

    public static void setPremiumManager(FrameGrabberActivity instance,
                                         IPremiumManager accessor) {
        instance.premiumManager = accessor;
    }

    /**
     * Despite the name, this sets the renderer.
     */
    public static void setFrameLogger(FrameGrabberActivity instance,
                                      Renderer accessor) {
        instance.renderer = accessor;
    }

    /**
     * Despite the name, this sets the video info provider.
     */
    public static void setFrameTimer(FrameGrabberActivity instance,
                                     VideoInfoProvider accessor) {
        instance.videoInfoProvider = accessor;
    }

    /**
     * Despite the name, this sets the request registry.
     */
    public static void setFrameCache(FrameGrabberActivity instance,
                                     RequestRegistry accessor) {
        instance.requestRegistry = accessor;
    }
}
