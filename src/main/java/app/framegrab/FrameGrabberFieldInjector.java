/*
 * Holds static setters that write dependencies straight into a FrameGrabberActivity's fields, one
 * field per method. The class is abstract and keeps no state of its own, so it is used only
 * through these static methods, each taking the target activity first and the value second. No
 * setter checks for null or for an earlier value; each simply overwrites the field. Because the
 * methods assign the fields directly, every target field must be visible from the app.framegrab
 * package. The class declares MembersInjector but does not implement its injectMembers method, so
 * a concrete subclass must provide it.
 */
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
 * Static setters assign one field each; each setter is named after the field it sets.
 */
public abstract class FrameGrabberFieldInjector implements MembersInjector<FrameGrabberActivity> {

    /**
     * Stores the collector as given; a null argument simply clears the field.
     */
    public static void setAppDataCollector(FrameGrabberActivity instance,
                                           IAppDataCollector appDataCollector) {
        instance.appDataCollector = appDataCollector;
    }

    public static void setVideoPlaylist(FrameGrabberActivity instance,
                                        VideoPlaylist videoPlaylist) {
        instance.videoPlaylist = videoPlaylist;
    }

    public static void setImageGallery(FrameGrabberActivity instance,
                                       ImageGallery imageGallery) {
        instance.imageGallery = imageGallery;
    }

    /**
     * The field name uses the lowercase avInfoProvider spelling, not AVInfoProvider.
     */
    public static void setAvInfoProvider(FrameGrabberActivity instance,
                                         AVInfoProvider avInfoProvider) {
        instance.avInfoProvider = avInfoProvider;
    }

    /**
     * Sets the ad presenter.
     */
    public static void setAdPresenter(FrameGrabberActivity instance,
                                      AdPresenter adPresenter) {
        instance.adPresenter = adPresenter;
    }

    /**
     * Sets the app settings.
     */
    public static void setAppSettings(FrameGrabberActivity instance,
                                      AppSettings appSettings) {
        instance.appSettings = appSettings;
    }

    /**
     * Sets the media job builder.
     */
    public static void setMediaJobBuilder(FrameGrabberActivity instance,
                                          MediaJobBuilder mediaJobBuilder) {
        instance.mediaJobBuilder = mediaJobBuilder;
    }

    public static void setPremiumManager(FrameGrabberActivity instance,
                                         IPremiumManager accessor) {
        // The parameter is named accessor, but the value lands in the premiumManager field.
        instance.premiumManager = accessor;
    }

    /**
     * Sets the renderer.
     */
    public static void setRenderer(FrameGrabberActivity instance,
                                   Renderer renderer) {
        instance.renderer = renderer;
    }

    /**
     * Sets the video info provider.
     */
    public static void setVideoInfoProvider(FrameGrabberActivity instance,
                                            VideoInfoProvider videoInfoProvider) {
        instance.videoInfoProvider = videoInfoProvider;
    }

    /**
     * Sets the request registry.
     */
    public static void setRequestRegistry(FrameGrabberActivity instance,
                                          RequestRegistry requestRegistry) {
        instance.requestRegistry = requestRegistry;
    }
}
