package com.alvovan.videokit.videolist.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import analytics.AnalyticsActionContract;
import app.ads4.ThumbnailLoader;
import app.audio.repository.AudioRepository;
import app.binding.VideoListFragmentBinding;
import app.core.CrashReporter;
import app.holder.ContentLoader;
import app.video.gallery.VideoGallery;
import com.alvovan.videokit.videolist.model.VideoListActivityViewModel;
import com.core.app.IPremiumManager;
import com.gui.recyclerview.FixedGridLayoutManager;
import com.gui.recyclerview.RecyclerViewException;
import rating.AppSettings;
import timedcache.CacheManager;
import videolist.VideoListFragmentBase;
import videolist.VideoListSpanListener;

/**
 * The list tab: all the gallery's videos one a row, with name and duration.
 */
public class VideoListFragment extends VideoListFragmentBase {
    public CacheManager videoStore;
    public ThumbnailLoader thumbnailLoader;
    public ContentLoader videoRepository;
    public IPremiumManager premiumManager;
    public AnalyticsActionContract analytics;
    public VideoGallery deviceInfo;
    public AudioRepository videoSorter;
    public AppSettings preferences;

    public VideoListFragmentBinding binding;
    public VideoListAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = VideoListFragmentBinding.inflate(inflater, container, false);
        return binding.getRootView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        VideoListActivityViewModel viewModel = new ViewModelProvider(requireActivity()).get(VideoListActivityViewModel.class);
        adapter = new VideoListAdapter(requireActivity(), viewModel);
        FixedGridLayoutManager layoutManager = new FixedGridLayoutManager(requireContext(), 1);
        layoutManager.setListener(new VideoListSpanListener(this, layoutManager));
        binding.videoList.setLayoutManager(layoutManager);
        binding.videoList.setAdapter(adapter);
        deviceInfo.getVideoList().observe(getViewLifecycleOwner(), list -> adapter.setVideos((java.util.List) list));
        // the choose mode started or ended: the check marks redraw
        viewModel.selectedCount.observe(getViewLifecycleOwner(), count -> adapter.notifyDataSetChanged());
    }

    public static void handleLayoutFailure(VideoListFragment fragment, FixedGridLayoutManager manager, GridLayoutManager gridLayoutManager) {
        CrashReporter.reportException(new RecyclerViewException("VideoListFragment, layoutManagerItemCount: " + gridLayoutManager.getItemCount()));
        fragment.adapter.notifyDataSetChanged();
    }
}
