/*
 * Holds the dependencies every image presenter shares and gives subclasses two helpers they chain:
 * resolveImageInfo finds metadata for the requested image, and showImage puts it into the
 * single-photo view. initView, loadImage and onStart are empty defaults that subclasses override
 * as needed. All five fields are final and set once by the constructor, so a subclass always reads
 * the same request, activity, binding and sources.
 */
package app.imageviewer;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import app.binding.ImageViewActivityBinding;
import app.core.Logger;
import app.media3.MediaAccessData;
import app.metadata.AVInfoProvider;
import com.core.media.image.info.IImageInfo;
import gallery.ImageGallery;
import java.io.File;

public abstract class BaseImagePresenter implements ImagePresenter {
    @NonNull
    public final MediaAccessData request;
    @NonNull
    public final FragmentActivity activity;
    @NonNull
    public final ImageViewActivityBinding binding;
    @NonNull
    public final AVInfoProvider imageInfoSource;
    @NonNull
    public final ImageGallery mediaRepository;

    public BaseImagePresenter(
            @NonNull MediaAccessData request,
            @NonNull FragmentActivity activity,
            @NonNull ImageViewActivityBinding binding,
            @NonNull AVInfoProvider imageInfoSource,
            @NonNull ImageGallery mediaRepository) {
        this.request = request;
        this.activity = activity;
        this.binding = binding;
        this.imageInfoSource = imageInfoSource;
        this.mediaRepository = mediaRepository;
    }

    @Override
    public void initView() {
        // no code
    }

    @Override
    public void loadImage() {
        // no code
    }

    @Override
    public void onStart() {

    }

    /**
     * Tries the request's locators in a fixed order and stops at the first hit: uri, then file
     * path, then a positive id, then a non-negative gallery position. Example: uri is null, the
     * path lookup returns null and id 0 is skipped, so position 2 returns gallery item 2. The
     * parameter shadows the request field, so a caller may pass any request. When every step
     * misses, it logs an error and returns null.
     */
    @Nullable
    public IImageInfo resolveImageInfo(@NonNull MediaAccessData request) {
        IImageInfo imageInfo = null;
        if (request.getUri() != null) {
            imageInfo = imageInfoSource.readImageInfo(request.getUri());
        }
        if (imageInfo == null && request.getPath() != null) {
            imageInfo = imageInfoSource.readImageInfo(new File(request.getPath()));
        }
        if (imageInfo == null && request.getId() > 0) {
            imageInfo = imageInfoSource.readImageInfoById(request.getId());
        }
        if (imageInfo == null && request.getPosition() >= 0) {
            imageInfo = mediaRepository.getItem(request.getPosition());
        }
        if (imageInfo == null) {
            Logger.error("ImageListManager.getImageInfo, cannot find image !");
        }
        return imageInfo;
    }

    /**
     * A null image shows nothing and leaves the view as it was. A uri wins over a file path; with
     * neither, a short toast appears instead of an image.
     */
    public void showImage(@Nullable IImageInfo imageInfo) {
        if (imageInfo != null) {
            // show the image
            binding.singlePhotoViewer.setVisibility(View.VISIBLE);
            if (imageInfo.hasUri()) {
                binding.singlePhotoViewer.setImageURI(imageInfo.getUri());
            } else if (imageInfo.hasFilePath()) {
                binding.singlePhotoViewer.setImageURI(Uri.fromFile(imageInfo.getFilePath()));
            } else {
                Context context = activity.getApplicationContext();
                String msg = "Cannot load image!";
                Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
            }
        }
    }
}
