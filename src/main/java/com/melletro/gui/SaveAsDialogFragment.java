/*
 * Lets the user rename a freshly produced media file, then has it indexed by the media scanner and
 * tags its MediaStore entry before closing. The caller sets the path, display name and music flag,
 * then calls showDialog; onCreateView builds the buttons and onStart fills in the name field.
 * saveFile renames the file in its own folder, starts a scan and an 8000 ms timeout.
 * onScanCompleted then writes the artist and the title or display name, may start playback,
 * notifies the listeners and dismisses. Cancelling removes the file through TempFileManager, and
 * the path, name and music flag are kept across recreation in the saved-state bundle.
 */
package com.melletro.gui;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.melletro.R;
import com.melletro.util.DebugLog;
import com.melletro.util.DisplayUtils;
import com.melletro.util.MediaScanner;
import com.melletro.util.MediaUtils;
import com.melletro.util.ScanCompletionListener;
import com.melletro.util.TempFileManager;
import com.melletro.videokit.AppConfig;
import com.melletro.videokit.BroadcastListener;
import com.melletro.videokit.SDCardBroadcastReceiver;
import com.melletro.videokit.VideoLibrary;
import com.melletro.videokit.VideoPlayerMenuActivity;

import java.util.Timer;

public class SaveAsDialogFragment extends DialogFragment implements ScanCompletionListener, BroadcastListener {
	
	/**
	 * Set in onAttach and used for scanning, toasts, content updates and runOnUiThread; onDismiss
	 * may set it to null.
	 */
	Activity                  activity	         = null;
	private EditText		 	nameEdit		 = null;
	private View.OnClickListener saveListener	 = null;
	private boolean				keepOpen		 = true;
	/**
	 * When true, onScanCompleted opens the saved item for playback.
	 */
	private boolean				playAfterSave	 = false;
	/**
	 * When true, onScanCompleted finishes the host activity once the entry is updated.
	 */
	private boolean				finishAfterSave  = false;
	/**
	 * Set through setFinishAfterDismiss; onDismiss then finishes the activity and clears the
	 * activity reference.
	 */
	private boolean				finishOnDismiss  = false;
	/**
	 * The pending save timeout; onScanCompleted and onStop cancel it and set it to null.
	 */
	private Timer				timer			 = null;
	/**
	 * Gates onBroadcastReceive; it is cleared by the first broadcast that gets through and by
	 * onStop.
	 */
	boolean					    broadcastEnabled = false;
	private String				filePath		 = null;
    /**
     * The path that saveFile actually passed to the scanner, either the new or the old one.
     */
    String                      savedFilePath    = null;
	private String				displayName		 = null;
	private boolean				isMusic          = false;
	MediaScanner			mediaScanner	 = null;
	private View				progressLayout	 = null;
    private ProgressBar         progressBar      = null;
    		    
    @Override public void onAttach( Activity a ) {
    	if ( AppConfig.debugEnabled ) DebugLog.debug("SaveAsDialogFragment.onAttach");
    	activity=a;
    	super.onAttach(a);
    }

    @Override
    public void onDestroy() {
    	DebugLog.info("SaveAsDialogFragment.onDestroy");    	
    	TempFileManager.getInstance().cleanup();
    	super.onDestroy();     
    }
    
    @Override
    public Dialog onCreateDialog( Bundle savedInstanceState ) {
    	DebugLog.info("SaveAsDialogFragment.onCreate");
    	
    	// Reads back the three values written by onSaveInstanceState, so the keys here must match
    	// those there.
    	if (savedInstanceState != null) {
    		filePath    = savedInstanceState.getString("m_Filepath");
    		displayName = savedInstanceState.getString("m_DisplayName");
    		isMusic     = savedInstanceState.getBoolean("m_bIsMusic");        		
    	}
        

        // A new scanner is built each time the dialog is created, and this fragment receives its
        // completion callback.
        mediaScanner = new MediaScanner( activity );
		mediaScanner.setScanListener(this);
    	
    	// The default dialog is used, and its content comes from onCreateView.
    	return super.onCreateDialog(savedInstanceState);
    }
    
    public static SaveAsDialogFragment newInstance() {
    	return new SaveAsDialogFragment();
    }
    
