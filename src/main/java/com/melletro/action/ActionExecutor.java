package com.melletro.action;

import android.os.Handler;
import android.os.Message;

import com.melletro.util.Log;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.Queue;
import java.util.Vector;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * This class represents an action execution engine. It is the processor where
 * actions get processed one by one.
 *
 */
public class ActionExecutor implements Runnable {
	/**
	 * Represents one of the allowed action event type.
	 *
	 */
	public interface ActionEventType {
		public final static int ACTION_EXECUTION_CANCELED = 0;
		public final static int ACTION_EXECUTION_STARTED = 1;
		public final static int ACTION_EXECUTION_COMPLETED = 2;
		public final static int ACTION_EXECUTION_FAILED = 3;
		public final static int SLEEP_PEROID_TIMEOUT = 5;
		public final static int ACTION_EXECUTE_IN_UI_THREAD = 6;
	}

	/**
	 * Lazily created by getInstance without locking; the first call should come from the UI thread
	 * because the constructor creates a Handler bound to the calling thread's looper.
	 */
	protected static ActionExecutor sInstance = null;
	/**
	 * The thread object.
	 */
	private Thread m_Thread = null;
	/**
	 * A flag indicating if the thread should stop.
	 */
	private boolean m_bStopFlag = false;

	private boolean m_bLastActionSuccess = false;

	/**
	 * A list of objects that are interesting in listening to action executor
	 * events.
	 */
	private Vector<IActionExecutionEventListener> m_OwnThreadEventListenerList = null;
	/**
	 * A list of objects that are interesting in listening to action executor
	 * events in the UI thread.
	 */
	private Vector<IActionExecutionEventListener> m_UIThreadEventListenerList = null;
	/**
	 * A list of objects that are interesting in listening to action executor
	 * time out events.
	 */
	private Vector<ITimeoutEventListener> m_OwnThreadTimeoutListenerList = null;
	/**
	 * A list of objects that are interesting in listening to action executor
	 * time out events, in the UI thread.
	 */
	private Vector<ITimeoutEventListener> m_UIThreadTimeoutListenerList = null;
	/**
	 * A queue holding all actions to be executed. To have actions with higher
	 * priorities get executed sooner, a priority blocking queue was chosen.
	 * Other necessary features include thread safety.
	 */
	private PriorityBlockingQueue<IAction> m_ActionQueue = null;
	/**
	 * A queue holding all actions to be executed as soon as possible.
	 */
	private Queue<IAction> m_ImmediateActionQueue = null;
	/**
	 * An action handler to handle action execution events.
	 */
	private Handler m_ActionEventHandler = null;
	/**
	 * The maximum time, in milliseconds, the execution stays paused.
	 */
	private int m_ExecutionPauseDuration = 0;
	private boolean m_bExecutionPaused = false;
	/**
	 * Set while a UI action waits for the UI thread, so its outcome is read only after it ran.
	 */
	private volatile boolean m_bUIActionPending = false;

	/**
	 * Constructs an instance of the {@link ActionExecutor} class. This
	 * constructor creates the main thread and initializes all members.
	 */
	protected ActionExecutor() {
		m_ImmediateActionQueue = new LinkedList<IAction>();
		m_ActionQueue = new PriorityBlockingQueue<IAction>(32,
				new ActionComparator());
		m_OwnThreadEventListenerList = new Vector<IActionExecutionEventListener>();
		m_UIThreadEventListenerList = new Vector<IActionExecutionEventListener>();
		m_OwnThreadTimeoutListenerList = new Vector<ITimeoutEventListener>();
		m_UIThreadTimeoutListenerList = new Vector<ITimeoutEventListener>();
		// Handler created on the constructing thread; every message from sendEventToUIThread is
		// dispatched there, which is what makes the "UI thread" listener lists run on that thread.
		m_ActionEventHandler = new Handler() {
			@Override
			public void handleMessage(Message msg) {
				int actionEventType = msg.arg1;
				IAction action = (IAction) msg.obj;

				switch (actionEventType) {
					case ActionEventType.ACTION_EXECUTION_CANCELED:
						notifyExecutionCanceled(action, true);
						break;
					case ActionEventType.ACTION_EXECUTION_STARTED:
						notifyExecutionStarted(action, true);
						break;
					case ActionEventType.ACTION_EXECUTION_COMPLETED:
						notifyExecutionCompleted(action, true);
						break;
					case ActionEventType.ACTION_EXECUTION_FAILED:
						notifyExecutionFailed(action, true);
						break;
					case ActionEventType.SLEEP_PEROID_TIMEOUT:
						notifySleepPeriodTimeout(true);
						break;
					case ActionEventType.ACTION_EXECUTE_IN_UI_THREAD:
						Log.d("ActionExecutor - Processaction in UI thread: " +
								action.getActionType());
						// UI actions run here; resuming the worker early lets it skip the rest of
						// the 200 ms pause that run() set up.
						sInstance.m_bLastActionSuccess = action.doAction();
						m_bUIActionPending = false;
						if (action.resumeImmediately()) {
							ActionExecutor.getInstance().resumeExecution();
						}
						break;
					default:
						break;
				}
			}
		};

		// The worker thread starts inside the constructor, so it may begin polling before
		// getInstance has stored sInstance.
		m_Thread = new Thread(this);
		m_Thread.start();


	}

