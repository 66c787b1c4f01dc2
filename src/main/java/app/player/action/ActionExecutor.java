/*
 * Reports the lifecycle of queued player actions from one worker thread. submitAction puts an
 * action into a priority queue, and run polls that queue every 50 ms. For each action it reports
 * started, may arm a 200 ms timeout, and then reports canceled, failed or completed to the
 * ActionExecutorListener objects. A report goes straight to listeners on the worker thread, or,
 * when the action asks for the UI thread, it is posted as a numbered message to a main-looper
 * Handler that calls the same notify methods. Empty polls post timeout messages, and a
 * NullPlayerAction queued by stop ends the loop.
 */
package app.player.action;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import app.core.Logger;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.Queue;
import java.util.Vector;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.TimeUnit;

public class ActionExecutor implements Runnable {

	public static ActionExecutor instance;
	public Thread				 	thread = null;
	public boolean	            stopped	= false;	
	/**
	 * True while the current action reports requiresPlayerBusy; run resets it to false at the end
	 * of every loop pass.
	 */
	public boolean 			executing = false;
	public Vector                  actionListeners = null;
	public Vector                  timeoutListeners = null;
	public PriorityBlockingQueue   actionQueue	= null;			
	public Queue<PlayerAction>        queue = null;	
	public Handler				 	handler = null;
	/**
	 * Length of the armed timeout in ms. Together with timeoutActive it is set by startTimeout and
	 * cleared by cancelTimeout or waitForTimeout.
	 */
	public int						timeoutMillis = 0;
	public boolean					timeoutActive = false;
	
	public ActionExecutor () {

		queue = new LinkedList<PlayerAction>();
		// 32 is only the initial capacity, since the queue grows as needed. The comparator puts
		// the lowest getPriority value at the head.
		actionQueue = new PriorityBlockingQueue<PlayerAction>(32,new ActionPriorityComparator());
		actionListeners = new Vector ();
		timeoutListeners = new Vector ();
		// Turns the codes sent by postNotification into listener calls on the UI thread: 1
		// started, 0 canceled, 2 completed, 3 failed, 5 timeout, 6 busy-state update.
		handler = new Handler(Looper.getMainLooper()) {
			@Override
			public void handleMessage(Message inputMessage) {
				PlayerAction action;  			
				int status = inputMessage.arg1;			
				action = (PlayerAction) inputMessage.obj;
				switch (status) {
				case 1:				
					notifyStarted (action);
					break;
				case 0:		
					notifyCanceled (action);
					break;
				case 2:
					notifyCompleted (action);
					break;
				case 3:
					notifyFailed (action);
					break;
				case 5:
					notifyTimeout ();
					break;
				// Code 6 is posted only for timeout actions. It records whether the action keeps
				// the player busy. For a terminal action it also clears the timeout, so a
				// waitForTimeout loop on the worker thread ends early.
				case 6:
					if (instance != null) {
						instance.executing = action.requiresPlayerBusy();
					}
					// Terminal actions cancel the pending timeout
					if (action.isTerminal()) {
						ActionExecutor.getInstance().cancelTimeout();
					}					
					break;
				}
			}    			
		};			
		// The worker thread starts inside the constructor, so run begins polling as soon as the
		// object exists.
		thread = new Thread(this);
		thread.start();
	}
	/**
	 * The first call builds the executor and its thread. When run exits it sets instance back to
	 * null, so a later call builds a fresh executor and thread.
	 */
	public static ActionExecutor getInstance() {		
		if (instance == null) {		
			instance = new ActionExecutor ();
		}
		return instance;
	}

	/**
	 * Matches by identity (==) and removes only the first match; a listener that is not registered
	 * changes nothing.
	 */
	public synchronized void unregisterTimeoutListener (TimeoutListener listener) {
		Vector listenerList =   getTimeoutListeners();
		
		for (int i=0;i<listenerList.size();i++)	{
			if (listenerList.elementAt(i)==listener) {
				listenerList.remove(i);
				return;		
			}	
		}	
		return;	
	}	


	/**
	 * Sleeps in 20 ms steps until cancelTimeout clears timeoutActive or the steps add up to
	 * timeoutMillis. With the 200 ms that run arms, that is at most 10 sleeps. An interrupt is
	 * printed and the loop goes on.
	 */
	public final void waitForTimeout () {	
		int timeleft;
		if (timeoutActive == false) return;
		timeleft = 0;
		while (timeoutActive && timeleft<timeoutMillis){        	
			try {		               	
				int ms = 20;
				Thread.sleep(ms);
				timeleft += ms;
			} catch (InterruptedException e) {
				e.printStackTrace();
			}		        
		}
		timeoutActive = false;
		timeoutMillis = 0;	            		
	}

