/*
 * Turns rotate and flip menu choices on the selected video into ffmpeg command arguments and
 * queues them through FFMPEGActionProcessor. initialize builds two icon menus: picking an angle
 * records it and opens the rotation-type menu, whose choice then runs a true or quick rotation,
 * while flips go straight to a true rotation. Non-pro builds stop at a purchase dialog, and
 * executePreviewAction later replays the same action as a preview using the last chosen rotation
 * type. Every run reconfigures the one shared FFMPEGFileProcessAction and submits a clone of it.
 */
package com.melletro.videokit;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.melletro.R;
import com.melletro.ffmpeg.FFMPEGFileProcessAction;
import com.melletro.gui.IconContextMenu;
import com.melletro.transcode.EnumRotationAction;
import com.melletro.transcode.RotateCommandGenerator;
import com.melletro.util.Log;
import com.melletro.util.Utility;

public class VideoRotationHandler implements IPreviewActionExecutor
{
	/**
	 * Menu item ids for the angle menu (1 to 5) and the rotation-type menu (6 and 7); they are
	 * separate from EnumRotationAction ordinals, which are what gets stored and handed on
	 * elsewhere.
	 */
	public static final int MENU_ID_ROTATE_90_CW = 1;
	public static final int MENU_ID_ROTATE_90_CCW = 2;
	public static final int MENU_ID_FLIP_HORIZONTAL = 3;
	public static final int MENU_ID_FLIP_VERTICAL = 4;
	public static final int MENU_ID_ROTATE_180 = 5;
	public static final int MENU_ID_ROTATION_TYPE_TRUE = 6;
	public static final int MENU_ID_ROTATION_TYPE_QUICK = 7;
	
	/**
	 * Set once the menus and listeners are built, so later initialize calls only refresh
	 * m_Activity.
	 */
	private boolean m_bInitialized = false;
	private IconContextMenu m_RotationTypeContextMenu = null;
	private IconContextMenu m_IconContextMenu = null;
	private Activity m_Activity = null;
	/**
	 * One action object reused by every run; runAction overwrites its settings each time before
	 * submitting a clone.
	 */
	private FFMPEGFileProcessAction m_Action = null;
	/**
	 * Ordinal of the EnumRotationAction picked in the angle menu, read when the rotation-type menu
	 * is clicked; -1 means none has been picked yet.
	 */
	private int m_SelectedRotationAction = -1;
	/**
	 * Kept after the type menu is used so that executePreviewAction repeats the same kind of
	 * rotation; it stays true until quick is chosen.
	 */
	private boolean m_bIsTrueRotationSelected = true; //true for true rotation; false for quick rotation
	private RotateCommandGenerator m_RotateCommandGenerator = null;
	/**
	 * Key in the "quick_rotate" preferences file; it is only ever written as true, so the warning
	 * stays off once the box has been ticked.
	 */
	private static String LABEL_DONT_SHOW_QUICK_ROTATE_WARNING = "quick_rotate_warning";
	
	public VideoRotationHandler()
	{
		m_Action = new FFMPEGFileProcessAction();
		m_RotateCommandGenerator = new RotateCommandGenerator();
	}

