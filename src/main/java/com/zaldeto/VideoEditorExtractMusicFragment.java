/*
 * Lets the user trim an audio source taken from video, set its volume and fade it, previewing
 * through the editor's shared video viewer. newInstance packs the source and its trim bounds into
 * arguments, onCreateView restores them (or saved state) and builds the controls, and onStart asks
 * a WaveformReader for a waveform file whose path arrives in onMessage and leads to
 * createWaveformView. Dragging waveform handles updates trimStartMs/trimEndMs, the fade shapers
 * and the viewer's bounds, while player callbacks keep playback inside the trim range and
 * auto-scroll the timeline through a main-looper Handler. applyFragment hands the edited or
 * trimmed source to the background audio manager.
 */
package com.zaldeto;

import android.content.Context;
import android.media.audiofx.AudioEffect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Size;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ProgressBar;

import com.core.media.audio.data.AudioSourceFactory;
import com.core.media.audio.data.IAudioSource;
import com.core.media.audio.data.TrimmedAudioSource;
import com.core.media.audio.effect.LoudnessEffectWrapper;
import com.google.android.material.tabs.TabLayout;
import com.gui.ValueAdjusterView;
import com.gui.audio.AudioVolumeAdjusterView;
import com.lormelix.EditorScreen;
import app.core.CrashReporter;
import app.core.Logger;
import ui.drawable.WaveformView;
import editor.PlayerListener;
import effects.AudioEffectSupport;
import app.media.helpers.AppSettings;
import app.media2.BitmapUtils;
import app.io.FileUtils;
import persist.PersistUtils;
import trim.TrimMode;
import trim.VideoTrimData;
import app.util.PixelUtils;
import app.audio3.MediaCallback;
import app.audio3.WaveformFileReader;
import app.audio3.WaveformReader;

import java.io.File;

public class VideoEditorExtractMusicFragment extends HiltExtractMusicFragmentBase implements PlayerListener, MediaCallback {
    /**
     * Fraction of the screen width at the right visible edge; once the play cursor enters it the
     * timeline scrolls. With a 1080 px screen the margin is 81 px.
     */
    private static final float SCROLL_PROGRESS_THRESHOLD = 0.075f;
    /**
     * Fraction of the screen width kept left of the cursor when scrolling back to it, 108 px on a
     * 1080 px screen.
     */
    private static final float SCROLL_NEXT_POS_OFFSET = 0.1f;
    /**
     * Interval between progressUpdater runs while the player is playing.
     */
    private static final int PROGRESS_CHECKER_DELAY_MS = 500;
    /**
     * How long auto-scroll stays off after the user last touched the timeline.
     */
    private static final int AUTO_SCROLL_PAUSE_TIME_MS = 3000;
    /**
     * Bundle keys read in onCreateView from either the arguments or saved state, so newInstance
     * and onSaveInstanceState must write them under the same names.
     */
    private static final String M_AUDIO_START_TIME = "m_AudioStartTime";
    private static final String M_AUDIO_END_TIME = "m_AudioEndTime";
    private static final String M_WAVEFORM_FILE = "m_WaveformFile";
    private static final String M_F_PLAY_ON_START = "m_bPlayOnStart";

    /**
     * Keys for the flags that let applyFragment commit volume or fade edits when the trim range is
     * unchanged.
     */
    private static final String VOLUME_CHANGED = "volumeChanged";
    private static final String FADING_CHANGED = "fadingChanged";

    private View progressContainer;

    /**
     * Trim range kept equal to trimStartMs/trimEndMs and pushed to the editor on each handle
     * change.
     */
    public VideoTrimData trimData;
    /**
     * True between onAttach and onDetach; the reader callbacks touch views only while it holds.
     */
    private boolean attached = false;

    /**
     * Path of the waveform image; set by onMessage and used by createWaveformView to size the
     * view.
     */
    private String waveformFilePath = null;
    private WaveformView waveformView;
    private ProgressBar waveformProgressBar;
    private View settingsContainer;
    AppSettings audioManager;

    /**
     * Restored from the bundle with true as default and saved back with the instance state.
     */
    private boolean playOnStart = false;

