/*
 * Shows progress for one export job run by the FfmpegHelper from the application, and hands the
 * job's outcome to a completion handler. On the first start, onStart reads the job and a handler
 * id from the launching intent, starts the job unless the launch came from a notification, and
 * registers as the helper's listener until onStop. Progress callbacks turn a percent into a wheel
 * angle. Failure and cancel clear the helper, and all outcomes defer to the handler, with the
 * activity finishing itself when there is none. onSaveInstanceState and onCreate carry the started
 * flag, the job, the handler's id and arguments, and the progress counters across recreation.
 */
package com.melletro.videokit;

import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.melletro.AlvovanApplication;
import com.melletro.R;
import com.melletro.action.ExportJob;
import com.melletro.ffmpeg.FfmpegActionListener;
import com.melletro.ffmpeg.FfmpegHelper;
import com.melletro.gui.IconContextMenuListener;
import com.melletro.gui.ProgressWheel;
import com.melletro.gui.dialogs.ConfirmationDialogListener;
import com.melletro.util.ActivityActions;
import com.melletro.util.ActivityInitializer;
import com.melletro.util.AppLog;
import com.melletro.util.CurrentActivityTracker;
import com.melletro.util.InputProgressTracker;
import com.melletro.util.TaskManager;

@SuppressWarnings("WeakerAccess")
public class AlvovanRunnerActivity extends AppCompatActivity implements FfmpegActionListener, ConfirmationDialogListener, IconContextMenuListener {

	private ProgressWheel progressWheel;
	/**
	 * Set once the job has been read from the intent and possibly started; saved and restored, so
	 * onStart does not start the job again after recreation or when the activity comes back.
	 */
	private boolean started = false;
	/**
	 * The job being run. It comes from the intent on first start or from saved state after
	 * recreation, and stays null if onStart found no extras.
	 */
	private ExportJob action = null;
	/**
	 * Receives the outcome and dialog callbacks, and is built by the factory from a handler id,
	 * the job and an argument bundle. When it is null, the outcome callbacks finish the activity
	 * themselves.
	 */
	private com.melletro.completion.ActionCompletionHandler completionHandler = null;

    FfmpegHelper ffmpegController;
    private TextView messageView = null;
    /**
     * Per-input progress counters, saved field by field in onSaveInstanceState and read back in
     * onCreate.
     */
    private InputProgressTracker progressState = null;
    
	@Override
	public void onCreate(Bundle icicle) {
		AppLog.info("AlvovanRunnerActivity.onCreate");
		
		super.onCreate(icicle);
		setContentView(R.layout.runner_activity);
        ActivityInitializer.setup(this);
		
		// Created before the restore below so the saved counters have an object to go into.
		progressState = new InputProgressTracker();
		
		progressWheel = (ProgressWheel) findViewById(R.id.progressWheel);
		messageView = (TextView) findViewById(R.id.progressMsg); 
		progressWheel.setText("0%");
		
        ffmpegController = AlvovanApplication.getFfmpegHelper();
		
		// Runs only on recreation. The action is restored before the handler because the factory
		// call below takes it.
		if (icicle != null) {
		    
            started = icicle.getBoolean("m_bStarted", false);
            
            action = ActivityInitializer.readAction(icicle);
            
            // restore the progress state
            progressState.lastInputProgress = icicle.getInt("m_LastInputProgress", -1);
            progressState.lastAdjustedInputProgress = icicle.getInt("m_LastAdjustedInputProgress", 0);
            progressState.currentInputIndex = icicle.getInt("m_CurrentInputIndex", -1);
            progressState.totalInputDuration = icicle.getInt("m_TotalInputDuration", 0);
            progressState.inputProgressOffset = icicle.getInt("m_InputProgressOffset", 0);
            icicle.putInt("m_LastInputProgress", progressState.lastInputProgress);
            icicle.putInt("m_LastAdjustedInputProgress", progressState.lastAdjustedInputProgress);
            icicle.putInt("m_CurrentInputIndex", progressState.currentInputIndex);
            icicle.putInt("m_TotalInputDuration", progressState.totalInputDuration);
            icicle.putInt("m_InputProgressOffset", progressState.inputProgressOffset);
            
            // getInt gives 0 when the key is absent, so state saved without a handler still
            // reaches the factory with id 0.
            int handlerId = icicle.getInt("HandlerId");
            // onSaveInstanceState stores the handler's argument bundle under this key alongside
            // HandlerId.
            Bundle bundle = icicle.getBundle("Handler.Bundle.Key");
            completionHandler = com.melletro.completion.ActionCompletionHandlerFactory.create(handlerId, action, this, bundle);
        }
		
		((Button) findViewById(R.id.cancelButton)).setOnClickListener(
				new CancelButtonClickListener(this));
		
        // The ActivityActions hooks run only in non-debug builds; onDestroy makes the same check.
        if (!AppConfig.DEBUG) {
            ActivityActions.onActivityCreate(this);
        }
	}

