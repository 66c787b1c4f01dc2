/*
 * Lets the user rename a temporary media file and save it into the device media library. A save
 * click moves the file to the entered name beside the original, then hands the resulting path to
 * the media scanner. The scanner calls back onScanCompleted with a content URI, which writes
 * artist and title or display name into the media store, optionally plays or shares the file, runs
 * the app save listener and closes the dialog. setFilePath, setDisplayName and setIsMusic should
 * be called before the dialog is shown. Cancelling deletes the temporary file and clears
 * m_Filepath, which later save clicks check for.
 */
package com.melletro.videokit;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Toast;

import com.melletro.R;
import com.melletro.util.ActivityUtils;
import com.melletro.util.ISingleMediaScanCompletionListener;
import com.melletro.util.Log;
import com.melletro.util.SingleMediaScanner;
import com.melletro.util.TempFileManager;
import com.melletro.util.Utility;

/**
 * Implements the scan-completion listener so the second half of a save, after the file is indexed,
 * runs in onScanCompleted.
 */
public class SaveAsDialog extends Dialog implements ISingleMediaScanCompletionListener
{
	/**
	 * Holds the constructor's context cast to Activity; a plain non-Activity context makes the
	 * constructor throw ClassCastException.
	 */
	private Activity			m_Activity = null;
	/**
	 * Created in onCreate, so processSaveButtonClick depends on onCreate having run first.
	 */
	private SingleMediaScanner	m_MediaScanner = null;
	
    //file path of media file
    private String              m_Filepath = null;
    /**
     * Copied into the filename field on every onStart; it is the name without extension, since
     * getNewFilePath appends the old extension.
     */
    private String              m_DisplayName = null; //default file name
    private EditText            m_FilenameEdit = null;
    /**
     * Selects the music or video branch in saveAsFile and the toast text on the unsupported-format
     * path.
     */
    private boolean             m_bIsMusic = false;
    /**
     * Invoked with a null view once the scan has completed and metadata is written, not when the
     * button is clicked.
     */
    private View.OnClickListener m_OnSaveListener = null;
    /**
     * Called with a null dialog from cancelSaveOperation, and only while a file path is still set.
     */
    private OnCancelListener	m_OnDialogCancelListener = null;
    private CheckBox            m_PlayAfterSaveCheckbox = null;
    private CheckBox            m_ShareAfterSaveCheckbox = null;
    /**
     * Read both in onCreate and in onStart, so a change made between two shows takes effect on the
     * next onStart.
     */
    private boolean             m_bIsPlayAfterSavingOptionEnabled = true;
    /**
     * Snapshot of the play checkbox taken at click time; it is read later in the save helpers
     * after the scan completes.
     */
    private boolean             m_bPlayAfterSaving = false;
    /**
     * When set, saveAsFile finishes the activity after saving unless sharing was requested.
     */
    private boolean             m_bFinishActivityAfterSave = false;
    
    public SaveAsDialog(Context context) 
    {
        super(context);
        // The cast makes it an error to construct the dialog from a plain non-Activity context.
        m_Activity = (Activity) context;
        Log.v("XXX SaveAsDialog.CTR : "+toString());
    }
    
    public void setFinishActivityAfterSave(boolean bFinish)
    {
    	m_bFinishActivityAfterSave = bFinish;
    }
    
    public void enablePlayAfterSavingOption(boolean bEnable)
    {
        m_bIsPlayAfterSavingOptionEnabled = bEnable;
    }
       
