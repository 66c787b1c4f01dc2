/*
 * ActionExecutor calls onTimeout on the UI thread after each empty queue poll.
 */
package app.player.action;

public interface TimeoutListener {
	public void onTimeout ();
}
