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
import app.resources13.HiltArtistFragment;
import app.resources13.ArtistList;
import app.resources13.AudioPickerDataProvider;
import app.resources13.AudioPickerHost;
import app.resources13.LayoutRes;
import app.resources13.ResourceIds;
import app.resources13.SearchQueryListener;
import app.resources5.ViewIds;
import app.audio2.SimpleAudioPlayer;
import app.player.helpers.AudioPlaylist;

/**
 * Tab 2 of the picker; works like the album tab but groups tracks by artist.
 */
public class ArtistFragment extends HiltArtistFragment implements ArtistAdapter.ArtistSelectListener, TabLayout.OnTabSelectedListener, SearchQueryListener {

    /**
     * This is always null; onQueryTextChange uses its parameter, which hides this field.
     */
    public final String query = null;
    // Id of the artist whose tracks are shown, or not positive when the artist list is shown
    public long selectedId;
    public AudioGallery mediaQuery;
    public View rootView;
    public TextView emptyView;

    public AudioMetaLoader sortOrder;

    public AudioPlaylist mediaStore;    // Store for managing playlists
    // Adapter for the list of artists
    public ArtistAdapter artistAdapter = null;
    // Adapter for managing and displaying the tracks of the selected artist
    public AudioListAdapter trackAdapter = null;
    public AudioPickerDataProvider host = null;
    public ArtistList artistSource = null;
    public AudioPickerHost tabHost = null;

    @Override
    public void onArtistSelected(long artist) {

        // Showing the tracks first sets selectedId, which moves search onto the track filter.
        showArtist(artist);

        if (host != null) host.setSearchEnabled(false);

        // Clears the artist search so the full list is there on back.
        if (artistSource != null) artistSource.clearFilter(getContext());

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {

        if (isDetached()) return;

        // Only tab position 2 rebuilds the artist list.
        if (tab.getPosition() == 2) {

            setupRecyclerView();

        }

    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    public final void updateEmptyView() {

        final int n;

        if (selectedId > 0){
            n = trackAdapter != null ? trackAdapter.getItemCount() : 0;
        } else {
            n = artistAdapter != null ? artistAdapter.getItemCount() : 0;
        }

        // Check if the shown list is empty and update visibility accordingly
        if (n == 0){
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
        }

    }

    /**
     * Requires host to be non-null; it is set in onActivityCreated and cleared in onDetach.
     */
    public final void setupRecyclerView() {
        // Find the RecyclerView in the layout using its ID
        RecyclerView recyclerView = rootView.findViewById(ViewIds.audio_artist_recylerview);

        // Disable change animations for the RecyclerView
        SimpleItemAnimator itemAnimator = (SimpleItemAnimator) recyclerView.getItemAnimator();
        // Turning off change animations avoids row flicker on notifyDataSetChanged; the cast
        // assumes the default animator.
        itemAnimator.setSupportsChangeAnimations(false);

        artistSource = host.getArtistList();

        // Show empty view if there are no artists
        if (artistSource.getCount() == 0){
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
        }

        // Initialize the artist adapter if it's null
        if (artistAdapter == null) {
            // Built once, so it keeps the first ArtistSource even if a later call returns a new
            // one.
            artistAdapter = new ArtistAdapter(artistSource);
        }

        artistAdapter.setListener(this);

        // Set the artist adapter as the adapter for the RecyclerView
        recyclerView.setAdapter(artistAdapter);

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

        // The hosting activity provides the artist data and the tabs
        host = (AudioPickerDataProvider) getActivity();

        // Runs before tabHost is assigned; only host is used by setup.
        setupRecyclerView();

        tabHost = (AudioPickerHost) getActivity();


    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView = inflater.inflate(LayoutRes.apick_fragment_audio_artist, container, false);

        emptyView = rootView.findViewById(ViewIds.noItem);

        // Return the inflated root view
        return rootView;

    }

    @Override
    public void onDetach() {
        super.onDetach();

        // tabHost is not cleared, so onPause still reaches the activity's tab listeners.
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

        if (selectedId > 0){

            // A blank query shows all of this artist's tracks again.
            if (query == null || query.trim().isEmpty()) {
                mediaQuery.setFilter(new AudioQueryFilter.Builder().setArtistId(selectedId).build());
            } else{
                // Filter the tracks by the query text
                AudioQueryFilter filter = new AudioQueryFilter.Builder()
                        .setArtistId(selectedId)
                        .setTitle(query)
                        .build();
                mediaQuery.setFilter(filter);
            }

            if (trackAdapter != null) trackAdapter.notifyDataSetChanged();

        } else {

            if (artistSource != null) {

                if (query == null || query.trim().isEmpty()) {

                    artistSource.clearFilter(getContext());

                } else {

                    // Filters the artist source in place; the adapter reads counts from it after
                    // the notify below.
                    artistSource.applyFilter(getContext(), query);

                }

                if (artistAdapter != null) artistAdapter.notifyDataSetChanged();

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

        // Focus is needed so this view receives the back key through the listener below.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (event.getAction() == KeyEvent.ACTION_UP) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        // Returning true consumes back only while tracks are on screen; from the
                        // artist list it passes through.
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

            // The artist list is restored, with every track again, before selectedId is reset to -1.
            mediaQuery.clearFilter();
            setupRecyclerView();
            selectedId = -1;
            return true;

        } else {

            return false;

        }

    }

    public final void showArtist(long artistId) {

        selectedId = artistId;
        AudioQueryFilter filter = new AudioQueryFilter.Builder()
                .setArtistId(artistId)
                .build();

        mediaQuery.setFilter(filter);


        RecyclerView recyclerView = rootView.findViewById(ViewIds.audio_artist_recylerview);

        if (trackAdapter == null) {
            // Created once and then reused for every artist that is picked.
            trackAdapter = new AudioListAdapter(getActivity(), getViewLifecycleOwner(), tabHost, mediaQuery, sortOrder, mediaStore);
            SimpleAudioPlayer.getInstance().addListener(trackAdapter);
            // The empty text follows the tracks when their list arrives, after the adapter has it.
            mediaQuery.getAudioList().observe(getViewLifecycleOwner(), list -> updateEmptyView());
        }

        // Stops playback from the previous artist's tracks before the list is replaced.
        trackAdapter.stopAndReset();

        trackAdapter.setSelectionListener((AudioListAdapter.AudioSelectionListener) getActivity());

        // Show the tracks of the selected artist
        recyclerView.setAdapter(trackAdapter);

        // Set the appropriate layout manager based on the screen size (grid for large screens)
        if (getResources().getBoolean(ResourceIds.is_large_screen)) {
            recyclerView.setLayoutManager(new FixedGridLayoutManager(getContext(), 2));
        } else {
            recyclerView.setLayoutManager(new FixedLinearLayoutManager(getContext()));
        }

    }

}
