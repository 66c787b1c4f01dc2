package com.evmera;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.google.android.material.tabs.TabLayout;
import com.gui.recyclerview.FixedGridLayoutManager;
import com.gui.recyclerview.FixedLinearLayoutManager;

import app.audio.AudioMetaLoader;
import app.audio.AudioQueryFilter;
import app.audio.gallery.AudioGallery;
import app.resources13.AudioPickerDataProvider;
import app.resources13.AudioPickerHost;
import app.resources13.HiltFolderFragment;
import app.resources13.LayoutRes;
import app.resources13.ResourceIds;
import app.resources13.SearchQueryListener;
import app.resources5.ViewIds;
import app.audio2.SimpleAudioPlayer;
import app.player.helpers.AudioPlaylist;

/**
 * Tab 3 of the picker; selectedFolder being null means the folder list is shown.
 */
public class FolderFragment extends HiltFolderFragment implements FolderAdapter.FolderClickListener, TabLayout.OnTabSelectedListener, SearchQueryListener {

    // Folder whose tracks are shown, or null when the folder list is shown
    public String selectedFolder;
    public View rootView;
    public TextView emptyView;
    public AudioGallery mediaQuery;
    public AudioMetaLoader sortOrder;
    public AudioPlaylist mediaStore;    // Store for managing playlists
    // Adapter for the list of folders
    public FolderAdapter folderAdapter = null;
    // Adapter for managing and displaying the tracks of the selected folder
    public AudioListAdapter trackAdapter = null;
    public AudioPickerDataProvider host = null;
    public AudioPickerHost tabHost = null;

