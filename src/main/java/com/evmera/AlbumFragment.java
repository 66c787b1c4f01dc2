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
import app.core.Logger;
import app.audio.gallery.AudioGallery;
import app.resources13.HiltAlbumFragment;
import app.resources13.AlbumList;
import app.resources13.AudioPickerDataProvider;
import app.resources13.AudioPickerHost;
import app.resources13.LayoutRes;
import app.resources13.ResourceIds;
import app.resources13.SearchQueryListener;
import app.resources5.ViewIds;
import app.audio2.SimpleAudioPlayer;
import app.player.helpers.AudioPlaylist;

/**
 * Tab 1 of the picker; shows either the album list or, once an album is picked, that album's
 * tracks in the same RecyclerView.
 */
public class AlbumFragment extends HiltAlbumFragment implements AlbumAdapter.AlbumClickListener, TabLayout.OnTabSelectedListener, SearchQueryListener {

    // Id of the album whose tracks are shown, or not positive when the album list is shown
    public long selectedId;
    public AudioGallery mediaQuery;
    public View rootView;
    public TextView emptyView;
    public AudioMetaLoader sortOrder;

    public AudioPlaylist mediaStore;    // Store for managing playlists
    // Adapter for the list of albums
    public AlbumAdapter albumAdapter = null;
    // Adapter for managing and displaying the tracks of the selected album
    public AudioListAdapter trackAdapter = null;
    // Source of the album list
    public AlbumList albumSource = null;
    public AudioPickerDataProvider albumHost = null;
    public AudioPickerHost tabHost = null;

