package com.alvovan.videokit.imagelist.fragments;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import app.ads4.ThumbnailLoader;
import app.binding.ImageFolderFragmentBinding;
import app.holder.ContentLoader;
import app.imagelist2.ImageListAdapter;
import app.imagelist2.ImageListMode;
import app.imagelist2.ImageListSource;
import app.media3.MediaEvent;
import app.metadata.AVInfoProvider;
import app.picker.adapter.MixedAdAdapter;
import com.alvovan.videokit.imagelist.ImageListActivity;
import com.alvovan.videokit.imagelist.model.ImageListActivityViewModel;
import com.core.app.IPremiumManager;
import imagestate.ImageFolderState;
import injection.imagelist.HiltImageFolderFragment;
import injection.imagelist.ImageFolderItemsObserver;
import injection.imagelist.ImageFolderOptionsObserver;
import injection.imagelist.ImageFolderStateObserver;
import premium.PremiumRouter;
import rating.AppSettings;
import timedcache.CacheManager;

/**
 * The folder tab of the image list: the folders holding images (with the native ad slot among
 * them); a folder opens its images, and back returns to the folders.
 */
public class ImageFolderFragment extends HiltImageFolderFragment {
    public CacheManager cacheManager;
    public AVInfoProvider avInfoProvider;
    public IPremiumManager premiumManager;
    public AppSettings appSettings;
    public ContentLoader contentLoader;
    public PremiumRouter premiumRouter;
    public ThumbnailLoader thumbnailLoader;

    public ImageFolderFragmentBinding binding;
    public ImageListActivityViewModel viewModel;
    public GridLayoutManager layoutManager;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ImageFolderFragmentBinding.inflate(inflater, container, false);
        return binding.getRootView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Scoped to the activity, so this tab and the grid tab share one selection and one
        // published source.
        viewModel = new ViewModelProvider(requireActivity()).get(ImageListActivityViewModel.class);
        // Two columns until the first source arrives and sets the span count for its mode.
        layoutManager = new GridLayoutManager(requireContext(), 2);
        binding.imageListView.setLayoutManager(layoutManager);
        // Bound to the view's lifecycle, so these observers stop when the view is destroyed and
        // are added again for a new one.
        viewModel.imageListSource.observe(getViewLifecycleOwner(), new ImageFolderOptionsObserver(this));
        viewModel.folderState.observe(getViewLifecycleOwner(), new ImageFolderStateObserver(this));
        ((ImageListActivity) requireActivity()).imageGallery.getLiveData()
                .observe(getViewLifecycleOwner(), new ImageFolderItemsObserver(this));
    }

    /**
     * Each new source builds a new adapter. Inside a folder it shows 3 columns in portrait and 5
     * in landscape; the folder list shows 2 and 4.
     */
    public static void onImageListSourceChanged(ImageFolderFragment fragment, ImageListSource source) {
        boolean portrait = fragment.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
        if (source.getMode() == ImageListMode.SHOW_IMAGES_INSIDE_FOLDER) {
            fragment.layoutManager.setSpanCount(portrait ? 3 : 5);
            fragment.binding.imageListView.setAdapter(
                    new ImageListAdapter(fragment.requireActivity(), source.getImages(), fragment.viewModel));
        } else {
            fragment.layoutManager.setSpanCount(portrait ? 2 : 4);
            // The ad slot is only requested for users who are not pro. Tapping a folder calls
            // openFolder, which publishes a folder-mode source and brings the flow back here.
            fragment.binding.imageListView.setAdapter(new MixedAdAdapter("image_folder_list",
                    fragment.requireContext(), fragment.getViewLifecycleOwner(), fragment.contentLoader,
                    fragment.cacheManager, fragment.premiumRouter, source.getFolders(),
                    group -> fragment.viewModel.openFolder(group.getName()), !fragment.premiumManager.isPro(), 2,
                    fragment.thumbnailLoader));
        }
    }

    /** The choose mode started, changed or ended: the check marks redraw. */
    public static void onImageFolderStateChanged(ImageFolderFragment fragment, ImageFolderState state) {
        // Only the image adapter draws check marks, so the folder adapter is not redrawn on
        // selection changes.
        if (fragment.binding.imageListView.getAdapter() instanceof ImageListAdapter) {
            fragment.binding.imageListView.getAdapter().notifyDataSetChanged();
        }
    }

    /** The gallery was read again: the activity hands the new list to the view model. */
    public static void onMediaEvent(ImageFolderFragment fragment, MediaEvent event) {
        // The adapter is null until the first source has been handled.
        if (fragment.binding.imageListView.getAdapter() != null) {
            fragment.binding.imageListView.getAdapter().notifyDataSetChanged();
        }
    }
}
