package com.alvovan.videokit.videolist.fragments;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import analytics.AnalyticsActionContract;
import app.audio.repository.AudioRepository;
import app.binding.VideoGridFragmentBinding;
import app.core.CrashReporter;
import app.video.gallery.VideoGallery;
import com.alvovan.videokit.videolist.model.VideoListActivityViewModel;
import com.core.app.IPremiumManager;
import com.gui.recyclerview.FixedGridLayoutManager;
import com.gui.recyclerview.RecyclerViewException;
import rating.AppSettings;
import videolist.VideoGridFragmentBase;
import videolist.VideoGridSpanListener;

/**
 * The grid tab: all the gallery's videos, in the gallery's sort order.
 */
public class VideoGridFragment extends VideoGridFragmentBase {
    public IPremiumManager premiumManager;
    public AnalyticsActionContract analytics;
    public VideoGallery deviceInfo;
    public AudioRepository videoSorter;
    public AppSettings preferences;

    public VideoGridFragmentBinding binding;
    public VideoListAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = VideoGridFragmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        VideoListActivityViewModel viewModel = new ViewModelProvider(requireActivity()).get(VideoListActivityViewModel.class);
        adapter = new VideoListAdapter(requireActivity(), viewModel);
        boolean portrait = getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
        FixedGridLayoutManager layoutManager = new FixedGridLayoutManager(requireContext(), portrait ? 3 : 5);
        layoutManager.setListener(new VideoGridSpanListener(this));
        binding.videoListView.setLayoutManager(layoutManager);
        binding.videoListView.setAdapter(adapter);
        deviceInfo.getVideoList().observe(getViewLifecycleOwner(), list -> adapter.setVideos((java.util.List) list));
        // the choose mode started or ended: the check marks redraw
        viewModel.selectedCount.observe(getViewLifecycleOwner(), count -> adapter.notifyDataSetChanged());
    }

    public static void handleLayoutFailure(VideoGridFragment fragment, GridLayoutManager gridLayoutManager) {
        CrashReporter.reportException(new RecyclerViewException("VideoGridFragment, layoutManagerItemCount: " + gridLayoutManager.getItemCount()));
        fragment.adapter.notifyDataSetChanged();
    }
}