    public final void showDialog( FragmentActivity a ) {
      a.getSupportFragmentManager().popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
    	this.show( a.getSupportFragmentManager(), "SaveAsDialogFragment" );
      // Runs the show transaction immediately, so the fragment is attached when this method
      // returns.
      a.getSupportFragmentManager().executePendingTransactions();
    }
    
    
    public final void setFinishAfterDismiss( boolean b ) {
    	finishOnDismiss = b;
    }
    
    protected final void saveFile() {

		// Without a path there is nothing to rename or scan, so only a log line is written.
		if ( filePath == null ) {
			DebugLog.info("SaveAsDialog.processSaveButtonClick, m_Filepath is NULL!");
		}
		else { 			
			String newName = nameEdit.getText().toString();
			String extension = DisplayUtils.getFileExtension(filePath);
			String folder = DisplayUtils.getParentDir(filePath);
			// The new path is the folder, a slash, the typed name, a dot and the old extension;
			// with folder /sdcard/Movies, name holiday and extension mp4 it becomes
			// /sdcard/Movies/holiday.mp4.
			String strNewPath = folder + "/" + newName + "." + extension;
			
			// An unchanged name skips the rename; an existing target stops the save with a toast,
			// so no file is overwritten.
			if ( !strNewPath.equals(filePath) ) {
				if ( DisplayUtils.fileExists(strNewPath) ) {
                    Toast.makeText( activity, "ERROR: File already exists!", Toast.LENGTH_SHORT ).show();
					return;
				}
				
				DisplayUtils.renameFile(filePath, strNewPath);			
				DebugLog.info("SaveAsDialog, savebtn.onClick, scanning media file: " + filePath);				
			}

			// Scans the new path if it exists, otherwise falls back to the old path; in both cases
			// the progress view and the timeout start.
			if ( DisplayUtils.fileExists(strNewPath) ) {
			    showProgress();
                savedFilePath = strNewPath;
				mediaScanner.scanFile( strNewPath );
				scheduleTimeout();
			}
			else if ( DisplayUtils.fileExists(filePath) ) {
			    showProgress();
                savedFilePath = filePath;
				mediaScanner.scanFile( filePath );
				scheduleTimeout();
                // From here strNewPath names the file that was scanned, so the extension check
                // below uses that file.
                strNewPath = filePath;
			}
			else  DebugLog.error( "SaveAsDialog - setOnClickListener - ERROR, m_Filepath: " + filePath + " newFilePath: " + strNewPath );

            String fileExtension = DisplayUtils.getFileExtension(strNewPath);

            // If not an audio file, close the dialog and continue on the main (UI) thread
            if ( !MediaUtils.isAudioFormat(fileExtension) ) {

                // The activity is taken before dismiss, because onDismiss may finish it and set
                // the field to null.
                final Activity a = activity;
                dismiss();
                final boolean b_IsMusic = isMusic;
                final String displayName = DisplayUtils.getDisplayName(strNewPath);

                // For audio extensions the dialog stays open with its progress showing until
                // onScanCompleted dismisses it.
                a.runOnUiThread( new SaveRunnable(this, b_IsMusic, displayName) );
            }
		}		
	}

    @Override
    public View onCreateView( LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState )
    {
    	// The view is not attached to the parent, because the fragment returns it and the dialog
    	// adds it.
    	View dialog = inflater.inflate( R.layout.save_as_dialog, parent, false );

        progressLayout  = dialog.findViewById( R.id.saveasProgressLayout );
        progressBar     = (ProgressBar) dialog.findViewById( R.id.saveasProgressBar );
    	
	    Button saveBtn = (Button) dialog.findViewById( R.id.ringtone_save_button );
		saveBtn.setOnClickListener( new SaveButtonListener(this) );

	    Button cancelBtn = (Button) dialog.findViewById( R.id.ringtone_cancel_button );
	    cancelBtn.setOnClickListener( new CancelButtonListener(this) );

	    nameEdit = (EditText) dialog.findViewById( R.id.ringtone_name_edit );

	    // The title depends on the music flag, so setMusic must be called before the view is
	    // created.
	    if (isMusic)
	    	getDialog().setTitle(getActivity().getText(R.string.SAVE_AUDIO_FILE_AS));
	    else
	    	getDialog().setTitle(getActivity().getText(R.string.SAVE));


    	return dialog;
    }

