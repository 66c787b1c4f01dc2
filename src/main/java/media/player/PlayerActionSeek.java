package media.player;

import android.media.MediaPlayer;

import app.player.action.ActionExecutor;
import app.player.action.PlayerActionType;
import app.core.Logger;
import com.melletro.player.PlayerStateEnum;

/** Class for handling seek actions */
public class PlayerActionSeek extends AbstractPlayerAction {

  /**
   * This is true only between seekTo and its completion, so completions of seeks not issued here
   * are ignored.
   */
  public boolean seekPending = false;

  /**
   * Constructor
   *
   * @param context - Full context information
   */
  public PlayerActionSeek(PlayerContext context) {
    this.context = context;
    this.action = PlayerActionType.PLAYER_ACTION_SEEK;

    context.player.setOnSeekCompleteListener(
        new MediaPlayer.OnSeekCompleteListener() {
          @Override
          public void onSeekComplete(MediaPlayer mp) {
            // Ignore this callback in case of no seek action is pending
            if (!seekPending) {
              return;
            }

            // This restores the state saved before seeking, ending the SEEKING window in which
            // only seek and finalize are allowed.
            if (context.state == PlayerStateEnum.PLAYER_STATE_SEEKING) {
              // Restore previous state
              context.state = context.previousState;

            } else {
              Logger.warn(
                  String.format("onSeekComplete is called in invalid state %s", context.state));
            }

            // This cancels the 1000 ms timeout started when the seek was issued.
            ActionExecutor.getInstance().cancelTimeout();
            seekPending = false;
          }
        });
  }

  @Override
  public boolean isTerminal() {
    return false;
  }

  @Override
  public boolean requiresPlayerBusy() {
    if (!checkStateAllowed()) {
      return false;
    }

    // Do not start seekable action in case seek parameter 0 and player state is Initialized
    if (context.state == PlayerStateEnum.PLAYER_STATE_INITIALIZED && context.seekTarget == 0) {
      return true;
    }

    Logger.verbose(
        "PlayerActionSeek.doAction - Apply seek, seekpoint: "
            + context.seekTarget
            + " playerState: "
            + context.state);

    // The previous state is saved so seek completion can return to it. For example, a seek while
    // PAUSED stays PAUSED afterwards, also when a second seek comes while the first still runs.
    if (context.state != PlayerStateEnum.PLAYER_STATE_SEEKING) {
      context.previousState = context.state;
    }
    context.state = PlayerStateEnum.PLAYER_STATE_SEEKING;

    seekPending = true;
    context.player.seekTo(context.seekTarget);

    // Start timeout mechanism
    ActionExecutor.getInstance().startTimeout(1000);

    return true;
  }
}
