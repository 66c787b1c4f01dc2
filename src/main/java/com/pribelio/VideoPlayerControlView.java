/*
 * Hosts play/pause and skip buttons inflated from a layout and relays each tap to one optional
 * listener. Each constructor calls init, which inflates the layout and keeps a reference to the
 * play/pause button so that setPlayerState can swap its icon later. The view does not track
 * playback itself, so callers must call setPlayerState after every state change to keep the icon
 * in step.
 */
package com.pribelio;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

/**
 * @brief Video player control view (play/pause, skipnext, skipprevious controls...)
 */
public class VideoPlayerControlView extends FrameLayout {
  /**
   * Kept as a field, unlike the skip buttons, because setPlayerState changes its icon after init
   * has run.
   */
  public ImageButton playPauseButton;
  public PlayerControlListener listener;

  public interface PlayerControlListener {
    void onSkipNext();
    void onSkipPrevious();
    void onPlayPause();
  }

  public VideoPlayerControlView(Context context) {
    super(context);
    init();
  }

  public void setOnVideoPlayerControlEventsListener(PlayerControlListener listener) {
    this.listener = listener;
  }


  /**
   * The icon shows the action a tap would take: false (paused) shows the play icon and true
   * (playing) shows the pause icon.
   */
  public void setPlayerState(boolean isPlaying) {
    if (!isPlaying) {
      playPauseButton.setImageResource(R.drawable.ic_play);
    } else {
      playPauseButton.setImageResource(R.drawable.ic_pause);
    }
  }

  public final void init() {
    inflate(getContext(), R.layout.video_player_control_view, this);

    ImageButton skipPreviousButton = findViewById(R.id.videoPlayerControlSkipPrev);
    skipPreviousButton.setOnClickListener(new OnClickListener() {
      @Override
      public void onClick(View view) {
        // A null listener makes taps ignored, and the same check guards all three buttons.
        if (listener != null) {
          listener.onSkipPrevious();
        }
      }
    });

    ImageButton skipNextButton = findViewById(R.id.videoPlayerControlSkipNext);
    skipNextButton.setOnClickListener(new OnClickListener() {
      @Override
      public void onClick(View view) {
        if (listener != null ) {
          listener.onSkipNext();
        }
      }
    });

    playPauseButton = findViewById(R.id.videoPlayerControlPlayPause);
    playPauseButton.setOnClickListener(new OnClickListener() {
      @Override
      public void onClick(View view) {
        if (listener != null) {
          listener.onPlayPause();
        }
      }
    });
  }

  public  VideoPlayerControlView(
    Context context,
    AttributeSet attrs,
    int defStyle)
  {
    super(context, attrs, defStyle);
    init();
  }

  public VideoPlayerControlView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  public VideoPlayerControlView(
    Context context,
    AttributeSet attrs,
    int defStyle,
    int defStyleRes)
  {
    super(context, attrs, defStyle, defStyleRes);
    init();
  }

}
