/*
 * Outcome callbacks for actions; wantsCompletedActions decides whether actions already marked
 * completed are reported too.
 */
package app.player.action;

public interface ActionExecutorListener {
	public void onActionCanceled (PlayerAction action);
	public void onActionCompleted (PlayerAction action);
	public void onActionFailed (PlayerAction action);
	public void onActionStarted (PlayerAction action);
	public boolean wantsCompletedActions ();

}
