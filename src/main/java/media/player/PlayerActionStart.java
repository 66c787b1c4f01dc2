/*
 * Starts playback as an executor action on the shared PlayerContext, then waits in 20 ms steps,
 * for up to about 5000 ms, until the player reports playing.
 */
package media.player;

import app.player.action.PlayerActionType;
import app.core.Logger;
import com.melletro.player.PlayerStateEnum;

/** Class for starting the player */
public class PlayerActionStart extends AbstractPlayerAction {
  /**
   * Constructor
   *
   * @param context - Full context information
   */
  public PlayerActionStart(PlayerContext context) {
    this.context = context;
    this.action = PlayerActionType.PLAYER_ACTION_START;
  }

  /** Indicates whether this action is terminal */
  @Override
  public boolean isTerminal() {
    return true;
  }

  @Override
  public boolean requiresPlayerBusy() {
    Logger.debug("PlayerActionStart.doAction - Entry");

    // Already PLAYING returns success without calling start() or the validator.
    if (context.state.equals(PlayerStateEnum.PLAYER_STATE_PLAYING)) {
      Logger.debug("PlayerActionStart.doAction - Already in PLAYING state, do nothing");
      return true;
    }

    if (!checkStateAllowed()) {
      return false;
    }

    int playPeriod = 0;
    context.player.start();
    // Gives up after 250 sleeps of 20 ms; an interrupted sleep adds nothing to playPeriod.
    while (!context.player.isPlaying() && playPeriod < 5000) {
      try {
        Thread.sleep(20);
        playPeriod += 20;
      } catch (InterruptedException e) {
        e.printStackTrace();
      }
    }

    context.state = PlayerStateEnum.PLAYER_STATE_PLAYING;
    if (context.callback != null) {
      context.callback.onPlayerStateChanged(PlayerStateEnum.PLAYER_STATE_PLAYING);
    }

    // The state and callback say PLAYING even after a timeout; this return value tells whether
    // playback actually began.
    return context.player.isPlaying();
  }
}