	public static ActionExecutor getInstance() {
		if (sInstance == null) {
			sInstance = new ActionExecutor();
		}

		return sInstance;
	}

	/**
	 * Registers an object that will listen to the action executor execution
	 * event.
	 *
	 * @param listener The object that is interested in receiving the action
	 *                 executor execution events.
	 * @return 'true' if registered successfully, 'false, otherwise.
	 */
	public synchronized boolean registerExecutionEventListener(IActionExecutionEventListener listener,
															   boolean bNotifyInUIThread) {
		boolean registered = false;

		if (!isEventListenerRegistered(listener, bNotifyInUIThread)) {
			getListenerList(bNotifyInUIThread).add(listener);
			registered = true;
		} else {
			Log.e("AlvoVan", "ActionExecutor::registerExecutionEventListener, already registered!");
		}

		return registered;
	}

	/**
	 * Unregisters an object from listening to the action executor execution
	 * event.
	 *
	 * @param listener The object that is not interested in receiving the action
	 *                 executor execution events anymore.
	 */
	public synchronized void unregisterExecutionEventListener(IActionExecutionEventListener listener,
															  boolean bNotifyInUIThread) {
		Vector<IActionExecutionEventListener> listenerList = getListenerList(bNotifyInUIThread);

		for (int i = 0; i < listenerList.size(); i++) {
			if (listenerList.elementAt(i) == listener) {
				listenerList.remove(i);
				break;
			}
		}
	}

	/**
	 * Registers an object that will listen to the action executor timeout
	 * event.
	 *
	 * @param listener The object that is interested in receiving the action
	 *                 executor timeout events.
	 * @return 'true' if registered successfully, 'false, otherwise.
	 */
	public synchronized boolean registerTimeoutEventListener(ITimeoutEventListener listener,
															 boolean bNotifyInUIThread) {
		boolean registered = false;

		if (!isTimeoutListenerRegistered(listener, bNotifyInUIThread)) {
			getTimeoutListenerList(bNotifyInUIThread).add(listener);
			registered = true;
		} else {
			Log.e("AlvoVan", "ActionExecutor::registerTimeoutEventListener, already registered!");
		}

		return registered;
	}

	/**
	 * Unregisters an object from listening to the action executor timeout
	 * event.
	 *
	 * @param listener The object that is not interested in receiving the action
	 *                 executor timeout events anymore.
	 */
	public synchronized void unregisterTimeoutEventListener(ITimeoutEventListener listener,
															boolean bNotifyInUIThread) {
		Vector<ITimeoutEventListener> listenerList = getTimeoutListenerList(bNotifyInUIThread);

		for (int i = 0; i < listenerList.size(); i++) {
			if (listenerList.elementAt(i) == listener) {
				listenerList.remove(i);
				break;
			}
		}
	}

	/**
	 * Adds an action to the queue of actions to be performed.
	 *
	 * @param action The action to schedule for execution.
	 */
	public void scheduleAction(IAction action) {
		Log.v("ActionExecutor - scheduleAction: " + action.getActionType());
		m_ActionQueue.put(action);
	}

	public void scheduleImmediateAction(IAction action) {
		Log.d("ActionExecutor - scheduleImmediateAction: " + action.getActionType());
		// run() takes actions from this queue before those in the priority queue.
		synchronized (m_ImmediateActionQueue) {
			m_ImmediateActionQueue.add(action);
		}
	}

