/*
 * Polls the native ffmpeg progress every 500 ms and shows it on a ProgressDialog. startProgress
 * clears the stop flag and posts the first poll. Each poll sets the bar and posts itself again
 * until stopProgress sets the flag or progress reaches 99. stopProgress also dismisses the dialog.
 */
package com.melletro.videokit;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Handler;

import com.melletro.ffmpeg.NativeWrapper;
import com.melletro.util.Log;

public class FFMPEGProgressManager  {
	private static final int 	TIMEOUT_MILLIS = 500; 
	private Activity			m_Activity;
	private Handler 			m_Handler;
	private Runnable 			m_ProgressTask;
	private ProgressDialog		m_ProgressDialog;
	private boolean				m_bStopFlag;
	
	public FFMPEGProgressManager(Activity owner, ProgressDialog dlg) {
		m_ProgressTask = null;
		m_Handler = null;
		m_Activity = null; 
		m_bStopFlag = false;
		m_Activity = owner;
		m_ProgressDialog = dlg;
		
		// The Handler binds to the looper of the thread that constructs this object, and all polls
		// run on that thread.
		m_Handler = new Handler();
		m_ProgressTask = new Runnable(){
			@Override
			public void run() {
				Log.v("FFMPEGProgressManager.run");
				if (null != m_Activity)	{
					if (null != m_ProgressDialog) {
						int progress = NativeWrapper.getInstance().getProgress();
						// Out-of-range readings such as -1 leave the bar unchanged. Because -1 is
						// below 99, polling still continues.
						if ((progress >= 0) && (progress <= 100)) {
							m_ProgressDialog.setProgress(progress);
						}
						// For example, a reading of 99 sets the bar to 99 and posts nothing more,
						// so the bar waits there until the dialog is dismissed.
						if (!m_bStopFlag && (progress < 99))
							m_Handler.postDelayed(this, TIMEOUT_MILLIS);
					}
				}
			}
		};			
	}
	
	/** This method must be called from the UI thread */
	public void startProgress() {
		Log.i("FFMPEGProgressManager.startProgress");
		m_bStopFlag = false;
		boolean bResult = m_Handler.postDelayed(m_ProgressTask, TIMEOUT_MILLIS);
		if (!bResult)
			Log.e("FFMPEGProgressManager - startProgress Failed!");
		if(m_ProgressDialog != null)
			m_ProgressDialog.setProgress(0);
	}
	
	public void stopProgress() {
		// Only sets the flag, so a poll already posted still runs once but does not post again.
		m_bStopFlag = true;
		if (null != m_ProgressDialog)
			if (m_ProgressDialog.isShowing()) 
				m_ProgressDialog.dismiss();
	}
	
	public void setProgressMessage(String message) {
		if((m_ProgressDialog != null) && (message != null)) {
			m_ProgressDialog.setMessage(message);
		}
	}
}
