/*
 * Releases the shared MediaPlayer as an executor action: requiresPlayerBusy checks the state with
 * PlayerActionValidator, moves the shared PlayerContext to FINALIZED, notifies the callback and
 * then releases the player.
 */
package media.player;

import app.player.action.PlayerActionType;
import app.core.Logger;
import com.melletro.player.PlayerStateEnum;

/** Defines an action, implementing the release of MediaPlayer resources. */
public class PlayerActionFinalize extends AbstractPlayerAction {
  /**
   * Constructor
   *
   * @param context - Full context information
   */
  public PlayerActionFinalize(PlayerContext context) {
    this.context = context;
    this.action = PlayerActionType.PLAYER_ACTION_FINALIZE;
  }

  /** Indicates whether this action is terminal */
  @Override
  public boolean isTerminal() {
    return true;
  }

  @Override
  public boolean requiresPlayerBusy() {
    Logger.debug("PlayerActionFinalize.doAction - Entry");

    // A repeated finalize finds FINALIZED and reports success without calling release() on the
    // player again.
    if (context.state.equals(PlayerStateEnum.PLAYER_STATE_FINALIZED)) {
      Logger.debug("PlayerActionFinalize.doAction - Already in FINALIZED state, do nothing");
      return true;
    }

    if (!checkStateAllowed()) {
      return false;
    }

    // The state is set before release, so the callback sees FINALIZED while the player is not yet
    // released.
    context.state = PlayerStateEnum.PLAYER_STATE_FINALIZED;

    if (context.callback != null) {
      context.callback.onPlayerStateChanged(PlayerStateEnum.PLAYER_STATE_FINALIZED);
    }

    // Release resource
    if (context.player != null) {
      context.player.release();
    }

    return true;
  }
}
