/*
 * Sentinel that ActionExecutor.stop queues. isStopAction returns true, so the worker loop sets
 * stopped and exits before any listener call. Every other query returns a fixed value, and both
 * setters ignore their argument.
 */
package app.player.action;

/**
 * Action that stops ActionExecutor
 */
public class NullPlayerAction implements PlayerAction {

	public PlayerActionType getType () {return PlayerActionType.PLAYER_ACTION_NULL;};


	public int getPriority () {return 0;}
	public boolean isExecutable () {return false;}
	
    public boolean requiresPlayerBusy() {return false;};
    
    public boolean isCompleted () {return false;};
    public void setCompleted (boolean value) {};
    public boolean isFailed () {return false;};
    public boolean isCanceled () {return false;};
    public boolean isTimeoutAction () {return false;};
    
	public boolean isTerminal () {return true;};
	
	public boolean isStopAction () {return true;}

    public boolean isNotifyOnUiThread () {return false;} 

    public void setNotifyOnUiThread (boolean value) {}
  
}