    @Override
	public void onBackPressed() {
        // Cancels the running job before the activity leaves, so back both closes the screen and
        // stops the export.
        ffmpegController.cancel();
		super.onBackPressed();
	}
	
	@Override
    protected void onStart() {
	    
	    AppLog.info("AlvovanRunnerActivity.onStart");
	    
	    super.onStart();
	    	    
	    // Marks this activity as the current one each time it becomes visible.
	    CurrentActivityTracker.getInstance().setActivity(this);
	    
	    Bundle bundle = getIntent().getExtras();
	    
        // Without extras there is no job: returning here skips listener registration, so no
        // progress callbacks arrive.
        if (bundle == null) {
            AppLog.error("AlvovanRunnerActivity.onStart, No action defined!");
            return;
        }
        
	    // Runs once per job. started is true after the first pass or after a restore, so later
	    // starts only reattach the listener below.
	    if (!started) {
	        
	        // A launch from a notification skips start and only listens to the helper.
	        boolean fromNotification = bundle.getBoolean("bFromNotification", false);
	        
            action = ActivityInitializer.readAction(bundle);
            
            // Counters are set up from the new job; a restored instance skips this and keeps the
            // saved values.
            progressState.init(action);
            
            int handlerId = bundle.getInt("HandlerId");
            Bundle argumentBundle = bundle.getBundle("Handler.Bundle.Key");
            completionHandler = com.melletro.completion.ActionCompletionHandlerFactory.create(handlerId, action, this, argumentBundle);
                
	        if (!fromNotification) {
	            ffmpegController.start(getApplicationContext(), action);
	        }
	        
	        started = true;
	    }

        // Added on every start and removed in onStop, so callbacks reach this activity only while
        // it is started; failure and cancel also remove it.
        ffmpegController.addListener(this);

        if (action != null) {
            messageView.setText(action.getDescription());
        }
	}
	
	@Override
	protected void onSaveInstanceState(Bundle icicle) {
	    
	    AppLog.debug("AlvovanRunnerActivity.onSaveInstanceState");
	    
	    icicle.putBoolean("m_bStarted", started);
	    if (action != null) {
	        action.saveInstance(icicle);
	    }
	    else {
	        AppLog.warning("AlvovanRunnerActivity.onSaveInstanceState, m_Action is null!");
	    }
	    
        if (completionHandler != null) {
            // The handler id and its argument bundle are saved; onCreate rebuilds the handler from
            // them and the restored action.
            icicle.putInt("HandlerId", completionHandler.getId());
            // The argument bundle is copied from the launching intent, not from the handler, and
            // is left out when the intent has no extras.
            Bundle extras = getIntent().getExtras();
            if (extras != null) {
                icicle.putBundle("Handler.Bundle.Key", extras.getBundle("Handler.Bundle.Key"));
            }
        }
        else {
            AppLog.warning("AlvovanRunnerActivity.onSaveInstanceState, m_ActionCompletionHandler is null!");
        }
	    
	    // save the progress state
	    icicle.putInt("m_LastInputProgress", progressState.lastInputProgress);
	    icicle.putInt("m_LastAdjustedInputProgress", progressState.lastAdjustedInputProgress);
	    icicle.putInt("m_CurrentInputIndex", progressState.currentInputIndex);
	    icicle.putInt("m_TotalInputDuration", progressState.totalInputDuration);
	    icicle.putInt("m_InputProgressOffset", progressState.inputProgressOffset);
	    
	    super.onSaveInstanceState(icicle);
	}

	@Override
	protected void onStop() {
	    
	    AppLog.info("AlvovanRunnerActivity.onStop");
	    
	    // Only detaches the listener. Unlike onBackPressed, this does not cancel the job.
	    ffmpegController.removeListener(this);
		
		super.onStop();
	}

	@Override
	protected void onDestroy() {
	    
	    AppLog.info("AlvovanRunnerActivity.onDestroy");
	    
	    super.onDestroy();

        if (!AppConfig.DEBUG) {
            ActivityActions.onActivityDestroy(this);
        }
	}

	@Override
	public final void onActionFailed(ExportJob actionJob) {
		AppLog.debug("AlvovanRunnerActivity.onActionFailed");
		
	    // Clears the helper and stops further callbacks before the outcome is passed on.
	    ffmpegController.reset();
	    ffmpegController.removeListener(this);
	    
	    if (completionHandler != null) {
	        
	        completionHandler.onActionFailed(actionJob);
	    }
	    else {
	        // With no handler to report to, the activity closes and every task in TaskManager is
	        // cancelled.
	        AppLog.warning("AlvovanRunnerActivity.onActionFailed, m_ActionCompletionHandler is NULL!");
	        finish();
	        
	        TaskManager.getInstance().cancelAll();
	    }
	    
	    // Set after either branch, even when finish has just been called.
	    messageView.setText(R.string.FAILURE_MESSAGE);
	}

