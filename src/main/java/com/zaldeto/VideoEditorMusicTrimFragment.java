/*
 * Runs the video editor screen where a background audio track is trimmed, played back and given
 * volume and fade settings. newInstance packs the source and its trim bounds into arguments, and
 * onCreateView restores them. onStart asks the WaveformReader for a waveform image: progress
 * arrives through onIndexChanged and the finished file path through onMessage, which then calls
 * setupWaveform. setupWaveform builds the WaveformView, the player (startPlayer) and the transport
 * buttons, and the thumb callbacks keep startTimeMs and endTimeMs in step with the player. Player
 * callbacks update the play button, drive auto-scroll through the main-thread handler and apply
 * faded volume, and applyFragment writes the result back to the background audio manager.
 */
package com.zaldeto;

import android.content.Context;
import android.graphics.PorterDuff;
import android.media.audiofx.AudioEffect;
import android.media.audiofx.LoudnessEnhancer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Size;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import com.core.media.audio.data.AudioSourceFactory;
import com.core.media.audio.data.IAudioSource;
import com.core.media.audio.data.TrimmedAudioSource;
import com.core.media.audio.effect.LoudnessEffectWrapper;
import com.google.android.material.tabs.TabLayout;
import com.gui.ValueAdjusterView;
import com.gui.audio.AudioVolumeAdjusterView;
import com.lormelix.EditorScreen;

import androidx.core.content.ContextCompat;
import app.util.PixelUtils;
import effects.AudioEffectSupport;
import app.io.FileUtils;
import app.media2.BitmapUtils;
import app.core.CrashReporter;
import app.core.Logger;
import media.player.MediaPlayerStateMachine;
import persist.PersistUtils;
import player.PlaybackProgressListener;
import com.melletro.player.PlayerStateEnum;
import player.PlayerStateListener;
import app.audio3.MediaCallback;
import app.audio3.WaveformFileReader;
import app.audio3.WaveformReader;
import app.media.helpers.AppSettings;
import ui.drawable.WaveformView;
import app.ffmpeg.AudioWaveformUtil;
import app.ffmpeg.WaveformSettings;

import java.io.File;