    /**
     * Moves the file to the name the user entered if that name differs, scans whichever file now
     * exists, and for formats the scanner does not handle closes the dialog itself with a toast
     * instead of waiting for onScanCompleted.
     */
    protected void processSaveButtonClick()
    {
        // if the original filepath is null there is no
        // temp file and we can only assume that the dialog
        // was closed in the meantime
        if (m_Filepath == null)
        {
            Log.d("SaveAsDialog, savebtn.onClick, m_Filepath is NULL!");
            return;
        }
        
        // get the new filename according to 
        // the user choice
        String newFilePath = getNewFilePath(m_Filepath);
        
        // if the file name changed
        if (!newFilePath.equals(m_Filepath))
        {
            // if the file already exists show an error and let the user retry
            if (Utility.fileExists(newFilePath))
            {
            	// Returning here leaves the dialog open and m_Filepath unchanged, so the user can
            	// type another name and click again.
            	Toast toast = Toast.makeText(m_Activity, "ERROR: File already exists!", Toast.LENGTH_SHORT);
    			toast.show();
                return;
            }
            
            // otherwise we proceed and rename
            // the file to the new path/filename   
            Utility.moveFile(m_Filepath, newFilePath);                      
            // Logs the old path, even though the file was just moved to newFilePath.
            Log.d("SaveAsDialog, savebtn.onClick, scanning media file: " + m_Filepath);
        }
 
        // Tracks the path that was actually scanned; if the move left the file at its old path,
        // the old path is scanned and its extension is checked below.
        String newpath = newFilePath;
        if (Utility.fileExists(newFilePath))
        {
        	m_MediaScanner.scanFile(newFilePath);
        	newpath = newFilePath;
        }
        else if (Utility.fileExists(m_Filepath))
        {
        	m_MediaScanner.scanFile(m_Filepath);
        	newpath = m_Filepath;
        }
        else
        {
        	// With neither file present nothing is scanned, so no completion callback arrives from
        	// this click.
        	Log.e("SaveAsDialog - setOnClickListener - ERROR");
        }
            
        // Decided from the extension of the scanned path, not from m_bIsMusic.
        boolean bNeedsWorkAround = false;
        // check if the saved file is supported by the media scanner
        String format = Utility.getFileExtension(newpath);
        if (!ActivityUtils.isFormatSupportedByMediaScanner(format))
        	bNeedsWorkAround = true;        
        
        if (bNeedsWorkAround)
        {
            // the scanner won't report back, so close the dialog here
            dismiss();
        
        	// Copied into finals so the UI-thread runnable can read them.
        	final String displayName = Utility.getFileNameWithExtension(newpath);
	    	final boolean isMusicFormat = m_bIsMusic;

	    	// toast messages can only be displayed from the main ui thread!
	    	m_Activity.runOnUiThread(new Runnable()
	    	{
	    		public void run()
	    		{
	    			// toast msg which file was added
	    			Toast toast;
	    			// Toast prefix comes from the music or video string resource; the name shown
	    			// here includes the extension, unlike the toasts in the save helpers.
	    			if (isMusicFormat)
	                    toast = Toast.makeText(m_Activity, m_Activity.getString(R.string.added_new_music) + displayName , Toast.LENGTH_SHORT);
	                else
	                    toast = Toast.makeText(m_Activity, m_Activity.getString(R.string.added_new_video) + displayName , Toast.LENGTH_SHORT);
	    			toast.show();
	    		}
	    	});            
    	} 
    }
       