	@Override
	public final void onActionCanceled(ExportJob actionJob) {
		AppLog.debug("AlvovanRunnerActivity.onActionCanceled");
		
        // Same cleanup and fallback as onActionFailed, but the message text is left unchanged.
        ffmpegController.reset();
        ffmpegController.removeListener(this);
        
        if (completionHandler != null) {
            
            completionHandler.onActionCanceled(actionJob);
        }
        else {
            AppLog.warning("AlvovanRunnerActivity.onActionCanceled, m_ActionCompletionHandler is NULL!");
            finish();
            
            TaskManager.getInstance().cancelAll();
        }
	}

	@Override
	public final void onProgressChange(int iProgress) {
		AppLog.verbose("AlvovanRunnerActivity.onProgressChange: " + iProgress);
		
		try 
		{
			// Maps percent to degrees of the wheel: 50 gives round(50 * 3.6) = 180, and 100 gives
			// 360.
			final int iAngle = Math.round((float) iProgress * 3.6f);	
			progressWheel.setProgress(iAngle);
			progressWheel.setText(String.valueOf(iProgress) + "%");
		}
		catch(Throwable t)
		{
			// Errors while updating the wheel are logged and reported, not rethrown, so the caller
			// delivering progress is not interrupted.
			AppLog.error("AlvovanRunnerActivity.onProgressChange, " + t.toString());
            com.crash.reporting.CrashReporter.logException(t);
		}
	}

	@Override
	public final void onActionCompleted(ExportJob completedAction) {
		AppLog.debug("AlvovanRunnerActivity.onActionCompleted");
		
		messageView.setText(R.string.COMPLETED);
		// The cancel button is hidden once the job is done; the null check covers a layout without
		// it.
		Button b = (Button) findViewById(R.id.cancelButton);
		if (b != null) {
			b.setVisibility(View.INVISIBLE);
		}

		// Pull our progress wheel to 100% complete!
		progressWheel.setText("100%");
		// 360 is the full circle, the same scale onProgressChange uses.
		progressWheel.setProgress(360);

        if (completionHandler != null) {
            
            completionHandler.onActionCompleted(completedAction);
            
            // Action type 170 keeps the activity open after the handler has run; every other type
            // closes it.
            boolean bFinishActivity = (completedAction.getActionType() != 170);

            if (bFinishActivity) {
                finish();
            }
        }
        else {
            AppLog.warning("AlvovanRunnerActivity.onActionCompleted, m_ActionCompletionHandler is NULL!");
            finish();
        }
	}
	
	@Override
	public final void onPositiveButtonClicked() {
	    
	    AppLog.debug("AlvovanRunnerActivity.onPositiveButtonClicked");
	    
        // The dialog and quick action callbacks only forward to the handler; without a handler
        // they are logged and ignored.
        if (completionHandler != null) {
            completionHandler.onPositiveButtonClicked();
        }
        else {
            AppLog.warning("AlvovanRunnerActivity.onPositiveButtonClicked, m_ActionCompletionHandler is null!");
        }
	}
	
	@Override
	public final void onNegativeButtonClicked() {
	    
        AppLog.debug("AlvovanRunnerActivity.onNegativeButtonClicked");
        
        if (completionHandler != null) {
            completionHandler.onNegativeButtonClicked();
        }
        else {
            AppLog.warning("AlvovanRunnerActivity.onNegativeButtonClicked, m_ActionCompletionHandler is null!");
        }
	}
	
    @Override
    public final void onConfirmationDialogCanceled() {
	    
        AppLog.debug("AlvovanRunnerActivity.onConfirmationDialogCanceled");
        
        if (completionHandler != null) {
            completionHandler.onConfirmationDialogCanceled();
        }
        else {
            AppLog.warning("AlvovanRunnerActivity.onConfirmationDialogCanceled, m_ActionCompletionHandler is null!");
        }
    }
    
    @Override
    public final void onIconContextMenuClick(int indexOfSelectedItem, int quickActionId, ExportJob videoObj)  {
        
        AppLog.debug("AlvovanRunnerActivity.onIconContextMenuClick");
        
        if (completionHandler != null) 
            completionHandler.onQuickActionSelected(quickActionId);
        else 
            AppLog.warning("AlvovanRunnerActivity.onIconContextMenuClick, m_ActionCompletionHandler is null!");
    }
    
    /**
     * Empty: these listener events need no handling on this screen.
     */
    @Override
    public final void onEncodingStarted() {}
    @Override
    public final void onDialogDismissed() {}
}