public class VideoEditorMusicTrimFragment extends HiltVideoEditorMusicTrimFragment
implements PlaybackProgressListener,
            MediaCallback,
            PlayerStateListener
{
    /**
     * Builds the fragment with the source saved into its arguments together with its trim bounds
     * in milliseconds, under the same keys that onCreateView and onSaveInstanceState use.
     */
    public static VideoEditorMusicTrimFragment newInstance(IAudioSource audio)
    {
        Logger.debug("VideoEditorMusicTrimFragment.newInstance");

        VideoEditorMusicTrimFragment fragment = new VideoEditorMusicTrimFragment();

        Bundle args = new Bundle();
        PersistUtils.saveObject(args, audio);

        // A trimmed source supplies its own bounds; otherwise the whole track is selected, e.g. a
        // 180000 ms track gives start 0 and end 180000. The long values are narrowed to int for
        // the bundle.
        if (audio.isTrimmed())
        {
            TrimmedAudioSource trimmed = (TrimmedAudioSource)audio;
            args.putInt("m_AudioStartTime", (int)trimmed.getStartTimeMs());
            args.putInt("m_AudioEndTime", (int)trimmed.getEndTimeMs());
        }
        else
        {
            args.putInt("m_AudioStartTime", 0);
            args.putInt("m_AudioEndTime", (int)audio.getDurationMs());
        }

        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Handed to the WaveformFileReader in onActivityCreated; it is not otherwise read here.
     */
    public AppSettings trackManager;
    public IAudioSource audioSource;
    /**
     * Set in onAttach and cleared in onDetach; the waveform reader callbacks check it before
     * touching views.
     */
    public boolean attached = false;

    public MediaPlayerStateMachine player = null;
    public WaveformView waveformView;

    public ProgressBar waveformProgressBar;
    public HorizontalScrollView timelineScroll;

    public ImageButton moveLeftThumbButton;
    public ImageButton moveRightThumbButton;
    public ImageButton playPauseButton;

    /**
     * Screen width in pixels, set in startPlayer; used both as the player's width and as the
     * visible width in scrollToPlayhead.
     */
    public int timelineWidth;

    public View progressContainer;
    public View settingsContainer;

    /**
     * Trim bounds in milliseconds on the source's original timeline. They come from the thumbs and
     * go to the player and to applyFragment.
     */
    public int startTimeMs = 0;
    public int endTimeMs = 0;
    /**
     * Path of the generated waveform image, delivered by onMessage.
     */
    public String waveformFile = null;
    /**
     * When true, onStart restarts playback from 0 after a return to this screen. onCreateView
     * defaults it to true.
     */
    public boolean playOnStart = false;

    public WaveformReader presenter;

    // auto scroll management
    public boolean autoScrollEnabled = true;
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Posted when the player enters the playing state. It re-posts itself every 500 ms only while
     * the player is still playing, so the playhead is kept in view without a separate timer.
     * Exceptions are logged so that one failed scroll cannot crash the main thread.
     */
    public final Runnable progressRunnable = new Runnable()
    {
        @Override
        public void run()
        {
            try
            {
                scrollToPlayhead();
                if (player != null && player.isPlaying())
                {
                    handler.postDelayed(this, 500);
                }
            }
            catch (Exception e)
            {
                Logger.error(e.toString());
            }
        }
    };

    public final Runnable resumeScrollRunnable = new Runnable()
    {
        @Override
        public void run()
        {
            autoScrollEnabled = true;
        }
    };

    public boolean volumeChanged = false;
    public AudioVolumeAdjusterView volumeAdjuster;

    public boolean fadeChanged = false;
    public View fadeAdjusterLayout;
    public ValueAdjusterView fadeInAdjuster;
    public ValueAdjusterView fadeOutAdjuster;

    public LoudnessEffectWrapper loudnessEffect = null;

    /**
     * Waveform generation progress from the reader. It is ignored once the fragment is detached,
     * because the progress bar may no longer be valid.
     */
    @Override
    public void onIndexChanged(int currentInc)
    {
        if (attached)
        {
            waveformProgressBar.setProgress(currentInc);
        }
    }

    @Override
    public void onFinish()
    {
    }

    /**
     * Passes the reported volume on to the waveform view, then resets the player to the source's
     * plain volume.
     */
    @Override
    public void onComplete(float volume)
    {
        if (isDetached() || isRemoving())
        {
            return;
        }

        if (waveformView != null)
        {
            waveformView.onComplete(volume);
        }

        if (audioSource != null)
        {
            player.getMediaPlayer().setVolume(audioSource.getVolume(), audioSource.getVolume());
        }
    }

    /**
     * Moves the waveform playhead and applies fade shaping to the player. progressPercent runs
     * from 0 to 100 over the trimmed span; e.g. start 10000, end 40000 and 50% give a position of
     * 15000 ms from the trim start, which is the timeline the volume shaper is asked about.
     */
    @Override
    public void setProgressPercent(float progressPercent)
    {
        if (isDetached() || isRemoving())
        {
            return;
        }

        if (waveformView != null)
        {
            waveformView.setProgressPercent(progressPercent);
        }

        if (audioSource != null)
        {
            long playbackPositionMs = (long)((endTimeMs - startTimeMs) * (progressPercent/100f));
            // Outside an active fade the player volume is left as it is, so the volume set through
            // applyVolume stays in force.
            if (audioSource.isVolumeShaperActiveAt(playbackPositionMs))
            {
                float effectiveVolume = audioSource.getShapedVolume(playbackPositionMs);
                player.getMediaPlayer().setVolume(effectiveVolume, effectiveVolume);
            }
        }
    }

    /**
     * Receives the path of the finished waveform file from the reader. It swaps the progress panel
     * for the settings panel and builds the waveform view and player.
     */
    @Override
    public void onMessage(String message)
    {
        if (attached)
        {
            waveformProgressBar.setProgress(100);
            progressContainer.setVisibility(View.GONE);
            settingsContainer.setVisibility(View.VISIBLE);

            waveformFile = message;
            setupWaveform();
        }
        else
        {
            Logger.warn("VideoEditorMusicTrimFragment.WaveformFileReaderEventsListener.onComplete, fragment is not resumed!");
        }
    }

    /**
     * Binds a LoudnessEnhancer to the current player's audio session, so it must run after the
     * player is initialized, as startPlayer does. Any earlier effect is disabled and released
     * first so that only one effect holds the session. On failure the error is reported and
     * loudnessEffect stays null, and applyVolume then falls back to plain player volume.
     */
    public final void createVolumeEffect()
    {
        if (player == null || player.getMediaPlayer() == null)
        {
            return;
        }

        int audioSessionID = player.getMediaPlayer().getAudioSessionId();

        Logger.debug("VideoEditorMusicTrimFragment.createVolumeEffect, audioSessionID: " + audioSessionID);

        try
        {
            if (loudnessEffect != null)
            {
                loudnessEffect.setEnabled(false);
                loudnessEffect.release();
                loudnessEffect = null;
            }

            LoudnessEnhancer enhancer = new LoudnessEnhancer(audioSessionID);
            loudnessEffect = new LoudnessEffectWrapper(enhancer);
        }
        catch (Throwable t)
        {
            Logger.error(t.toString());
            CrashReporter.reportException(t);
        }
    }
    /**
     * Volumes above 1.0 are boosted through the loudness effect, and volumes up to 1.0 scale the
     * player directly with the effect switched off.
     */
    public final void applyVolume(float volume)
    {
        if (loudnessEffect != null)
        {
            // target gain in millibels: 20 * log10(volume) dB * 100
            int mB = (int)(Math.log10(volume) * 2000.0);
            loudnessEffect.setTargetGain(mB);
        }

        if (volume > 1.0f)
        {
            if (loudnessEffect != null)
            {
                loudnessEffect.setEnabled(true);
            }
            else
            {
                // Without the effect a boost cannot be applied, so the player is held at full
                // volume instead.
                player.getMediaPlayer().setVolume(1, 1);
            }
        }
        else
        {
            if (loudnessEffect != null)
            {
                loudnessEffect.setEnabled(false);
            }
            player.getMediaPlayer().setVolume(volume, volume);
        }
    }
    /**
     * Called from onDestroy after the player is released, so the effect does not outlive its
     * session. Errors are reported rather than thrown.
     */
    public final void releaseVolumeEffect()
    {
        Logger.debug("VideoEditorMusicTrimFragment.releaseVolumeEffect");

        try
        {
            if (loudnessEffect != null)
            {
                loudnessEffect.setEnabled(false);
                loudnessEffect.release();
                loudnessEffect = null;
            }
        }
        catch (Throwable t)
        {
            Logger.error(t.toString());
            CrashReporter.reportException(t);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);

        // Created here, not in onCreateView, because onStart starts it whenever the waveform view
        // does not exist yet.
        presenter = new WaveformFileReader(getContext(), trackManager);
    }

    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);

        attached = true;
    }

    /**
     * Restores state from the saved bundle or, on first creation, from the newInstance arguments,
     * so both share the same keys. The method returns no view when the audio cannot be restored.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        Logger.info("VideoEditorMusicTrimFragment.onCreateView");

        if (savedInstanceState == null)
        {
            savedInstanceState = getArguments();
        }

        // restore audio
        audioSource = (IAudioSource) PersistUtils.restoreObject(getContext(), savedInstanceState);
        if (audioSource == null)
        {
            Logger.error("VideoEditorMusicTrimSettingsFragment.onCreateView, restore audio failed!");
            return null;
        }

        startTimeMs = savedInstanceState.getInt("m_AudioStartTime");
        endTimeMs = savedInstanceState.getInt("m_AudioEndTime");
        waveformFile = savedInstanceState.getString("m_WaveformFile");
        // Absent from the newInstance arguments, so a first opening defaults to autoplay.
        playOnStart = savedInstanceState.getBoolean("m_bPlayOnStart", true);
        volumeChanged = savedInstanceState.getBoolean("volumeChanged", false);
        fadeChanged = savedInstanceState.getBoolean("fadeChanged", false);

        // Inflated through the activity's inflater with no parent. The settings panel stays
        // invisible and the progress panel visible until onMessage reports the finished waveform.
        rootView = getActivity().getLayoutInflater().
                inflate(LayoutRes.video_editor_music_trim_settings_fragment, null, false);

        ImageButton deleteButton = rootView.findViewById(ViewIds.delete_current_audio_button);
        deleteButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // super.applyFragment is called directly so that this class's applyFragment, which
                // would put the deleted source back into the manager, is skipped.
                videoEditor.getBackgroundAudioManager().deleteAudio(audioSource);
                VideoEditorMusicTrimFragment.super.applyFragment();
            }
        });

        settingsContainer = rootView.findViewById(ViewIds.music_trim_settings_container);
        settingsContainer.setVisibility(View.INVISIBLE);

        progressContainer = rootView.findViewById(ViewIds.music_trim_progress_container);
        progressContainer.setVisibility(View.VISIBLE);
        waveformProgressBar = (ProgressBar) rootView.findViewById(ViewIds.waveform_load_progress_bar);

        // volume controls
        volumeAdjuster = rootView.findViewById(ViewIds.video_editor_audio_volume_adjuster);
        // Boosting above 1.0 is offered only where the device supports the loudness enhancer
        // effect.
        volumeAdjuster.setEffectEnabled(AudioEffectSupport.isEffectSupported(AudioEffect.EFFECT_TYPE_LOUDNESS_ENHANCER));

        volumeAdjuster.setVolume(audioSource.getVolume());
        volumeAdjuster.setVolumeChangeListener(new AudioVolumeAdjusterView.VolumeChangeListener()
        {
            @Override
            public void onVolumeChanged(float volume)
            {
                // The new volume is stored on the source and marked as changed even when no player
                // exists yet, so applyFragment still commits it.
                audioSource.setVolume(volume);
                volumeChanged = true;

                if (player == null)
                {
                    return;
                }
                // apply
                applyVolume(volume);
            }
        });

        timelineScroll = rootView.findViewById(ViewIds.audio_timeline_view_scroll);
        timelineScroll.setSmoothScrollingEnabled(true);
        // Any touch on the timeline pauses auto-scroll and restarts the 3 second timer, so
        // scrolling resumes 3 seconds after the last touch. Returning false leaves the scroll view
        // to handle the gesture normally.
        timelineScroll.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                autoScrollEnabled = false;
                handler.removeCallbacks(resumeScrollRunnable);
                handler.postDelayed(resumeScrollRunnable, 3000); // resume after 3 seconds
                return false;
            }
        });

        moveLeftThumbButton = rootView.findViewById(ViewIds.move_left_thumb_to_player_pos);
        moveLeftThumbButton.getDrawable().setColorFilter(0xFFFFD600, PorterDuff.Mode.SRC_ATOP);
        // These buttons are shown by showThumbButtonsIfInRange while paused. A tap moves the
        // matching thumb to the playhead and then hides both buttons.
        moveLeftThumbButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                waveformView.animateLeftProgress();
                hideThumbButtons();
            }
        });

        moveRightThumbButton = rootView.findViewById(ViewIds.move_right_thumb_to_player_pos);
        moveRightThumbButton.getDrawable().setColorFilter(0xFFFFD600, PorterDuff.Mode.SRC_ATOP);
        moveRightThumbButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                waveformView.animateRightProgress();
                hideThumbButtons();
            }
        });

        fadeAdjusterLayout = rootView.findViewById(ViewIds.video_editor_music_trim_fade_adjuster_layout);
        // setupTabs is called before fadeInAdjuster and fadeOutAdjuster are looked up, but its
        // listener reads only the panels.
        setupTabs();

        fadeInAdjuster = (ValueAdjusterView)rootView.findViewById(ViewIds.video_editor_music_trim_fadein_adjuster);
        fadeOutAdjuster = (ValueAdjusterView)rootView.findViewById(ViewIds.video_editor_music_trim_fadeout_adjuster);

        return rootView;
    }

    /**
     * The adjusters work in seconds and the volume shapers in milliseconds, e.g. 1.5 gives 1500
     * ms. It needs waveformView to exist; it is reached only through startPlayer, which runs after
     * setupWaveform creates the view or from onStart once the view exists.
     */
    public final void setupFadeAdjusters()
    {
        if (audioSource == null)
        {
            return;
        }

        float fadeInValue = audioSource.getFadeInVolumeShaper().getDurationMs()/1000f;

        fadeInAdjuster.setValue(fadeInValue);
        fadeInAdjuster.setValueChangeListener(new ValueAdjusterView.ValueChangeListener()
        {
            @Override
            public void onValueChanged(float value)
            {
                // The waveform view is updated from the shaper's stored duration, not from the raw
                // slider value, so the drawing matches what was saved.
                audioSource.getFadeInVolumeShaper().setDurationMs((long)(value * 1000));
                waveformView.setFadeInDuration(audioSource.getFadeInVolumeShaper().getDurationMs());
                fadeChanged = true;
            }
        });

        waveformView.setFadeInDuration(audioSource.getFadeInVolumeShaper().getDurationMs());

        float fadeOutValue = audioSource.getFadeOutVolumeShaper().getDurationMs()/1000f;

        fadeOutAdjuster.setValue(fadeOutValue);
        fadeOutAdjuster.setValueChangeListener(new ValueAdjusterView.ValueChangeListener()
        {
            @Override
            public void onValueChanged(float value)
            {
                audioSource.getFadeOutVolumeShaper().setDurationMs((long)(value * 1000));
                waveformView.setFadeOutDuration(audioSource.getFadeOutVolumeShaper().getDurationMs());
                fadeChanged = true;
            }
        });

        waveformView.setFadeOutDuration(audioSource.getFadeOutVolumeShaper().getDurationMs());
    }

    /**
     * Tab 0 shows the volume panel and any other tab shows the fade panel. The margins put a gap
     * of margin_small between the first two tabs only. Any failure, such as a layout with fewer
     * than two tabs, is reported and leaves the tabs unstyled.
     */
    public final void setupTabs()
    {
        try
        {
            TabLayout tabLayout = (TabLayout) rootView.findViewById(ViewIds.video_editor_music_trim_tabs);
            if (tabLayout == null)
            {
                return;
            }
            tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener()
            {
                @Override
                public void onTabSelected(TabLayout.Tab tab)
                {
                    if (tab.getPosition() == 0)
                    {
                        showVolumePanel();
                    }
                    else
                    {
                        showFadePanel();
                    }
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab)
                {
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab)
                {

                }
            });

            int tabMarginSmall = getResources().getDimensionPixelSize(DimenIds.margin_small);

            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) tabLayout.getTabAt(0).view.getLayoutParams();
            p.setMargins(0, 0, tabMarginSmall, 0);

            p = (ViewGroup.MarginLayoutParams) tabLayout.getTabAt(1).view.getLayoutParams();
            p.setMargins(tabMarginSmall, 0, 0, 0);

            tabLayout.requestLayout();
        }
        catch (Throwable t)
        {
            CrashReporter.reportException(t);
        }
    }

    /**
     * INVISIBLE keeps the hidden panel's layout space, so switching tabs does not resize the
     * screen.
     */
    public final void showVolumePanel()
    {
        fadeAdjusterLayout.setVisibility(View.INVISIBLE);
        volumeAdjuster.setVisibility(View.VISIBLE);
    }

    public final void showFadePanel()
    {
        volumeAdjuster.setVisibility(View.INVISIBLE);
        fadeAdjusterLayout.setVisibility(View.VISIBLE);
    }

    /**
     * The player is released before the effect, and both are released here, not in onStop, so that
     * onStart can rebuild only the player.
     */
    @Override
    public void onDestroy()
    {
        Logger.info("VideoEditorMusicTrimFragment.onDestroy");
        if (player != null)
        {
            player.release();
        }


        releaseVolumeEffect();

        super.onDestroy();
    }

    @Override
    public void onDetach()
    {
        attached = false;

        super.onDetach();
    }

    @Override
    public void onCancel()
    {
    }

    /**
     * Pauses only a playing player, so onResume resumes only what was paused here or by the user.
     */
    @Override
    public void onPause()
    {
        Logger.info("VideoEditorMusicTrimFragment.onPause");

        if (player != null && player.isPlaying())
        {
            player.pausePlaying();
        }
        super.onPause();
    }

    @Override
    public void onResume()
    {
        Logger.info("VideoEditorMusicTrimFragment.onResume");

        if (player != null && player.isPaused())
        {
            player.resumePlaying();
        }

        super.onResume();
    }

    /**
     * Writes the same keys that onCreateView reads, holding the current thumb positions rather
     * than the source's original bounds.
     */
    @Override
    public void onSaveInstanceState(Bundle outState)
    {
        if (outState != null)
        {
            PersistUtils.saveObject(outState, audioSource);

            outState.putInt("m_AudioStartTime", startTimeMs);
            outState.putInt("m_AudioEndTime", endTimeMs);

            outState.putBoolean("m_bPlayOnStart", playOnStart);

            outState.putBoolean("volumeChanged", volumeChanged);
            outState.putBoolean("fadeChanged", fadeChanged);
        }

        super.onSaveInstanceState(outState);
    }

    /**
     * Takes one of two paths. On a return to the screen the waveform view already exists, so its
     * bitmap is reloaded and a fresh player is built, playing from 0 if playOnStart is set. On
     * first start the reader is started instead, and setupWaveform runs later from onMessage.
     * Video playback in the editor is switched off while this screen is visible.
     */
    @Override
    public void onStart() {
        Logger.info("VideoEditorMusicTrimFragment.onStart");

        if (waveformView != null)
        {
            waveformView.reloadWaveform();
            startPlayer();

            if (playOnStart && player != null)
            {
                player.startPlaying(0);
            }
        }
        else
        {
            presenter.setListener(this);
            presenter.start(audioSource);
        }

        videoEditor.setCurrentScreen(EditorScreen.SCREEN_ADD_MUSIC_TRIM_SETTINGS);
        videoEditor.setNextScreen(EditorScreen.SCREEN_ADD_MUSIC);
        videoEditor.getVideoViewer().setVideoPlaybackEnabled(false);

        if (player != null)
        {
            player.setListener(this);
        }

        super.onStart();
    }

    /**
     * Undoes onStart: the reader listener is cleared, video playback is turned back on, the player
     * is stopped, and both handler runnables are removed so that no scroll runs after the views
     * stop. The waveform bitmap is freed and reloaded in onStart.
     */
    @Override
    public void onStop()
    {
        Logger.info("VideoEditorMusicTrimFragment.onStop");

        presenter.setListener(null);
        videoEditor.getVideoViewer().setVideoPlaybackEnabled(true);

        if (player != null)
        {
            player.stopPlaying();
        }
        // Stop auto scroll
        handler.removeCallbacks(progressRunnable);
        handler.removeCallbacks(resumeScrollRunnable);

        if (waveformView != null)
        {
            waveformView.releaseWaveform();
        }

        if (player != null)
        {
            player.setListener(null);
        }

        super.onStop();
    }

    /**
     * Creates the waveform view and player once the waveform file exists. The bitmap size is read
     * from the file, and each bad dimension is replaced separately; e.g. a missing file on a
     * 1080×2400 screen gives 1080×800.
     */
    public final void setupWaveform()
    {
        // waveform bitmap size
        Size bmpSize = null;
        if (waveformFile != null && FileUtils.fileExists(waveformFile))
        {
            bmpSize = BitmapUtils.getImageSize(new File(waveformFile));
        }

        if (bmpSize == null)
        {
            Logger.error("VideoEditorMusicTrimFragment.onCreateView, bmpSize is NULL!");
            bmpSize = new Size(PixelUtils.getScreenWidth(), PixelUtils.getScreenHeight() / 3);
        }
        if (bmpSize.getWidth() <= 0)
        {
            Logger.error("VideoEditorMusicTrimFragment.onCreateView, bmpSize.width: " + bmpSize.getWidth());
            bmpSize = new Size(PixelUtils.getScreenWidth(), bmpSize.getHeight());
        }
        if (bmpSize.getHeight() <= 0)
        {
            Logger.error("VideoEditorMusicTrimFragment.onCreateView, bmpSize.height: " + bmpSize.getHeight());
            bmpSize = new Size(bmpSize.getWidth(), PixelUtils.getScreenHeight() / 3);
        }

        waveformView = new WaveformView(getContext(), bmpSize, waveformFile);
        waveformView.setAudioSource(audioSource);
        waveformView.setDelegate(new WaveformView.WaveformDelegate()
        {
            @Override
            public void onRightProgressChanged(float scrubberPosition)
            {
                // The thumb position is a fraction of the original duration, e.g. 0.75 of 200000
                // ms gives an end of 150000 ms.
                endTimeMs = (int)(scrubberPosition * (float)audioSource.getOriginalDurationMs());

                if (audioSource != null)
                {
                    long audioDurationMs = endTimeMs - startTimeMs;
                    // The fade-out is anchored so that it ends at the new end point, with its
                    // start given relative to the trim start. E.g. start 30000, end 150000 and a
                    // 3000 ms fade give a start of 117000.
                    audioSource.getFadeOutVolumeShaper().setStartTimeMs(audioDurationMs - audioSource.getFadeOutVolumeShaper().getDurationMs());
                }

                if (player == null)
                {
                    return;
                }

                // Playback pauses while the thumb moves, and the player seeks to the new end so
                // the boundary can be heard. onProgressDragEnd and onLeftDragEnd resume playback.
                if (player.isPlaying())
                {
                    player.pausePlaying();
                }

                player.setEndTime(endTimeMs);
                player.getMediaPlayer().seekTo(endTimeMs);
            }

            @Override
            public void onProgressDragEnd(float scrubberPosition)
            {
                if (player == null)
                {
                    return;
                }

                player.resumePlaying();
            }

            // Each drag start stops the auto-scroll loop so the scroll view does not move under
            // the user's finger. The loop comes back when the player reports playing again.
            @Override
            public void onRightDragStart()
            {
                handler.removeCallbacks(progressRunnable);
            }

            @Override
            public void onLeftDragStart()
            {
                handler.removeCallbacks(progressRunnable);
            }

            @Override
            public void onProgressDragStart()
            {
                handler.removeCallbacks(progressRunnable);
            }

            @Override
            public void onLeftProgressChanged(float progress)
            {
                Logger.debug("VideoTrim.onLeftProgressChanged:" + progress);

                // Same fraction mapping as the right thumb. The playhead is reset to 0, the start
                // of the trimmed span.
                startTimeMs = (int)(progress * (float)audioSource.getOriginalDurationMs());

                if (player == null)
                {
                    return;
                }

                if (player.isPlaying())
                {
                    player.pausePlaying();
                }

                player.setStartTime(startTimeMs);
                player.getMediaPlayer().seekTo(startTimeMs);
                waveformView.setProgress(0.0f);
            }

            @Override
            public void onLeftDragEnd(float progress)
            {
                if (player == null)
                {
                    return;
                }

                player.resumePlaying();
            }

            // After the right thumb is released, the last 1.25 seconds before the new end are
            // played, e.g. an end of 150000 plays from 148750. If that point falls before the trim
            // start, playback starts from 0.
            @Override
            public void onRightDragEnd(float scrubberPosition)
            {
                endTimeMs = (int)(scrubberPosition * (float)audioSource.getOriginalDurationMs());

                // play the last 1.25 seconds
                if (player == null)
                {
                    return;
                }

                player.setEndTime(endTimeMs);
                int playFrom = endTimeMs - 1250;
                if (playFrom < startTimeMs)
                {
                    playFrom = 0;
                }
                player.startPlaying(playFrom);
            }

            @Override
            public void onProgressChanged(float scrubberPosition)
            {
                if (player == null)
                {
                    return;
                }

                // This scrubber scales by getOriginalDurationMs(), like the thumbs.
                player.getMediaPlayer().seekTo((int)(scrubberPosition * audioSource.getOriginalDurationMs()));
            }
        });

        // The view goes into the horizontal scroll view, and scrollToPlayhead later moves that
        // scroll view to follow playback.
        timelineScroll.addView(waveformView);
        timelineScroll.requestLayout();

        waveformView.initWaveformInfo((int)audioSource.getOriginalDurationMs(), 45);
        waveformView.reloadWaveform();

        startPlayer();
        // playPauseButton is assigned only after startPlayer, so onPlayerStateChanged relies on
        // its catch for any state change reported before this line.
        playPauseButton = rootView.findViewById(ViewIds.play_pause_button);

        int color = ContextCompat.getColor(getContext(), ColorResources.md_accent);
        playPauseButton.getDrawable().setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
        // A tap handles three cases. A playing player pauses. A paused player resumes. Any other
        // player is re-initialized if it has reached a terminal state, then starts from 0.
        playPauseButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (player == null)
                {
                    return;
                }

                if (player.isPlaying())
                {
                    player.pausePlaying();
                    playPauseButton.setImageResource(DrawableResources.ic_play);
                }
                else
                {
                    if (player.isPaused())
                    {
                        player.resumePlaying();
                    }
                    else
                    {
                        if (player.isTerminalState())
                        {
                            player.initialize();
                        }

                        player.startPlaying(0);
                    }

                    playPauseButton.setImageResource(DrawableResources.ic_pause);
                }
            }
        });

        // The step size for the forward and backward buttons is computed once from the source
        // duration and captured by both listeners. stepDuration is in seconds, since both
        // listeners multiply it by 1000.
        WaveformSettings settings = AudioWaveformUtil.getSettingsForAudioLength(audioSource.getDurationMs(), 60);

        ImageButton forwardButton = rootView.findViewById(ViewIds.forward_button);
        forwardButton.getDrawable().setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
        forwardButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (player == null)
                {
                    return;
                }

                int mCurrentPositionMS = player.getMediaPlayer().getCurrentPosition();
                // E.g. a step of 5 seconds at position 40000 gives 45000.
                int mNextPositionMS = mCurrentPositionMS + (settings.stepDuration * 1000);

                // A jump past the trim end plays the last 2 seconds instead, e.g. an end of 150000
                // plays from 148000, or from 0 when that point falls before the trim start.
                if (mNextPositionMS > endTimeMs)
                {
                    // past the end: play the last 2 seconds
                    int playFrom = endTimeMs - 2000;
                    if (playFrom < startTimeMs)
                    {
                        playFrom = 0;
                    }
                    player.startPlaying(playFrom);
                    return;
                }

                // A paused player is restarted at the new position, and re-initialized first if it
                // has reached a terminal state. A playing player just seeks.
                if (player.isPaused())
                {
                    if (player.isTerminalState())
                    {
                        player.initialize();
                    }
                    player.startPlaying(mNextPositionMS);
                }
                else
                {
                    player.getMediaPlayer().seekTo(mNextPositionMS);
                }
            }
        });

        ImageButton backwardButton = rootView.findViewById(ViewIds.replay_button);
        backwardButton.getDrawable().setColorFilter(color, PorterDuff.Mode.SRC_ATOP);

        backwardButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (player == null)
                {
                    return;
                }

                int mCurrentPositionMS = player.getMediaPlayer().getCurrentPosition();
                // The target is clamped so that a jump never goes before the trim start.
                int mNextPositionMS = mCurrentPositionMS - (settings.stepDuration * 1000);

                if (mNextPositionMS < startTimeMs)
                {
                    mNextPositionMS = startTimeMs;
                }

                if (player.isPaused())
                {
                    player.getMediaPlayer().seekTo(mNextPositionMS);
                    player.startPlaying(mNextPositionMS);
                }
                else if (player.isTerminalState())
                {
                    player.initialize();
                    player.startPlaying(mNextPositionMS);
                }
                else
                {
                    player.getMediaPlayer().seekTo(mNextPositionMS);
                }
            }
        });

        // Playback starts automatically once the waveform is first built.
        player.startPlaying(0);

    }

    /**
     * Always builds a fresh player: any earlier one is released, and the new one gets the
     * application context, the current trim bounds and the source's path or URI. The order
     * matters. initialize comes before createVolumeEffect because the effect needs the player's
     * audio session, and the fade adjusters are set up last.
     */
    public final void startPlayer()
    {
        timelineWidth = PixelUtils.getScreenWidth();

        if (player != null)
        {
            player.release();
        }

        player = new MediaPlayerStateMachine(getContext().getApplicationContext(), timelineWidth);
        player.setListener(this);
        player.setCallback(this);

        player.setStartTime(startTimeMs);
        player.setEndTime(endTimeMs);

        if (audioSource.hasPath())
        {
            player.setDataSourcePath(audioSource.getPath());
        }
        else
        {
            player.setDataSourceUri(audioSource.getUri());
        }

        player.initialize();

        // post volume
        createVolumeEffect();
        applyVolume(audioSource.getVolume()/1.0f);

        setupFadeAdjusters();
    }

    /**
     * Commits the edits. Changed bounds create a trimmed copy that replaces the source. If only
     * volume or fade changed, the source is replaced with itself so the manager picks up the
     * changes made in place. With no changes nothing is replaced.
     */
    @Override
    public void applyFragment()
    {
        if (startTimeMs != audioSource.getStartTimeMs() || endTimeMs != audioSource.getEndTimeMs())
        {
            IAudioSource trimmedAudio = AudioSourceFactory.trimSource(audioSource, startTimeMs, endTimeMs);
            videoEditor.getBackgroundAudioManager().replace(audioSource, trimmedAudio);
        }
        else if (volumeChanged || fadeChanged)
        {
            videoEditor.getBackgroundAudioManager().replace(audioSource, audioSource);
        }

        super.applyFragment();
    }

    @Override
    public void cancelFragment()
    {
        super.cancelFragment();
    }

    /**
     * Playing shows the pause icon, starts the auto-scroll loop and hides the thumb buttons. Any
     * other state shows the play icon and stops the loop, and only a paused state may show the
     * thumb buttons. Any Throwable is dropped silently.
     */
    @Override
    public void onPlayerStateChanged(PlayerStateEnum state)
    {
        try
        {
            if (state == PlayerStateEnum.PLAYER_STATE_PLAYING)
            {
                playPauseButton.setImageResource(DrawableResources.ic_pause);
                int color = ContextCompat.getColor(getContext(), ColorResources.md_accent);
                playPauseButton.getDrawable().setColorFilter(color, PorterDuff.Mode.SRC_ATOP);

                handler.post(progressRunnable);
                hideThumbButtons();
            }
            else
            {
                playPauseButton.setImageResource(DrawableResources.ic_play);
                int color = ContextCompat.getColor(getContext(), ColorResources.md_accent);
                playPauseButton.getDrawable().setColorFilter(color, PorterDuff.Mode.SRC_ATOP);

                handler.removeCallbacks(progressRunnable);

                if (state == PlayerStateEnum.PLAYER_STATE_PAUSED)
                {
                    showThumbButtonsIfInRange();
                }
            }
        }
        catch (Throwable t)
        {

        }
    }

    /**
     * Shows the thumb buttons only when the paused position lies more than 0.5% of the trimmed
     * span inside both bounds. E.g. with a 60000 ms span the range is 300, so a pause within 300
     * ms of either thumb hides nothing and shows nothing.
     */
    public final void showThumbButtonsIfInRange()
    {
        int currentPos = player.getMediaPlayer().getCurrentPosition();
        int buttonShowRange = (int)((endTimeMs - startTimeMs) * 0.005f);
        int leftBound = startTimeMs + buttonShowRange;
        int rightBound = endTimeMs - buttonShowRange;

        // checking if showing the buttons is reasonable
        if (rightBound - leftBound < buttonShowRange)
        {
            return;
        }

        if (currentPos > leftBound && currentPos < rightBound)
        {
            moveLeftThumbButton.setVisibility(View.VISIBLE);
            moveRightThumbButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * INVISIBLE keeps their layout space, so showing them later does not shift the controls.
     */
    public final void hideThumbButtons()
    {
        moveLeftThumbButton.setVisibility(View.INVISIBLE);
        moveRightThumbButton.setVisibility(View.INVISIBLE);
    }

    /**
     * Keeps the playhead visible while playing. Near the right edge the view scrolls so the
     * playhead is centred, and behind the left edge it scrolls back so the playhead sits 10% of
     * the width in.
     */
    public final void scrollToPlayhead() {

        if (!autoScrollEnabled)
        {
            return;
        }

        int scrollX = timelineScroll.getScrollX();
        int scrollEnd = scrollX + timelineWidth;
        int playHead = waveformView.getPlayProgressPosition();
        int pixelTrigger = (int) (timelineWidth * 0.075f);

        if (playHead > scrollEnd - pixelTrigger)
        {
            // scrollEnd - scrollX is the visible width, so this is the playhead's distance from
            // the centre of the view. E.g. width 1080, scrollX 0 and playhead 1000 give 1000 - 540
            // = 460, and since 1000 is past the trigger at 1080 - 81 = 999 the view scrolls 460
            // px.
            int centered = playHead - (scrollX + (scrollEnd - scrollX) / 2);
            int maxPlayHead = waveformView.getMaxPlayProgressPosition();

            // No scroll happens once the visible end reaches the waveform's last playable
            // position.
            if (centered > 0 && scrollEnd < maxPlayHead)
            {
                timelineScroll.smoothScrollBy(centered, 0);
            }
        }
        else if (playHead < scrollX)
        {
            int pixelTriggerStart = (int)(timelineWidth * 0.1f);
            // E.g. width 1080, scrollX 2000 and playhead 1500 give 1500 - 2000 - 108 = -608, which
            // leaves the playhead 108 px from the left edge.
            int moveBack = playHead - scrollX - pixelTriggerStart;

            timelineScroll.smoothScrollBy(moveBack, 0);
        }
    }

}
