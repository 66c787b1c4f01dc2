/*
 * Static setters that assign the rename builder and the gallery refresher to a
 * VideoRenameDialogFragment. The Apply button later uses the builder to run the rename and the
 * gallery to refresh.
 */
package app.rename.ui;

import app.media.job.SingleItemBuilder;
import app.video.gallery.VideoGallery;

import dagger.MembersInjector;

public abstract class RenameDialogFieldSetters implements MembersInjector {
    public static void setRenameBuilderProvider(
            VideoRenameDialogFragment videoRenameDialogFragment,
            SingleItemBuilder renameBuilderProvider) {
        videoRenameDialogFragment.renameBuilderProvider = renameBuilderProvider;
    }

    public static void setFileRefresher(
            VideoRenameDialogFragment videoRenameDialogFragment,
            VideoGallery fileRefresher) {
        videoRenameDialogFragment.fileRefresher = fileRefresher;
    }
}
