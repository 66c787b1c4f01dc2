/*
 * Runs ffmpeg file jobs through ActionExecutor and links them to a progress dialog and the app's
 * screens. convertSelectedVideoToAudio and processAction set m_Action, acquire a dim wake lock,
 * register this as the executor's listener, schedule the result of cloneAction, and show dialog
 * 16. initialize then builds the ProgressDialog and the FFMPEGProgressManager that polls native
 * progress, and startProgress starts that polling. The executor's completed, failed and canceled
 * callbacks release the wake lock, unregister the listener and tidy the dialog. On success, they
 * either open the player or show the action's completion dialog.
 */
package com.melletro.videokit;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.PowerManager;

import com.melletro.AlvovanApplication;
import com.melletro.R;
import com.melletro.action.ActionExecutor;
import com.melletro.action.IAction;
import com.melletro.action.IActionExecutionEventListener;
import com.melletro.ffmpeg.FFMPEGCommandGenerator;
import com.melletro.ffmpeg.FFMPEGFileProcessAction;
import com.melletro.ffmpeg.IFileProcessAction;
import com.melletro.ffmpeg.NativeWrapper;
import com.melletro.util.AppRater;
import com.melletro.util.Log;
import com.melletro.util.TempFileManager;
import com.melletro.util.Utility;

import java.lang.ref.WeakReference;

public class FFMPEGActionProcessor implements IActionExecutionEventListener {
	private FFMPEGProgressManager		m_ProgressManager = null;
	private	Activity					m_Activity = null;
	/**
	 * The action this processor keeps for its own state and for saving. The executor receives the
	 * value of cloneAction() instead.
	 */
	private IFileProcessAction			m_Action = null;
	
	private static FFMPEGActionProcessor sInstance = null;

	private FFMPEGActionProcessor() {}
	
	public static FFMPEGActionProcessor getInstance() {
		if (null == sInstance)
			sInstance = new FFMPEGActionProcessor();
		return sInstance;
	}

	public void setActivity(Activity activity) {
		m_Activity = activity;
	}
	
	public IFileProcessAction getAction() {
		return m_Action;
	}

	public void processOnDestroy(Activity owner) {
		if (m_ProgressManager != null) {
			Log.d("processOnDestroy Stopping progress and removing dialog");
			m_ProgressManager.stopProgress();
			dismissProgressDialog(owner);
		}
	}
	
	public void processOnRestoreInstanceState(Activity owner, Bundle state) {
		Log.d("FFMPEGActionProcessor.processOnRestoreInstanceState");
		if (m_Action == null)
			m_Action = new FFMPEGFileProcessAction();
		m_Action.restoreInstance(state);
	}
	
	public void processOnSaveInstanceState(Activity owner, Bundle state) {
		Log.d("FFMPEGActionProcessor.processOnSaveInstanceState");
		m_Activity = owner;
		if (m_Action != null)
			m_Action.saveInstance(state);
	}
	