	/**
	 * Removes every queued action whose isCompleted is true, using the queue's own iterator.
	 */
	public void removeFinishedActions () {
		Iterator iterator;	
		iterator = actionQueue.iterator();
		PlayerAction action;
		action = null;
		while (iterator.hasNext()) {
			action = (PlayerAction)iterator.next();
			if (action.isCompleted()) {
				iterator.remove();
			}	
		}				
	}

	public final Vector getActionListeners () {
		return actionListeners;
	}
	public final Vector getTimeoutListeners () {
		return timeoutListeners;
	}

	public final boolean isTimeoutListenerRegistered (TimeoutListener listener) {
		Vector listenerList =   getTimeoutListeners();
		boolean  result = false;

		for (int i=0;i<listenerList.size();i++)	{
			if (listenerList.elementAt(i)==listener) {	
				result = true;
				break;	
			}	
		}
		return result;
	}

	/**
	 * A listener is called unless the action is already completed and the listener's
	 * wantsCompletedActions is false; the other three action notify methods use the same filter.
	 * The method is synchronized on the executor, so calls from the worker thread and the UI
	 * thread do not interleave.
	 */
	public final synchronized void notifyCanceled 	(PlayerAction action) {	
		Vector listenerList =   getActionListeners();

		for (int i=0;i<listenerList.size();i++)	{
			ActionExecutorListener listener = (ActionExecutorListener)listenerList.elementAt(i);
			if ((action.isCompleted() == false) || 						
					((action.isCompleted() == true) && (listener.wantsCompletedActions() == true))) {
				listener.onActionCanceled(action);
			}			
		}
	}		
	public final synchronized void notifyCompleted 	(PlayerAction action) {
		Logger.verbose ("Actionexecutor::notifyExecutionCompleted, " + action.getType());

		Vector listenerList =   getActionListeners();
		int n = listenerList.size();

		for (int i=0;i<listenerList.size();i++)	{
			ActionExecutorListener listener = (ActionExecutorListener)listenerList.elementAt(i);
			if ((action.isCompleted() == false) || 						
					((action.isCompleted() == true) && (listener.wantsCompletedActions() == true))) {
				listener.onActionCompleted(action);
			}		
		}
	}		

	public final synchronized void notifyFailed 	(PlayerAction action) {		
		Vector listenerList =   getActionListeners();
		
		for (int i=0;i<listenerList.size();i++)	{
			ActionExecutorListener listener = (ActionExecutorListener)listenerList.elementAt(i);
			if ((action.isCompleted() == false) || 						
					((action.isCompleted() == true) && (listener.wantsCompletedActions() == true))) {
				listener.onActionFailed(action);
			}		
		}
	}
	
	public final synchronized void notifyStarted (PlayerAction action) {		
		Vector listenerList =   getActionListeners();

		if (listenerList.size() == 0) {
			Logger.warn ("Actionexecutor.notifyExecutionStarted, No listener!");
		}
		for (int i=0;i<listenerList.size();i++)	{
			ActionExecutorListener listener = (ActionExecutorListener)listenerList.elementAt(i);			
			if ((action.isCompleted() == false) || 						
					((action.isCompleted() == true) && (listener.wantsCompletedActions() == true))) {
				listener.onActionStarted(action);
			}		
		};
	}

	/**
	 * Calls every timeout listener with no filter. Because run posts this after each empty 50 ms
	 * poll, listeners hear it again and again while the queue is idle.
	 */
	public final synchronized void notifyTimeout () {		
		Vector listenerList =   getTimeoutListeners();
		for (int i=0;i<listenerList.size();i++)	{
			TimeoutListener listener = (TimeoutListener)listenerList.elementAt(i);
			listener.onTimeout();  		
		}
	}
	
	/**
	 * Only arms the timeout; nothing counts down until waitForTimeout runs.
	 */
	public void startTimeout (int ms) {	
		timeoutActive = true;
		timeoutMillis = ms;
	}
	