    /**
     * Inflates the layout, creates the media scanner and wires the checkboxes, the buttons and the
     * cancel path; the filename field is filled later in onStart.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) 
    {
        super.onCreate(savedInstanceState);       
        
        setContentView(R.layout.save_as_dialog);
        
        // create media scanner
        m_MediaScanner = new SingleMediaScanner(m_Activity);
		// Without this registration onScanCompleted never runs and no metadata or save listener
		// follows a supported save.
		m_MediaScanner.registerCompletionListener(this);        

        // the 'play' after save checkbox        
        m_PlayAfterSaveCheckbox = (CheckBox)findViewById(R.id.ringtone_save_and_play_checkbox);
        // Hidden at creation; onStart re-applies the visibility on every show, so toggling the
        // option later still takes effect.
        if(m_bIsPlayAfterSavingOptionEnabled == false)
            m_PlayAfterSaveCheckbox.setVisibility(View.GONE);
        
        m_PlayAfterSaveCheckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
        {
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) 
			{
				// Play and share are mutually exclusive: checking one unchecks the other. The
				// share checkbox is only looked up after this listener is attached, which works
				// because the listener runs only on later user changes.
				if (isChecked && m_ShareAfterSaveCheckbox.isChecked())
				{
					m_ShareAfterSaveCheckbox.setChecked(false);
				}				
			}
		});
        
        // the 'share' after save checkbox        
        m_ShareAfterSaveCheckbox = (CheckBox)findViewById(R.id.ringtone_save_and_share_checkbox);
        m_ShareAfterSaveCheckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
        {
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) 
			{
				if (isChecked && m_PlayAfterSaveCheckbox.isChecked())
				{
					m_PlayAfterSaveCheckbox.setChecked(false);
				}				
			}
		});
        
        // the save button
        Button saveBtn = (Button) findViewById(R.id.ringtone_save_button);
        saveBtn.setOnClickListener(new View.OnClickListener() 
        {
            public void onClick(View view) 
            {   
            	// Stored before processing because the play step runs only after the asynchronous
            	// scan.
            	if(m_PlayAfterSaveCheckbox.isChecked())
                    m_bPlayAfterSaving = true;
                else
                    m_bPlayAfterSaving = false;                
                
            	processSaveButtonClick();                
            }
        });
        
        // the cancel button
        Button cancelBtn = (Button) findViewById(R.id.ringtone_cancel_button);
        cancelBtn.setOnClickListener(new View.OnClickListener() 
        {
            public void onClick(View view) 
            {   
            	// cancelSaveOperation dismisses only when a file path is set; the extra dismiss
            	// closes the dialog in the null-path case too.
            	cancelSaveOperation();
            	dismiss();
            }
        });
        
        // Back-key or outside-touch cancellation goes through the same temporary-file cleanup as
        // the cancel button.
        setOnCancelListener(new DialogInterface.OnCancelListener()
        {
			public void onCancel(DialogInterface dialog) 
			{
				cancelSaveOperation();
			}
		});
        
        m_FilenameEdit = (EditText)findViewById(R.id.ringtone_name_edit);
    }

    public void setOnSaveListener(View.OnClickListener listener)
    {
        m_OnSaveListener = listener;
    }

    /**
     * Path of the temporary file to save; cleared by cancelSaveOperation, after which save clicks
     * do nothing.
     */
    public void setFilePath(String filepath)
    {
    	m_Filepath = filepath;
    }

    public void setDisplayName(String displayName)
    {
    	m_DisplayName = displayName;
    }

    /**
     * Sets the title and chooses music or video metadata handling for the next save.
     */
    public void setIsMusic(boolean bIsMusic)
    {
    	m_bIsMusic = bIsMusic;
        if(m_bIsMusic)
            setTitle("Save Audio File As");
        else
            setTitle("Save Video File As");
    }
    
    /**
     * Sizes the window to three quarters of the shorter screen side, e.g. 480x800 gives 480 < 800
     * so w = 360, and 800x480 gives 480 * 0.75 = 360, then resets the name field and both
     * checkboxes.
     */
    @Override
    protected void onStart()
    {
        // dialog width is 75% of the smaller screen side
        int w = ConfigurationManager.getInstance().getScreenWidth();        
        if (w < ConfigurationManager.getInstance().getScreenHeight())
            w *= 0.75;
        else
            w = (int) (ConfigurationManager.getInstance().getScreenHeight() * 0.75);
        
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = w;
        getWindow().setAttributes(lp);
        
        // update the default filename
        m_FilenameEdit.setText(m_DisplayName);
        
        //PlayAfterSave checkbox
        if(m_PlayAfterSaveCheckbox != null && m_bIsPlayAfterSavingOptionEnabled == false)
            m_PlayAfterSaveCheckbox.setVisibility(View.GONE);
        else if(m_PlayAfterSaveCheckbox != null && m_bIsPlayAfterSavingOptionEnabled == true)
            m_PlayAfterSaveCheckbox.setVisibility(View.VISIBLE);

        // Both checkboxes start unchecked on every show, so an earlier choice does not carry over.
        if(m_PlayAfterSaveCheckbox != null && m_PlayAfterSaveCheckbox.getVisibility() == View.VISIBLE)
        	m_PlayAfterSaveCheckbox.setChecked(false);
        
        if(m_ShareAfterSaveCheckbox != null)
        	m_ShareAfterSaveCheckbox.setChecked(false);

        super.onStart();
    }
    