    @Override
    public void onAlbumClick(long album) {
        // Switch to the track list first; after that, selectedId is positive and search filters
        // the tracks instead of the albums.
        showAlbum(album);

        if (albumHost != null) albumHost.setSearchEnabled(false);

        // Resets any album search filter so the full list is there when back returns to it.
        if (albumSource != null) albumSource.clearFilter(getContext());
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {

        if (isDetached()) return;

        // Only the album tab rebuilds this list; every other tab position is ignored.
        if (tab.getPosition() == 1) {

            if (selectedId > 0) {
                showAlbum(selectedId);
            } else {
                setupRecyclerView();
            }

        }

    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    public final void updateEmptyView() {

        final int n;

        // Picks the adapter whose count matches the list now on screen, based on selectedId.
        if (selectedId > 0){
            n = trackAdapter != null ? trackAdapter.getItemCount() : 0;
        } else {
            n = albumAdapter != null ? albumAdapter.getItemCount() : 0;
        }

        // Check if the shown list is empty and update visibility accordingly
        if (n == 0){
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
        }

    }

    /**
     * Puts the album list back into the RecyclerView. albumHost must already be set, so this
     * cannot run before onActivityCreated or after onDetach.
     */
    public final void setupRecyclerView() {
        // Find the RecyclerView in the layout using its ID
        RecyclerView recyclerView = rootView.findViewById(ViewIds.audio_album_recyclerview);

        // Disable change animations for the RecyclerView
        SimpleItemAnimator itemAnimator = (SimpleItemAnimator) recyclerView.getItemAnimator();
        // Assumes the default item animator is a SimpleItemAnimator; a different animator would
        // make this cast fail.
        itemAnimator.setSupportsChangeAnimations(false);

        albumSource = albumHost.getAlbumList();

        // Show empty view if there are no albums
        if (albumSource.getCount() == 0) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
        }

        // Initialize the album adapter if it's null
        if (albumAdapter == null) {
            // The adapter is created once and keeps the first source it was given, even when a
            // later call gets a new albumSource from the host.
            albumAdapter = new AlbumAdapter(albumSource);
        }

        albumAdapter.setOnAlbumClickListener(this);


        // Set the album adapter as the adapter for the RecyclerView
        recyclerView.setAdapter(albumAdapter);

        // Set the appropriate layout manager based on the screen size (grid for large screens)
        if (getResources().getBoolean(ResourceIds.is_large_screen)) {
            // Creates a new layout manager on every call, so the scroll position is not kept when
            // the list and tracks swap.
            recyclerView.setLayoutManager(new FixedGridLayoutManager(getContext(), 2));
        } else {
            recyclerView.setLayoutManager(new FixedLinearLayoutManager(getContext()));
        }

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {

        Logger.debug("AudioAlbumFragment.onActivityCreated");

        super.onActivityCreated(savedInstanceState);

        // The hosting activity provides the tabs and the album data
        tabHost = (AudioPickerHost) getActivity();

        // Both casts require the host activity to implement AudioPickerHost and
        // AudioPickerDataProvider, or a ClassCastException is thrown.
        albumHost = (AudioPickerDataProvider) getActivity();

        // Runs here rather than in onCreateView because it needs albumHost.
        setupRecyclerView();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView = inflater.inflate(LayoutRes.apick_fragment_audio_album, container, false);

        emptyView = rootView.findViewById(ViewIds.noItem);

        // Return the inflated root view
        return rootView;

    }

    @Override
    public void onDestroyView() {

        super.onDestroyView();

        // Clears any search filter so the album source is complete the next time the view is
        // created.
        if (albumSource != null) albumSource.clearFilter(getContext());

    }

    @Override
    public void onDetach() {
        super.onDetach();

        // Later setup and search calls check for null, but setupRecyclerView does not.
        albumHost = null;

    }

    // Lifecycle method called when the fragment is paused
    @Override
    public void onPause() {
        Logger.debug("AudioAlbumFragment.onPause");

        super.onPause();

        // Unregister the track adapter as a listener for audio player events
        if (trackAdapter != null) {
            // Registration is paired with onResume, so the adapter gets player events only while
            // the fragment is resumed.
            SimpleAudioPlayer.getInstance().removeListener(trackAdapter);
        }

        // Stop receiving search queries and tab events from the activity
        if (albumHost != null) {
            albumHost.removeSearchListener(this);
        }

        if (tabHost != null) {
            tabHost.removeTabSelectedListener(this);
        }
    }

    // Listener triggered when the text in the search field changes
    @Override
    public void onQueryTextChange(String query) {

        // A fragment that is leaving may still get queries before onPause unregisters it.
        if (isRemoving() || isDetached()) return;

        if (selectedId > 0){

            // A blank query shows all of this album's tracks again.
            if (query == null || query.trim().isEmpty()) {
                mediaQuery.setFilter(new AudioQueryFilter.Builder().setAlbumId(selectedId).build());
            } else{
                // Filter the tracks by the query text
                AudioQueryFilter filter = new AudioQueryFilter.Builder()
                        .setAlbumId(selectedId)
                        .setTitle(query)
                        .build();
                mediaQuery.setFilter(filter);
            }

            if (trackAdapter != null) trackAdapter.notifyDataSetChanged();

        } else {

            if (albumSource != null) {

                if (query == null || query.trim().isEmpty()) {

                    // A blank query reloads the full list instead of filtering with an empty
                    // string.
                    albumSource.clearFilter(getContext());

                } else {

                    albumSource.applyFilter(getContext(), query);

                }

                if (albumAdapter != null) albumAdapter.notifyDataSetChanged();

            }

            updateEmptyView();

        }

    }

    @Override
    public void onResume() {

        Logger.debug("AudioAlbumFragment.onResume");

        super.onResume();

        // Register the track adapter as a listener for audio player events
        if (trackAdapter != null) {
            SimpleAudioPlayer.getInstance().addListener(trackAdapter);
        }

        // Receive search queries from the activity
        if (albumHost != null) {
            albumHost.addSearchListener(this);
        }

        // Listener registration above does not need the view, so it still runs when there is no
        // view.
        if (getView() == null) {
            return;
        }

        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Handles back only on key up, so the key down event does not trigger it a second
                // time.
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

    public boolean handleBack(){

        if (selectedId > 0) {

            // Stop any ongoing audio and reset its state in the UI
            if (trackAdapter != null) {
                trackAdapter.stopAndReset();
            }

            // The list is restored, with every track again, before selectedId is reset;
            // updateEmptyView and the search branch depend on selectedId.
            mediaQuery.clearFilter();
            setupRecyclerView();
            selectedId = -1;
            return true;

        } else {

            return false;

        }

    }

    public final void showAlbum(long albumId) {

        // Setting this first sends later search queries to the track branch.
        selectedId = albumId;
        AudioQueryFilter filter = new AudioQueryFilter.Builder()
                .setAlbumId(albumId)
                .build();

        mediaQuery.setFilter(filter);


        RecyclerView recyclerView = rootView.findViewById(ViewIds.audio_album_recyclerview);

        if (trackAdapter == null) {

            // Created lazily on the first album pick and reused after that; the constructor
            // registers it with the player once, and onResume and onPause keep that registration
            // balanced.
            trackAdapter = new AudioListAdapter(getActivity(), getViewLifecycleOwner(), tabHost, mediaQuery, sortOrder, mediaStore);

            SimpleAudioPlayer.getInstance().addListener(trackAdapter);
            // The empty text follows the tracks when their list arrives, after the adapter has it.
            mediaQuery.getAudioList().observe(getViewLifecycleOwner(), list -> updateEmptyView());

        }

        // Requires the activity to implement AudioSelectionListener, or a ClassCastException is
        // thrown.
        trackAdapter.setSelectionListener((AudioListAdapter.AudioSelectionListener) getActivity());

        // Show the tracks of the selected album
        recyclerView.setAdapter(trackAdapter);

        // Set the appropriate layout manager based on the screen size (grid for large screens)
        if (getResources().getBoolean(ResourceIds.is_large_screen)) {
            recyclerView.setLayoutManager(new FixedGridLayoutManager(getContext(), 2));
        } else {
            recyclerView.setLayoutManager(new FixedLinearLayoutManager(getContext()));
        }

    }

}
