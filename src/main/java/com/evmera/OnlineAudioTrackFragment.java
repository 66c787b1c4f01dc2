/*
 * Hosts one tab of online songs: newInstance stores the tab key and picker config as arguments,
 * onCreateView inflates the layout, and onActivityCreated calls setupRecyclerView, which builds
 * the adapter once and shows a loading spinner until the adapter calls hideLoadingProgress. While
 * resumed, the adapter is registered as a SimpleAudioPlayer listener and removed again in onPause.
 * onDestroyView detaches the adapter from the RecyclerView, while onDestroy releases it; the
 * adapter itself outlives view recreation.
 */
package com.evmera;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.evmera.models.AudioPickerConfig;
import com.gui.recyclerview.FixedGridLayoutManager;
import com.gui.recyclerview.FixedLinearLayoutManager;

import java.util.ArrayList;

import app.audio.AudioInfoProvider;
import app.core.Logger;
import app.audio2.SimpleAudioPlayer;
import premium.PremiumRouter;
import app.resources13.AudioPickerHost;
import app.resources13.HiltOnlineAudioTrackFragment;
import app.resources13.LayoutRes;
import app.resources13.OnlineSongPlayer;
import app.resources13.ResourceIds;
import app.resources13.ResourceIds2;

public class OnlineAudioTrackFragment extends HiltOnlineAudioTrackFragment implements OnlineAudioAdapter.LoadingListener {

    private String sourceKey;
    private AudioPickerConfig config;
    private View rootView;

    private OnlineAudioAdapter adapter = null;
    /**
     * These four collaborators are read only when the adapter is built, so they must be set before
     * setupRecyclerView first runs.
     */
    public FolderSource songProvider;
    public OnlineSongPlayer selectionHandler;
    public AudioInfoProvider metadataReader;
    public PremiumRouter actionHandler;

    private final ArrayList items = new ArrayList();

    /**
     * The argument keys must match those read in setupRecyclerView.
     */
    public static OnlineAudioTrackFragment newInstance(String param1, AudioPickerConfig audioPickerConfig) {
        OnlineAudioTrackFragment trackFragment = new OnlineAudioTrackFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("AudioPickerConfig", audioPickerConfig);
        bundle.putString("param1", param1);
        trackFragment.setArguments(bundle);
        return trackFragment;
    }

    /**
     * Needs rootView, so it only works after onCreateView.
     */
    public void hideLoadingProgress() {
        rootView.findViewById(ResourceIds2.online_audio_list_loading_progress).setVisibility(View.GONE);
    }

    /**
     * Change animations are off so the frequent notifyItemChanged calls from progress updates
     * redraw rows without a crossfade. The host activity must implement AudioPickerHost and
     * AudioListAdapter.AudioSelectionListener, or the casts throw. The adapter and the first load
     * happen only when no adapter exists yet, so a recreated view reuses the loaded list. Large
     * screens get a two-column grid.
     */
    public void setupRecyclerView() {
        RecyclerView recyclerView = (RecyclerView) rootView.findViewById(ResourceIds2.online_audio_recyclerview);
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);

        if (getArguments() != null) {
            sourceKey = getArguments().getString("param1");
            config = getArguments().getParcelable("AudioPickerConfig");
        }

        if (adapter == null) {
            FragmentActivity activity = getActivity();
            AudioPickerHost actionsCallback = (AudioPickerHost) activity;
            adapter = new OnlineAudioAdapter(sourceKey, activity, actionsCallback, selectionHandler, config, songProvider, metadataReader, actionHandler);
            adapter.setLoadingListener(this);
            adapter.setPickerListener((AudioListAdapter.AudioSelectionListener) activity);
            rootView.findViewById(ResourceIds2.online_audio_list_loading_progress).setVisibility(View.VISIBLE);
            adapter.loadSongs();
        }

        recyclerView.setAdapter(adapter);

        if (getResources().getBoolean(ResourceIds.is_large_screen)) {
            FixedGridLayoutManager gridLayoutManager = new FixedGridLayoutManager(getContext(), 2);
            recyclerView.setLayoutManager(gridLayoutManager);
        } else {
            FixedLinearLayoutManager linearLayoutManager = new FixedLinearLayoutManager(getContext());
            recyclerView.setLayoutManager(linearLayoutManager);
        }
    }

    /** Lists the songs again, once the song catalogue has loaded. */
    public void reloadSongs() {
        // Does nothing before setupRecyclerView has built the adapter.
        if (adapter != null) {
            adapter.loadSongs();
        }
    }

    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Logger.debug("OnlineAudioTrackFragment.onActivityCreated");
        // Runs after onCreateView, so rootView is already set.
        setupRecyclerView();
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        rootView = layoutInflater.inflate(LayoutRes.apick_fragment_online_audio_track, viewGroup, false);
        return rootView;
    }

    public void onDestroy() {
        super.onDestroy();
        OnlineAudioAdapter onlineAudioAdapter = adapter;
        if (onlineAudioAdapter != null) {
            // Release happens only here, not in onDestroyView, because the adapter survives view
            // recreation.
            onlineAudioAdapter.release();
        }
    }

    public void onDestroyView() {
        try {
            RecyclerView recyclerView = rootView.findViewById(ResourceIds2.online_audio_recyclerview);
            if (recyclerView != null) {
                // Detaching lets the old view hierarchy go while the adapter lives on; any error
                // is only logged so teardown continues to super.onDestroyView.
                recyclerView.setAdapter(null);
            }
        } catch (Throwable th) {
            Logger.logError("OnlineAudio", "onDestroyView: " + th);
        }
        super.onDestroyView();
    }

    public void onDetach() {
        super.onDetach();
        Logger.debug("OnlineAudioTrackFragment.onDetach");
    }

    public void onPause() {
        super.onPause();
        OnlineAudioAdapter onlineAudioAdapter = adapter;
        if (onlineAudioAdapter != null) {
            // Stops player callbacks from redrawing rows while the fragment is not in the
            // foreground.
            SimpleAudioPlayer.getInstance().removeListener(onlineAudioAdapter);
        }
    }

    public void onResume() {
        super.onResume();
        OnlineAudioAdapter onlineAudioAdapter = adapter;
        if (onlineAudioAdapter != null) {
            // Resumes player callbacks, so row state catches up on the next state change.
            SimpleAudioPlayer.getInstance().addListener(onlineAudioAdapter);
        }
    }

    public void onStart() {
        super.onStart();
    }

    public void onStop() {
        super.onStop();
    }
}