    /**
     * Completion of a supported save: write metadata and possibly play or share, notify the app
     * listener, then close the dialog.
     */
    public void onScanCompleted(String path, Uri uri)
	{
		Log.d("SaveAsDialog.onScanCompleted - PATH: "+path);
		
		saveAsFile(uri);
		
		// run the app listener
        if (m_OnSaveListener != null)
        {
        	m_OnSaveListener.onClick(null);
        }
       
		dismiss();
        
        if(m_Activity != null)
        	m_Activity.removeDialog(13);
	}
    
    /**
     * Dispatches on m_bIsMusic, then finishes the activity only if that was requested and sharing
     * is not checked, keeping the activity open while sharing runs.
     */
    protected void saveAsFile(Uri mediaUri)
    {
    	Log.d("YYY SaveAsDialog.saveAsFile - URI: "+mediaUri.toString()+" finishAfterSave: "+m_bFinishActivityAfterSave);
        
        if (m_bIsMusic)
        	saveAsMusicFile(mediaUri);
        else
        	saveAsVideoFile(mediaUri);
        
        if(m_bFinishActivityAfterSave && m_Activity != null && (m_ShareAfterSaveCheckbox == null || !m_ShareAfterSaveCheckbox.isChecked()))
        {
        	m_Activity.finish();
        }
    }
    
    protected void saveAsMusicFile(Uri mediaUri)
    {
    	try
        {
        	// update some values in the database
            ContentResolver resolver = m_Activity.getContentResolver();
            ContentValues values = new ContentValues(1);
            values.put(MediaStore.Audio.Media.ARTIST,m_Activity.getString(R.string.default_artist));
            // The entered name without extension becomes the audio TITLE column.
            String displayName = m_FilenameEdit.getText().toString();
            values.put(MediaStore.Audio.Media.TITLE,displayName);
            // A null selection updates just the row the scanned URI points to.
            resolver.update(mediaUri, values, null, null);

            // toast success message
            m_Activity.runOnUiThread(new Runnable()
            {
	        	public void run()
	        	{
	        		Toast toast = Toast.makeText(m_Activity, m_Activity.getString(R.string.added_new_music) + displayName , Toast.LENGTH_SHORT);
	        		toast.show();
	        	}
	        });
            
            // play the audio file if "play after saving" is checked
            if (m_bPlayAfterSaving)
            {
            	// A generic view intent with an audio MIME type lets any installed player handle
            	// the file.
            	Intent intent = new Intent();
            	intent.setAction(Intent.ACTION_VIEW);
            	intent.setDataAndType(mediaUri, "audio/*");
            	m_Activity.startActivity(intent);
            }
        } catch (UnsupportedOperationException ex) {
            // the media database did not accept the update
        	Log.e("couldn't set music flag for");
        	// Returning skips sharing when the media store update threw.
        	return;
        }
    	
    	// Sharing runs only after a successful update and only when the share box is still
    	// checked.
    	if(m_ShareAfterSaveCheckbox != null)
    	{
    		if(m_ShareAfterSaveCheckbox.isChecked())
    		{
    			Utility.shareAudio(m_Activity, mediaUri);
    		}
    	}
    }
    