    @Override
    public void onFolderClick(String folder) {
        // Setting selectedFolder makes later searches filter this folder's tracks.
        showFolder(folder);

        if (host != null) host.setSearchEnabled(false);

        // Resets the folder list filter so back shows every folder.
        if (folderAdapter != null) folderAdapter.reloadFolders(getContext());

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {

        if (isDetached()) return;

        // Only tab position 3 rebuilds the folder list.
        if (tab.getPosition() == 3) {

            setupRecyclerView();

        }

    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    public final void updateEmptyView() {

        final int n;

        if (selectedFolder != null){
            n = trackAdapter != null ? trackAdapter.getItemCount() : 0;
        } else {
            n = folderAdapter != null ? folderAdapter.getItemCount() : 0;
        }

        // Check if the shown list is empty and update visibility accordingly
        if (n == 0){
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
        }

    }

    public final void setupRecyclerView() {
        // Find the RecyclerView in the layout using its ID
        RecyclerView recyclerView = rootView.findViewById(ViewIds.audio_folder_recyclerview);

        // Disable change animations for the RecyclerView
        SimpleItemAnimator itemAnimator = (SimpleItemAnimator) recyclerView.getItemAnimator();
        itemAnimator.setSupportsChangeAnimations(false);

        // Initialize the folder adapter if it's null
        if (folderAdapter == null) {
            // Folders are read from mediaQuery rather than from the host, so mediaQuery must be
            // set before this runs.
            folderAdapter = new FolderAdapter(mediaQuery);
        }

        // Sets the click listener again on each setup; it is the same instance every time.
        folderAdapter.setFolderClickListener(this);

        // Show empty view if there are no folders
        if (folderAdapter.getItemCount() == 0){
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
        }

        // Set the folder adapter as the adapter for the RecyclerView
        recyclerView.setAdapter(folderAdapter);

        // Set the appropriate layout manager based on the screen size (grid for large screens)
        if (getResources().getBoolean(ResourceIds.is_large_screen)) {
            recyclerView.setLayoutManager(new FixedGridLayoutManager(getContext(), 2));
        } else {
            recyclerView.setLayoutManager(new FixedLinearLayoutManager(getContext()));
        }

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The hosting activity provides the tabs and the search
        tabHost = (AudioPickerHost) getActivity();

        host = (AudioPickerDataProvider) getActivity();


        setupRecyclerView();

        // The folders follow the gallery's list: a cleared filter's query ends after back's rebuild.
        mediaQuery.getAudioList().observe(getViewLifecycleOwner(), list -> { folderAdapter.buildFolderList(); folderAdapter.notifyDataSetChanged(); });

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView = inflater.inflate(LayoutRes.apick_fragment_audio_folder, container, false);

        emptyView = rootView.findViewById(ViewIds.noItem);

        // Return the inflated root view
        return rootView;

    }

    @Override
    public void onDetach() {
        super.onDetach();

        host = null;

    }

    // Lifecycle method called when the fragment is paused
    @Override
    public void onPause() {
        super.onPause();

        // Unregister the track adapter as a listener for audio player events
        if (trackAdapter != null) {
            SimpleAudioPlayer.getInstance().removeListener(trackAdapter);
        }

        // Stop receiving search queries and tab events from the activity
        if (host != null) {
            host.removeSearchListener(this);
        }

        if (tabHost != null) {
            tabHost.removeTabSelectedListener(this);
        }

    }

    // Listener triggered when the text in the search field changes
    @Override
    public void onQueryTextChange(String query) {

        if (isRemoving() || isDetached()) return;

        if (selectedFolder != null){

            if (query == null || query.trim().isEmpty()) {
                mediaQuery.setFilter(new AudioQueryFilter.Builder().setFolder(selectedFolder).build());
            } else{
                // Filter the tracks by the query text
                AudioQueryFilter filter = new AudioQueryFilter.Builder()
                        .setFolder(selectedFolder)
                        .setTitle(query)
                        .build();
                mediaQuery.setFilter(filter);
            }

            if (trackAdapter != null) trackAdapter.notifyDataSetChanged();

        } else if (folderAdapter != null) {

            if (query == null || query.trim().isEmpty()) {

                folderAdapter.reloadFolders(getContext());

            } else {

                folderAdapter.applyFilter(getContext(), query);

            }

            updateEmptyView();

        }

    }

    @Override
    public void onResume() {

        super.onResume();

        // Register the track adapter as a listener for audio player events
        if (trackAdapter != null) {
            SimpleAudioPlayer.getInstance().addListener(trackAdapter);
        }

        // Receive search queries from the activity
        if (host != null) {
            host.addSearchListener(this);
        }

        if (getView() == null) {
            return;
        }

        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (event.getAction() == KeyEvent.ACTION_UP) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        return handleBack();
                    }
                }
                return false;
            }
        });

        if (tabHost != null) {
            tabHost.addTabSelectedListener(this);
        }

    }

    @Override
    public void onStart(){

        super.onStart();

    }

    public boolean handleBack(){

        if (selectedFolder != null){

            // Removes the folder filter before the lists rebuild, so mediaQuery covers all tracks
            // again.
            mediaQuery.clearFilter();
            // Assumes folderAdapter exists, which holds once setupRecyclerView has run.
            folderAdapter.reloadFolders(getContext());
            setupRecyclerView();
            if (trackAdapter != null) {
                trackAdapter.stopAndReset();
                trackAdapter.notifyDataSetChanged();
            }
            // Reset last so the steps above still see the track view as active.
            selectedFolder = null;

            return true;

        } else {

            return false;

        }

    }


    public final void showFolder(String folder) {

        // A null folder still switches to the track view, but it leaves selectedFolder null, so
        // search and back act as if the folder list were showing.
        selectedFolder = folder;
        AudioQueryFilter filter = new AudioQueryFilter.Builder()
                .setFolder(folder)
                .build();

        mediaQuery.setFilter(filter);

        RecyclerView recyclerView = rootView.findViewById(ViewIds.audio_folder_recyclerview);

        // Initialize the track adapter if it's null
        if (trackAdapter == null) {
            trackAdapter = new AudioListAdapter(getActivity(), getViewLifecycleOwner(), tabHost, mediaQuery, sortOrder, mediaStore);
            // Register the track adapter as a listener for audio player events
            SimpleAudioPlayer.getInstance().addListener(trackAdapter);
            // The empty text follows the tracks when their list arrives, after the adapter has it.
            mediaQuery.getAudioList().observe(getViewLifecycleOwner(), list -> updateEmptyView());
        }

        // The host activity must implement AudioSelectionListener.
        trackAdapter.setSelectionListener((AudioListAdapter.AudioSelectionListener) getActivity());

        // Show the tracks of the selected folder
        recyclerView.setAdapter(trackAdapter);

        // Set the appropriate layout manager based on the screen size (grid for large screens)
        if (getResources().getBoolean(ResourceIds.is_large_screen)) {
            recyclerView.setLayoutManager(new FixedGridLayoutManager(getContext(), 2));
        } else {
            recyclerView.setLayoutManager(new FixedLinearLayoutManager(getContext()));
        }

    }

}
