package com.melletro.action;

/**
 * This interface must be implemented by all classes who want themselves to be
 * notified of {@link ActionExecutor} timeout events.
 * @see ActionExecutor
 *
 */
public interface ITimeoutEventListener {
	/**
	 * Called in reaction to the action executor sleep period timeout.
	 */
	public void sleepPeriodTimeout();
}
