/*
 * Presents one image found from the request: initView resolves it through the base class lookup
 * chain, shows it and caches it for getCurrentImageInfo. Deleting the image closes the activity,
 * and activity results are ignored.
 */
package app.imageviewer;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import app.binding.ImageViewActivityBinding;
import app.media3.MediaAccessData;
import app.metadata.AVInfoProvider;
import com.core.media.image.info.IImageInfo;
import gallery.ImageGallery;

public class SingleImagePresenter extends BaseImagePresenter {

    /**
     * Stays null before initView and when every lookup step misses.
     */
    @Nullable
    public IImageInfo currentImageInfo = null;

    public SingleImagePresenter(
            @NonNull MediaAccessData request,
            @NonNull FragmentActivity activity,
            @NonNull ImageViewActivityBinding binding,
            @NonNull AVInfoProvider imageInfoSource,
            @NonNull ImageGallery mediaRepository) {
        super(request, activity, binding, imageInfoSource, mediaRepository);
    }

    @Override
    public void initView() {
        super.initView();
        this.currentImageInfo = resolveImageInfo(request);
        // showImage does nothing for null, so a failed lookup leaves the view unchanged.
        showImage(currentImageInfo);
    }

    @Override
    public void onImageDeleted(@NonNull IImageInfo deletedImageInfo) {
        this.activity.finish();
    }

    @Nullable
    @Override
    public IImageInfo getCurrentImageInfo() {
        return currentImageInfo;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // ignore
    }
}
