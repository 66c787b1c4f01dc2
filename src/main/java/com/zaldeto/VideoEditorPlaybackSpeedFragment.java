/*
 * Edits the playback speed of one clip of the editor's linked video source. The arguments carry a
 * clip index and a time; loadVideoSource, called from onActivityCreated, picks the clip, saves its
 * original speed, previews that clip alone through a linked source built by the injected
 * VideoSourceFactory, and binds a seek bar mapped linearly to speed. Seek bar changes write the
 * speed onto the clip immediately. applyFragment puts the full source back in the viewer and keeps
 * the new speed, while cancelFragment first restores the saved speed.
 */
package com.zaldeto;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.video.gallery.VideoSourceFactory;
import com.core.media.video.data.ILinkedVideoSource;
import com.core.media.video.data.IVideoSource;
import com.lormelix.EditorScreen;

import java.util.Locale;

import javax.inject.Inject;

public class VideoEditorPlaybackSpeedFragment extends HiltVideoEditorBaseFragment {

    public TextView speedText;
    public SeekBar speedSeekBar;

    public IVideoSource videoSource = null;
    /**
     * Speed before editing, captured in loadVideoSource and written back by cancelFragment.
     */
    public float speed = 1.0F;

    public static VideoEditorPlaybackSpeedFragment newInstance(int sourceIndex, long sourceTimeUs) {
        final VideoEditorPlaybackSpeedFragment fragment = new VideoEditorPlaybackSpeedFragment();
        final Bundle bundle = new Bundle();
        bundle.putInt("currentSourceIndex", sourceIndex);
        bundle.putLong("currentLinkedTimeUs", sourceTimeUs);
        fragment.setArguments(bundle);
        return fragment;
    }

    // Progress 0 is 0.5x speed; each progress step adds 0.0075x.

    public final int speedToProgress(float speed) {
        // Inverse of progressToSpeed, truncated: 1.0 gives 0.5 / 0.0075 = 66.67, so 66; 2.0 gives
        // 200.
        return (int) ((speed - 0.5F) / 0.0075F);
    }

    public final float progressToSpeed(int progress) {
        float v = (0.5F + (progress * 0.0075F));
        // Snaps values near normal speed to exactly 1.0: progress 66 gives 0.995 and 67 gives
        // 1.0025, and both become 1.0.
        if (v > 0.99F && v < 1.01F)
            v = 1.0F;
        return v;
    }

    @Inject
    public VideoSourceFactory speedHelper;

    @Override
    public void onAttach(@NonNull final Context context) {
        super.onAttach(context);
    }

    public final void loadVideoSource(Bundle savedInstanceState) {
        final Bundle bundle = getArguments();
        // Defaults of 0 apply when the arguments lack either key.
        final int currentSourceIndex = bundle.getInt("currentSourceIndex", 0);
        final long timePosUs = bundle.getLong("currentLinkedTimeUs", 0L);

        final ILinkedVideoSource videoSource = videoEditor.getVideoSource();

        // We need to know which source belongs to the current playback position.
        if (videoSource.size() > 1) {
            if (currentSourceIndex >= 0 && currentSourceIndex < videoSource.size()) {
                this.videoSource = videoSource.get(currentSourceIndex);
            } else {
                this.videoSource = videoSource.getVideoSourceAt(timePosUs);
            }
        } else {
            this.videoSource = videoSource.get(0);
        }

        speed = this.videoSource.getPlaybackSpeed();

        // Previews only the chosen clip by wrapping it in its own linked source.
        final ILinkedVideoSource playbackSource = speedHelper.createLinkedSource(this.videoSource);

        videoEditor.getVideoViewer().setVideoSource(playbackSource);

        speedText = rootView.findViewById(ViewIds.video_playback_speed_text);
        // Formats the speed with two decimals, e.g. 1.0 shows as "x 1.00".
        speedText.setText(String.format(Locale.US, "x %.2f", this.videoSource.getPlaybackSpeed()));

        speedSeekBar = rootView.findViewById(ViewIds.video_editor_video_speed_seekbar);
        // The initial position comes from the clip's speed, so 1.0 places the thumb at 66.
        speedSeekBar.setProgress(speedToProgress(this.videoSource.getPlaybackSpeed()));
        videoEditor.getVideoViewer().refreshVideoPlaybackSettings();

        speedSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                final float newSpeed = progressToSpeed(progress);
                speedText.setText(String.format(Locale.US, "x %.2f", newSpeed));
                // Writes to the clip itself rather than to a copy, so the change is live before
                // apply or cancel.
                VideoEditorPlaybackSpeedFragment.this.videoSource.setPlaybackSpeed(newSpeed);
                // Refreshing makes the viewer pick up the new speed at once.
                videoEditor.getVideoViewer().refreshVideoPlaybackSettings();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {

        rootView = inflater.inflate(LayoutRes.video_editor_video_playback_speed_fragment, container, false);

        return rootView;
    }

    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        loadVideoSource(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registers this screen as current on each start.
        videoEditor.setCurrentScreen(EditorScreen.SCREEN_VIDEO_PLAYBACK_SPEED);
    }

    @Override
    public void applyFragment() {
        // Only the viewer's source is swapped back; the speed chosen on the seek bar is already
        // stored on the clip.
        videoEditor.getVideoViewer().setVideoSource(videoEditor.getVideoSource());
        super.applyFragment();
    }

    @Override
    public void cancelFragment() {
        // The saved speed is restored before the full source goes back to the viewer, so the
        // refresh plays at the original speed.
        videoSource.setPlaybackSpeed(this.speed);
        videoEditor.getVideoViewer().setVideoSource(videoEditor.getVideoSource());
        videoEditor.getVideoViewer().refreshVideoPlaybackSettings();
        super.cancelFragment();
    }
}