    private void showProgress() {
        if ( progressLayout != null ) progressLayout.setVisibility( View.VISIBLE );
    }

    @Override
    public void onDismiss( DialogInterface dialog) {
    	DebugLog.info("SaveAsDialogFragment.onDismiss");   
    	
    	// Clearing the reference afterwards keeps the null checks in onScanCompleted and
    	// onBroadcastReceive from using this activity again.
    	if ( finishOnDismiss  && activity != null ) {
    		activity.finish();
    		activity = null;
    	}
    	
		super.onDismiss(dialog);
    }
    
    @Override public void onStart() {
    	DebugLog.info("SaveAsDialogFragment.onStart");     	
    	// Runs on every start, so a restart replaces whatever the user typed with displayName.
    	nameEdit.setText( displayName );
    	super.onStart();
    }
    
    public final void setFilePath( String f ) {
    	filePath = f;
    }
    
    public final void setDisplayName( String f ) {
    	displayName = f;
    }
    
    public final void setMusic( boolean f ) {
    	isMusic = f;
    }  

    @Override
    public void onSaveInstanceState( Bundle outState ) {
    	
        // Uses the same keys that onCreateDialog reads back.
        if ( outState != null ) {
        	outState.putString("m_Filepath", filePath);
        	outState.putString("m_DisplayName", displayName);
        	outState.putBoolean("m_bIsMusic", isMusic);        		
    	}    	

    	super.onSaveInstanceState(outState);
    }


	@Override
	public final void onScanCompleted( String path, Uri uri ) {
		if ( AppConfig.debugEnabled ) DebugLog.debug("SaveAsDialog.onScanCompleted - PATH: " + path);

		// Cancelling here stops the timeout from firing after the scan has already finished.
		if ( timer != null ) {
			timer.cancel();
			timer = null;
		}

		if ( AppConfig.debugEnabled ) DebugLog.debug("YYY SaveAsDialog.saveAsFile - URI: " + uri.toString() + " finishAfterSave: " + finishAfterSave);	

		// For audio the typed name goes into TITLE; for video it goes into DISPLAY_NAME. Both set
		// the artist from a string resource on the uri the scanner returned.
		if ( isMusic ) {
			try {
				ContentResolver resolver = activity.getContentResolver();
				ContentValues values = new ContentValues(1);
				values.put( MediaStore.Audio.Media.ARTIST, activity.getString(R.string.default_artist) );				
				String s = nameEdit.getText().toString();
				values.put( MediaStore.Audio.Media.TITLE, s );				
				resolver.update(uri, values, null, null);
				activity.runOnUiThread( new TitleUpdateRunnable(this, s) );
				
				if ( playAfterSave ) {
					Intent intent = new Intent();
					intent.setAction(android.content.Intent.ACTION_VIEW);
					intent.setDataAndType( uri, "audio/*" );
					intent.addFlags( Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET );
					activity.startActivity(intent);
				}    				
			}
			catch ( UnsupportedOperationException ex ) {
				DebugLog.error("couldn't set music flag for");
			}				
		}
		else {						
			try {
				ContentResolver resolver = activity.getContentResolver();				
				String s = nameEdit.getText().toString();
				ContentValues values = new ContentValues(2);
				values.put( MediaStore.Video.Media.ARTIST, activity.getString(R.string.default_artist) );
				values.put( MediaStore.Video.Media.DISPLAY_NAME, s );				
				resolver.update(uri, values, null, null);
				activity.runOnUiThread( new NameUpdateRunnable(this, s) );
				
				// The library is refreshed before selectVideo so the new entry can be found.
				VideoLibrary.getInstance(activity).refresh();
				
				if ( playAfterSave ) {
					
					boolean success = VideoLibrary.getInstance(activity).selectVideo( uri );
					
					// Starts the player when the host is some other activity, or when it is the
					// player activity, the selection succeeded and isActive is false.
					if ( !(activity instanceof VideoPlayerMenuActivity) ) {  
						Intent intent = new Intent();
						intent.setClass( activity, VideoPlayerMenuActivity.class );		    
						activity.startActivity( intent );
					}
					else if ( success && !VideoPlayerMenuActivity.isActive ) {	         
						Intent intent = new Intent();
						intent.setClass( activity, VideoPlayerMenuActivity.class );
						activity.startActivity( intent  );
					}
				}    				
			}
			catch ( UnsupportedOperationException ex ) {
				DebugLog.error( "couldn't set music flag for" );
			}				
		}


		if ( finishAfterSave && activity != null ) {
    		activity.finish();
    	}

		if ( saveListener != null ) {
			// The listener is called with a null view, so it must not use its argument.
			saveListener.onClick(null);
		}

		dismiss();
		
		// Passes the scanned uri on to MediaUtils, choosing the video or audio callback by the
		// music flag.
		if (!isMusic)
			MediaUtils.onVideoSaved(getActivity(), uri);
		else
			MediaUtils.onAudioSaved(getActivity(), uri);    
		
	}
    
