/*
 * Queries ActionExecutor makes about an action: priority for queue order, the stop, timeout,
 * terminal and busy flags, and the canceled, failed or completed outcome.
 */
package app.player.action;

public interface PlayerAction {
	

	public PlayerActionType 	getType () ;
	
	public boolean 		isTerminal ();
	
	public boolean 		isStopAction ();
		
	public boolean 		isCanceled ();
	
	public boolean 		isCompleted () ;
	
    public void 		setCompleted (boolean value);
     
	public boolean 		isFailed () ;
	
	public int 			getPriority ();

	public boolean 		isNotifyOnUiThread () ;	
	
	public void 		setNotifyOnUiThread (boolean value) ;
	
	public boolean 		isExecutable ();

	public boolean 		isTimeoutAction ();
	
    public boolean       requiresPlayerBusy();
}
