package media.player;

import java.io.IOException;

import app.player.action.PlayerActionType;
import app.core.Logger;
import com.melletro.player.PlayerStateEnum;

/**
 * Defines an action, implementing the initialization of MediaPlayer instance. The action
 * encapsulates a MediaPlayer instance in a state, defined by setting its video source
 */
public class PlayerActionInitialize extends AbstractPlayerAction {
  /**
   * Constructor
   *
   * @param context - Full context information
   */
  public PlayerActionInitialize(PlayerContext context) {
    this.context = context;
    this.action = PlayerActionType.PLAYER_ACTION_INITIALIZE;
  }

  /** Indicates whether this action is terminal */
  @Override
  public boolean isTerminal() {
    return false;
  }

  public final void prepareMedia() throws IOException {
    // dataPath takes precedence when both are set. One of dataPath or dataUri must be non-null.
    if (context.dataPath != null) {
      context.player.setDataSource(context.dataPath);
    } else {
      context.player.setDataSource(context.context, context.dataUri);
    }

    // prepare() is synchronous and blocks the executing thread until the media is ready or it
    // throws.
    context.player.prepare();
    context.state = PlayerStateEnum.PLAYER_STATE_INITIALIZED;

    if (context.callback != null) {
      context.callback.onPlayerStateChanged(PlayerStateEnum.PLAYER_STATE_INITIALIZED);
    }
  }

  @Override
  public boolean requiresPlayerBusy() {
    Logger.debug("PlayerActionInitialize.doAction - Entry");

    // An already initialized player reports success without preparing again.
    if (context.state.equals(PlayerStateEnum.PLAYER_STATE_INITIALIZED)) {
      Logger.debug("PlayerActionInitialize.doAction - Already in INITIALIZED state, do nothing");
      return true;
    }

    if (!checkStateAllowed()) {
      return false;
    }

    boolean isOk = true;
    try {
      prepareMedia();
    } catch (Throwable e) {
      Logger.error("PlayerActionInitialize - IllegalArgumentException");
      e.printStackTrace();

      // Reset the player and retry once
      context.player.reset();
      try {
        Thread.sleep(300);
        prepareMedia();
      } catch (Throwable t) {
        t.printStackTrace();
        isOk = false;
      }
    }

    return isOk;
  }
}
