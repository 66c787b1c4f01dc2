package media.player;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import app.player.action.ActionExecutor;
import app.player.action.ActionExecutorListener;
import app.player.action.PlayerAction;
import app.player.action.TimeoutListener;
import app.core.Logger;
import player.PlaybackProgressListener;
import playback.PlayerControl;
import com.melletro.player.PlayerStateEnum;
import player.PlayerStateListener;

/** Media Player wrapper class */
public class MediaPlayerStateMachine
    implements ActionExecutorListener, TimeoutListener, PlayerControl {
  public PlayerContext context = null;
  public final int kind = 0;
  public boolean endReached = false;
  public PlayerActionInitialize initializeAction = null;
  public PlayerActionStart startAction = null;
  public PlayerActionPause pauseAction = null;
  public PlayerActionStop stopAction = null;
  public PlayerActionSeek seekAction = null;
  public PlayerActionFinalize finalizeAction = null;

  /** Handler for passing messages to the UI level. */
  public Handler handler = null;

  /** Receives the playback progress and end-of-video notifications. */
  public PlayerStateListener listener = null;

  /**
   * Constructor
   *
   * @param context - Context used to resolve a URI data source
   */
  public MediaPlayerStateMachine(Context context, int sessionId) {
    // One MediaPlayer is created here and shared by every action. PlayerActionSeek registers a
    // listener on it in its constructor, so the player must exist before the actions are built.
    this.context = new PlayerContext(context);
    this.context.sessionId = sessionId;
    this.context.player = new MediaPlayer();

    initializeAction = new PlayerActionInitialize(this.context);
    startAction = new PlayerActionStart(this.context);
    pauseAction = new PlayerActionPause(this.context);
    stopAction = new PlayerActionStop(this.context);
    seekAction = new PlayerActionSeek(this.context);
    finalizeAction = new PlayerActionFinalize(this.context);

    // The callback sees COMPLETED first. reset() then leaves the state IDLE, drops finished
    // actions and stops the progress timer.
    this.context.player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
      @Override
      public void onCompletion(MediaPlayer mp) {
        Logger.debug("onCompletion");
        if (MediaPlayerStateMachine.this.context.callback != null) {
          MediaPlayerStateMachine.this.context.callback.onPlayerStateChanged(
              PlayerStateEnum.PLAYER_STATE_COMPLETED);
        }
        MediaPlayerStateMachine.this.context.state = PlayerStateEnum.PLAYER_STATE_COMPLETED;
        reset();
      }
    });

    // Create the handler for passing the progress messages to the
    // UI level
    handler =
        new Handler(Looper.getMainLooper()) {
          // This handler runs on the main looper, so listener calls always happen on the UI
          // thread.
          @Override
          public void handleMessage(Message msg) {
            // arg1 carries the progress percentage scaled by 1000.
            float videoPos = msg.arg1 / 1000.0f;
            // arg2 is 1 once the end of the video has been reached.
            int reused = msg.arg2;

            if (listener == null) {
              return;
            }

            if (reused == 0) {
              listener.setProgressPercent(videoPos);
            } else {
              listener.onComplete(videoPos);
            }
          }
        };
  }

  /** ActionExecutorListener handlers */
  @Override
  public void onActionCompleted(PlayerAction action) {
    Logger.debug("MediaPlayerStateMachine.executionCompleted - " + action.getType());
  }

  /* the completed actions are reported here too (to log them) */
  @Override
  public boolean wantsCompletedActions() {
    return true;
  }

  @Override
  public void onActionStarted(PlayerAction action) {
  }

  @Override
  public void onActionCanceled(PlayerAction action) {
  }

  @Override
  public void onActionFailed(PlayerAction action) {
      Logger.warn("MediaPlayerStateMachine.executionFailed - " + action.getType());

  }

  /**
   * PlayerControl implementation
   */
  @Override
  public boolean isSeekable() {
    return true;
  }

  @Override
  public void seekTo(int pos) {
    // seekTarget is shared context. A later startPlaying call overwrites it before this queued
    // seek runs.
    context.seekTarget = pos;
    ActionExecutor.getInstance().submitAction(seekAction);
  }

  @Override
  public int getCurrentPosition() {
    if (context.player != null) {
      return context.player.getCurrentPosition();
    }

    return 0;
  }

  @Override
  public int getDuration() {
    if (context.player != null) {
      return context.player.getDuration();
    }

    return 0;
  }

  @Override
  public boolean isPlaying() {
    return context.player.isPlaying();
  }

  @Override
  public int getStartTime() {
    return context.startTime;
  }

  @Override
  public int getEndTime() {
    // An endTime of 0 or less means the clip plays to the media duration.
    return context.endTime > 0 ? context.endTime : getDuration();
  }

  /** TimeoutListener implementation */
  @Override
  public void onTimeout() {
    // Capture any timer event, updating the current player position
    try {
      // isPlaying throws IllegalStateException on a released player. That exception is caught
      // below, so a late timer tick is only logged.
      if (!context.player.isPlaying()) {
        // Do not send onProgress event if player is not playing
        return;
      }

      if (context.state == PlayerStateEnum.PLAYER_STATE_PLAYING) {
        // Declare the end of active video item if its playtime reaches its
        // allowable play end time
        if (context.player.getCurrentPosition() >= getEndTime()) {
          Logger.debug(
              String.format(
                  "End of video reached. Current pos: %d Video End: %d",
                  context.player.getCurrentPosition(), context.endTime));
          // pausePlaying only queues the pause. The message below is still sent only while
          // context.state reads PLAYING.
          pausePlaying();
          endReached = true;
        }
      }

      // Get the % complete of the current video item
      float posPercent = getProgressPercent();

      // Send the % complete in arg1 and the end-reached flag in arg2.
      if (context.state == PlayerStateEnum.PLAYER_STATE_PLAYING) {
        Message msg = Message.obtain(handler);
        // The percentage is scaled by 1000 to fit the int arg1. For example, 42.5 becomes 42500,
        // and the handler divides it back to 42.5.
        msg.arg1 = (int) (posPercent * 1000f);
        msg.arg2 = endReached ? 1 : 0;

        msg.sendToTarget();
      }
    } catch (IllegalStateException e) {
      e.printStackTrace();
      Logger.error("MediaPlayer.sleepPeriodTimeout invalid state: " + context.state);
    }
  }

  /** Stops the player if playing and releases it. */
  public void release() {
    Logger.debug("finalize");

    // Stop is queued only while playing. Finalize is allowed by the validator in every listed
    // state.
    if (context.state == PlayerStateEnum.PLAYER_STATE_PLAYING) {
      ActionExecutor.getInstance().submitAction(stopAction);
    }

    // Finalize the player
    ActionExecutor.getInstance().submitAction(finalizeAction);
  }

  /**
   * Internal function Computes the % progression of the current media playing selection.
   *
   * @return The % progression
   */
  public final float getProgressPercent() {
    int pos = context.player.getCurrentPosition();
    // Example: startTime 10000, endTime 30000, position 15000 gives 5000 / 20000, which is 25
    // percent. The result is clamped to 0..100.
    float percentage = (pos - context.startTime) / ((float) getEndTime() - context.startTime);
    percentage *= 100f;

    if (percentage < 0) {
      percentage = 0;
    } else if (percentage > 100) {
      percentage = 100;
    }

    return percentage;
  }

  /**
   * Provide access to the player instance
   *
   * @return the underlying MediaPlayer
   */
  public MediaPlayer getMediaPlayer() {
    return context.player;
  }

  /**
   * Tests for the various supported player states
   *
   * @return true if the player is paused
   */
  public boolean isPaused() {
    return context.state == PlayerStateEnum.PLAYER_STATE_PAUSED;
  }

  /**
   * Any of these states needs initialize() or a reset before playback can start again.
   */
  public boolean isTerminalState() {
    return context.state == PlayerStateEnum.PLAYER_STATE_ERROR
        || context.state == PlayerStateEnum.PLAYER_STATE_COMPLETED
        || context.state == PlayerStateEnum.PLAYER_STATE_IDLE
        || context.state == PlayerStateEnum.PLAYER_STATE_STOPPED;
  }

  /** Resets the state machine and submits the initialization of the configured data source. */
  public void initialize() {
    Logger.debug("initialize");

    // Reset State machine before initializing media player
    this.reset();

    ActionExecutor.getInstance().submitAction(initializeAction);
  }

  public void reset() {
    Logger.debug("MediaPlayerStateMachine.reset");
    // Finished actions are dropped before the state is forced to IDLE, so stale queued work does
    // not run against the reset state.
    ActionExecutor.getInstance().removeFinishedActions();

    context.state = PlayerStateEnum.PLAYER_STATE_IDLE;
    ActionExecutor.getInstance().unregisterTimeoutListener(this);
  }

  public void pausePlaying() {
    Logger.debug("pausePlaying");

    ActionExecutor.getInstance().submitAction(pauseAction);
    ActionExecutor.getInstance().unregisterTimeoutListener(this);
  }

  public void resumePlaying() {
    Logger.debug("resumePlaying");

    // After the end was reached, playback restarts at startTime, because startPlaying maps 0 to
    // startTime.
    if (endReached) {
      startPlaying(0);
    } else {
      ActionExecutor.getInstance().submitAction(startAction);
    }

    ActionExecutor.getInstance().registerTimeoutListener(this);
  }

  /**
   * Sets the listener for progress and end-of-video notifications.
   *
   * @param listener
   */
  public void setListener(PlayerStateListener listener) {
    this.listener = listener;
  }

  /**
   * Sets the data source to a URI
   *
   * @param uri
   */
  public void setDataSourceUri(Uri uri) {
    context.dataUri = uri;
  }

  /**
   * Sets the data source to a path
   *
   * @param path
   */
  public void setDataSourcePath(String path) {
    context.dataPath = path;
  }

  /**
   * Sets the start time
   *
   * @param time
   */
  public void setStartTime(int time) {
    context.startTime = time;
  }

  /**
   * Sets the player end time
   *
   * @param time
   */
  public void setEndTime(int time) {
    context.endTime = time;
  }

  public void setCallback(PlaybackProgressListener callback) {
    context.callback = callback;
  }

  /**
   * Starts playing the video
   *
   * @param time
   */
  public void startPlaying(int time) {
    Logger.debug(
        "MediaPlyerStateMachine.startPlaying at time "
            + time
            + " Video Start Time: "
            + context.startTime);

    // A time of 0 means "from startTime", so an explicit seek to position 0 is impossible when
    // startTime is nonzero.
    if (time == 0) {
      context.seekTarget = context.startTime;
    } else {
      context.seekTarget = time;
    }

    PlayerStateEnum oldState = context.state;
    if (oldState == PlayerStateEnum.PLAYER_STATE_PLAYING) {
      ActionExecutor.getInstance().submitAction(pauseAction);
    } else if (oldState == PlayerStateEnum.PLAYER_STATE_IDLE) {
      // initialize() calls reset() synchronously, so after this branch context.state is IDLE even
      // though initialization is only queued.
      initialize();
    } else if (oldState == PlayerStateEnum.PLAYER_STATE_COMPLETED) {
      reset();
      initialize();
    }

    // The seek is skipped only when the target is 0 and playback has not begun. Otherwise seek is
    // queued before start, so start runs at the new position.
    if ((context.state == PlayerStateEnum.PLAYER_STATE_IDLE
            || context.state == PlayerStateEnum.PLAYER_STATE_INITIALIZED)
        && context.seekTarget == 0) {
      ActionExecutor.getInstance().submitAction(startAction);
    } else {
      ActionExecutor.getInstance().submitAction(seekAction);
      ActionExecutor.getInstance().submitAction(startAction);
    }

    // The progress timer is registered after the actions are queued, and the end flag is cleared
    // for the new run.
    ActionExecutor.getInstance().registerTimeoutListener(this);
    endReached = false;
  }

  /** Stops the player */
  public void stopPlaying() {
    Logger.debug("MediaPlayerStateMachine.stopPlaying");

    ActionExecutor.getInstance().submitAction(stopAction);
    ActionExecutor.getInstance().unregisterTimeoutListener(this);
  }
}
