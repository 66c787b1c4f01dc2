package com.melletro.action;

import com.melletro.player.PlayerActionEnum;

/**
 * Contract used by ActionExecutor: priority orders the queue, isNull stops the worker, isUIAction
 * moves execution to the UI thread, and isCanceled/isFailed pick the final event.
 */
public interface IAction {

	/**
	 * Returns the action type of this particular action.
	 *
	 * @return The action type of this particular action.
	 */
	PlayerActionEnum getActionType();

	boolean isPlayerAction();

	/**
	 * Returns the priority of this action.
	 *
	 * @return The priority of this action.
	 */
	int getPriority();
	
	void setPriority(int priority);

	/**
	 * Performs this action.
	 *
	 * @return 'true' if the execution was successful, 'false', otherwise.
	 */
	boolean doAction();

	/**
	 * Undoes this action.
	 *
	 * @return 'true' if the undoing was successful, 'false', otherwise.
	 */
	boolean undoAction();

	/**
	 * Cancels this action.
	 *
	 * @return 'true' if the cancellation was successful, 'false', otherwise.
	 */
	boolean cancelAction();

	/**
	 * Returns a boolean indicating if this action can be undone.
	 *
	 * @return 'true' if this action can be undone, 'false', otherwise.
	 */
	boolean canUndo();

	/**
	 * Returns a boolean indicating if this action can be canceled.
	 *
	 * @return 'true' if this action can be canceled, 'false', otherwise.
	 */
	boolean canCancel();

	/**
	 * Returns true if the action takes relatively longer to complete.
	 *
	 * @return true if the action takes relatively longer to complete,
	 *         returns false, otherwise.
	 */
	boolean isALongAction();

	/**
	 * Returns true if the action is a NULL action, that means no action is to
	 * take place.
	 *
	 * @return true if the action is a NULL action, otherwise returns false.
	 */
	boolean isNull();

	/**
	 * True makes the executor post doAction to the UI thread instead of running it on the worker
	 * thread.
	 */
	boolean isUIAction();

	/**
	 * Checked after a UI-thread action; true lets the worker skip the rest of its pause.
	 */
	boolean resumeImmediately();
	
	void setCanceled(boolean cancelled);

	boolean isCanceled();

	void setFailed(boolean isFailed);

	boolean isFailed();



}