	public void initialize(Activity activity)
	{
		// The activity is replaced on every call, even when the menus already exist, so dialogs
		// and strings use the current activity.
		m_Activity = activity;
		
		if ( false == m_bInitialized )
		{
			final Resources res = activity.getResources(); 
			
			// 17 is the id this menu is created with, and 20 below is the id the angle menu later
			// passes to showDialog to open the type menu.
			m_IconContextMenu = new IconContextMenu(activity, 17);
			m_IconContextMenu.addItem(res, activity.getString(R.string.ROTATE_90_CW), R.drawable.menu_icon_rotate_right, VideoRotationHandler.MENU_ID_ROTATE_90_CW);
			m_IconContextMenu.addItem(res, activity.getString(R.string.ROTATE_90_CCW), R.drawable.menu_icon_rotate_left, VideoRotationHandler.MENU_ID_ROTATE_90_CCW);
			m_IconContextMenu.addItem(res, activity.getString(R.string.ROTATE_180), R.drawable.menu_icon_rotate_180, VideoRotationHandler.MENU_ID_ROTATE_180);			
			m_IconContextMenu.addItem(res, activity.getString(R.string.FLIP_HORIZONTAL), R.drawable.menu_icon_flip_horizontal, VideoRotationHandler.MENU_ID_FLIP_HORIZONTAL);
			m_IconContextMenu.addItem(res, activity.getString(R.string.FLIP_VERTICAL), R.drawable.menu_icon_flip_vertical, VideoRotationHandler.MENU_ID_FLIP_VERTICAL);

			// Create RotationTypeContextMenu
			m_RotationTypeContextMenu = new IconContextMenu(this.m_Activity, 20);
			m_RotationTypeContextMenu.addItem(
					res, 
					activity.getString(R.string.ROTATION_TYPE_TRUE), 
					-1/*no icon*/, 
					MENU_ID_ROTATION_TYPE_TRUE);
			m_RotationTypeContextMenu.addItem(
					res, 
					activity.getString(R.string.ROTATION_TYPE_QUICK), 
					-1/*no icon*/, 
					MENU_ID_ROTATION_TYPE_QUICK);			
	        // Set RotationTypeMenu OnClick Listener
	        m_RotationTypeContextMenu.setOnClickListener( new IconContextMenu.IconContextMenuOnClickListener() 
	        {
				@Override
				public void onClick(int menuId) 
				{
					// The type menu has no angle of its own, so it runs whatever angle the angle
					// menu stored; flips are never stored, so they can't reach these branches.
					switch (menuId)
					{
					case MENU_ID_ROTATION_TYPE_TRUE:
						m_bIsTrueRotationSelected = true;
						// Example: after choosing 90 CW, m_SelectedRotationAction holds
						// ROTATE_90CW.ordinal(), so choosing true here calls
						// performTrueRotation(ROTATE_90CW).
						if (m_SelectedRotationAction == EnumRotationAction.ROTATE_90CW.ordinal())
							performTrueRotation(EnumRotationAction.ROTATE_90CW);
						else if (m_SelectedRotationAction == EnumRotationAction.ROTATE_90CCW.ordinal())
							performTrueRotation(EnumRotationAction.ROTATE_90CCW);
						else if (m_SelectedRotationAction == EnumRotationAction.ROTATE_180.ordinal())
							performTrueRotation(EnumRotationAction.ROTATE_180);
						else
							Log.w("m_RotationTypeContextMenu.setOnClickListener, invalid true rotation action: " + m_SelectedRotationAction);
						// Without an earlier angle choice the value is still -1, and both cases
						// only log a warning.
						break;
					case MENU_ID_ROTATION_TYPE_QUICK:
						m_bIsTrueRotationSelected = false;
						if (m_SelectedRotationAction == EnumRotationAction.ROTATE_90CW.ordinal())
							performQuickRotation(EnumRotationAction.ROTATE_90CW);
						else if (m_SelectedRotationAction == EnumRotationAction.ROTATE_90CCW.ordinal())
							performQuickRotation(EnumRotationAction.ROTATE_90CCW);
						else if (m_SelectedRotationAction == EnumRotationAction.ROTATE_180.ordinal())
							performQuickRotation(EnumRotationAction.ROTATE_180);
						else
							Log.w("m_RotationTypeContextMenu.setOnClickListener, invalid quick rotation action: " + m_SelectedRotationAction);
						break;
					default:
						break;
					}
				}
	        });			

	        // Set Rotation Angle Menu - OnClick Listener
	        m_IconContextMenu.setOnClickListener( new IconContextMenu.IconContextMenuOnClickListener() 
	        {
				@Override
				public void onClick(int menuId) 
				{
					 // Rotations ask for a rotation type first, and flips skip that choice and
					 // always run as true rotations.
					 switch (menuId)
					 {
					 case MENU_ID_ROTATE_90_CW:
				        // With an activity present, the angle is saved and dialog 20, the id of
				        // the rotation-type menu, is shown; without one, the type choice is
				        // skipped and a true rotation runs.
				        if (m_Activity != null) 
				        {
				        	m_SelectedRotationAction = EnumRotationAction.ROTATE_90CW.ordinal();
				        	m_Activity.showDialog(20);
				        }
				        else
				        	performTrueRotation(EnumRotationAction.ROTATE_90CW);
						break;
						
					 case MENU_ID_ROTATE_90_CCW:
						if (m_Activity != null) 
					    {
							m_SelectedRotationAction = EnumRotationAction.ROTATE_90CCW.ordinal();
				        	m_Activity.showDialog(20);							
					    }
				        else
				        	performTrueRotation(EnumRotationAction.ROTATE_90CCW);						
						break;
						
					 case MENU_ID_ROTATE_180:
						if (m_Activity != null) 
					    {
							m_SelectedRotationAction = EnumRotationAction.ROTATE_180.ordinal();
				        	m_Activity.showDialog(20);							
					    }
				        else
				        	performTrueRotation(EnumRotationAction.ROTATE_180);						
						break;
						
					 case MENU_ID_FLIP_HORIZONTAL:
						 performTrueRotation(EnumRotationAction.FLIP_HORIZONTAL);
					 break;
					
					 case MENU_ID_FLIP_VERTICAL:
						 performTrueRotation(EnumRotationAction.FLIP_VERTICAL);
					 break;
					
					 default:;
					 }// end switch menuId
				 } //end onClick method

	        });//end setOnClickListener

			m_bInitialized = true;
		}
		
	}//end initialize method
	
