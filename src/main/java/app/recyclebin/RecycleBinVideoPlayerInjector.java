/*
 * Static setters that put each injected dependency into a field of a
 * RecycleBinVideoPlayerActivity, one field per method. Each method is a plain assignment without a
 * null check or call order, so a repeated call replaces the value.
 */
package app.recyclebin;

import com.alvovan.videokit.recycle.RecycleBinVideoPlayerActivity;
import com.core.app.IPremiumManager;

import dagger.MembersInjector;
import app.media.job.MediaJobBuilder;
import recycle.RecycleBin;
import renderer.Renderer;
import app.request.RequestRegistry;
import app.video.gallery.VideoGallery;

/**
 * Field setters used by injection; each method is named after the field it sets.
 */
public abstract class RecycleBinVideoPlayerInjector implements MembersInjector {
    /**
     * The activity is in another package, so every target field must be public for these
     * assignments to compile.
     */
    public static void setMediaJobBuilder(
            RecycleBinVideoPlayerActivity recycleBinVideoPlayerActivity,
            MediaJobBuilder mediaJobBuilder
    ) {
        recycleBinVideoPlayerActivity.mediaJobBuilder = mediaJobBuilder;
    }

    public static void setRequestRegistry(
            RecycleBinVideoPlayerActivity recycleBinVideoPlayerActivity,
            RequestRegistry requestRegistry
    ) {
        recycleBinVideoPlayerActivity.requestRegistry = requestRegistry;
    }

    public static void setPremiumManager(
            RecycleBinVideoPlayerActivity recycleBinVideoPlayerActivity,
            IPremiumManager premiumManager
    ) {
        recycleBinVideoPlayerActivity.premiumManager = premiumManager;
    }

    public static void setRecycleBin(
            RecycleBinVideoPlayerActivity recycleBinVideoPlayerActivity,
            RecycleBin recycleBin
    ) {
        recycleBinVideoPlayerActivity.recycleBin = recycleBin;
    }

    /**
     * Takes app.trash.VideoGallery, a different type from the imported
     * app.video.gallery.VideoGallery that setVideoGallery stores, so the two fields must stay
     * separate.
     */
    public static void setTrashVideoGallery(
            RecycleBinVideoPlayerActivity recycleBinVideoPlayerActivity,
            app.trash.VideoGallery trashVideoGallery
    ) {
        recycleBinVideoPlayerActivity.trashVideoGallery = trashVideoGallery;
    }

    /**
     * Sets the renderer.
     */
    public static void setRenderer(
            RecycleBinVideoPlayerActivity recycleBinVideoPlayerActivity,
            Renderer renderer
    ) {
        recycleBinVideoPlayerActivity.renderer = renderer;
    }

    public static void setVideoGallery(
            RecycleBinVideoPlayerActivity recycleBinVideoPlayerActivity,
            VideoGallery videoGallery
    ) {
        recycleBinVideoPlayerActivity.videoGallery = videoGallery;
    }
}
