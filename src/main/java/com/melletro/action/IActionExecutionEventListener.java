package com.melletro.action;

/**
 * This interface must be implemented by all classes who want themselves to be
 * notified of {@link ActionExecutor} execution related events.
 * @see IAction
 * @see ActionExecutor
 *
 */
public interface IActionExecutionEventListener {
	/**
	 * Called in reaction to the execution of an action failing.
	 *
	 * @param action The action whose execution failed.
	 */
	void executionFailed(IAction action);

	/**
	 * Called in reaction to the start of execution of an action.
	 *
	 * @param action The action whose execution started.
	 */
	void executionStarted(IAction action);

	/**
	 * Called in reaction to an action finishing execution.
	 *
	 * @param action The action whose execution finished.
	 */
	void executionCompleted(IAction action);

	/**
	 * Called in reaction to an action getting canceled.
	 *
	 * @param action The action whose execution got canceled.
	 */
	void executionCanceled(IAction action);
}
