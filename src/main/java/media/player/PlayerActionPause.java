/*
 * Pauses playback as an executor action on the shared PlayerContext, waiting in 20 ms steps, for
 * up to about 3000 ms, until the player stops.
 */
package media.player;

import app.player.action.PlayerActionType;
import app.core.Logger;
import com.melletro.player.PlayerStateEnum;

/** Class for pausing the player */
public class PlayerActionPause extends AbstractPlayerAction {
  /**
   * Constructor
   *
   * @param context - Full context information
   */
  public PlayerActionPause(PlayerContext context) {
    this.context = context;
    this.action = PlayerActionType.PLAYER_ACTION_PAUSE;
  }

  /** Indicates whether this action is terminal */
  @Override
  public boolean isTerminal() {
    return true;
  }

  @Override
  public boolean requiresPlayerBusy() {
    Logger.debug("PlayerActionPause.doAction - Entry");

    // Already PAUSED returns success before the validator is consulted, leaving the player
    // untouched.
    if (context.state.equals(PlayerStateEnum.PLAYER_STATE_PAUSED)) {
      Logger.debug("PlayerActionPause.doAction - Already in PAUSED state, do nothing");
      return true;
    }

    if (!checkStateAllowed()) {
      return false;
    }

    int playPeriod = 0;
    context.player.pause();
    // Ends after 150 sleeps of 20 ms; an interrupted sleep adds nothing to playPeriod, which
    // lengthens the wait.
    while (context.player.isPlaying() && playPeriod < 3000) {
      try {
        Thread.sleep(20);
        playPeriod += 20;
      } catch (InterruptedException e) {
        e.printStackTrace();
      }
    }

    context.state = PlayerStateEnum.PLAYER_STATE_PAUSED;
    if (context.callback != null) {
      context.callback.onPlayerStateChanged(PlayerStateEnum.PLAYER_STATE_PAUSED);
    }

    // The state is PAUSED even after a timeout; only this return shows whether playback really
    // halted.
    return !context.player.isPlaying();
  }
}
