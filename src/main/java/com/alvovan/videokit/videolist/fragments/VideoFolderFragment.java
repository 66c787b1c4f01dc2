package com.alvovan.videokit.videolist.fragments;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import analytics.AnalyticsActionContract;
import app.ads4.ThumbnailLoader;
import app.binding.VideoFolderFragmentBinding;
import app.core.CrashReporter;
import app.holder.ContentLoader;
import app.picker.adapter.MixedAdAdapter;
import app.videolist.model.DisplayMode;
import app.videolist.model.FolderOrVideoList;
import com.alvovan.videokit.videolist.model.VideoListActivityViewModel;
import com.core.app.IPremiumManager;
import com.gui.recyclerview.FixedGridLayoutManager;
import com.gui.recyclerview.RecyclerViewException;
import premium.PremiumRouter;
import rating.AppSettings;
import timedcache.CacheManager;
import videolist.VideoFolderFragmentBase;
import videolist.VideoFolderSpanListener;

/**
 * The folder tab: the folders holding videos (with the native ad slot among them); a folder opens
 * its videos in a grid, and back returns to the folders.
 */
public class VideoFolderFragment extends VideoFolderFragmentBase {
    public CacheManager videoStore;
    public PremiumRouter shareHelper;
    public ThumbnailLoader thumbnailLoader;
    public ContentLoader videoRepository;
    public IPremiumManager premiumManager;
    public AnalyticsActionContract analytics;
    public AppSettings preferences;

    public VideoFolderFragmentBinding binding;
    public VideoListActivityViewModel viewModel;
    public VideoListAdapter videoAdapter;
    public FixedGridLayoutManager layoutManager;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = VideoFolderFragmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel = new ViewModelProvider(requireActivity()).get(VideoListActivityViewModel.class);
        videoAdapter = new VideoListAdapter(requireActivity(), viewModel);
        layoutManager = new FixedGridLayoutManager(requireContext(), 2);
        layoutManager.setListener(new VideoFolderSpanListener(this, layoutManager));
        binding.videoListView.setLayoutManager(layoutManager);
        viewModel.folderOrVideoList.observe(getViewLifecycleOwner(), this::showList);
    }

    public final void showList(FolderOrVideoList list) {
        boolean portrait = getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
        if (list.getMode() == DisplayMode.SHOW_VIDEOS_INSIDE_FOLDER) {
            layoutManager.setSpanCount(portrait ? 3 : 5);
            videoAdapter.setVideos(list.getVideos());
            binding.videoListView.setAdapter(videoAdapter);
        } else {
            layoutManager.setSpanCount(portrait ? 2 : 4);
            binding.videoListView.setAdapter(new MixedAdAdapter("video_folder_list", requireContext(),
                    getViewLifecycleOwner(), videoRepository, videoStore, shareHelper, list.getFolders(),
                    group -> viewModel.openFolder(group.getName()), !premiumManager.isPro(), 2, thumbnailLoader));
        }
    }

    /** The layout manager met data that changed under it: report it and rebind. */
    public static void handleLayoutFailure(VideoFolderFragment fragment, FixedGridLayoutManager manager, GridLayoutManager gridLayoutManager) {
        CrashReporter.reportException(new RecyclerViewException("VideoFolderFragment, layoutManagerItemCount: " + gridLayoutManager.getItemCount()));
        if (fragment.binding.videoListView.getAdapter() != null) {
            fragment.binding.videoListView.getAdapter().notifyDataSetChanged();
        }
    }
}
