/*
 * An action that does no work: the executor runs it on its own worker thread and, since it is
 * never canceled or failed, always reports it completed.
 */
package com.melletro.action;

import com.melletro.player.PlayerActionEnum;

public class CleanUpAction implements IAction {

	@Override
	public PlayerActionEnum getActionType() {
		return PlayerActionEnum.PLAYER_ACTION_CLEANUP;
	}

	@Override
	public boolean isPlayerAction() {
		return false;
	}

	@Override
	public int getPriority() {
		return 0;
	}

	/**
	 * The value is ignored, so getPriority stays 0.
	 */
	@Override
	public void setPriority (int priority) {
	}

	/**
	 * Succeeds with no side effects, and ActionExecutor stores this true as the last result.
	 */
	@Override
	public boolean doAction() {
		return true;
	}

	@Override
	public boolean undoAction() {
		return false;
	}

	@Override
	public boolean cancelAction() {
		return false;
	}

	@Override
	public boolean canUndo() {
		return false;
	}

	@Override
	public boolean canCancel() {
		return false;
	}

	@Override
	public boolean isALongAction() {
		return false;
	}

	/**
	 * False keeps the executor loop running, unlike NullAction, which stops it.
	 */
	@Override
	public boolean isNull() {
		return false;
	}

	@Override
	public boolean isUIAction() {
		return false;
	}

	@Override
	public boolean resumeImmediately() {
		return true;
	}

	@Override
	public void setCanceled(boolean cancelled) {
		
	}

	@Override
	public boolean isCanceled() {
		return false;
	}

	@Override
	public void setFailed(boolean isFailed) {
	}

	@Override
	public boolean isFailed() {
		return false;
	}
}
