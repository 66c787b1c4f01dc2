/*
 * Wraps one ffmpeg command line as a non-UI action. doAction passes the argv and the audio flag to
 * the native wrapper's ffmpegRun, then turns its return code into failed or canceled state plus a
 * boolean result. saveInstance and restoreInstance carry the paths, progress message, flags and
 * completion dialog id through a Bundle under matching keys. cloneAction builds a new instance
 * holding the same state.
 */
package com.melletro.ffmpeg;

import android.os.Bundle;

import com.melletro.player.PlayerActionEnum;
import com.melletro.util.Log;
import com.melletro.util.Utility;

public class FFMPEGFileProcessAction extends AbstractFileProcessAction
{                                   
    /**
     * These are the codes ffmpegRun returns. doAction checks only CANCEL and FAIL, so SUCCESS or
     * any other value counts as success.
     */
    public static final int FFMPEG_RETURN_CANCEL = -1;
    public static final int FFMPEG_RETURN_SUCCESS =  0;
    public static final int FFMPEG_RETURN_FAIL    =  1;
	
    /**
     * Builds the copy field by field. The wake lock and strings are the same references, so both
     * actions hold one WakeLock. Null fields are only logged, never rejected.
     */
    public IFileProcessAction cloneAction()
    {
    	FFMPEGFileProcessAction a = new FFMPEGFileProcessAction();
    	if (m_InputFile == null)
    	{
    		Log.v("ZZZ FFMPEGFileProcessAction.cloneAction InputFile is NULL!!!");
    	}
    	if (m_ProgressMessage == null)
    	{
    		Log.v("ZZZ FFMPEGFileProcessAction.cloneAction m_ProgressMessage is NULL!!!");
    	}
    	if (m_CommandArgv == null)
    	{
    		Log.v("ZZZ FFMPEGFileProcessAction.cloneAction Command is NULL!!!"); 
    	}
    	a.m_CommandArgv = Utility.cloneArray(m_CommandArgv);
    	a.m_InputFile = m_InputFile;
    	a.m_OutputFile = m_OutputFile;
    	a.m_WakeLock = m_WakeLock;
    	a.m_bIsRunning = m_bIsRunning;
    	a.m_bIsCompleted = m_bIsCompleted;
    	a.m_bIsCanceled = m_bIsCanceled;
    	a.m_ProgressMessage = m_ProgressMessage;
    	a.m_bIsAudioAction = m_bIsAudioAction;
    	a.m_CompletionDialogId = m_CompletionDialogId;
    	a.m_bIsForPreview = m_bIsForPreview;
    	return a;
    }
    
    /**
     * Requires m_CommandArgv to be non-null, because a null array makes the length read throw
     * NullPointerException. Each argument is followed by one space.
     */
    public void log(String msg)
    {
    	StringBuilder args = new StringBuilder();
    	for (int i = 0; i < m_CommandArgv.length; i++)
    		args.append(m_CommandArgv[i]).append(" ");
    	Log.d(msg);
       	Log.d("ACTION ARGV : " + args.toString());
       	Log.d("ACTION INPUT : " + m_InputFile);
       	Log.d("ACTION OUTPUT : " + m_OutputFile);
       	Log.d("ACTION PROGRESS MSG : " + m_ProgressMessage);
       	Log.d("ACTION IS AUDIO : " + m_bIsAudioAction);
       	Log.d("ACTION COMPLETION DLG : " + m_CompletionDialogId);
    }
    
    /**
     * Keys here must match those read in restoreInstance. The command argv is not part of the
     * bundle.
     */
    public void saveInstance(Bundle bundle)
    {
        bundle.putString("FileProcessAction_m_ProgressMessage", m_ProgressMessage);
        bundle.putString("FileProcessAction_InputFile", m_InputFile);
        bundle.putString("FileProcessAction_OutputFile", m_OutputFile);
        bundle.putBoolean("FileProcessAction_isRunning", isRunning());
        bundle.putBoolean("FileProcessAction_isCompleted", isCompleted());
        bundle.putBoolean("FileProcessAction_isAudioAction", isAudioAction());
        bundle.putBoolean("FileProcessAction_isForPreview", isForPreview());
        bundle.putInt("FileProcessAction_m_CompletionDialogId", getCompletionDialogId());
        Log.v("XXX Action.saveInstance, isRunning: " + isRunning() + " this: " + toString());
    }
	
	
    public void restoreInstance(Bundle bundle)
    {
    	m_InputFile = bundle.getString("FileProcessAction_InputFile");
    	m_OutputFile = bundle.getString("FileProcessAction_OutputFile");
    	m_ProgressMessage = bundle.getString("FileProcessAction_m_ProgressMessage");
    	m_bIsRunning = bundle.getBoolean("FileProcessAction_isRunning");
    	m_bIsCompleted = bundle.getBoolean("FileProcessAction_isCompleted");
    	setAudioAction(bundle.getBoolean("FileProcessAction_isAudioAction"));
    	// A missing dialog id key falls back to 13 rather than the Bundle default of 0.
    	setCompletionDialogId(bundle.getInt("FileProcessAction_m_CompletionDialogId", 13));
    	m_bIsForPreview = (bundle.getBoolean("FileProcessAction_isForPreview"));
    	Log.v("XXX Action.restoreInstance, isRunning: " + isRunning() + " this: " + toString());
    } 
    
	@Override
	public boolean doAction() 
	{
		// With a null argv nothing runs and no flag changes, so the result stays false.
		boolean ret = false;
		if (m_CommandArgv != null)
		{
			ret = true;
			// Flags are reset before the blocking native call so an earlier canceled or completed
			// state does not linger.
			setCanceled(false);
			setRunning(true);
			setCompleted(false);
			int result = NativeWrapper.getInstance().ffmpegRun(m_CommandArgv, this.isAudioAction());
        	
        	// For example, a return of 1 marks failure, reports the joined argv and yields false.
        	// A return of -1 marks canceled and yields false. A return of 0 leaves ret true.
        	if (result == FFMPEG_RETURN_FAIL)
        	{
        		setFailed(true);
        		ret = false;
    			String msg = "FFMPEGFileProcessAction, FAILED argv: " + Utility.combineString(m_CommandArgv);
    			Utility.reportFFMPEGException(msg);
        	}
         	else if (result == FFMPEG_RETURN_CANCEL)
            {
            	setCanceled(true);
            	ret = false;
            }
         	Log.d("AlvoVan","FFMPEGFileProcessAction::doAction: Execution of command completed. Result: " + result);
		}	
		return ret;
	}

	@Override
	public boolean undoAction() 
	{
		//Undo not supported.
		return false;
	}

	@Override
	public PlayerActionEnum getActionType() 
	{
		return PlayerActionEnum.PLAYER_ACTION_FFMPEG_FILE_PROCESS;
	}

	@Override
	public boolean isUIAction() 
	{
		return false;
	}

	@Override
	public boolean resumeImmediately() 
	{
		return true;
	}   

	/**
	 * Gives true only when both paths are set, both extensions are found and they match ignoring
	 * case. For example, clip.MP4 to out.mp4 gives true, while a null path or extension gives
	 * false.
	 */
	public boolean convertingToSameFormat() 
	{
		boolean result = false;
		if (m_InputFile != null && m_OutputFile != null)
		{
			String inputExtension = Utility.getFileExtension(m_InputFile);
			String outputExtension = Utility.getFileExtension(m_OutputFile);

			if (inputExtension != null && outputExtension != null)
			{
				result = inputExtension.equalsIgnoreCase(outputExtension);
			}
		}
		return result;
	}
}
