package media.player;

import app.player.action.PlayerAction;
import app.player.action.PlayerActionType;
import app.core.Logger;

/** Base class for player actions operating on a shared {@link PlayerContext}. */
public abstract class AbstractPlayerAction implements PlayerAction {
  /**
   * Each subclass constructor sets this. checkStateAllowed looks it up in PlayerActionValidator,
   * which allows nothing for an unknown action.
   */
  public PlayerActionType action;
  public int priority = 0;
  public boolean cancelled = false;
  public boolean interruptible = true;
  public boolean finishable = true;
  public PlayerContext context = null;

  @Override
  public boolean isCompleted() {
    return true;
  }

  @Override
  public boolean isTimeoutAction() {
    // This returns interruptible unchanged, and interruptible defaults to true.
    return interruptible ? true : false;
  }

  /**
   * Check whether in the current state the regarding command can be executed or not according to
   * the command validator
   *
   * @return true in case command is allowed to be processed
   */
  public boolean checkStateAllowed() {
    // context and context.state must be non-null here. A switch on a null enum throws
    // NullPointerException.
    boolean isOk = PlayerActionValidator.isActionAllowed(action, context.state);
    if (!isOk) {
      Logger.error(
          String.format("Player action %s cannot be executed in state %s", action, context.state));
    }

    return isOk;
  }

  @Override
  public boolean isStopAction() {
    return false;
  }

  @Override
  public boolean isCanceled() {
    return cancelled;
  }

  @Override
  public boolean isFailed() {
    return false;
  }

  @Override
  public boolean isNotifyOnUiThread() {
    return finishable;
  }

  @Override
  public void setNotifyOnUiThread(boolean value) {
    finishable = value;
  }

  /* a player action is run by the executor (only its NullPlayerAction is not) */
  @Override
  public boolean isExecutable() {
    return true;
  }

  /* completion is not tracked: isCompleted() holds for every player action */
  @Override
  public void setCompleted(boolean value) {
  }

  @Override
  public PlayerActionType getType() {
    return action;
  }

  @Override
  public int getPriority() {
    return priority;
  }
}
