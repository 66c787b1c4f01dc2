/*
 * Holds no state; each static method writes one value into a field of the given fragment, so call
 * order does not matter and a later call overwrites an earlier one.
 */
package app.resources7;

import app.dispatch.TaskExecutor;
import gallery.ImageGallery;
import dagger.MembersInjector;
import app.metadata.AVInfoProvider;

/**
 * Static setters that assign injected dependencies straight into a PictureAddFragment's fields.
 */
public abstract class PictureAddFragmentFieldInjector implements MembersInjector {
    /**
     * A null fragment throws NullPointerException; a null value is stored as is.
     */
    public static void setMediaSource(PictureAddFragment fragment, ImageGallery mediaSource) {
        fragment.mediaSource = mediaSource;
    }

    public static void setMediaLoader(PictureAddFragment fragment, AVInfoProvider mediaLoader) {
        fragment.mediaLoader = mediaLoader;
    }

    public static void setLifecycleExecutor(PictureAddFragment fragment, TaskExecutor lifecycleExecutor) {
        fragment.lifecycleExecutor = lifecycleExecutor;
    }
}
