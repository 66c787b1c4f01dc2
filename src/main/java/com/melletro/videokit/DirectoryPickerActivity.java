/*
 * Lets the user pick a folder by walking down from external storage or a given start folder, with
 * one activity per level. Each level lists its folder's entries, filtered by the showHidden and
 * onlyDirs extras and sorted; tapping a folder opens a new picker on it with the same options.
 * Choosing returns the folder's absolute path as chosenDir with RESULT_OK. Each parent picker that
 * receives that result passes it up and finishes, so the chain closes back to the first caller.
 */
package com.melletro.videokit;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.Toast;

import com.melletro.R;
import com.melletro.util.AppLog;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

public class DirectoryPickerActivity extends ListActivity {
	
	/**
	 * The folder shown by this instance; fixed in onCreate and read by both click listeners.
	 */
	File currentDir;
    
    boolean showHidden = false;
    /**
     * Defaults when the intent has no extras: hidden entries are left out and only folders are
     * listed.
     */
    boolean onlyDirs = true;

	@Override
	public void onCreate(Bundle savedInstanceState) {
	    
	    AppLog.info("DirectoryPickerActivity.onCreate");
	    
		super.onCreate(savedInstanceState);
		
		Intent intent = getIntent();
		Bundle bundle = intent.getExtras();
		
		currentDir = Environment.getExternalStorageDirectory();
		
		if (bundle != null) {
		    
		    String path = bundle.getString("startDir");
		    
		    showHidden = bundle.getBoolean("showHidden", false);
		    onlyDirs = bundle.getBoolean("onlyDirs", true);
		    
		    // A start path that is missing or not a directory is ignored, and the external storage
		    // root is kept.
		    if (path != null) {
		        
		        File file = new File(path);
		        
		        if (file.isDirectory()) {
		            currentDir = file;
		        }
		    }
		}
	
		this.setContentView(R.layout.directory_picker_chooser_list);
		this.setTitle(currentDir.getAbsolutePath());
		
		Button buttonChoose = (Button) findViewById(R.id.btnChoose);
		String strBtnText = currentDir.getName();
		
		// getName is empty for the filesystem root, so the button shows '/' instead of a blank
		// name.
		if (strBtnText.length() == 0) {
		    strBtnText = "/";
		}
		
		buttonChoose.setText("Choose '" + strBtnText + "'");

		buttonChoose.setOnClickListener(new ChooseDirectoryClickListener(this));

		ListView lv = getListView();
		lv.setTextFilterEnabled(true);

		// An unreadable folder gets only a toast: no list or item listener is set, but the choose
		// button still works.
		if (!currentDir.canRead()) {
		    
			Toast toast = Toast.makeText(getApplicationContext(), 
					"Could not read folder contents.", Toast.LENGTH_LONG);
			toast.show();
			
		}
		else {

			ArrayList<File> dirs = listDirectoryEntries(currentDir.listFiles(), onlyDirs, showHidden);
			// Names keep the order of dirs, so a list position indexes dirs directly in the item
			// listener.
			String[] directoryNames = toNameArray(dirs);

			ArrayAdapter<String> directoryList = new ArrayAdapter<>(this, R.layout.directory_picker_list_item, directoryNames);

			setListAdapter(directoryList);
			
			lv.setOnItemClickListener(new DirectoryItemClickListener(this, dirs));
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		
		// Only results from a child picker are handled; a cancelled child leaves this level open.
		if (requestCode == 43522432) {
			
			if (resultCode == RESULT_OK) {
				String newDir = (String) data.getExtras().get("chosenDir");
				finishWithDirectory(newDir);
			}
		}
	}

	private void finishWithDirectory(String dir) {
		Intent intent = new Intent();
		intent.putExtra("chosenDir", dir);
		setResult(RESULT_OK, intent);
		finish();
	}

	private static ArrayList<File> listDirectoryEntries(File[] files, boolean dirsOnly, boolean showHiddenEntries) {
	    
		ArrayList<File> dirs = new ArrayList<>();

		// With dirsOnly false, plain files are listed too; hidden entries are kept only when
		// showHiddenEntries is true.
		for (File file : files) {
			
			boolean isDir = file.isDirectory();
			
			if (!dirsOnly || isDir) {
				
			    boolean isHidden = file.isHidden();
				if (showHiddenEntries || !isHidden) {
					dirs.add(file);
				}
			}
		}
		
		// File compares by path, and every entry shares this folder, so the order follows the
		// entry names.
		Collections.sort(dirs);

		return dirs;
	}

	private static String[] toNameArray(ArrayList<File> dirs) {

		String[] dirsArray = new String[dirs.size()];
		int i = 0;
		for (File file : dirs) {
			dirsArray[i] = file.getName();
			i++;
		}
		return dirsArray;
	}

	/** Returns the folder shown. */
	private static class ChooseDirectoryClickListener implements View.OnClickListener {
		private final DirectoryPickerActivity activity;

		ChooseDirectoryClickListener(DirectoryPickerActivity activity) {
			this.activity = activity;
		}

		@Override
		public void onClick(View v) {
			activity.finishWithDirectory(activity.currentDir.getAbsolutePath());
		}
	}

	/** Opens a picker on the folder tapped, with the same options; its choice comes back here. */
	private static class DirectoryItemClickListener implements AdapterView.OnItemClickListener {
		private final DirectoryPickerActivity activity;
		private final ArrayList<File> dirs;

		DirectoryItemClickListener(DirectoryPickerActivity activity, ArrayList<File> dirs) {
			this.activity = activity;
			this.dirs = dirs;
		}

		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
			// Tapping a plain file, which is listed only when onlyDirs is false, does nothing.
			File file = dirs.get(position);
			if (!file.isDirectory()) {
				return;
			}
			Intent intent = new Intent(activity, DirectoryPickerActivity.class);
			intent.putExtra("startDir", file.getAbsolutePath());
			intent.putExtra("showHidden", activity.showHidden);
			intent.putExtra("onlyDirs", activity.onlyDirs);
			activity.startActivityForResult(intent, 43522432);
		}
	}
}