	private void performTrueRotation(EnumRotationAction action)
	{
		Log.i("VideoRotationHandler.performTrueRotation - action: " + action.toString());

		// Non-pro builds pass this handler and the action ordinal to the purchase dialog; that
		// ordinal is the value executePreviewAction matches against.
		if (false == Version.IS_PRO)
		{
			Utility.showBuyMelleTroDialog(m_Activity, this, action.ordinal());
			return;
		}
		
		// The progress message must be set before runAction, because runAction submits a clone of
		// m_Action.
		m_Action.setProgressMessage( m_Activity.getString(R.string.ROTATE_PROGRESS_MSG) );
		FileProcessManager.getInstance().initialize(VideoListManager.getInstance(m_Activity).getSelectedVideo().m_FullPath);
		// Generating the command also sets the generator's output file, which runAction reads
		// right after, so the two calls have to stay in this order.
		String[] cmdArgv = m_RotateCommandGenerator.generateTrueRotateCommand(VideoListManager.getInstance(m_Activity).getSelectedVideo(), action, false/*not for preview*/);
		this.runAction(cmdArgv, false);
	}
	
	private void performQuickRotation(EnumRotationAction action)
	{
		Log.i("VideoRotationHandler.performQuickRotation - action: " + action.toString());
		
		if (false == Version.IS_PRO)
		{
			Utility.showBuyMelleTroDialog(m_Activity, this, action.ordinal());
			return;
		}
		
		//Check whether 'DONT_SHOW' is selected
		SharedPreferences prefs = m_Activity.getSharedPreferences("quick_rotate", Context.MODE_PRIVATE); 
		// The flag defaults to false when it has never been saved, so the warning is shown the
		// first time.
		boolean bDontShowWarning = prefs.getBoolean(LABEL_DONT_SHOW_QUICK_ROTATE_WARNING, false);
		if (false == bDontShowWarning)
			showQuickRotateWarning(action, false);
		else
			runRotateAction(action, false);
	}
	
	/**
	 * Unlike performTrueRotation, this path has no pro check and uses the trial progress message
	 * and the preview form of the command.
	 */
	private void performTrueRotationForPreview(EnumRotationAction action)
	{
		Log.i("VideoRotationHandler.performTrueRotationForPreview - action: " + action.toString());
		m_Action.setProgressMessage( m_Activity.getString(R.string.ROTATE_PROGRESS_MSG_TRIAL) );
		FileProcessManager.getInstance().initialize(VideoListManager.getInstance(m_Activity).getSelectedVideo().m_FullPath);
		String[] cmdArgv = m_RotateCommandGenerator.generateTrueRotateCommand(VideoListManager.getInstance(m_Activity).getSelectedVideo(), action, true/*for preview*/);
		this.runAction(cmdArgv, true/*for preview*/);
	}

	/**
	 * Same preference check as performQuickRotation, but without the pro check and with the
	 * preview flag passed on.
	 */
	private void performQuickRotationForPreview(EnumRotationAction action)
	{
		Log.i("VideoRotationHandler.performQuickRotationForPreview - action: " + action.toString());

		//Check whether 'DONT_SHOW' is selected
		SharedPreferences prefs = m_Activity.getSharedPreferences("quick_rotate", Context.MODE_PRIVATE); 
		boolean bDontShowWarning = prefs.getBoolean(LABEL_DONT_SHOW_QUICK_ROTATE_WARNING, false);
		if (false == bDontShowWarning)
			showQuickRotateWarning(action, true);
		else
			runRotateAction(action, true);
	}	

	private void showQuickRotateWarning(final EnumRotationAction action, final boolean bIsforPreview)
	{
		View checkBoxView = View.inflate(this.m_Activity, R.layout.quick_rotate_warning, null);
		CheckBox checkBox = (CheckBox) checkBoxView.findViewById(R.id.quick_rotate_warning_checkbox);
		checkBox.setOnCheckedChangeListener( new CompoundButton.OnCheckedChangeListener() 
		{				
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) 
			{
			   // Only ticking the box is saved; unticking it in the same dialog does not clear a
			   // value already committed.
			   if (isChecked)
			   {
				   SharedPreferences prefs = m_Activity.getSharedPreferences("quick_rotate", Context.MODE_PRIVATE); 
				   SharedPreferences.Editor editor = prefs.edit(); 
				   editor.putBoolean(LABEL_DONT_SHOW_QUICK_ROTATE_WARNING, true); 
				   editor.commit();				   
			   }
			}
		});		
		checkBox.setText(m_Activity.getText(R.string.QUICK_ROTATE_DO_NOT_SHOW_WARNING));
		
