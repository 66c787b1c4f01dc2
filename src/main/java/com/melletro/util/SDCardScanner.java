/*
 * Shows a retained progress dialog that scans external storage and hands the files it finds to the
 * system media scanner. onStart resolves the storage root, resets the per-scan state and launches
 * a FileScanTask with this fragment; the idle flag keeps a second onStart from starting another
 * scan while one runs. Status text is kept in statusText and shown whenever the dialog's label
 * exists. finishScan either ends at once or passes scannedPaths to MediaScannerConnection with a
 * ScanCompletedListener, and onScanEnded sets full progress, notifies the listener and dismisses
 * the dialog.
 */
package com.melletro.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.appcompat.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.melletro.AlvovanApplication;
import com.melletro.R;
import com.melletro.videokit.AppConfig;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.TreeSet;

public class SDCardScanner extends DialogFragment
{
    @Override
    public void onCreate(Bundle savedState) {
    	if(AppConfig.debugLogging) AppLog.debug("SDCardScanner.onCreate");
    	
    	super.onCreate(savedState);
        // Retaining the instance keeps idle, progress and the collected paths across configuration
        // changes, so a running scan is not restarted. progressLabel is still null here, so
        // setStatus only records statusText.
        setRetainInstance(true);
        setStatus(getString(R.string.progress_unstarted_label));

        // Labels are read once into fields, so later status updates use them without resource
        // lookups.
        dbErrorText = getString(R.string.db_error_failure);
        dbRecoveredText = getString(R.string.db_error_recovered);
        dbRetryText = getString(R.string.db_error_retrying);
        finalProcText = getString(R.string.final_proc);
        pathLabel = getString(R.string.path_label);
        completedText = getString(R.string.progress_completed_label);
        badPathText = getString(R.string.progress_error_bad_path_label);
        fileListText = getString(R.string.progress_filelist_label);
        databaseText = getString(R.string.progress_database_label);
        unstartedText = getString(R.string.progress_unstarted_label);
        skippingText = getString(R.string.skipping_folder_label);
        databaseProcText = getString(R.string.database_proc);
        deleteProcText = getString(R.string.delete_proc);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedState) {
    
    	if(AppConfig.debugLogging) AppLog.debug("SDCardScanner.onCreateDialog");

    	Activity activity = getActivity();
    	// Returns null if the fragment has no activity; otherwise the inflated views are kept in
    	// fields for setProgress and setStatus.
    	if(activity != null)
    	{
            LayoutInflater inflater = activity.getLayoutInflater();
            View v = inflater.inflate(R.layout.sdcard_scanner_fragment, null);
            
            progressBar = (ProgressBar)v.findViewById(R.id.progress_bar);
            progressLabel = (TextView)v.findViewById(R.id.progress_label);
            
            return new AlertDialog.Builder(getActivity())
                .setTitle(R.string.REFRESH)
                .setView(v)
                .setNegativeButton(R.string.CANCEL, new CancelClickListener(this))
                .create();
    	}
    	else
    		return null;
    }

    @Override
    public void onStart() {
    	AppLog.info("SDCardScanner.onStart");
    	super.onStart();
        File file = null;
        String path = "";
		try 
		{
			// The canonical path resolves symbolic links; on IOException the error is logged and
			// the method carries on with path unchanged.
			path = Environment.getExternalStorageDirectory().getCanonicalPath();
		} 
		catch (IOException e) 
		{
			AppLog.error(e.toString());
            com.a.a.d.a(e);
		}
        
        file = new File(path);
    	if(AppConfig.debugLogging) AppLog.debug("SDCardScanner.startScan");
    	
	    // An onStart while a scan is running leaves that scan alone. Otherwise the state is reset
	    // and a new FileScanTask begins.
	    if(!idle)
	        return;
	    idle = false;
	    setStatus(fileListText);
	    //For scanned files
	    uniquePaths = new TreeSet<String>();
	    // uniquePaths is replaced and scannedPaths emptied, so nothing from an earlier scan
	    // reaches finishScan.
	    scannedPaths.clear();
	    //a clean log for the new scan
	    log = new StringBuilder();
	    
	    // A missing root returns to idle with an error status, so a later onStart can try again.
	    boolean directoryExists = file.exists();
		if(!directoryExists)
		{
	        setStatus(badPathText);
	        idle = true;
	        return;
		}
	    
    	    FileScanTask openFileTask = new FileScanTask(this);
            openFileTask.execute(file);
    }
    