    /**
     * scrollToPlayProgress does nothing while this is false; a timeline touch clears it and
     * resumeAutoScroll sets it again.
     */
    private boolean autoScroll = true;

    private final LoudnessEffectWrapper audioEffect = null;

    /**
     * Set by the volume and fade listeners and kept across state saves.
     */
    private boolean volumeChanged = false;
    private boolean fadingChanged = false;

    /**
     * The hosting activity must implement this; the cast in onCreateView's lifecycle observer
     * fails with ClassCastException otherwise.
     */
    public interface AudioSourceListener {
        void onAudioSourceReady(IAudioSource audioSource);
    }

    private AudioSourceListener listener;

    private IAudioSource audioSource;

    private View fadeAdjusterLayout;
    private ValueAdjusterView fadeOutAdjuster;
    private ValueAdjusterView fadeInAdjuster;
    /**
     * Produces the waveform file, reporting progress through onIndexChanged and the finished path
     * through onMessage.
     */
    private WaveformReader audioController;
    private AudioVolumeAdjusterView volumeAdjuster;

    private HorizontalScrollView timelineScroll;
    /**
     * Cached by refreshPlayback and used as the visible width in the scroll math.
     */
    private int screenWidth;

    /**
     * Stores the source with PersistUtils and its trim bounds in ms; an untrimmed source gets 0 to
     * its duration, a trimmed one is cast to TrimmedAudioSource and its long times are cut to int.
     */
    public static VideoEditorExtractMusicFragment newInstance(IAudioSource audioSource) {
        Logger.debug("VideoEditorExtractMusicFragment.newInstance");
        final VideoEditorExtractMusicFragment fragment = new VideoEditorExtractMusicFragment();
        final Bundle args = new Bundle();

        PersistUtils.saveObject(args, audioSource);
        if (audioSource.isTrimmed()) {
            final TrimmedAudioSource trimmedAudioSource = (TrimmedAudioSource) audioSource;
            args.putInt(M_AUDIO_START_TIME, (int) trimmedAudioSource.getStartTimeMs());
            args.putInt(M_AUDIO_END_TIME, (int) trimmedAudioSource.getEndTimeMs());
        } else {
            args.putInt(M_AUDIO_START_TIME, 0);
            args.putInt(M_AUDIO_END_TIME, (int) audioSource.getDurationMs());
        }
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Current trim bounds in ms on the source's original timeline, changed only through
     * setTrimStart and setTrimEnd.
     */
    private int trimStartMs = 0;
    private int trimEndMs = 0;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        attached = true;
    }

    /**
     * Creates the waveform reader here because onStart, which runs later in the fragment
     * lifecycle, starts it.
     */
    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        audioController = new WaveformFileReader(getContext(), audioManager);

