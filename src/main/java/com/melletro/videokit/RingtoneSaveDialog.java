/*
 * Saves an audio file as a ringtone, music, notification or alarm through the media store. The
 * caller first sets the file path, display name and duration. onStart then sizes the window and
 * pre-fills the name field with the display name plus a suffix for the selected type. Save hands
 * the path to a media scanner, and the rest continues in onScanCompleted, which updates the
 * scanned row's flags and title for the spinner position and dismisses. Cancel, or cancelling the
 * dialog, deletes the file through the temp file manager.
 */
package com.melletro.videokit;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import com.melletro.R;
import com.melletro.util.ISingleMediaScanCompletionListener;
import com.melletro.util.Log;
import com.melletro.util.SingleMediaScanner;
import com.melletro.util.TempFileManager;

public class RingtoneSaveDialog extends Dialog implements ISingleMediaScanCompletionListener {

    private Activity m_Activity = null;
    private Spinner m_RingtoneTypeSpinner = null;
    private SingleMediaScanner m_MediaScanner = null;
    /**
     * A null path means there is nothing to save or delete; cancelSaveOperation clears it after
     * deleting.
     */
    private String m_Filepath = null;
    private String m_DisplayName = null;
    private EditText m_FilenameEdit = null;
    /**
     * Written as a string into the duration column; it stays 0 unless setFileDuration is called
     * before saving.
     */
    private int m_FileDuration = 0;
    
    public RingtoneSaveDialog(Context context) {        
        super(context);
        m_Activity = (Activity) context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ringtone_save_dialog);  
        
        m_MediaScanner = new SingleMediaScanner(m_Activity);
        // Registering this dialog is what routes the scan result back into onScanCompleted, where
        // the actual save happens.
        m_MediaScanner.registerCompletionListener(this);
        
        final Button saveBtn = (Button)findViewById(R.id.ringtone_save_button);
        saveBtn.setOnClickListener(new View.OnClickListener() {            
            @Override
            public void onClick(View v) {
                 // With no path, Save only logs, and the dialog stays open.
                 if (m_Filepath == null) {
                     Log.d("RingtoneDialog, savebtn.onClick, m_Filepath is NULL!");
                 } else {
                     Log.d("RingtoneDialog, savebtn.onClick, scanning media file: " + m_Filepath);
                     // The scan runs asynchronously, so the dialog stays up until the scanner
                     // reports the URI.
                     m_MediaScanner.scanFile(m_Filepath);
                 }
            }
        });
        
