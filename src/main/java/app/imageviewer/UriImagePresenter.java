/*
 * Shows an image opened from an external uri. loadImage attaches the lifecycle hook, then
 * loadImageFromUri fills a fresh access request: a media store uri is read directly, and when the
 * uri is not from the media store or no usable file is confirmed, its content is copied to a
 * temporary file and the request points at that path. The base class lookup then resolves the
 * request and shows the result, which getCurrentImageInfo later returns.
 */
package app.imageviewer;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import app.binding.ImageViewActivityBinding;
import app.core.Logger;
import app.io.FileUtils;
import app.media2.ImageActions;
import app.media3.AccessMethod;
import app.media3.MediaAccessData;
import app.metadata.AVInfoProvider;
import app.startup.LifecycleHook;
import app.util.MediaUtils;
import com.core.media.common.info.IMediaInfo;
import com.core.media.image.info.IImageInfo;
import gallery.ImageGallery;
import java.io.File;

public class UriImagePresenter extends BaseImagePresenter {

    @NonNull
    public final Uri uri;
    @Nullable
    public IImageInfo currentImageInfo = null;
    @NonNull
    public final LifecycleHook frameGrabber;

    public UriImagePresenter(
            @NonNull FragmentActivity activity,
            @NonNull ImageViewActivityBinding binding,
            @NonNull AVInfoProvider imageInfoSource,
            @NonNull ImageGallery mediaRepository,
            @NonNull Uri uri,
            @NonNull LifecycleHook lifecycleHook) {
        // Starts from an empty request; only loadImageFromUri fills it.
        super(new MediaAccessData(), activity, binding, imageInfoSource, mediaRepository);
        this.uri = uri;
        this.frameGrabber = lifecycleHook;
    }

    @Override
    public void onImageDeleted(@NonNull IImageInfo deletedImageInfo) {
        this.activity.finish();
    }

    @Override
    public void loadImage() {
        super.loadImage();
        frameGrabber.onAttach(activity);
        loadImageFromUri();
    }

    @Nullable
    @Override
    public IImageInfo getCurrentImageInfo() {
        return currentImageInfo;
    }

    public final void loadImageFromUri() {
        // check if we have a gallery image uri
        final boolean isGalleryImage = MediaUtils.isMediaStoreUri(uri);
        boolean isImageFileExists = false;
        IMediaInfo imageInfo = null;
        if (isGalleryImage) {
            request.setUri(uri);
            imageInfo = imageInfoSource.readImageInfo(uri);
        }

        // The file check runs only below Android Q; from Q on isImageFileExists stays false, so
        // even gallery images are copied to a temporary file.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            if (imageInfo != null && imageInfo.hasFilePath()) {
                File file = imageInfo.getFilePath();
                isImageFileExists = FileUtils.isNonEmptyFile(file.getAbsolutePath());
                Logger.debug("ViewImageActivity, img found in gallery and fileExits: " + isImageFileExists);
            }
        }

        // Example: a media store uri on Android P whose file exists and is non-empty skips the
        // copy; the same uri on Q or later, or any non-media-store uri, makes one.
        boolean needsToCreateTempImage = !isGalleryImage || !isImageFileExists;
        if (needsToCreateTempImage) {
            Logger.debug("ViewImageActivity, file not found in gallery or file does not exists!");
            IMediaInfo tempImgInfo = ImageActions.createTempImageFromUri(activity, uri);
            // do we have the temporary file on disk?
            if (tempImgInfo != null && tempImgInfo.hasFilePath()) {
                request.setPath(tempImgInfo.getFilePath().getAbsolutePath());
                request.setAccessType(AccessMethod.METHOD_BY_PATH);
                // drop the uri if it is not a media store uri or cannot be loaded from it
                Uri mediaAccessUri = request.getUri();
                if (!MediaUtils.isMediaStoreUri(mediaAccessUri)) {
                    request.setUri(null);
                } else if (!imageInfoSource.supports(mediaAccessUri)) {
                    request.setUri(null);
                }
                Logger.debug("ViewImageActivity, created temp file from uri: " + tempImgInfo.getFilePath().getAbsolutePath());
            }
        }
        // Runs in every case; with a null result showImage displays nothing.
        currentImageInfo = resolveImageInfo(request);
        showImage(currentImageInfo);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // nothing to do
    }
}
