/*
 * Shows the gallery as a swipeable pager with one ImageViewerFragment per image. initView
 * subscribes to the gallery's live image list; each emission goes through ImageListObserver to
 * updateImages, which builds the adapter the first time and afterwards replaces its list and
 * re-attaches it, keeping the page the user was on. The request's position picks the first page
 * shown and is rewritten whenever the pager is rebuilt or an edit result arrives.
 */
package app.imageviewer;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.binding.ImageViewActivityBinding;
import app.core.CrashReporter;
import app.core.Logger;
import app.launcher.PageTransformer;
import app.media3.MediaAccessData;
import app.metadata.AVInfoProvider;
import com.core.media.common.info.IMediaInfo;
import com.core.media.image.info.IImageInfo;
import gallery.ImageGallery;
import java.util.LinkedList;
import java.util.List;

public class ImageListPresenter extends BaseImagePresenter {

    @NonNull
    public final LifecycleOwner lifecycleOwner;
    /**
     * Null until the first list arrives from the gallery.
     */
    public ImageListPresenter.ImagePagerAdapter pagerAdapter = null;

    public ImageListPresenter(
            @NonNull MediaAccessData accessData,
            @NonNull FragmentActivity activity,
            @NonNull LifecycleOwner lifecycleOwner,
            @NonNull ImageViewActivityBinding binding,
            @NonNull AVInfoProvider imageInfoSource,
            @NonNull ImageGallery mediaRepository) {
        super(accessData, activity, binding, imageInfoSource, mediaRepository);
        this.lifecycleOwner = lifecycleOwner;
    }

    /**
     * Static entry point used by ImageListObserver.
     */
    public static void onImagesChanged(ImageListPresenter presenter, List items) {
        presenter.updateImages(items);
    }

    /**
     * The first update builds the adapter. Later updates rebuild only when the list differs from
     * the adapter's current images. An empty list closes the activity.
     */
    private void updateImages(List<IImageInfo> images) {
        if (this.pagerAdapter == null) {
            setupAdapter(images);
        } else if (!images.equals(pagerAdapter.images)) {
            pagerAdapter.replaceImages(images);
            refreshAdapter();
        }

        // Checked after the adapter work, so an empty first list still builds an empty pager
        // before the activity closes.
        if (images.isEmpty()) {
            activity.finish();
        }
    }

    @Override
    public void initView() {
        super.initView();
        // set the page transformer
        binding.pager.setPageTransformer(new PageTransformer());

        // observe media images
        final LiveData<List<IImageInfo>> items = mediaRepository.getItemsLive();
        // Observed with lifecycleOwner, so updates stop once that owner is destroyed.
        items.observe(lifecycleOwner, new ImageListObserver(this));
    }

    @Override
    public void onImageDeleted(@NonNull IImageInfo deletedImageInfo) {
        Logger.logDebug("InternalMultipleImageVi", "processImageDeletion: ");
    }

    @Nullable
    @Override
    public IImageInfo getCurrentImageInfo() {
        return pagerAdapter.getImageInfo(binding.pager.getCurrentItem());
    }

    public final void setupAdapter(List<IImageInfo> images) {
        pagerAdapter = new ImageListPresenter.ImagePagerAdapter(activity.getSupportFragmentManager(), activity);
        pagerAdapter.replaceImages(images);
        binding.pager.setVisibility(View.VISIBLE);
        binding.pager.setAdapter(pagerAdapter);
        // Jumps to the page the request asked for; ViewPager2 clamps an out-of-range index to the
        // list bounds.
        binding.pager.setCurrentItem(request.getPosition());
        binding.pager.requestLayout();
    }

    public final void reloadImage(final int position) {
        try {
            // The move runs 100 ms later on the pager's thread; the try covers only posting the
            // runnable, not the move itself.
            final long timerDelay = 100;
            binding.pager.postDelayed(new Runnable() {
                @Override
                public void run() {
                    binding.pager.setCurrentItem(position);
                }
            }, timerDelay);
        } catch (Throwable t) {
            Logger.error("ViewImageActivity.reloadImage,exception: " + t);
            CrashReporter.reportException(t);
        }
    }

    public final void refreshAdapter() {
        if (pagerAdapter != null) {
            // Runs after replaceImages, so the current pager index is read against the new list,
            // and that item's gallery position becomes the page to restore. If the index is past
            // the new list's end, nothing is refreshed.
            IMediaInfo mediaInfo = pagerAdapter.getImageInfo(binding.pager.getCurrentItem());
            if (mediaInfo != null) {
                request.reset();
                request.setPosition(mediaInfo.getGalleryPosition());
                // Re-attaching the adapter resets the pager before it jumps to the restored
                // position.
                binding.pager.setAdapter(pagerAdapter);
                binding.pager.setCurrentItem(request.getPosition());
                binding.pager.requestLayout();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 4 with result code 2000 is handled; any other pair is ignored.
        if (requestCode == 4) {
            if (resultCode == 2000) {
                // update the gallery and pager adapter
                mediaRepository.refresh();
                binding.pager.getAdapter().notifyDataSetChanged();
                activity.setResult(2);
                Bundle extras = data.getExtras();
                // Bundle.getInt returns 0 for a missing key, so an absent position shows the first
                // image.
                int imgPos = extras.getInt("ImagePosition");
                if (imgPos >= 0) {
                    Logger.debug("ViewImageActivity.onActivityResult, new imgPos: " + imgPos);
                    request.reset();
                    request.setPosition(imgPos);
                    // reloadImage moves the pager after a delay, following the gallery refresh and
                    // adapter notify above.
                    reloadImage(imgPos);
                } else {
                    Logger.warn("ViewImageActivity.onActivityResult, imgPos < 0");
                }
            }
        }
    }

    /**
     * Adapter for the image pager.
     */
    public static class ImagePagerAdapter extends FragmentStateAdapter {

        /**
         * The adapter's own copy of the images: replaceImages clears and refills it, so later
         * changes to the caller's list don't alter the pager.
         */
        public final List<IImageInfo> images = new LinkedList<>();

        public ImagePagerAdapter(@NonNull FragmentManager fragmentManager, @NonNull LifecycleOwner owner) {
            super(fragmentManager, owner.getLifecycle());
        }

        public IImageInfo getImageInfo(int location) {
            // Out-of-range indexes, such as -1 or size(), return null instead of throwing.
            if (location >= 0 && location < images.size()) {
                return images.get(location);
            }
            return null;
        }

        public void replaceImages(@NonNull List<IImageInfo> imageInfo) {
            images.clear();
            images.addAll(imageInfo);
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return images.size();
        }

        @Override
        public Fragment createFragment(int position) {
            ImageViewerFragment fragment = null;
            // Returns null when the position is out of range or its entry is null; otherwise a new
            // fragment built from that image.
            if (position >= 0 && position < images.size()) {
                final IImageInfo imageInfo = images.get(position);
                if (imageInfo != null) {
                    fragment = ImageViewerFragment.newInstance(imageInfo);
                }
            }
            return fragment;
        }
    }
}
