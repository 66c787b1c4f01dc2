/*
 * Lets the user set the audio volume of the editor's video sources, either for the source now
 * playing or for all sources at once. When the activity is created, setupViews reads the next
 * screen, source index and linked time from saved state or the creation arguments. It clones every
 * source into linkedSources and wires the volume adjuster to write new volumes straight into the
 * editor's live sources. The fragment is registered as a player listener until onDestroyView, so
 * the adjuster follows playback as it moves between tracks. cancelFragment restores each volume
 * from the clones by position.
 */
package com.zaldeto;

import android.content.Context;
import android.media.audiofx.AudioEffect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import app.core.Logger;
import effects.AudioEffectSupport;
import app.video.gallery.VideoSourceFactory;
import com.core.media.video.data.ILinkedVideoSource;
import com.core.media.video.data.IVideoSource;
import com.gui.audio.AudioVolumeAdjusterView;
import com.lormelix.EditorScreen;
import editor.PlayerListener;

public class MusicVideoSoundSettingsFragment extends HiltMusicVideoSoundSettingsFragment implements PlayerListener {

    public CheckBox applyAllCheckBox = null;
    public AudioVolumeAdjusterView volumeAdjuster;
    public VideoSourceFactory sourceManager;
    public boolean volumeChanged = false;
    public ILinkedVideoSource linkedSources = null;

    public MusicVideoSoundSettingsFragment() {
        super();
    }

    /**
     * An index outside the source list, including a negative one, falls back to the first source.
     */
    private IVideoSource findCurrentSource() {
        int currentIndex = videoEditor.getVideoViewer().getCurrentSourceIndex();
        ILinkedVideoSource sourceList = videoEditor.getVideoSource();
        if (currentIndex >= 0 && currentIndex < sourceList.size()) {
            return sourceList.get(currentIndex);
        } else {
            return sourceList.get(0);
        }
    }

    /**
     * Stores the three values under the same keys that setupViews reads back; nextScreen must be
     * an EditorScreen ordinal, because it is turned back into a screen with fromIndex.
     */
    public static MusicVideoSoundSettingsFragment newInstance(int currentSourceIndex, long currentLinkedTimeUs, int nextScreen) {
        MusicVideoSoundSettingsFragment fragment = new MusicVideoSoundSettingsFragment();
        Bundle args = new Bundle();
        args.putInt("currentSourceIndex", currentSourceIndex);
        args.putLong("currentLinkedTimeUs", currentLinkedTimeUs);
        args.putInt("nextScreen", nextScreen);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedState) {
        // rootView must be set here, because setupViews runs later from onActivityCreated and
        // looks up its views through it.
        return rootView = inflater.inflate(LayoutRes.video_editor_music_video_sound_settings_fragment, container, false);
    }