    /**
     * Like saveAsMusicFile, but writes DISPLAY_NAME instead of TITLE, refreshes the video list and
     * plays inside the app's own player.
     */
    protected void saveAsVideoFile(Uri mediaUri)
    {
    	try
        {
            // update some values in the database
            ContentResolver resolver = m_Activity.getContentResolver();
            String displayName = m_FilenameEdit.getText().toString();
            
            ContentValues values = new ContentValues(2);
            
            values.put(MediaStore.Video.Media.ARTIST,m_Activity.getString(R.string.default_artist));
			values.put(MediaStore.Video.Media.DISPLAY_NAME,displayName);
			
			resolver.update(mediaUri, values, null, null);

		    // toast success message
			m_Activity.runOnUiThread(new Runnable()
		    {
		        public void run()
		        {
		            Toast toast = Toast.makeText(m_Activity, m_Activity.getString(R.string.added_new_video) + displayName , Toast.LENGTH_SHORT);
			        toast.show();
		        }
		    });
            
            // refresh the video list data
            VideoListManager.getInstance(m_Activity).refresh();
			
			// play the video file if the checkbox is checked
			if(m_bPlayAfterSaving)
            {
            	// res tells whether the scanned URI was found in the refreshed video list; nothing
            	// is played otherwise.
            	boolean res = VideoListManager.getInstance(m_Activity).setSelectedVideo(mediaUri);
            	// When the player activity is not running, the selected video is stored as the
            	// original and the player is started.
            	if(res && !VideoPlayerMenuActivity.s_bActivityRunning)
            	{
            		FileProcessManager.getInstance().setOriginalVideoInfo(VideoListManager.getInstance(m_Activity).getSelectedVideo());
                	Intent nextPage = new Intent(); 
                	nextPage.setClass(m_Activity, VideoPlayerMenuActivity.class);
                	m_Activity.startActivity(nextPage);
				}
				else if(res && VideoPlayerMenuActivity.s_bActivityRunning && m_Activity != null && m_Activity instanceof VideoPlayerMenuActivity)
				{
					if(m_ShareAfterSaveCheckbox != null)
					{
						if(m_ShareAfterSaveCheckbox.isChecked())
				    		((VideoPlayerMenuActivity)m_Activity).pauseVideoAfterStart(true);
					}
					((VideoPlayerMenuActivity)m_Activity).loadVideo(VideoListManager.getInstance(m_Activity).getSelectedVideo());
				}
            }
        } catch (UnsupportedOperationException ex) {
            // the media database did not accept the update
        	Log.e("couldn't set music flag for");
        	return;
        }
    	
    	// Same share rule as for music: only after a successful update and a checked share box.
    	if(m_ShareAfterSaveCheckbox != null)
    	{
    		if(m_ShareAfterSaveCheckbox.isChecked())
    		{
    			Utility.shareVideo(m_Activity, mediaUri);
    		}
    	}  	
    }
    
    /**
     * Notifies the cancel listener, deletes the temporary file and clears the path; with the path
     * already null it does nothing, so cancel-button and cancel-event calls cannot delete twice.
     */
    private void cancelSaveOperation()
    {
	    if (m_Filepath != null)
	    {
	    	if (m_OnDialogCancelListener != null)
	    	{
	    		m_OnDialogCancelListener.onCancel(null);
	    	}
	    	TempFileManager.getInstance().deleteFile(m_Filepath);
	    	// Clearing the path makes any later save click return early.
	    	m_Filepath = null;
	    	dismiss();
	    }
    }
    
    public void setOnDialogCancelListener(DialogInterface.OnCancelListener listener) 
    {
    	m_OnDialogCancelListener = listener;
	}
    
	/**
	 * Joins the old file's directory, the entered name and the old extension; e.g. old
	 * "/dir/tmp.mp4" with "clip" typed gives "/dir/clip.mp4", and an empty name gives "/dir/.mp4".
	 */
	private String getNewFilePath(String oldPath)
    {
        // build the new path from the directory of the old file,
        // the display name entered by the user and the old extension
        String displayName = m_FilenameEdit.getText().toString();
        String ext = Utility.getFileExtension(oldPath);
        
        String newPath = Utility.getFileDirectory(oldPath); 
        newPath += "/";
        newPath += displayName;
        newPath += ".";
        newPath += ext;
        
        return newPath;
    }
	
	/**
	 * Calls the base dismiss after logging the instance; show and hide below follow the same
	 * pattern.
	 */
	@Override
	public void dismiss() 
	{
		Log.v("XXX SaveAsDialog.dismiss : "+toString());
		super.dismiss();
	}
	
	@Override
	public void hide() 
	{
		Log.v("XXX SaveAsDialog.hide : "+toString());
		super.hide();
	}
	
	@Override
	public void show() 
	{
		Log.v("XXX SaveAsDialog.show : "+toString());
		super.show();
	}
}