        configureControls(videoEditor.getEditorConfiguration().getExtractMusicFragmentConfig());
    }

    /**
     * Shows the fade durations in seconds and converts edits back to ms; each change also redraws
     * the waveform fade overlay. waveformView must exist, which holds because only refreshPlayback
     * calls this, after the view is built.
     */
    private void bindFadeAdjusters() {
        if (audioSource == null)
            return;

        final float fadeIn = (float) audioSource.getFadeInVolumeShaper().getDurationMs() / 1000.f;
        fadeInAdjuster.setValue(fadeIn);
        fadeInAdjuster.setValueChangeListener(new ValueAdjusterView.ValueChangeListener() {
            @Override
            public void onValueChanged(float newValue) {
                // Seconds are truncated to whole ms: 1.5 becomes 1500, 0.0015 becomes 1.
                final long millis = (long) (newValue * 1000.f);
                audioSource.getFadeInVolumeShaper().setDurationMs(millis);
                // The overlay uses the duration read back from the shaper, so it shows what the
                // shaper actually stored.
                waveformView.setFadeInDuration(audioSource.getFadeInVolumeShaper().getDurationMs());
                fadingChanged = true;
            }
        });
        waveformView.setFadeInDuration(audioSource.getFadeInVolumeShaper().getDurationMs());


        final float fadeOut = (float) audioSource.getFadeOutVolumeShaper().getDurationMs() / 1000.f;
        fadeOutAdjuster.setValue(fadeOut);
        fadeOutAdjuster.setValueChangeListener(new ValueAdjusterView.ValueChangeListener() {
            @Override
            public void onValueChanged(float newValue) {
                final long millis = (long) (newValue * 1000.f);
                audioSource.getFadeOutVolumeShaper().setDurationMs(millis);
                waveformView.setFadeOutDuration(audioSource.getFadeOutVolumeShaper().getDurationMs());
                fadingChanged = true;
            }
        });
        waveformView.setFadeOutDuration(audioSource.getFadeOutVolumeShaper().getDurationMs());
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        Logger.info("VideoEditorExtractMusicFragment.onCreateView");

        final Bundle bundle = savedInstanceState != null ? savedInstanceState : getArguments();

        audioSource = (IAudioSource) PersistUtils.restoreObject(getContext(), bundle);
        if (audioSource == null) {
            Logger.error("VideoEditorMusicTrimSettingsFragment.onCreateView, restore audio failed!");
            return null;
        }

        trimStartMs = bundle.getInt(M_AUDIO_START_TIME);
        trimEndMs = bundle.getInt(M_AUDIO_END_TIME);
        // The trim bounds start as the values stored by newInstance or onSaveInstanceState.
        trimData = new VideoTrimData(trimStartMs, trimEndMs, TrimMode.TRIM);

        waveformFilePath = bundle.getString(M_WAVEFORM_FILE);
        playOnStart = bundle.getBoolean(M_F_PLAY_ON_START, true);

        volumeChanged = bundle.getBoolean(VOLUME_CHANGED, false);
        fadingChanged = bundle.getBoolean(FADING_CHANGED, false);

        rootView = getActivity().getLayoutInflater().inflate(LayoutRes.video_editor_music_extract_fragment, null, false);

        settingsContainer = rootView.findViewById(ViewIds.music_trim_settings_container);
        // Settings stay hidden and the progress panel shown until onMessage delivers the waveform.
        settingsContainer.setVisibility(View.INVISIBLE);
        progressContainer = rootView.findViewById(ViewIds.music_trim_progress_container);
        progressContainer.setVisibility(View.VISIBLE);

        waveformProgressBar = (ProgressBar) rootView.findViewById(ViewIds.waveform_load_progress_bar);

        volumeAdjuster = (AudioVolumeAdjusterView) rootView.findViewById(ViewIds.video_editor_audio_volume_adjuster);
        // The loudness control is enabled only where the device supports the loudness enhancer
        // effect.
        volumeAdjuster.setEffectEnabled(AudioEffectSupport.isEffectSupported(AudioEffect.EFFECT_TYPE_LOUDNESS_ENHANCER));
        volumeAdjuster.setVolume(audioSource.getVolume());
        volumeAdjuster.setVolumeChangeListener(new AudioVolumeAdjusterView.VolumeChangeListener() {
            @Override
            public void onVolumeChanged(final float volume) {
                audioSource.setVolume(volume);
                volumeChanged = true;
                // The viewer's volume follows the adjuster at once so the preview matches the
                // edit.
                videoEditor.getVideoViewer().setPlayerVolume(volume);
            }
        });

        timelineScroll = rootView.findViewById(ViewIds.audio_timeline_view_scroll);
        timelineScroll.setSmoothScrollingEnabled(true);
        // Each touch pauses auto-scroll and restarts the 3000 ms timer, so scrolling resumes 3 s
        // after the last touch; returning false leaves the gesture to the scroll view.
        timelineScroll.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                autoScroll = false;
                handler.removeCallbacks(resumeAutoScroll);
                handler.postDelayed(resumeAutoScroll, AUTO_SCROLL_PAUSE_TIME_MS);
                return false;
            }
        });

        fadeAdjusterLayout = rootView.findViewById(ViewIds.video_editor_music_trim_fade_adjuster_layout);
        setupTabs();

        fadeInAdjuster = (ValueAdjusterView) rootView.findViewById(ViewIds.video_editor_music_trim_fadein_adjuster);
        fadeOutAdjuster = (ValueAdjusterView) rootView.findViewById(ViewIds.video_editor_music_trim_fadeout_adjuster);

        // Runs once the view lifecycle reaches created, handing the restored source to the
        // activity.
        getViewLifecycleOwner().getLifecycle().addObserver(new androidx.lifecycle.DefaultLifecycleObserver() {
            @Override
            public void onCreate(androidx.lifecycle.LifecycleOwner source) {
                listener = (AudioSourceListener) getActivity();
                listener.onAudioSourceReady(audioSource);
            }
        });

        return rootView;
    }

    /**
     * Tab 0 shows the volume control and any other tab the fade controls; small margins split the
     * gap between the first two tabs. Any failure, such as fewer than two tabs, is reported rather
     * than thrown.
     */
    private void setupTabs() {
        try {
            TabLayout tabLayout = (TabLayout) rootView.findViewById(ViewIds.video_editor_music_trim_tabs);

            if (null == tabLayout)
                return;

            tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabUnselected(TabLayout.Tab tab) {

                }

                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    if (tab.getPosition() == 0)
                        showVolumeControls();
                    else
                        showFadeControls();
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }
            });

            ViewGroup.MarginLayoutParams params;
            params = (ViewGroup.MarginLayoutParams) tabLayout.getTabAt(0).view.getLayoutParams();
            params.setMargins(0, 0, getResources().getDimensionPixelSize(DimenIds.margin_small), 0);

            params = (ViewGroup.MarginLayoutParams) tabLayout.getTabAt(1).view.getLayoutParams();
            params.setMargins(getResources().getDimensionPixelSize(DimenIds.margin_small), 0, 0, 0);
            tabLayout.requestLayout();
        } catch (Throwable err) {
            CrashReporter.reportException(err);
        }
    }

    /**
     * The two panels share space, so one is hidden with INVISIBLE whenever the other is shown.
     */
    private void showVolumeControls() {
        fadeAdjusterLayout.setVisibility(View.INVISIBLE);
        volumeAdjuster.setVisibility(View.VISIBLE);
    }

    private void showFadeControls() {
        volumeAdjuster.setVisibility(View.INVISIBLE);
        fadeAdjusterLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDetach() {
        attached = false;
        super.onDetach();
    }

    /**
     * Posted 3000 ms after the last timeline touch to turn auto-scroll back on.
     */
    private final Runnable resumeAutoScroll = new Runnable() {
        @Override
        public void run() {
            autoScroll = true;
        }
    };

    /**
     * Pauses preview and stops progress callbacks; onResume reverses both.
     */
    @Override
    public void onPause() {
        Logger.info("VideoEditorExtractMusicFragment.onPause");
        videoEditor.getVideoViewer().pause();
        videoEditor.getVideoViewer().removePlayerProgressListener(this);
        super.onPause();
    }

    @Override
    public void onResume() {
        Logger.info("VideoEditorExtractMusicFragment.onResume");
        videoEditor.getVideoViewer().resume();
        videoEditor.getVideoViewer().addPlayerProgressListener(this);
        super.onResume();
    }

    /**
     * On the first start the reader is launched; on later starts, with the view kept, the waveform
     * bitmap released in onStop is reloaded and volume and fades rebound.
     */
    @Override
    public void onStart() {
        Logger.info("VideoEditorExtractMusicFragment.onStart");
        if (waveformView != null) {
            waveformView.reloadWaveform();
            refreshPlayback();
        } else {
            audioController.setListener(this);
            audioController.start(audioSource);
        }

        videoEditor.setCurrentScreen(EditorScreen.SCREEN_EXTRACT_MUSIC_FROM_VIDEO);
        videoEditor.setNextScreen(EditorScreen.SCREEN_NONE);

        super.onStart();
    }

    /**
     * Sizes the view from the waveform image; a missing file or unknown size falls back to screen
     * width by a third of screen height, e.g. 1080x2400 gives 1080x800, and each non-positive
     * dimension is replaced on its own.
     */
    private void createWaveformView() {
        Size bmpSize = null;
        if (waveformFilePath != null && FileUtils.fileExists(waveformFilePath)) {
            bmpSize = BitmapUtils.getImageSize(new File(waveformFilePath));
        }

        if (bmpSize == null) {
            Logger.error("VideoEditorExtractMusicFragment.onCreateView, bmpSize is NULL!");
            bmpSize = new Size(PixelUtils.getScreenWidth(), PixelUtils.getScreenHeight() / 3);
        }
        if (bmpSize.getWidth() <= 0) {
            Logger.error("VideoEditorExtractMusicFragment.onCreateView, bmpSize.width: " + bmpSize.getWidth());
            bmpSize = new Size(PixelUtils.getScreenWidth(), bmpSize.getHeight());
        }
        if (bmpSize.getHeight() <= 0) {
            Logger.error("VideoEditorExtractMusicFragment.onCreateView, bmpSize.height: " + bmpSize.getHeight());
            bmpSize = new Size(bmpSize.getWidth(), PixelUtils.getScreenHeight() / 3);
        }

        waveformView = new WaveformView(getContext(), bmpSize, waveformFilePath);
        waveformView.setAudioSource(audioSource);
        // Handle positions arrive as fractions of the original duration: 0.25 of 200000 ms gives
        // 50000 ms.
        waveformView.setDelegate(new WaveformView.WaveformDelegate() {
            @Override
            public void onLeftDragStart() {
                // Stops the auto-scroll loop during a drag; onPlayerStateChanged restarts it when
                // the player plays again.
                handler.removeCallbacks(progressUpdater);
            }

            @Override
            public void onRightDragStart() {
                handler.removeCallbacks(progressUpdater);
            }

            @Override
            public void onProgressDragStart() {
                handler.removeCallbacks(progressUpdater);
            }

            @Override
            public void onLeftProgressChanged(float newValue) {
                Logger.debug("VideoEditorExtractMusicFragment.onLeftProgressChanged:" + newValue);
                // The fade-in shaper starts at the new trim start, and the viewer's start moves
                // there and seeks to it.
                setTrimStart((int) (newValue * audioSource.getOriginalDurationMs()));
                audioSource.getFadeInVolumeShaper().setStartTimeMs(trimStartMs);
                videoEditor.getVideoViewer().setVideoStartTimeMs(trimStartMs);
                videoEditor.getVideoViewer().seekTo(trimStartMs);
                waveformView.setProgress(0);
            }

            @Override
            public void onRightProgressChanged(float newValue) {
                // The fade-out is placed to end at the trim end: trim end 60000 ms with a 3000 ms
                // fade starts it at 57000 ms.
                setTrimEnd((int) (newValue * audioSource.getOriginalDurationMs()));
                if (audioSource != null)
                    audioSource.getFadeOutVolumeShaper().setStartTimeMs(trimEndMs - audioSource.getFadeOutVolumeShaper().getDurationMs());
                videoEditor.getVideoViewer().setVideoEndTimeMs(trimEndMs);
                videoEditor.getVideoViewer().seekTo(trimEndMs);
            }

            @Override
            public void onProgressChanged(float newValue) {
                // Like the trim handles, this scales by the original duration.
                videoEditor.getVideoViewer().seekTo((int) (audioSource.getOriginalDurationMs() * newValue));
            }

            // Ending a handle drag resumes preview from where the drag seeked.
            @Override
            public void onLeftDragEnd(float newValue) {
                videoEditor.getVideoViewer().resume();
            }

            @Override
            public void onRightDragEnd(float newValue) {
                videoEditor.getVideoViewer().resume();
            }

            @Override
            public void onProgressDragEnd(float newValue) {
                // Releasing the play-progress handle plays on from the released position; the
                // trim range stays as it is.
                videoEditor.getVideoViewer().setVideoEndTimeMs(trimEndMs);
                // play from the released position, but not before the trim start
                final int pos = (int) (newValue * audioSource.getOriginalDurationMs());
                // The seek is clamped so it never goes before the trim start.
                videoEditor.getVideoViewer().seekTo(pos < trimStartMs ? trimStartMs : pos);
                videoEditor.getVideoViewer().resume();
            }
        });

        // The view is added to the scroll container before its waveform is loaded, then volume and
        // fades are bound.
        timelineScroll.addView(waveformView);
        timelineScroll.requestLayout();
        waveformView.initWaveformInfo((int) audioSource.getOriginalDurationMs(), 45);
        waveformView.reloadWaveform();
        refreshPlayback();
    }

    /**
     * Clearing the reader's listener keeps late callbacks away; both runnables are cancelled and
     * the bitmap released, which onStart reloads.
     */
    @Override
    public void onStop() {
        Logger.info("VideoEditorExtractMusicFragment.onStop");
        audioController.setListener(null);
        handler.removeCallbacks(progressUpdater);
        handler.removeCallbacks(resumeAutoScroll);
        if (null != waveformView)
            waveformView.releaseWaveform();

        super.onStop();
    }


    @Override
    public void onDestroy() {
        Logger.info("VideoEditorExtractMusicFragment.onDestroy");
        super.onDestroy();
    }

    /**
     * Bound to the main looper so the runnables touch views on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Reposts itself every 500 ms; an exception is logged and ends the loop, because the repost is
     * skipped.
     */
    private final Runnable progressUpdater = new Runnable() {
        @Override
        public void run() {
            try {
                scrollToPlayProgress();
                handler.postDelayed(this, PROGRESS_CHECKER_DELAY_MS);
            } catch (Exception e) {
                Logger.error(e.toString());
            }
        }
    };

    /**
     * Scrolls so the cursor stays visible. With screen 1000, scrollX 2000 and cursor 2950 (past
     * 3000 minus 75), it scrolls by 450 to centre the cursor, but only while the right edge is
     * short of the maximum position. A cursor at 1500, left of view, scrolls by -600 so it sits
     * 100 px inside.
     */
    private void scrollToPlayProgress() {
        if (!autoScroll)
            return;

        final int scrollX = timelineScroll.getScrollX();
        final int bottomPos = scrollX + screenWidth;
        final int playProgressPosition = waveformView.getPlayProgressPosition();

        if (playProgressPosition > bottomPos - (int) ((float) screenWidth * SCROLL_PROGRESS_THRESHOLD)) {

            final int scrollOffset = playProgressPosition - (scrollX + (bottomPos - scrollX) / 2);
            final int extendedWidth = waveformView.getMaxPlayProgressPosition();
            if (scrollOffset > 0 && bottomPos < extendedWidth)
                timelineScroll.smoothScrollBy(scrollOffset, 0);
        } else if (playProgressPosition < scrollX) {
            final int scrollOffset = playProgressPosition - scrollX - (int) ((float) screenWidth * SCROLL_NEXT_POS_OFFSET);
            timelineScroll.smoothScrollBy(scrollOffset, 0);
        }
    }

    /**
     * Caches the screen width, applies the source's base volume to the viewer and binds the fade
     * controls.
     */
    private void refreshPlayback() {
        screenWidth = PixelUtils.getScreenWidth();

        final float volume = audioSource.getVolume() / 1.f;
        videoEditor.getVideoViewer().setPlayerVolume(volume);

        bindFadeAdjusters();
    }

    /**
     * Writes the same keys onCreateView reads, so trim bounds and edit flags survive recreation.
     */
    @Override
    public void onSaveInstanceState(final Bundle outState) {
        if (outState != null) {
            PersistUtils.saveObject(outState, audioSource);

            outState.putInt(M_AUDIO_START_TIME, trimStartMs);
            outState.putInt(M_AUDIO_END_TIME, trimEndMs);
            outState.putBoolean(M_F_PLAY_ON_START, playOnStart);

            outState.putBoolean(VOLUME_CHANGED, volumeChanged);
            outState.putBoolean(FADING_CHANGED, fadingChanged);
        }
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onProgressChange(long cPos, float uPos, long ts_, float uts_) {
        if (isDetached() || isRemoving())
            return;

        if (ts_ < trimStartMs) {
            if (videoEditor != null) {
                videoEditor.getVideoViewer().setVideoStartTimeMs(trimStartMs);
                videoEditor.getVideoViewer().seekTo(trimStartMs);
            }

        } else if (ts_ > trimEndMs) {
            if (videoEditor != null) {
                videoEditor.getVideoViewer().setVideoEndTimeMs(trimEndMs);
                videoEditor.getVideoViewer().seekTo(trimEndMs);
                videoEditor.getVideoViewer().pause();
            }
        }

        final float percent = (float) (ts_ - trimStartMs) / (trimEndMs - trimStartMs);

        if (waveformView != null)
            waveformView.setProgressPercent(percent * 100.f);

        // While a fade is active the preview volume follows the shaper so the fade is audible.
        if (audioSource != null && audioSource.isVolumeShaperActiveAt(ts_)) {
            final float volume = audioSource.getShapedVolume(ts_);
            videoEditor.getVideoViewer().setPlayerVolume(volume);
        }
    }

    @Override
    public void onFinish() {

    }

    @Override
    public void onTrackChanged(int trackNumber) {

    }

    /**
     * Reader progress drives the load progress bar directly.
     */
    @Override
    public void onIndexChanged(int trackIndex) {
        if (attached) {
            waveformProgressBar.setProgress(trackIndex);
        }
    }

    /**
     * Puts the cursor at 100 percent and restores the base volume, replacing any faded level set
     * by onProgressChange.
     */
    @Override
    public void onComplete() {
        if (isDetached() || isRemoving())
            return;

        if (waveformView != null)
            waveformView.setProgressPercent(1.f * 100.f);

        if (audioSource == null)
            return;

        videoEditor.getVideoViewer().setPlayerVolume(audioSource.getVolume());
    }

    @Override
    public void onCancel() {

    }

    /**
     * Starts the scroll loop when playing and cancels it when stopped.
     */
    @Override
    public void onPlayerStateChanged(boolean playerIsPlaying, long currentPosMillis) {
        try {
            if (playerIsPlaying) {
                handler.post(progressUpdater);
            } else {
                handler.removeCallbacks(progressUpdater);
            }

        } catch (Throwable err) {
            // ignored
        }
    }

    @Override
    public void onSeekProcessed(long position) {

    }

    /**
     * The waveform is ready: hides the progress panel, shows settings and builds the view; when
     * not attached the path is only logged about and dropped.
     */
    @Override
    public void onMessage(String filePath) {
        if (attached) {
            waveformProgressBar.setProgress(100);
            progressContainer.setVisibility(View.GONE);
            settingsContainer.setVisibility(View.VISIBLE);

            waveformFilePath = filePath;

            createWaveformView();

        } else {
            Logger.warn("VideoEditorExtractMusicFragment.WaveformFileReaderEventsListener.onComplete, fragment is not resumed!");
        }
    }

    /**
     * A trim range differing from the source's bounds replaces it with a trimmed source; otherwise
     * volume or fade edits replace it with itself so the manager picks them up, and with no edits
     * nothing is replaced.
     */
    @Override
    public void applyFragment() {
        if ((trimStartMs != audioSource.getStartTimeMs())
                || (trimEndMs != audioSource.getEndTimeMs())) {
            final IAudioSource newAudioSource = AudioSourceFactory.trimSource(audioSource, trimStartMs, trimEndMs);
            videoEditor.getBackgroundAudioManager().replace(audioSource, newAudioSource);
        } else {
            if (volumeChanged || fadingChanged)
                videoEditor.getBackgroundAudioManager().replace(audioSource, audioSource);
        }
        super.applyFragment();
    }

    @Override
    public void cancelFragment() {
        super.cancelFragment();
    }

    /**
     * Keeps trimStartMs and trimData equal and pushes the range to the editor when one is set.
     */
    private void setTrimStart(int value) {
        trimStartMs = value;
        trimData.setStartTime(trimStartMs);

        if (videoEditor != null)
            videoEditor.setCurrentVideoTrimData(trimData);
    }

    /**
     * Same as setTrimStart for the end bound.
     */
    private void setTrimEnd(int value) {
        trimEndMs = value;
        trimData.setEndTime(trimEndMs);

        if (videoEditor != null)
            videoEditor.setCurrentVideoTrimData(trimData);
    }
}