    final void cancelSave() {
		DebugLog.debug( "SaveAsDialogFragment.cancelSaveOperation" );
    	
		// Deleting the file and clearing the path means a later saveFile call only logs a message.
		if ( filePath != null ) {
			TempFileManager.getInstance().removeFile(filePath);
			filePath = null;
		}
    }

   @Override
   public void onCancel( DialogInterface dialog ){
	   DebugLog.info( "SaveAsDialogFragment.onCancel" );	   
	   // Any cancel deletes the pending file before the superclass handles the cancel.
	   cancelSave();
	   super.onCancel(dialog);
   }
   
   @Override 
   public void onStop() {
	   DebugLog.info("SaveAsDialogFragment.onStop"); 
	   
	   // A save that is still pending when the fragment stops will no longer time out, and
	   // broadcasts are ignored from then on.
	   if ( timer != null ) {
		   timer.cancel();
		   timer = null;
	   }
	   
	   broadcastEnabled = false;	  
	   
	   super.onStop();
   }

   @Override 
   public void onPause() {
	   DebugLog.info("SaveAsDialogFragment.onPause"); 
	   super.onPause();
   }
   
   @Override 
   public void onResume() {
	   DebugLog.info("SaveAsDialogFragment.onResume");   
	   super.onResume();
   }
   
   private void scheduleTimeout() {
	   timer = new Timer();
	   // SaveTimeoutTask runs on the Timer's own background thread after 8000 ms, unless
	   // onScanCompleted or onStop cancels it first.
	   timer.schedule( new SaveTimeoutTask(this), 8000 );
   }
   
	@Override
	public final void onBroadcastReceive( Intent intent ) {
		DebugLog.debug("SaveAsDialogFragment.onBroadcastReceive, intent.data: " + intent.getDataString() );
		
		// Only the first broadcast after enabling is handled; the flag is cleared and the listener
		// unregistered first, so repeated broadcasts are ignored.
		if ( !broadcastEnabled ) {
			DebugLog.warning( "SaveAsDialogFragment.onBroadcastReceive, m_bBroadcastEnabled = false ");
		}
		else {
			broadcastEnabled = false;
			
			SDCardBroadcastReceiver.unregisterListener(this);
			
			if ( saveListener != null ) {
				saveListener.onClick(null);
			}

			dismiss();
			final boolean b_isMusic = isMusic;
			
			if ( activity != null ) {
				// The follow-up work is posted to the UI thread with a copy of the music flag, and
				// is skipped once the activity reference is gone.
				activity.runOnUiThread( new BroadcastRunnable(this, b_isMusic) );
			}						
		}	
		
	}

	@Override
	public final boolean isBroadcastEnabled() {
		return broadcastEnabled;
	}

	/**
	 * Stores the same three values as fragment arguments, using the same keys as
	 * onSaveInstanceState.
	 */
	public final void saveState() {
		Bundle args = new Bundle();
    	args.putString("m_Filepath", filePath);
    	args.putString("m_DisplayName", displayName);
    	args.putBoolean("m_bIsMusic", isMusic);        	
    	this.setArguments(args);
	}
	
}