	public boolean processAction(IAction action) {
		Log.v("ActionExecutor - processAction: " + action.getActionType());
		return action.doAction();
	}

	@Override
	public void run() {
		Log.i("MediaPlayerStateMachine: main  thread started.");
		IAction action;

		while (!m_bStopFlag) {
			try {
				// The 50 ms poll timeout drives the sleep-period timeout events: every empty poll
				// notifies timeout listeners, roughly 20 times a second while idle.
				synchronized (m_ImmediateActionQueue) {
					action = m_ImmediateActionQueue.poll();
				}
				if (action == null) {
					action = m_ActionQueue.poll(50, TimeUnit.MILLISECONDS);
				}
				if (action != null) {
					// A null action is the shutdown signal posted by stop(); no listener events
					// are sent for it.
					if (action.isNull()) {
						Log.i("MediaPlayerStateMachine: action is NULL, Exit execution thread!!!");
						m_bStopFlag = true;
					} else {
						notifyExecutionStarted(action, false);
						sendEventToUIThread(ActionEventType.ACTION_EXECUTION_STARTED,
											action);

						// UI actions are handed over to the UI thread, the
						// others are executed in this thread
						if (action.isUIAction()) {
							// The worker waits until the UI thread has run the action, and up to
							// 200 ms in all unless the action resumes it at once, before the
							// outcome events below are sent.
							m_bUIActionPending = true;
							sendEventToUIThread(ActionEventType.ACTION_EXECUTE_IN_UI_THREAD,
												action);
							// Set after posting the message; the UI thread can call
							// resumeExecution before this line, and the pause is then not cut
							// short.
							pauseExecution(200);
							Log.v("ActionExecutor.run, action executing in UI Thread."
							);
						} else {
							sInstance.m_bLastActionSuccess = processAction(action);
							Log.v("ActionExecutor.run, action executing in FFMPEG Thread."
							);
						}

						// check the execution pause
						checkExecutionPause();
						if (action.isCanceled()) {
							notifyExecutionCanceled(action, false);
							sendEventToUIThread(ActionEventType.ACTION_EXECUTION_CANCELED,
												action);
						} else if (action.isFailed()) {
							notifyExecutionFailed(action, false);
							sendEventToUIThread(ActionEventType.ACTION_EXECUTION_FAILED,
												action);
						} else {
							notifyExecutionCompleted(action, false);
							sendEventToUIThread(ActionEventType.ACTION_EXECUTION_COMPLETED,
												action);
						}
					}
				} else {
					notifySleepPeriodTimeout(false);
					sendEventToUIThread(ActionEventType.SLEEP_PEROID_TIMEOUT,
										action);
				}
				// Reset every iteration, so the last action's success result is only valid between
				// execution and the end of that loop pass.
				sInstance.m_bLastActionSuccess = false;
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * The same event is delivered twice: once directly to own-thread listeners by the caller, once
	 * through this message to UI-thread listeners.
	 */
	private void sendEventToUIThread(int eventType, IAction action) {
		Message msg = Message.obtain(m_ActionEventHandler);
		msg.arg1 = eventType;
		msg.obj = action;
		msg.sendToTarget();
	}

	/**
	 * Stops the thread.
	 */
	public void stop() {
		Log.d("AlvoVan", "ActionExecutor::stop");

		// Null priority 0 is queued behind lower values only; it stops the loop after those are
		// drained. join waits at most 500 ms, so stop can return while the thread is still
		// running.
		scheduleAction(new NullAction());
		try {
			m_Thread.join(500);
		} catch (InterruptedException e) {
			Log.e("AlvoVan", "ActionExecutor::stop - InterruptedException");
			e.printStackTrace();
		}
	}

	private boolean isEventListenerRegistered(IActionExecutionEventListener listener,
											  boolean bNotifyInUIThread) {
		boolean found = false;
		Vector<IActionExecutionEventListener> listenerList = getListenerList(bNotifyInUIThread);

		for (int i = 0; i < listenerList.size(); i++) {
			if (listenerList.elementAt(i) == listener) {
				found = true;
				break;
			}
		}

		return found;
	}

	private boolean isTimeoutListenerRegistered(ITimeoutEventListener listener,
												boolean bNotifyInUIThread) {
		boolean found = false;
		Vector<ITimeoutEventListener> listenerList = getTimeoutListenerList(bNotifyInUIThread);

		for (int i = 0; i < listenerList.size(); i++) {
			if (listenerList.elementAt(i) == listener) {
				found = true;
				break;
			}
		}

		return found;
	}

	private Vector<IActionExecutionEventListener> getListenerList(boolean bNotifyInUIThread) {
		if (bNotifyInUIThread) {
			return m_UIThreadEventListenerList;
		} else {
			return m_OwnThreadEventListenerList;
		}
	}

	private Vector<ITimeoutEventListener> getTimeoutListenerList(boolean bNotifyInUIThread) {
		if (bNotifyInUIThread) {
			return m_UIThreadTimeoutListenerList;
		} else {
			return m_OwnThreadTimeoutListenerList;
		}
	}

	/**
	 * Synchronized with registration, so listener lists cannot change while being iterated; a
	 * listener that registers or unregisters from inside its callback reenters the same lock.
	 */
	private synchronized void notifyExecutionFailed(IAction action,
													boolean bNotifyInUIThread) {
		Log.d("AlvoVan", "Actionexecutor::notifyExecutionFailed, " + action.getActionType());

		Vector<IActionExecutionEventListener> listenerList = getListenerList(bNotifyInUIThread);

		for (int i = 0; i < listenerList.size(); i++) {
			listenerList.elementAt(i).executionFailed(action);
		}
	}

	private synchronized void notifyExecutionStarted(IAction action,
													 boolean bNotifyInUIThread) {
		Log.v("AlvoVan", "Actionexecutor::notifyExecutionStarted, " + action.getActionType());

		Vector<IActionExecutionEventListener> listenerList = getListenerList(bNotifyInUIThread);

		for (int i = 0; i < listenerList.size(); i++) {
			listenerList.elementAt(i).executionStarted(action);
		}
	}

	private synchronized void notifyExecutionCompleted(IAction action,
													   boolean bNotifyInUIThread) {
		Log.v("AlvoVan", "Actionexecutor::notifyExecutionCompleted, " + action.getActionType());

		Vector<IActionExecutionEventListener> listenerList = getListenerList(bNotifyInUIThread);

		for (int i = 0; i < listenerList.size(); i++) {
			listenerList.elementAt(i).executionCompleted(action);
		}
	}

	private synchronized void notifyExecutionCanceled(IAction action,
													  boolean bNotifyInUIThread) {
		Log.d("AlvoVan", "Actionexecutor::notifyExecutionCanceled, " + action.getActionType());

		Vector<IActionExecutionEventListener> listenerList = getListenerList(bNotifyInUIThread);

		for (int i = 0; i < listenerList.size(); i++) {
			listenerList.elementAt(i).executionCanceled(action);
		}
	}

	private synchronized void notifySleepPeriodTimeout(boolean bNotifyInUIThread) {
		Vector<ITimeoutEventListener> listenerList = getTimeoutListenerList(bNotifyInUIThread);

		for (int i = 0; i < listenerList.size(); i++) {
			listenerList.elementAt(i).sleepPeriodTimeout();
		}
	}


	/**
	 * Busy-waits in 20 ms steps until resumed or the duration elapses; e.g. 200 ms allows at most
	 * 10 sleeps. Interrupted sleeps do not advance pausedTime. A pending UI action is waited for
	 * whatever the duration.
	 */
	private void checkExecutionPause() {
		if (m_bExecutionPaused) {
			int pausedTime = 0;
			while (((m_bExecutionPaused) &&
					(pausedTime < m_ExecutionPauseDuration)) || m_bUIActionPending) {
				try {
					Thread.sleep(20);
					pausedTime = pausedTime + 20;
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
			m_bExecutionPaused = false;
			m_ExecutionPauseDuration = 0;
		}
	}

	public void pauseExecution(int timeoutMsecs) {
		m_bExecutionPaused = true;
		m_ExecutionPauseDuration = timeoutMsecs;
	}

	public void resumeExecution() {
		m_bExecutionPaused = false;
		m_ExecutionPauseDuration = 0;
	}

	public void cleanUpPlayerActions() {
		// Removes queued player actions only; an action already taken from the queue keeps
		// running.
		Iterator<IAction> it = m_ActionQueue.iterator();
		while (it.hasNext()) {
			IAction action = it.next();
			if (action.isPlayerAction()) {
				it.remove();
			}
		}
	}


}
