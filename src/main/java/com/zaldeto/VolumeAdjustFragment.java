/*
 * Shows a volume slider and mute/unmute buttons for whichever clip the player is on, writing
 * changes straight into that clip's volume and refreshing the viewer. setupViews snapshots every
 * clip's volume. It then observes the player's playback data, so each clip change updates
 * currentSource and redraws the controls. ensureAudioReady decides whether the clip has audio,
 * loading metadata asynchronously when neither AV info nor metadata is present. cancelFragment
 * writes the snapshot back, while applyFragment keeps the edited volumes.
 */
package com.zaldeto;

import android.content.Context;
import android.media.audiofx.AudioEffect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import effects.AudioEffectSupport;
import com.core.media.video.data.ILinkedVideoSource;
import com.core.media.video.data.IVideoSource;
import com.core.media.video.info.VideoMetaData;
import com.gui.audio.AudioVolumeAdjusterView;
import com.lormelix.EditorScreen;
import app.videoeditor.binding.VolumeAdjustFragmentBinding;
import effects.FilterFactory;
import video.filter.VideoFilter;
import app.core.Logger;
import videoinfo.MetadataLoader;
import videoinfo.VideoInfoProvider;
import app.player.helpers.VideoPlaylist;
import app.audioeffect.AudioLevelEffect;

import java.util.ArrayList;
import java.util.List;

public class VolumeAdjustFragment extends HiltVideoEditorSubFragment {
    public VolumeAdjustFragmentBinding binding;
    public VideoPlaylist sourceRepository;
    public IVideoSource currentSource = null;
    /**
     * Volume per clip, indexed like the editor's source list at the time of the last saveVolumes
     * call.
     */
    public List savedVolumes;
    public VideoInfoProvider audioInfoViewModel;
    public MetadataLoader audioInfoLoader;
    public FilterFactory audioTrackRouter;
    public VideoFilter volumePresenter;

    public VolumeAdjustFragment() {
        savedVolumes = new ArrayList<>();
    }