    private void setupViews(Bundle args) {
        // A saved state that is null or lacks these keys falls back to the creation arguments.
        if (args == null || !args.containsKey("nextScreen"))
            args = getArguments();
        // A missing key defaults to the SCREEN_ADD_MUSIC ordinal.
        int nextScreen = args.getInt("nextScreen", EditorScreen.SCREEN_ADD_MUSIC.ordinal());
        videoEditor.setNextScreen(EditorScreen.fromIndex(nextScreen));
        int sourceIndex = args.getInt("currentSourceIndex", 0);
        long currentLinkedTime = args.getLong("currentLinkedTimeUs", 0);
        applyAllCheckBox = rootView.findViewById(ViewIds.video_editor_video_sound_volume_apply_all_checkbox);
        IVideoSource selectedSource;
        ILinkedVideoSource allSources = videoEditor.getVideoSource();
        // sourceManager must already be injected before this runs, because it supplies the empty
        // container for the clones.
        linkedSources = sourceManager.createEmptyLinkedSource();
        //save all volumes for a possible cancel
        for (int i = 0; i < allSources.size(); i++)
            linkedSources.add(allSources.get(i).cloneSource());

        // With several sources the apply-all box is shown, and the saved index picks the source;
        // if the index is out of range, the source at the saved linked time is used instead. For
        // example, index 5 with 3 sources falls through to getVideoSourceAt(currentLinkedTimeUs).
        // With a single source, that source is used directly.
        if (allSources.size() > 1) {
            applyAllCheckBox.setVisibility(View.VISIBLE);
            if (sourceIndex >= 0 && sourceIndex < allSources.size())
                selectedSource = allSources.get(sourceIndex);
            else
                selectedSource = allSources.getVideoSourceAt(currentLinkedTime);
        } else
            selectedSource = allSources.get(0);

        volumeAdjuster = rootView.findViewById(ViewIds.video_editor_video_volume_adjuster);
        // The adjuster's effect mode is enabled only when the device supports the loudness
        // enhancer audio effect.
        volumeAdjuster.setEffectEnabled(AudioEffectSupport.isEffectSupported(AudioEffect.EFFECT_TYPE_LOUDNESS_ENHANCER));

        // The adjuster starts at the selected source's current volume.
        volumeAdjuster.setVolume(selectedSource.getVolume());

        volumeAdjuster.setVolumeChangeListener(new AudioVolumeAdjusterView.VolumeChangeListener() {
            @Override
            public void onVolumeChanged(float newVolume) {
                // With apply-all checked, every non-null source gets the new volume. Otherwise
                // only the source at the viewer's current index changes, which can differ from the
                // source chosen during setup once playback has moved to another track.
                if (applyAllCheckBox != null && applyAllCheckBox.isChecked()) {
                    ILinkedVideoSource currentSources = videoEditor.getVideoSource();
                    for (int i = 0; i < currentSources.size(); i++) {
                        IVideoSource s = currentSources.get(i);
                        if (s != null) {
                            s.setVolume(newVolume);
                        }
                    }
                    videoEditor.getVideoViewer().refreshVideoPlaybackSettings();
                } else {
                    IVideoSource s = findCurrentSource();
                    if (s != null) {
                        s.setVolume(newVolume);
                        volumeChanged = true;
                        videoEditor.getVideoViewer().refreshVideoPlaybackSettings();
                    }
                }
            }
        });
        // Paired with the removal in onDestroyView, so that onTrackChanged stops reaching
        // volumeAdjuster once the view is gone.
        videoEditor.getVideoViewer().addPlayerProgressListener(this);
    }

    @Override
    public void onActivityCreated(Bundle savedState) {
        super.onActivityCreated(savedState);
        // savedState is null on first creation, and in that case setupViews reads the creation
        // arguments instead.
        setupViews(savedState);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Marks this screen as current each time the fragment becomes visible.
        videoEditor.setCurrentScreen(EditorScreen.SCREEN_ADD_MUSIC_VIDEO_SOUND_SETTINGS);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        videoEditor.getVideoViewer().removePlayerProgressListener(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void cancelFragment() {
        IVideoSource s = null;
        ILinkedVideoSource allSources = videoEditor.getVideoSource();

        // linkedSources is indexed by the same position as the live list, so the list must keep
        // the order and size it had when setupViews ran. Playback is refreshed before the
        // superclass cancel runs, so the restored volumes take effect.
        for (int i = 0; i < allSources.size(); i++) {
            s = allSources.get(i);
            if (s != null) {
                float origVolume = linkedSources.get(i).getVolume();
                s.setVolume(origVolume);
            }
        }
        videoEditor.getVideoViewer().refreshVideoPlaybackSettings();
        super.cancelFragment();
    }

    @Override
    public void applyFragment() {
        // Volumes were already written to the live sources while the user adjusted them, so
        // applying needs no extra step here.
        super.applyFragment();
    }

    @Override
    public void onTrackChanged(int currentPlaybackTrack) {
        IVideoSource s = null;
        ILinkedVideoSource allSources = videoEditor.getVideoSource();
        // An out-of-range track index only logs a warning and leaves the adjuster where it was;
        // otherwise the adjuster jumps to the new track's volume.
        if (currentPlaybackTrack >= 0 && currentPlaybackTrack < allSources.size())
            s = allSources.get(currentPlaybackTrack);
        else
            Logger.warn("VideoEditorMusicVideoSoundSettingsFragment.onTrackChanged, track index is out of bounds!: " + currentPlaybackTrack + " sourList: " + allSources.size());
        if (s != null)
            volumeAdjuster.setVolume(s.getVolume());
    }

    /**
     * The remaining listener callbacks do nothing; only track changes affect this screen.
     */
    @Override
    public void onPlayerStateChanged(boolean playing, long playbackPosition) {

    }

    @Override
    public void onProgressChange(long currentProgress, float currentProgressScale, long totalDuration, float seekPosition) {

    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onSeekProcessed(long progress) {

    }
}