        final Button cancelBtn = (Button)findViewById(R.id.ringtone_cancel_button);
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            
            @Override
            public void onClick(View v) {
                cancelSaveOperation();
                // cancelSaveOperation dismisses only when a path is set, so this call also closes
                // the dialog when there is no file.
                dismiss();
            }
        });
        
        // Covers cancellation other than the button, such as the back key, so the file is deleted
        // on those paths too.
        setOnCancelListener(new OnCancelListener() {
            
            @Override
            public void onCancel(DialogInterface dialog) {
                cancelSaveOperation();
            }
        });
        
        m_FilenameEdit = (EditText)findViewById(R.id.ringtone_name_edit);       
        m_RingtoneTypeSpinner = (Spinner)findViewById(R.id.ringtone_type_spinner);
        
    }
 
    public void setFilePath(String filepath) {
        m_Filepath = filepath;
    }
    
    public void setDisplayName(String displayName) {
        m_DisplayName = displayName;
    }
    
    protected void onStart() {
        
        // calculate the width of the dialog based on the smallest size of the screen
        final int screenW = ConfigurationManager.getInstance().getScreenWidth();
        // The shorter side is used so the width fits in either orientation. Example: 1080x1920 and
        // 1920x1080 both give 1080 * 0.75 = 810.
        final int screenH = ConfigurationManager.getInstance().getScreenHeight();
        int dialogWidth = 0;
        if (screenW < screenH)
            dialogWidth = (int)(screenW * 0.75);
        else
            dialogWidth = (int)(screenH * 0.75);
        
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = dialogWidth;
        getWindow().setAttributes(lp);
        
        // The suffix uses the spinner position at the time the dialog starts. Text typed by the
        // user later is what gets saved as the title.
        m_FilenameEdit.setText(m_DisplayName + getSelectedNameAppend());
       
        super.onStart();
    }  
    
    @Override
    public void onScanCompleted(String path, Uri uri) {
        // save according to the selected type, then close the dialog
        switch(m_RingtoneTypeSpinner.getSelectedItemPosition())
        {
        case 0:
            saveAsRingTone(uri);
            break;
        case 1:
            saveAsMusic(uri);
            break;
        case 2:
            saveAsNotification(uri);
            break;
        case 3:
            saveAsAlarm(uri);
            break;
        }
                
        // Dismisses even when an update failed with the caught exception.
        dismiss();
    }
    
    private String getSelectedNameAppend()
    {
        String append = "";
        // Any position outside 0 to 3 leaves the suffix empty.
        switch(m_RingtoneTypeSpinner.getSelectedItemPosition())
        {
        case 0:
            append = " - " + m_Activity.getResources().getString(R.string.ringtone);
            break;
        case 1:
            append = " - " + m_Activity.getResources().getString(R.string.music);
            break;
        case 2:
            append = " - " + m_Activity.getResources().getString(R.string.notification);
            break;
        case 3:
            append = " - " + m_Activity.getResources().getString(R.string.alarm);
            break;
        };
        
        return append;
    }
    
    protected void saveAsRingTone(Uri ringUri) {
        try {
          
            final ContentResolver resolver = m_Activity.getContentResolver();
            // Set the flag in the database to mark this as a ringtone
            ContentValues values = new ContentValues(5);
            values.put(MediaStore.MediaColumns.ARTIST, m_Activity.getString(R.string.default_artist));
            values.put(MediaStore.MediaColumns.DURATION, String.valueOf(m_FileDuration));
            // Clearing the music flag files the sound only under ringtones.
            values.put(MediaStore.Audio.Media.IS_RINGTONE, "1");
            values.put(MediaStore.Audio.Media.IS_MUSIC, "0");
            final String displayName = m_FilenameEdit.getText().toString();
            values.put(MediaStore.MediaColumns.TITLE, displayName);
          
            // Updates the row the scan created; with no selection, the URI alone identifies the
            // row.
            resolver.update(ringUri, values, null, null);
            
            Log.d("Added new ringtone : " + displayName);
            // Posting through the activity shows the toast on the UI thread, whichever thread
            // delivered the scan callback.
            m_Activity.runOnUiThread(new Runnable() {                
                @Override
                public void run() {
                    Toast.makeText(m_Activity, m_Activity.getString(R.string.added_new_ringtone) + displayName, Toast.LENGTH_SHORT).show();
                }
            });            
        } catch (UnsupportedOperationException e) {
            // Only this exception type is caught here; anything else propagates to the scan
            // callback's caller.
            Log.e("couldn't set ringtone flag for");
        }
    }
    
    protected void saveAsAlarm(Uri ringUri) {
        try {
            final ContentResolver resolver = m_Activity.getContentResolver();
            // Set the flag in the database to mark this as an alarm
            ContentValues values = new ContentValues(5);
            values.put(MediaStore.MediaColumns.ARTIST, m_Activity.getString(R.string.default_artist));
            values.put(MediaStore.MediaColumns.DURATION, String.valueOf(m_FileDuration));
            // Same update as for a ringtone, but it sets the alarm flag instead.
            values.put(MediaStore.Audio.Media.IS_ALARM, "1");
            values.put(MediaStore.Audio.Media.IS_MUSIC, "0");
            final String displayName = m_FilenameEdit.getText().toString();
            values.put(MediaStore.MediaColumns.TITLE, displayName);          
          
            resolver.update(ringUri, values, null, null);
            
            Log.d("Added new ringtone : " + displayName);
            m_Activity.runOnUiThread(new Runnable() {                
                @Override
                public void run() {
                    Toast.makeText(m_Activity, m_Activity.getString(R.string.added_new_alarm) + displayName, Toast.LENGTH_SHORT).show();
                }
            });            
        } catch (UnsupportedOperationException e) {
            Log.e("couldn't set alarm flag for");
        }
    }
    
    protected void saveAsNotification(Uri ringUri) {
        try {
            final ContentResolver resolver = m_Activity.getContentResolver();
            // Set the flag in the database to mark this as a notification
            ContentValues values = new ContentValues(5);
            values.put(MediaStore.MediaColumns.ARTIST, m_Activity.getString(R.string.default_artist));
            values.put(MediaStore.MediaColumns.DURATION, String.valueOf(m_FileDuration));
            // Same update as for a ringtone, but it sets the notification flag instead.
            values.put(MediaStore.Audio.Media.IS_NOTIFICATION, "1");
            values.put(MediaStore.Audio.Media.IS_MUSIC, "0");
            final String displayName = m_FilenameEdit.getText().toString();
            values.put(MediaStore.MediaColumns.TITLE, displayName);
          
            resolver.update(ringUri, values, null, null);
            
            Log.d("Added new notification : " + displayName);
            m_Activity.runOnUiThread(new Runnable() {                
                @Override
                public void run() {
                    Toast.makeText(m_Activity, m_Activity.getString(R.string.added_new_notification) + displayName, Toast.LENGTH_SHORT).show();
                }
            });            
        } catch (UnsupportedOperationException e) {
            Log.e("couldn't set notification flag for");
        }
    }
    
    protected void saveAsMusic(Uri ringUri) {
        try {
            
            final ContentResolver resolver = m_Activity.getContentResolver();
            // Set the flag in the database to mark this as music
            ContentValues values = new ContentValues(4);
            values.put(MediaStore.MediaColumns.ARTIST, m_Activity.getString(R.string.default_artist));
            values.put(MediaStore.MediaColumns.DURATION, String.valueOf(m_FileDuration));
            values.put(MediaStore.Audio.Media.IS_MUSIC, "1");
            final String displayName = m_FilenameEdit.getText().toString();
            values.put(MediaStore.MediaColumns.TITLE, displayName);
          
            resolver.update(ringUri, values, null, null);
            
            Log.d("Added new music : " + displayName);
            m_Activity.runOnUiThread(new Runnable() {                
                @Override
                public void run() {
                    Toast.makeText(m_Activity, m_Activity.getString(R.string.added_new_music) + displayName, Toast.LENGTH_SHORT).show();
                }
            });            
            
        } catch (UnsupportedOperationException e) {
            Log.e("couldn't set music flag for");
        }
    }
    
   
    private void cancelSaveOperation() {
        // Nulling the path after deleting makes any later call a no-op, so the file is deleted at
        // most once per path.
        if (m_Filepath != null) {
            TempFileManager.getInstance().deleteFile(m_Filepath);
            m_Filepath = null;
            dismiss();
        }
    }

    /**
     * Must be called before the scan completes, since each save reads this value at that moment.
     */
    public void setFileDuration(int duration) {
        m_FileDuration = duration;
    }

}
