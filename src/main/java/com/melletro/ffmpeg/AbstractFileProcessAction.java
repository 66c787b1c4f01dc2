package com.melletro.ffmpeg;

import android.app.Activity;
import android.os.PowerManager;

import com.melletro.action.IAction;

/**
 * Base of the plain version's file-processing actions: the input/output paths, ffmpeg argv,
 * progress text, wake lock and the running/completed/canceled/failed flags of IFileProcessAction.
 * A file action is a long action that can be canceled (through NativeWrapper) but not undone.
 */
public abstract class AbstractFileProcessAction implements IFileProcessAction
{
	/**
	 * Protected so subclasses fill the argv, files and flags directly.
	 */
	protected String[] m_CommandArgv = null;
	protected String m_InputFile = null;
	protected String m_OutputFile = null;
	protected String m_ProgressMessage = null;
	protected PowerManager.WakeLock m_WakeLock = null;
	protected boolean m_bIsRunning = false;
	protected boolean m_bIsCompleted = false;
	/**
	 * Canceled and failed are set from outside; nothing in this class clears them.
	 */
	protected boolean m_bIsCanceled = false;
	protected boolean m_bIsFailed = false;
	protected boolean m_bIsAudioAction = false;
	protected boolean m_bIsForPreview = false;
	protected int m_CompletionDialogId = 0;
	protected int m_Priority = 0;
	protected Activity m_Activity = null;

	public String[] getCommandArgv() { return m_CommandArgv; }
	public void setCommandArgv(String[] argv) { m_CommandArgv = argv; }
	public String getInputFile() { return m_InputFile; }
	public void setInputFile(String file) { m_InputFile = file; }
	public String getOutputFile() { return m_OutputFile; }
	public void setOutputFile(String file) { m_OutputFile = file; }
	public String getProgressMessage() { return m_ProgressMessage; }
	public void setProgressMessage(String msg) { m_ProgressMessage = msg; }
	public PowerManager.WakeLock getWakeLock() { return m_WakeLock; }
	public void setWakeLock(PowerManager.WakeLock lock) { m_WakeLock = lock; }
	public boolean isRunning() { return m_bIsRunning; }
	public void setRunning(boolean bIsRunning) { m_bIsRunning = bIsRunning; }
	public boolean isCompleted() { return m_bIsCompleted; }
	public void setCompleted(boolean bIsCompleted) { m_bIsCompleted = bIsCompleted; }
	public Activity getActivity() { return m_Activity; }
	public void setActivity(Activity mainActivity) { m_Activity = mainActivity; }
	public int getCompletionDialogId() { return m_CompletionDialogId; }
	public void setCompletionDialogId(int dialogId) { m_CompletionDialogId = dialogId; }
	public boolean isAudioAction() { return m_bIsAudioAction; }
	public void setAudioAction(boolean bIsAudio) { m_bIsAudioAction = bIsAudio; }
	public boolean isForPreview() { return m_bIsForPreview; }
	public void setIsForPreview(boolean bIsForPreview) { m_bIsForPreview = bIsForPreview; }

	@Override
	public boolean isPlayerAction() { return false; }
	@Override
	public int getPriority() { return m_Priority; }
	@Override
	public void setPriority(int priority) { m_Priority = priority; }
	/**
	 * File actions cannot be undone, can be canceled and count as long actions.
	 */
	@Override
	public boolean canUndo() { return false; }
	@Override
	public boolean canCancel() { return true; }
	@Override
	public boolean isALongAction() { return true; }
	@Override
	public boolean isNull() { return false; }
	@Override
	public void setCanceled(boolean cancelled) { m_bIsCanceled = cancelled; }
	@Override
	public boolean isCanceled() { return m_bIsCanceled; }
	@Override
	public void setFailed(boolean isFailed) { m_bIsFailed = isFailed; }
	@Override
	public boolean isFailed() { return m_bIsFailed; }

	/** Stops the running ffmpeg command; doAction then reports the cancel. */
	@Override
	public boolean cancelAction()
	{
		// Returns false and does nothing when not running, e.g. before start or after completion.
		if (!m_bIsRunning)
			return false;
		// Does not set the canceled flag itself; isCanceled changes only through setCanceled.
		NativeWrapper.getInstance().cancelAction();
		return true;
	}
}
