/*
 * Stops playback as an executor action on the shared PlayerContext, then waits in 20 ms steps, for
 * up to about 3000 ms, for the player to stop playing.
 */
package media.player;

import app.player.action.PlayerActionType;
import app.core.Logger;
import com.melletro.player.PlayerStateEnum;

/** Class for stopping the player */
public class PlayerActionStop extends AbstractPlayerAction {
  /**
   * Constructor
   *
   * @param context - Full context information
   */
  public PlayerActionStop(PlayerContext context) {
    this.context = context;
    this.action = PlayerActionType.PLAYER_ACTION_STOP;
  }

  /** Indicates whether this action is terminal */
  @Override
  public boolean isTerminal() {
    return true;
  }

  @Override
  public boolean requiresPlayerBusy() {
    Logger.debug("PlayerActionStop.doAction - Entry");

    // Already STOPPED returns success before the validator runs.
    if (context.state.equals(PlayerStateEnum.PLAYER_STATE_STOPPED)) {
      Logger.debug("PlayerActionInitialize.doAction - Already in STOPPED state, do nothing");
      return true;
    }

    if (!checkStateAllowed()) {
      return false;
    }

    // If stop() throws, the action fails at once and the state is left unchanged.
    try {
      context.player.stop();

    } catch (Throwable t) {
      return false;
    }

    int playPeriod = 0;
    while (context.player.isPlaying() && playPeriod < 3000) {
      try {
        Thread.sleep(20);
        playPeriod += 20;
      } catch (InterruptedException e) {
        e.printStackTrace();
      }
    }

    // STOPPED is set even after a timeout; the return value reports whether the player actually
    // halted.
    context.state = PlayerStateEnum.PLAYER_STATE_STOPPED;
    if (context.callback != null) {
      context.callback.onPlayerStateChanged(PlayerStateEnum.PLAYER_STATE_STOPPED);
    }

    return !context.player.isPlaying();
  }
}
