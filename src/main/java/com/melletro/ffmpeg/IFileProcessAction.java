/*
 * Declares the contract for file-processing actions. Beyond IAction it exposes a command argv,
 * input and output paths, a progress message, running, completed, audio and preview flags, a wake
 * lock, an owning Activity and a completion dialog id. FFMPEGFileProcessAction is one
 * implementation, and cloneAction returns this interface type so callers can copy an action
 * without knowing its class.
 */
package com.melletro.ffmpeg;

import android.app.Activity;
import android.os.Bundle;
import android.os.PowerManager;

import com.melletro.action.IAction;

public interface IFileProcessAction extends IAction
{
    	// This function should be implemented in concrete derived classes in order to
    	// generate a new action instance that is the same as this action.
    	public IFileProcessAction cloneAction();
    	
    	public String[] getCommandArgv();
    	public String getInputFile();
    	public String getOutputFile();
    	public String getProgressMessage();
    	public void setCommandArgv(String[] argv);
    	public void setProgressMessage(String msg);
    	public boolean isRunning();
    	public boolean isCompleted();
    	public PowerManager.WakeLock getWakeLock();
    	public void setWakeLock(PowerManager.WakeLock lock);
    	public void setInputFile(String file);
    	public void setOutputFile(String file);
    	public void setRunning(boolean bIsRunning);
    	public void setCompleted(boolean bIsCompleted);
        // Activity agnostic saveInstance()/restoreInstance()
   		public void saveInstance(Bundle bundle);
   		/**
   		 * Implementations read back the keys written by saveInstance, so the two methods must stay
   		 * in step.
   		 */
   		public void restoreInstance(Bundle savedInstanceState);
   		
   		public void setActivity(Activity mainActivity);
   		public Activity getActivity();
   		public int getCompletionDialogId();
   		public void setCompletionDialogId(int dialogId);
   		public boolean isAudioAction();
   		public void setAudioAction(boolean bIsAudio);
   		public boolean isForPreview();
   		public void setIsForPreview(boolean bIsForPreview);
}
