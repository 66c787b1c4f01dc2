/*
 * Hosts the audio track list: builds the list adapter with injected gallery and loaders, shows an
 * empty message whenever the gallery has no tracks, and filters the gallery by title as the search
 * text changes. onCreateView inflates the layout and must run before setupList, which
 * onActivityCreated calls. The adapter listens to the shared player and to search only between
 * onResume and onPause, and playback is stopped and reset in onStop. The hosting activity is cast
 * to a host, a selection listener and a data provider, so it must implement all three.
 */
package com.evmera;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import app.audio.gallery.AudioGallery;
import app.player.helpers.AudioPlaylist;
import app.audio.AudioMetaLoader;
import app.audio2.SimpleAudioPlayer;
import app.resources13.AudioPickerHost;
import app.resources13.AudioPickerDataProvider;
import app.resources13.SearchQueryListener;
import app.audio.AudioQueryFilter;
import app.resources13.HiltAudioPickerFragment;
import app.resources13.LayoutRes;
import app.resources13.ResourceIds;
import app.resources13.ResourceIds2;

import com.gui.recyclerview.FixedGridLayoutManager;
import com.gui.recyclerview.FixedLinearLayoutManager;

import javax.inject.Inject;

public class AudioPickerFragment extends HiltAudioPickerFragment implements SearchQueryListener {

    @Inject
    public AudioGallery repository;
    private AudioListAdapter adapter;
    @Inject
    public AudioMetaLoader metadataLoader;
    @Inject
    public AudioPlaylist durationResolver;

    private TextView emptyView;
    private View rootView;

    public AudioPickerFragment() {
        super();
    }

    public void setupList() {

        RecyclerView recyclerView = rootView.findViewById(ResourceIds2.music_picker_recylerview);

        SimpleItemAnimator anim = (SimpleItemAnimator) recyclerView.getItemAnimator();
        // Change animations are turned off, so the frequent per-row redraws during playback do not
        // animate.
        anim.setSupportsChangeAnimations(false);

        // Throws ClassCastException if the activity does not implement AudioPickerHost.
        AudioPickerHost host = (AudioPickerHost) getActivity();
        host.getConfig();

        adapter = new AudioListAdapter(getActivity(), getViewLifecycleOwner(), host,
                repository, metadataLoader, durationResolver);

        adapter.setSelectionListener((AudioListAdapter.AudioSelectionListener)getActivity());

        // The empty view is set from the count at setup time, then follows the list (a search may
        // leave no track).
        if (repository.getCount() == 0) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
        }
        // Observed with the view's lifecycle, so the empty view follows each list change only
        // while the view exists.
        repository.getAudioList().observe(getViewLifecycleOwner(), list -> emptyView.setVisibility(repository.getCount() == 0 ? View.VISIBLE : View.GONE));

        recyclerView.setAdapter(adapter);

        // Large screens show two columns; others a single list.
        if (getResources().getBoolean(ResourceIds.is_large_screen)) {
            recyclerView.setLayoutManager(new FixedGridLayoutManager(getContext(), 2));
        }
        else {
            recyclerView.setLayoutManager(new FixedLinearLayoutManager(getContext()));
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setupList();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        rootView = inflater.inflate(LayoutRes.apick_fragment_audio_track, container, false);
        emptyView = (TextView) rootView.findViewById(ResourceIds2.noItem);

        if (savedInstanceState == null) {
            this.getArguments();
        }


        return rootView;
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Adapter and fragment stop receiving player and search events once the fragment is
        // paused.
        SimpleAudioPlayer.getInstance().removeListener(adapter);
        ((AudioPickerDataProvider) getActivity()).removeSearchListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        SimpleAudioPlayer.getInstance().addListener(adapter);
        ((AudioPickerDataProvider) getActivity()).addSearchListener(this);
    }

    /** The search filters the tracks by title, as the other tabs filter theirs. */
    @Override
    public void onQueryTextChange(String query) {
        // Blank text, even spaces only, removes the filter so all tracks show again.
        if (query == null || query.trim().isEmpty()) {
            repository.clearFilter();
        } else {
            repository.setFilter(new AudioQueryFilter.Builder().setTitle(query).build());
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Releases the shared player and resets row states whenever the fragment leaves the
        // screen.
        adapter.stopAndReset();
    }

}