		AlertDialog.Builder builder = new AlertDialog.Builder(m_Activity);
		builder.setTitle(m_Activity.getText(R.string.WARNING));
		// The dialog can't be cancelled and has only an OK button, so closing it always runs the
		// rotation.
		builder.setMessage( m_Activity.getText(R.string.QUICK_ROTATE_WARNING) )
		.setView(checkBoxView)
		.setCancelable(false)
		.setPositiveButton( m_Activity.getText(R.string.OK), new DialogInterface.OnClickListener() 
		{ 
			public void onClick(DialogInterface dialog, int id) 
			{
				runRotateAction(action, bIsforPreview);
		   }
	    })
	    .show();
	}

	private void runRotateAction(EnumRotationAction action, boolean bIsforPreview)
	{
		// The preview flag only chooses the progress text and the command form here; runAction is
		// always called with false.
		if (false == bIsforPreview)
			m_Action.setProgressMessage( m_Activity.getString(R.string.ROTATE_PROGRESS_MSG) );
		else
			m_Action.setProgressMessage( m_Activity.getString(R.string.ROTATE_PROGRESS_MSG_TRIAL) );
			
		FileProcessManager.getInstance().initialize(VideoListManager.getInstance(m_Activity).getSelectedVideo().m_FullPath);
		// This call sets the output file that runAction reads through getOutputFile.
		String[] cmdArgv = m_RotateCommandGenerator.generateQuickRotateCommand(VideoListManager.getInstance(m_Activity).getSelectedVideo(), action, bIsforPreview);
		this.runAction(cmdArgv, false);
	}
	
	private void runAction(String[] cmdArg, boolean bIsForPreview)
	{
		// 13 is the completion dialog id, and cancel and audio flags are reset because m_Action
		// keeps values from earlier runs.
		m_Action.setCompletionDialogId( 13 );
		m_Action.setCommandArgv(cmdArg);
		m_Action.setInputFile( VideoListManager.getInstance(m_Activity).getSelectedVideo().m_FullPath );
		m_Action.setOutputFile(this.m_RotateCommandGenerator.getOutputFile());
		m_Action.setCanceled(false);
		m_Action.setAudioAction(false);
		m_Action.log("VideoRotationHandler.runAction");
		
		// The processor receives the result of cloneAction, not the shared m_Action field that the
		// next run will reconfigure.
		FFMPEGActionProcessor.getInstance().processAction(m_Activity, m_Action.cloneAction());
	}
	
	public Dialog createRotationAngleDialog(Activity activity)
	{
		this.m_Activity = activity;
		// Builds the menus on first use when the activity creates the dialog before initialize has
		// run.
		if (null == this.m_IconContextMenu)
			this.initialize(activity);
		
		return this.m_IconContextMenu.createMenu( activity.getString(R.string.ROTATE) );
	}

	/**
	 * Returns the menu that the angle menu opens with id 20; its clicks depend on
	 * m_SelectedRotationAction being set first.
	 */
	public Dialog createRotationTypeDialog(Activity activity)
	{
		this.m_Activity = activity;
		if (null == this.m_RotationTypeContextMenu)
			this.initialize(activity);
		
		return this.m_RotationTypeContextMenu.createMenu( activity.getString(R.string.ROTATION_TYPE_SELECTION_TITLE) );
	}

	@Override
	public void executePreviewAction(int actionId) 
	{
		// Matches EnumRotationAction ordinals, the values performTrueRotation and
		// performQuickRotation give the purchase dialog; an unmatched id does nothing.
		if (actionId == EnumRotationAction.FLIP_VERTICAL.ordinal())
		{
			performTrueRotationForPreview(EnumRotationAction.FLIP_VERTICAL);
		}
		else if (actionId == EnumRotationAction.FLIP_HORIZONTAL.ordinal())
		{
			performTrueRotationForPreview(EnumRotationAction.FLIP_HORIZONTAL);
		}
		else if (actionId == EnumRotationAction.ROTATE_90CCW.ordinal())
		{
			// Rotations follow the last type chosen in the type menu, which is true rotation by
			// default.
			if (m_bIsTrueRotationSelected)
				performTrueRotationForPreview(EnumRotationAction.ROTATE_90CCW);
			else
				performQuickRotationForPreview(EnumRotationAction.ROTATE_90CCW);
		}
		else if (actionId == EnumRotationAction.ROTATE_90CW.ordinal())
		{
			if (m_bIsTrueRotationSelected)
				performTrueRotationForPreview(EnumRotationAction.ROTATE_90CW);
			else
				performQuickRotationForPreview(EnumRotationAction.ROTATE_90CW);
		}
		else if (actionId == EnumRotationAction.ROTATE_180.ordinal())
		{
			if (m_bIsTrueRotationSelected)
				performTrueRotationForPreview(EnumRotationAction.ROTATE_180);
			else
				performQuickRotationForPreview(EnumRotationAction.ROTATE_180);
		}
	}

}
