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
 * Field setters used by injection; method names do not match the fields they set, so go by
 * parameter type.
 */
public abstract class RecycleBinVideoPlayerInjector implements MembersInjector {
    public static void setDialogHelper(
            RecycleBinVideoPlayerActivity recycleBinVideoPlayerActivity,
            MediaJobBuilder mediaJobBuilder
    ) {
        recycleBinVideoPlayerActivity.mediaJobBuilder = mediaJobBuilder;
    }

    public static void setFileHelper(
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

    public static void setPermissionHelper(
            RecycleBinVideoPlayerActivity recycleBinVideoPlayerActivity,
            RecycleBin recycleBin
    ) {
        recycleBinVideoPlayerActivity.recycleBin = recycleBin;
    }

    public static void setStorageHelper(
            RecycleBinVideoPlayerActivity recycleBinVideoPlayerActivity,
            app.trash.VideoGallery trashVideoGallery
    ) {
        recycleBinVideoPlayerActivity.trashVideoGallery = trashVideoGallery;
    }

    /**
     * Despite the name, this sets the renderer.
     */
    public static void setMediaHelper(
            RecycleBinVideoPlayerActivity recycleBinVideoPlayerActivity,
            Renderer helper
    ) {
        recycleBinVideoPlayerActivity.renderer = helper;
    }

    public static void setVideoRepository(
            RecycleBinVideoPlayerActivity recycleBinVideoPlayerActivity,
            VideoGallery videoGallery
    ) {
        recycleBinVideoPlayerActivity.videoGallery = videoGallery;
    }
}