    public static VolumeAdjustFragment newInstance() {
        VolumeAdjustFragment fragment = new VolumeAdjustFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Returns false when there is no clip, or when known info shows no audio. Otherwise it returns
     * true, even while metadata is still loading, in which case the observer may later switch to
     * the no-audio state.
     */
    public final boolean ensureAudioReady() {
        if (currentSource == null) {
            return false;
        }
        if ((currentSource.hasAvInfo() || currentSource.hasMetaData()) && !currentSource.containsAudio()) {
            showNoAudioState();
            return false;
        }
        // A load starts only when neither AV info nor metadata is known; it is tied to the view
        // lifecycle, so it stops with the view.
        if (!currentSource.hasAvInfo() && !currentSource.hasMetaData()) {
            audioInfoLoader.loadForSource(currentSource).observe(getViewLifecycleOwner(),
                metaData -> {
                    VideoMetaData metadata = (VideoMetaData) metaData;
                    onAudioMetaDataLoaded(metadata);
                });
        }
        return true;
    }

    private void onAudioMetaDataLoaded(VideoMetaData metaData) {
        if (!metaData.hasAudio()) {
            showNoAudioState();
        }
    }

    public final void showNoAudioState() {
        Toast.makeText(getContext(), StringResourceIds.VIDEO_NOT_CONTAIN_AUDIO, Toast.LENGTH_LONG).show();
        // Both buttons are disabled and the slider is hidden, so the user cannot change a silent
        // clip's volume.
        binding.audioMuteButton.setSelected(true);
        binding.audioTuneButton.setSelected(false);
        binding.audioMuteButton.setEnabled(false);
        binding.audioTuneButton.setEnabled(false);
        binding.toolboxVideoSoundVolumeAdjuster.setVisibility(View.INVISIBLE);
    }

    public final void refreshVolumeView() {
        if (ensureAudioReady()) {
            // Runs only when ensureAudioReady returned true, so currentSource is non-null here.
            updateMuteState();
            binding.toolboxVideoSoundVolumeAdjuster.setVolume(currentSource.getVolume());
        }
    }

    public final void restoreVolumes() {
        ILinkedVideoSource sources = videoEditor2.getVideoSource();
        // Expects savedVolumes to hold at least one entry per current clip; clip i gets entry i
        // back.
        for (int i = 0; i < sources.size(); i++) {
            sources.get(i).setVolume((float)savedVolumes.get(i));
        }
    }

    /**
     * Clears and refills the list, so after each call the indices start at this call's first
     * clip.
     */
    public final void saveVolumes() {
        ILinkedVideoSource sources = videoEditor2.getVideoSource();
        savedVolumes.clear();
        for (int i = 0; i < sources.size(); i++) {
            savedVolumes.add(sources.get(i).getVolume());
        }
    }

    public final void setupViews(Bundle savedInstanceBundle) {
        bindProgressView(binding.videoThumbProgressView);
        // The snapshot is taken before any listener can change volumes, so cancel restores the
        // state the screen opened with.
        saveVolumes();
        binding.videoThumbProgressView.setAddSourceButtonVisibility(View.GONE);
        // Timeline highlighting is skipped for a single clip, as in onTrackChanged.
        if (videoEditor2.getVideoSource().size() > 1) {
            binding.videoThumbProgressView.timelineView.highlightSource(videoEditor2.getPlayerManager().getPlayer().getCurrentIndex());
        }
        videoEditor2.getPlayerManager().getPlayer().getPlaybackLiveData().observe(getViewLifecycleOwner(),
            new androidx.lifecycle.Observer<IVideoSource>() {
                @Override
                public void onChanged(IVideoSource source) {
                    // currentSource follows playback, so later slider and button actions affect
                    // whichever clip is playing.
                    currentSource = source;
                    refreshVolumeView();
                }
            });
        configureControls(videoEditor2.getEditorConfiguration().getRotateFragmentConfig());
        volumePresenter = new AudioLevelEffect(sourceRepository);
        // The slider's effect mode is enabled only on devices that support the loudness-enhancer
        // audio effect.
        binding.toolboxVideoSoundVolumeAdjuster.setEffectEnabled(AudioEffectSupport.isEffectSupported(AudioEffect.EFFECT_TYPE_LOUDNESS_ENHANCER));
        binding.toolboxVideoSoundVolumeAdjuster.setVolumeChangeListener(new AudioVolumeAdjusterView.VolumeChangeListener() {
            @Override
            public void onVolumeChanged(float volume) {
                applyVolume(volume);
            }
        });
        binding.audioMuteButton.setSelected(false);
        binding.audioTuneButton.setSelected(true);
        binding.audioMuteButton.setOnClickListener(this::onMuteClicked);
        binding.audioTuneButton.setOnClickListener(this::onUnmuteClicked);
        configureControls(videoEditor2.getEditorConfiguration().getVolumeAdjustFragmentConfig());
    }

    private void onMuteClicked(View view) {
        // Muting writes volume 0 into the clip, so the earlier level is lost; unmuting sets the
        // volume to 1.0, not back to the previous value.
        binding.audioMuteButton.setSelected(true);
        binding.audioTuneButton.setSelected(false);
        applyVolume(0.0f);
        binding.toolboxVideoSoundVolumeAdjuster.setVisibility(View.INVISIBLE);
    }

    private void onUnmuteClicked(View view) {
        // Acts only from the muted state; a tap while already unmuted changes nothing.
        if (binding.audioMuteButton.isSelected()) {
            binding.audioMuteButton.setSelected(false);
            binding.audioTuneButton.setSelected(true);
            applyVolume(1.0f);
            if (currentSource != null) {
                binding.toolboxVideoSoundVolumeAdjuster.setVolume(currentSource.getVolume());
            }
            binding.toolboxVideoSoundVolumeAdjuster.setVisibility(View.VISIBLE);
        }
    }

    public final void updateMuteState() {
        if (currentSource == null) {
            return;
        }
        // The mute display comes from the clip's own isMuted state rather than from the buttons'
        // last state.
        boolean isMuted = currentSource.isMuted();
        binding.audioMuteButton.setSelected(isMuted);
        binding.audioTuneButton.setSelected(!isMuted);
        binding.toolboxVideoSoundVolumeAdjuster.setVisibility(isMuted ? View.INVISIBLE : View.VISIBLE);
    }

    public final void applyVolume(float volume) {
        if (currentSource != null) {
            // With no current clip the call is ignored; otherwise the viewer refreshes so the new
            // level is heard.
            currentSource.setVolume(volume);
            videoEditor2.getVideoViewer().refresh();
        }
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        setupViews(bundle);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        binding = VolumeAdjustFragmentBinding.inflate(layoutInflater, viewGroup, false);
        rootView = binding.getRoot();
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        videoEditor2.setCurrentScreen(EditorScreen.SCREEN_ADJUST_VOLUME);
    }

    @Override
    public void onTrackChanged(int currentTrackIndex) {
        Logger.logDebug("VideoEditorVolumeAdjust", "onTrackChanged: " + currentTrackIndex);
        // Only the timeline highlight changes here; the playback observer updates currentSource.
        if (videoEditor2.getVideoSource().size() > 1) {
            binding.videoThumbProgressView.timelineView.highlightSource(currentTrackIndex);
        }
    }

    @Override
    public void applyFragment() {
        super.applyFragment();
    }

    @Override
    public void cancelFragment() {
        // Saved volumes are written back before the viewer refresh, so playback uses the original
        // levels.
        restoreVolumes();
        videoEditor2.getVideoViewer().refresh();
        super.cancelFragment();
    }
}
