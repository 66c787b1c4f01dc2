package com.alvovan.videokit.imagelist.fragments;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import app.binding.ImageGridFragmentBinding;
import app.imagelist.ImageListRecyclerAdapter;
import app.metadata.AVInfoProvider;
import com.alvovan.videokit.imagelist.model.ImageListActivityViewModel;
import com.core.app.IPremiumManager;
import gallery.ImageGallery;
import imagestate.ImageFolderState;
import injection.imagelist.HiltImageGridFragment;
import injection.imagelist.ImageGridItemsObserver;
import rating.AppSettings;

/**
 * The grid tab of the image list: all the gallery's images.
 */
public class ImageGridFragment extends HiltImageGridFragment {
    public ImageGallery imageGallery;
    public AVInfoProvider avInfoProvider;
    public IPremiumManager premiumManager;
    public AppSettings appSettings;

    public ImageGridFragmentBinding binding;
    public ImageListRecyclerAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ImageGridFragmentBinding.inflate(inflater, container, false);
        return binding.getRootView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ImageListActivityViewModel viewModel = new ViewModelProvider(requireActivity()).get(ImageListActivityViewModel.class);
        // The column count is read once, when the view is created.
        int columns = getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT ? 3 : 5;
        // The adapter and the layout manager get the same count; keep the two equal.
        adapter = new ImageListRecyclerAdapter(requireActivity(), columns, viewModel, appSettings, premiumManager,
                imageGallery, avInfoProvider);
        binding.imageListView.setLayoutManager(new GridLayoutManager(requireContext(), columns));
        binding.imageListView.setAdapter(adapter);
        // Selection changes redraw the whole grid so the check marks follow the selection.
        viewModel.folderState.observe(getViewLifecycleOwner(), new ImageGridItemsObserver(this));
        // Any change in the gallery redraws every cell; positions are not diffed.
        imageGallery.getItemsLive().observe(getViewLifecycleOwner(), list -> adapter.notifyDataSetChanged());
    }

    public static void onImageFolderStateChanged(ImageGridFragment fragment, ImageFolderState state) {
        fragment.adapter.notifyDataSetChanged();
    }
}