    /**
     * progressBar is used without a null check, so this must run after onCreateDialog has created
     * the views.
     */
    private void setProgress(int val) {
        progressBar.setProgress(val);
        progress = val;
        if(listener != null)
        {
        	ScanListener currentListener = listener;
        	int currentProgress = progress;
        }
    }
    private void setStatus(final String s) {
        // The label may not exist yet; statusText keeps the value either way.
        if(progressLabel != null)
            progressLabel.setText(s);
        statusText = s;
    }
    private void appendLog(String line) {
        log.append(line + "\n");
    }
    //If an additional step needs to be carried out after the scanner is finished then this should be called.
    public final void finishScan() {
        // With no scanned paths the media scanner is skipped and the scan ends immediately.
        if(scannedPaths.size() == 0) {
            onScanEnded();
        }
        else {
            // Null MIME types let the media scanner infer types from the file extensions.
            MediaScannerConnection.scanFile(
                    AlvovanApplication.getAppContext(), (String[]) scannedPaths.toArray(new String[scannedPaths.size()]),
                    null, new ScanCompletedListener(this));
        }
    }
    
    public final void onScanEnded() {
        AppLog.info("SDCardScanner.scannerEnded");
        setProgress(100);
        setStatus(completedText);
        if(listener != null)
        	listener.onScanCompleted();
        // Allowing state loss lets the dialog close even if the activity has already saved its
        // state.
        dismissAllowingStateLoss();
    }
    
    public static SDCardScanner newInstance() {
        SDCardScanner frag = new SDCardScanner();
        return frag;
    }

    public final void showIn(AppCompatActivity activity) {
        // Pops every back-stack entry before showing the dialog under the tag "SDCardScanner".
        activity.getSupportFragmentManager().popBackStack( null, FragmentManager.POP_BACK_STACK_INCLUSIVE );
        // Create and show the dialog.
        show(activity.getSupportFragmentManager(), "SDCardScanner");

    }

    /**
     * Paths collected during a scan and sent to the media scanner; the list is reused across scans
     * and cleared in onStart.
     */
    ArrayList scannedPaths = new ArrayList();    
	TreeSet uniquePaths = new TreeSet();
    static final String[] mediaProjection = new String[] {
        MediaStore.Files.FileColumns.DATA,
        MediaStore.Files.FileColumns.DATE_MODIFIED };
    private static final String[] anyColumns = new String[] { "*" };
	private ScanListener listener;
    
	ProgressBar progressBar;
	TextView progressLabel;

	String statusText;
	int fileCount;
	/**
	 * Bound to the looper of the thread that constructs the fragment.
	 */
	Handler handler = new Handler();
	
	String dbErrorText = "";
    String dbRecoveredText = "";
    String dbRetryText = "";
    String finalProcText = "";
    String pathLabel = "";
    String completedText = "";
    String badPathText = "";
    String fileListText = "";
    String databaseText = "";
    String unstartedText = "";
    String skippingText = "";
    String databaseProcText = "";
    String deleteProcText = "";

	//Properties
	int progress = 0;
	StringBuilder log = new StringBuilder();
	/**
	 * True when no scan is running; onStart only starts a scan while it is true and sets it to
	 * false before the task starts.
	 */
	boolean idle = true;
	
    public final void setListener(ScanListener listener)
    {
    	this.listener = listener;
    }

}