	/**
	 * m_Action must already be set, because its progress message is read here. This must run
	 * before startProgress or any executor callback, since those use m_ProgressManager.
	 */
	public ProgressDialog initialize(Activity owner, String progressMsg) {
		Log.d("FFMPEGActionProcessor.initialize");
		ProgressDialog dlg;
		
		m_Activity = owner;
		dlg = new ProgressDialog(owner);
		dlg.setCancelable(false);
    	dlg.setProgressStyle(1); // horizontal
    	dlg.setMax(100);
    	// The action's own message, when it has one, wins over the progressMsg argument.
    	if (m_Action.getProgressMessage() != null)
    		dlg.setMessage(m_Action.getProgressMessage());
    	else
    		dlg.setMessage(progressMsg);
        dlg.setButton(DialogInterface.BUTTON_NEGATIVE, owner.getText(R.string.CANCEL), new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				// Cancelling marks the action, asks the native side to stop, halts polling, closes
				// the dialog and deletes the partial output file.
				m_Action.setCanceled(true);
				NativeWrapper.getInstance().cancelAction();
				m_ProgressManager.stopProgress();
				dialog.dismiss();
				Utility.deleteFile(m_Action.getOutputFile());
			}        	
        });
		
        // Each call replaces the previous progress manager, and callbacks then stop only the
        // newest one.
        m_ProgressManager = new FFMPEGProgressManager(owner, dlg); 
        AlvovanApplication app = (AlvovanApplication)owner.getApplication();
        // Stored in the application behind a weak reference, so any activity of the app can reach
        // this dialog in dismissProgressDialog.
        app.m_Dialog = new WeakReference<ProgressDialog>(dlg);
        return dlg;
	}

	/**
	 * The command generator builds the argv first. The input and output files are then read back
	 * from that same generator, so this order must be kept.
	 */
	public void convertSelectedVideoToAudio(Activity owner, VideoInfo vInfo, String audioFormat) {
		Log.d("FFPEGActionProcessor.convertSelectedVideoToAudio : " + vInfo.m_FullPath);
		m_Activity = owner;
		if (m_Action == null)
			m_Action = new FFMPEGFileProcessAction();
		m_Action.setProgressMessage(owner.getText(R.string.CONVERTING_TO_AUDIO_PROGRESS_MSG).toString());
		m_Action.setAudioAction(true);
		m_Action.setCanceled(false);
		m_Action.setCompleted(false);
		m_Action.setCommandArgv(FFMPEGCommandGenerator.getInstance().generateVideoToAudioConversionCommand(vInfo.m_FullPath, audioFormat));
		m_Action.setInputFile(FFMPEGCommandGenerator.getInstance().getInputFile());
		m_Action.setOutputFile(FFMPEGCommandGenerator.getInstance().getOutputFile());
		m_Action.setCompletionDialogId(13);
		
		PowerManager powerMgr = (PowerManager)owner.getSystemService(Context.POWER_SERVICE);
		// The wake lock is released in the completed, failed or cancelled callbacks through the
		// action that carries it.
		PowerManager.WakeLock  wakeLock = powerMgr.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK, "AlvoVan");
		wakeLock.acquire();
		m_Action.setWakeLock(wakeLock);
		ActionExecutor.getInstance().registerExecutionEventListener(this, true);
		// The executor runs the cloned action, while m_Action is only marked as running.
		ActionExecutor.getInstance().scheduleAction(m_Action.cloneAction());
		m_Action.setRunning(true);
		owner.showDialog(16);
	}
	
	public void processAction(Activity owner, IFileProcessAction action) {
		Log.d("FFPEGActionProcessor.processAction : " + action.getInputFile() + 
				" PROGRESS: " + action.getProgressMessage() +
				" IS PREVIEW: " + action.isForPreview());
		m_Activity = owner;
		// Keeps the result of cloneAction, not the caller's object, before resetting the canceled
		// and completed flags.
		m_Action = action.cloneAction();
		m_Action.setCanceled(false);
		m_Action.setCompleted(false);
		PowerManager powerMgr = (PowerManager)owner.getSystemService(Context.POWER_SERVICE);
		PowerManager.WakeLock  wakeLock = powerMgr.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK, "AlvoVan");
		wakeLock.acquire();
		m_Action.setWakeLock(wakeLock);
		ActionExecutor.getInstance().registerExecutionEventListener(this, true);
		ActionExecutor.getInstance().scheduleAction(m_Action.cloneAction());
		m_Action.setRunning(true);
		owner.showDialog(16);
	}
	
	/** This method is to be called after dialog has been shown */
	public void startProgress(Activity owner) {
		// Requires initialize to have created m_ProgressManager. The action's message then
		// replaces the dialog text.
		m_Activity = owner;
		m_ProgressManager.startProgress();
		if (m_Action != null)
			m_ProgressManager.setProgressMessage(m_Action.getProgressMessage());
	}

	@Override
	public void executionFailed(IAction action) {
		// Events for other action types are ignored. Here the action is marked finished, polling
		// stops, and the dialog is closed.
		if ((action != null) && (action instanceof FFMPEGFileProcessAction)) {
			Log.i("FFMPEGActionProcessor.executionFailed : " + action.toString());
			if(m_Action != null) {
				m_Action.setRunning(false);
				m_Action.setCompleted(true);
			}

			m_ProgressManager.stopProgress();
			if (m_Activity != null) {
				dismissProgressDialog(m_Activity);
			}
			releaseWakelock(action);
			ActionExecutor.getInstance().unregisterExecutionEventListener(this, true);
		}
	}

	@Override
	public void executionStarted(IAction action) {
	}

	@Override
	public void executionCompleted(IAction action) {
		Log.d("FFMPEGActionProcessor.executionCompleted");
		if ((action != null) && (action instanceof FFMPEGFileProcessAction)) {
			if (m_Activity != null) {
				dismissProgressDialog(m_Activity);
			}
		
			if (action instanceof IFileProcessAction) {
				IFileProcessAction fAction = (IFileProcessAction)action;
				if (fAction.getOutputFile() != null) {
					// FileProcessManager is told about the input and output pair before any screen
					// reacts.
					FileProcessManager.getInstance().processActionCompletion(fAction.getInputFile(), fAction.getOutputFile());
					try {
						m_Action = ((FFMPEGFileProcessAction)fAction).cloneAction();
						m_Action.setRunning(false);
						m_Action.setCompleted(true);
						m_Action.setProgressMessage(null);
						m_ProgressManager.stopProgress();
						if (m_Activity != null) {
							// A preview opens SimpleVideoPlayerActivity with the output path under
							// "VIDEO_FILE_PATH". Any other job counts toward the app rater and
							// shows the action's completion dialog id.
							if (fAction.isForPreview()) {
								Intent nextPage = new Intent();
								nextPage.setClass(m_Activity, SimpleVideoPlayerActivity.class);
								nextPage.putExtra("VIDEO_FILE_PATH", 
										m_Action.getOutputFile());
								m_Activity.startActivity(nextPage);
							} else {
								AppRater.incrementFileProcessCount(m_Activity);
								Log.i("FFMPEGActionProcessor.executionCompleted - Dialog ID: " + m_Action.getCompletionDialogId());
								m_Activity.showDialog(m_Action.getCompletionDialogId());
							}
						}
						else {
							Log.e("FFMPEGActionProcessor.executionCompleted. activity is null, cannot show ringtone save dialog!");
						}
					} catch (Throwable e) {
						// When the follow-up screen cannot be shown, a "FailedToShowDialog" flag
						// is saved in the activity's private preferences.
						SharedPreferences prefs = m_Activity.getPreferences(Context.MODE_PRIVATE);
						prefs.edit().putBoolean("FailedToShowDialog", true).commit();
						Log.e("FFMPEGActionProcessor.executionCompleted - Exception caught: " + e.toString());
					}
					Log.d("FFMPEGActionProcessor::executionCompleted - converterted to " + fAction.getOutputFile());

				}
				else {
					Log.e("FFMPEGActionProcessor.executioncompleted - fAction.getOutputFile() is null!");
				}
			}
			else {
				Log.e("FFMPEGActionProcessor.executioncompleted - ERROR INSTANCE OFF");
			}
			// Temp files are deleted and the listener is unregistered on every
			// FFMPEGFileProcessAction completion, including ones with no output file.
			TempFileManager.getInstance().deleteFiles();
			releaseWakelock(action);
			ActionExecutor.getInstance().unregisterExecutionEventListener(this, true);
		}
		else {
			Log.e("FFMPEGActionProcessor.executionCompleted - Action is null or not ffmpeg action");
		}
	}

	@Override
	public void executionCanceled(IAction action) {
		Log.d("FFMPEGActionProcessor.executionCanceled");
		// The dialog and progress manager are not touched here, only the wake lock, the listener
		// and the message.
		if((action != null) && (action instanceof FFMPEGFileProcessAction)) {
			releaseWakelock(action);
			ActionExecutor.getInstance().unregisterExecutionEventListener(this, true);
			if (m_Action != null) m_Action.setProgressMessage(null);
		}
		else {
			Log.e("FFMPEGActionProcessor.executionCanceled - Action is null or not ffmpeg action");
		}
	}
	
	/**
	 * The dialog is found through the application's weak reference. It is dismissed only if it
	 * still exists and is showing. The reference is then cleared and dialog 16 is removed from the
	 * activity.
	 */
	private void dismissProgressDialog(Activity activity) {
		 AlvovanApplication app = (AlvovanApplication)activity.getApplication();
		 if (app.m_Dialog != null) {
			 ProgressDialog pDialog = app.m_Dialog.get();
			 if (pDialog != null)
				 if (pDialog.isShowing())
					 pDialog.dismiss();
			 app.m_Dialog.clear();	 
			 activity.removeDialog(16);
		 }
	}
	
	/**
	 * Releases only a lock that is still held. Any exception is logged so that callbacks continue.
	 */
	private void releaseWakelock(IAction action) {
		if((action != null) && (action instanceof FFMPEGFileProcessAction)) {
			try {
				IFileProcessAction o = (IFileProcessAction)action;
				PowerManager.WakeLock wakeLock = o.getWakeLock();
				if ((wakeLock != null) && (wakeLock.isHeld()))
					wakeLock.release();
			} catch (Throwable e) {
				Log.e("FFMPEGActionProcessor.releaseWakelock - " + e.toString());
			}
		}
		else {
			Log.e("FFMPEGActionProcessor.releaseWakelock - Action is null or not ffmpeg action");
		}
	}
}