	@Override
	public void run() {	
		PlayerAction action;	
		action = null;	

		Logger.info ("ActionExecutor: main  thread started.");
		while (stopped == false) {       		
			try {      	      			
				// Waits at most 50 ms, so the loop checks stopped at least that often.
				action = (PlayerAction)actionQueue.poll(50, TimeUnit.MILLISECONDS);       
				// A null result means the 50 ms wait ran out with no action. That branch posts
				// code 5 so the TimeoutListener objects run on the UI thread.
				if (action != null) {     
					// The stop action ends the loop without calling any listener.
					if (action.isStopAction()) { 

						Logger.info ("MediaPlayerStateMachine: action is NULL, Exit execution thread!!!");                       	
						stopped = true;     
					} else {			
						// notify listeners
						if (action.isNotifyOnUiThread()) {
							// Started is always reported first, before the timeout step and the
							// outcome.
							postNotification (1,action);
						} else {
							notifyStarted (action);
						}							
						// A timeout action arms 200 ms and sets its busy flag through code 6 on
						// the UI thread. Any other action sets the flag here on the worker thread.
						if (action.isTimeoutAction()) {														
							postNotification(6,action);	
							startTimeout(200);
						} else {
							if (instance != null) {
								instance.executing = requiresBusy(action);
							}
						}
						// Completed actions wait for a pending timeout to elapse
						if (action.isCompleted() == true) {
							// Only completed actions wait. A completed timeout action can
							// therefore hold the worker thread for up to 200 ms, unless its
							// terminal code 6 cancels the timeout first.
							waitForTimeout();
						}
						// The outcome is checked in this order: canceled, then failed. An action
						// that is both is reported only as canceled, and one that is neither is
						// reported as completed.
						if (action.isCanceled()) {
							// canceled
							if (action.isNotifyOnUiThread()) {
								postNotification (0,action);
							} else {
								notifyCanceled (action);	
							}
						} else if (action.isFailed()) {
							if (action.isNotifyOnUiThread()) {
								
								postNotification (3,action);								
							} else {
								notifyFailed (action);
							}												
						} else {               
							// completed
							Logger.verbose("ActionExecutor.run, execution completed, action: "+ action + " notifyInUIThread: " + action.isNotifyOnUiThread());	
							if (action.isNotifyOnUiThread()) {
								postNotification (2,action);								
							} else {
								notifyCompleted (action);	
							}

						}                        		     
					}             
				} else {
					// notify timeout
					postNotification (5,action);				
				}
				// Cleared after every pass, empty polls included, so executing never outlives the
				// handling of one action.
				if (instance != null) {
					instance.executing = false;
				}
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
		// was stopped
		Logger.info ("ActionExecutor: main thread exited.");
		instance = null;
		return;
	}

	public boolean requiresBusy(PlayerAction action) {
		return action.requiresPlayerBusy();
	}

	/**
	 * For a listener that is already present (by identity), logs an error and returns false.
	 * Otherwise appends it, so it is called after earlier listeners.
	 */
	public synchronized boolean registerTimeoutListener (TimeoutListener listener) {
		if (isTimeoutListenerRegistered(listener) == false) {
			Vector listenerList = getTimeoutListeners();
			listenerList.add(listener);	
			return true;
		} else {
			Logger.error("ActionExecutor::registerTimeoutEventListener, already registered!");
		}		
		return false;
	}

	public void cancelTimeout () {		
		timeoutActive = false;
		timeoutMillis = 0;	            		
	}

	/**
	 * On this unbounded queue put does not wait. The action comes out after any queued actions
	 * with a lower priority value.
	 */
	public void submitAction (PlayerAction action) {
		actionQueue.put(action);	
	}		

	/**
	 * Message.obtain takes a message bound to the handler. arg1 carries the code that
	 * handleMessage switches on, and obj carries the action.
	 */
	public final void postNotification (int code, PlayerAction action) {
		Message  completeMessage = Message.obtain(handler);		
		completeMessage.arg1 = code;
		completeMessage.obj=action;
		completeMessage.sendToTarget();
	}

	/**
	 * Pending actions are dropped without any notification before the stop action is queued, so
	 * unless more arrive meanwhile it is the next one polled. The join returns after at most 500
	 * ms, whether or not the thread has ended.
	 */
	public void stop () {
		// clear all pending actions

		if (actionQueue.size() > 0) {
			actionQueue.clear();
		}	
		actionQueue.put (new NullPlayerAction());
		try {
			thread.join(500);
		} catch (InterruptedException e) {
			Logger.error("ActionExecutor::stop - InterruptedException");
			e.printStackTrace();
		}			
	}

	/**
	 * Holds the executor's monitor, which the notify methods also hold while looping, so another
	 * thread cannot remove a listener during a notification pass.
	 */
	public synchronized void unregisterActionListener (ActionExecutorListener listener) {
		Vector listenerList =   getActionListeners();

		for (int i=0;i<listenerList.size();i++)	{
			if (listenerList.elementAt(i)==listener) {
				listenerList.remove(i);

				return;		
			}	
		}	

		return;	
	}		
}
