/*
 * Rescans all external storage into the media store while a dialog reports progress. onStart
 * resolves the storage root, and startScan launches ScanTask on the thread pool. The task walks
 * the tree into scannedFiles, reconciles it with the MediaStore files table and flattens the
 * sorted set into scanPaths. On the main thread, scanFiles hands every path to
 * MediaScannerConnection, and each completion posts a ProgressUpdater that advances currentIndex
 * and the bar until finishScan. The task writes scannedFiles and scanPaths, the updaters write
 * currentIndex, and idle prevents a second scan.
 */
package app.scan;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.database.Cursor;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.TreeSet;

import app.core.CoreLibrary;
import app.core.CrashReporter;
import app.core.LayoutIds;
import app.core.Logger;
import app.core.StringIds;
import app.resources5.ViewIds;
import dialog.AlertBuilder;

public class SdCardScannerFragment extends DialogFragment {

    /**
     * Columns read by scanDatabase; their names are the "_data" and "date_modified" strings it
     * looks up by column index.
     */
    public static final String[] FILE_PROJECTION = new String[] {
            MediaStore.Files.FileColumns.DATA,
            MediaStore.Files.FileColumns.DATE_MODIFIED
    };

    public static final String[] ALL_COLUMNS = new String[] {
          "*"
    };

    public int progress = 0;
    /**
     * Holds debug messages and the list of scan paths; resetLog clears it at each startScan.
     */
    public StringBuilder log = new StringBuilder();
    /**
     * Files and directories still to be handed to the media scanner, ordered by File's path
     * comparison. collectFiles adds entries, and scanDatabase adds or removes them.
     */
    public TreeSet scannedFiles = new TreeSet();
    /**
     * Sorted path list given to the media scanner, rebuilt from scannedFiles at the end of
     * runScan.
     */
    public ArrayList scanPaths = new ArrayList();
    /**
     * Index in scanPaths of the latest completed path, or -1 before any completion.
     */
    public int currentIndex;
    public ProgressBar progressBar;
    public ScanListener listener;
    /**
     * False from startScan until finishScan, or until a bad start path is found; onStart starts a
     * scan only while it is true.
     */
    public boolean idle = true;
    /**
     * Bound to the looper of the thread that constructs the fragment; scanner completions post
     * ProgressUpdater runs onto it.
     */
    public final Handler handler = new Handler();
    /**
     * These labels are loaded from resources in onCreate and stay empty until then.
     */
    public String dbErrorFailure = "";
    public String dbErrorRecovered = "";
    public String dbErrorRetrying = "";
    public String finalProcLabel = "";
    public String pathLabel = "";
    public String completedLabel = "";
    public String badPathLabel = "";
    public String filelistLabel = "";
    public String databaseLabel = "";
    public String unstartedLabel = "";
    public String skippingFolderLabel = "";
    public String databaseProcLabel = "";
    public String deleteProcLabel = "";
    public TextView progressLabel;
    /**
     * Latest status text, kept because progressLabel is not bound until onCreateDialog.
     */
    public String statusText;

    /**
     * Runs on handler once for each completed path and turns that path into progress.
     */
    public class ProgressUpdater implements Runnable {

        public String path;

        public ProgressUpdater(String path) {
            this.path = path;
        }

        @Override
        public void run() {
            int progess;
            // Completions usually arrive in list order, so the next slot is checked first, with
            // indexOf as the fallback. A path that is not in the list leaves currentIndex
            // unchanged.
            if(SdCardScannerFragment.this.currentIndex + 1 < SdCardScannerFragment.this.scanPaths.size() && ((String)SdCardScannerFragment.this.scanPaths.get(SdCardScannerFragment.this.currentIndex + 1)).equals(this.path)) {
                ++SdCardScannerFragment.this.currentIndex;
            }
            else {
                int index = SdCardScannerFragment.this.scanPaths.indexOf(this.path);
                if(index > -1) {
                    SdCardScannerFragment.this.currentIndex = index;
                }
            }

            // Percent done from the position reached: with 4 paths, index 2 gives 3 * 100 / 4 =
            // 75. Integer division yields 100 only when currentIndex is the last slot, and that
            // ends the scan.
            progess = (SdCardScannerFragment.this.currentIndex + 1) * 100 / SdCardScannerFragment.this.scanPaths.size();
            if(progess != 100) {
                SdCardScannerFragment.updateProgress(SdCardScannerFragment.this, progess);
                SdCardScannerFragment.updateStatus(SdCardScannerFragment.this, SdCardScannerFragment.this.finalProcLabel + " " + this.path);
            }
            else {
                SdCardScannerFragment.this.finishScan();
            }
        }
    }

    /**
     * Implemented by the host; it receives every progress value and the end of the scan.
     */
    public interface ScanListener {

        void onProgress(int progress);

        void onScanFinished();
    }


    /**
     * Background half of the scan. Progress messages are String arrays whose first element
     * (Database, Delete, State or Debug) decides how onProgressMessage shows them.
     */
    public class ScanTask extends AsyncTask {

        /**
         * Walks every row of the external MediaStore files table and compares each file on disk
         * with its row. Files that are up to date are removed from scannedFiles, so only changed
         * or vanished entries stay queued, plus collected files with no row. Returns at once when
         * the fragment has no activity.
         */
        public void scanDatabase() {
            if(getActivity() == null) {
                return;
            }

            Uri contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
            Uri filesUri = MediaStore.Files.getContentUri("external");
            Cursor filesCursor = getActivity().getContentResolver().query(filesUri, SdCardScannerFragment.getFileProjection(),
                    null, null, null);
            int pathColumn = filesCursor.getColumnIndex("_data");
            int dateColumn = filesCursor.getColumnIndex("date_modified");
            int totalCount = filesCursor.getCount();
            int skipCount = 0;
            long startTime = SystemClock.currentThreadTimeMillis();
            int highlightStep = 0;
            boolean measureLimitExceeded = false;
            while(filesCursor.moveToNext()) {
                File singleFile;
                ++skipCount;
                try {
                    String path = filesCursor.getString(pathColumn);
                    // The canonical form matches the entries collectFiles stored, so add and
                    // remove hit the same set elements. An IOException here skips only this row.
                    singleFile = new File(path).getCanonicalFile();
                    boolean fileExists = singleFile.exists();
                    long fileModifiedSeconds = singleFile.lastModified() / 1000;
                    long fileModifiedSecondsDb = filesCursor.getLong(dateColumn);
                    // Missing files or files newer than their database entry need to be scanned again
                    if(!(fileExists) || fileModifiedSeconds > fileModifiedSecondsDb) {
                        SdCardScannerFragment.this.scannedFiles.add(singleFile);
                    }
                    else {
                        SdCardScannerFragment.this.scannedFiles.remove(singleFile);
                    }

                    // Throttles progress: no messages are sent until this thread has used more
                    // than 25 ms of CPU time, then one goes out every highlightStep rows. If the
                    // limit is first exceeded at row 40, highlightStep becomes 41 and messages go
                    // out at rows 41, 82, 123 and so on.
                    if(highlightStep == 0) {
                        if (SystemClock.currentThreadTimeMillis() - startTime > 25) {
                            measureLimitExceeded = true;
                        }

                        if(measureLimitExceeded) {
                            highlightStep = 1 + skipCount;
                        }
                    }
                    else if(skipCount % highlightStep == 0) {
                        String[] progressDescription = new String[3];
                        progressDescription[0] = "Database";
                        progressDescription[1] = singleFile.getPath();
                        // Percent of rows processed; for example, row 41 of 410 gives 10.
                        progressDescription[2] = Integer.toString(skipCount * 100 / totalCount);
                        this.publishProgress(progressDescription);
                    }
                }
                catch(IOException e) {
                }
            }

            filesCursor.close();
        }

        /**
         * Runs off the main thread and expects the start directory as the first element.
         */
        @Override
        public Object doInBackground(Object[] params) {
            return this.runScan((File[])params);
        }

        /**
         * Adds dir to scannedFiles, then recursively adds every canonical entry beneath it. A
         * failed add means the path was already seen, which stops revisits through links that
         * resolve to the same canonical path. A directory holding a .nomedia file is added but not
         * descended into. A directory whose listing returns null is reported as skipped in a Debug
         * message.
         */
        public final void collectFiles(File dir) throws IOException {
            if(!SdCardScannerFragment.this.scannedFiles.add(dir)) {
                return;
            }
            if(dir.isDirectory() && !new File(dir, ".nomedia").exists()) {
                File[] files = dir.listFiles();
                if(files != null) {
                    int fileCount = files.length;
                    for(int i = 0; i < fileCount; ++i) {
                        this.collectFiles(files[i].getCanonicalFile());
                    }
                    return;
                }

                String[] progressMessage = new String[2];
                progressMessage[0] = "Debug";
                progressMessage[1] = SdCardScannerFragment.this.skippingFolderLabel + " " + dir.getPath();
                this.publishProgress(progressMessage);
            }
        }

        /**
         * Builds scanPaths in three steps: collect files, reconcile them with the database, then
         * flatten the set. Any Throwable is logged and reported. Null is returned either way, and
         * onPostExecute then moves on to scanFiles.
         */
        public Void runScan(File... params) {
            try {
                File startDir = params[0].getCanonicalFile();
                this.collectFiles(startDir);
                String[] scanDescriptor = new String[2];
                scanDescriptor[0] = "State";
                scanDescriptor[1] = SdCardScannerFragment.this.databaseLabel;
                this.publishProgress(scanDescriptor);
                int attemptCount = 0;
                boolean success = false;
                // Makes up to three database attempts, one second apart. Any exception escaping
                // scanDatabase counts as a failed attempt, and no sleep follows the third failure.
                while(!success && attemptCount < 3) {
                    try {
                        this.scanDatabase();
                        success = true;
                    }
                    catch(Exception callbackEx) {
                        if(++attemptCount < 3) {
                            String[] debugDescriptor = new String[2];
                            debugDescriptor[0] = "State";
                            debugDescriptor[1] = SdCardScannerFragment.this.dbErrorRetrying;
                            this.publishProgress(debugDescriptor);
                            SystemClock.sleep(1000);
                        }
                    }
                }

                // An attemptCount above zero means at least one attempt failed; success then
                // separates a recovery from giving up.
                if(attemptCount > 0) {
                    if(success) {
                        String[] successDescriptor = new String[2];
                        successDescriptor[0] = "Debug";
                        successDescriptor[1] = SdCardScannerFragment.this.dbErrorRecovered;
                        this.publishProgress(successDescriptor);
                    }
                    else {
                        String[] failDescriptor = new String[2];
                        failDescriptor[0] = "Debug";
                        failDescriptor[1] = SdCardScannerFragment.this.dbErrorFailure;
                        this.publishProgress(failDescriptor);
                    }
                }

                // Iterating the TreeSet keeps the sorted path order. currentIndex is reset so that
                // the first completion can move it to slot 0.
                SdCardScannerFragment.this.scanPaths = new ArrayList<>(SdCardScannerFragment.this.scannedFiles.size());
                Iterator iter = SdCardScannerFragment.this.scannedFiles.iterator();
                File file;
                while (iter.hasNext()) {
                    file = (File) iter.next();
                    SdCardScannerFragment.this.scanPaths.add(file.getPath());
                }
                SdCardScannerFragment.this.currentIndex = -1;
            }
            catch(Throwable e) {
                Logger.error("SDCardScanner.doInBackground: " + e);
                CrashReporter.reportException(e);
            }

            return null;
        }

        /**
         * Runs on the main thread through onProgressUpdate. Database and Delete carry a path and a
         * percent. State replaces the status and zeroes the bar. Debug only appends to the log,
         * and other tags are ignored.
         */
        public void onProgressMessage(String... params) {
            if(params[0].equals("Database")) {
                SdCardScannerFragment.updateStatus(SdCardScannerFragment.this, SdCardScannerFragment.this.databaseProcLabel + " " + params[1]);
                SdCardScannerFragment.updateProgress(SdCardScannerFragment.this, Integer.parseInt(params[2]));
            }
            else if(params[0].equals("Delete")) {
                SdCardScannerFragment.updateStatus(SdCardScannerFragment.this, SdCardScannerFragment.this.deleteProcLabel + " " + params[1]);
                SdCardScannerFragment.updateProgress(SdCardScannerFragment.this, Integer.parseInt(params[2]));
            }
            else if(params[0].equals("State")) {
                SdCardScannerFragment.updateStatus(SdCardScannerFragment.this, params[1]);
                SdCardScannerFragment.updateProgress(SdCardScannerFragment.this, 0);
            }
            else if(params[0].equals("Debug")) {
                SdCardScannerFragment.appendDebugLog(SdCardScannerFragment.this, params[1]);
            }
        }

        @Override
        public void onPostExecute(Object reportObj) {
            this.onScanDone((Void)reportObj);
        }

        @Override
        public void onProgressUpdate(Object[] values) {
            this.onProgressMessage((String[])values);
        }

        /**
         * Starts the media-scan phase on the main thread once the background task ends.
         */
        public void onScanDone(Void result) {
            SdCardScannerFragment.this.scanFiles();
        }

    }


    public static Handler getHandler(SdCardScannerFragment fragment) {
        return fragment.handler;
    }

    public static void appendDebugLog(SdCardScannerFragment fragment, String message) {
        fragment.appendLog(message);
    }

    public static void updateProgress(SdCardScannerFragment fragment, int newProgress) {
        fragment.setProgress(newProgress);
    }

    public static void updateStatus(SdCardScannerFragment fragment, String text) {
        fragment.setStatus(text);
    }

    public static String[] getFileProjection()
    {
        return FILE_PROJECTION;
    }

    public static SdCardScannerFragment newInstance() {
        return new SdCardScannerFragment();
    }

    /**
     * Pops every back stack entry before showing the dialog under the SDCardScanner tag.
     */
    public void showScanner(AppCompatActivity activity) {
        activity.getSupportFragmentManager()
                .popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        this.show(activity.getSupportFragmentManager(), "SDCardScanner");
    }

    /**
     * Logs the path list and finishes at once when the list is empty. Otherwise it submits all
     * paths in one MediaScannerConnection call with null MIME types.
     */
    public void scanFiles() {
        this.logScanPaths();
        if(this.scanPaths.size() == 0) {
            this.finishScan();
            return;
        }

        MediaScannerConnection.scanFile(CoreLibrary.getContext(), ((String[])this.scanPaths.toArray(
                new String[this.scanPaths.size()])), null, new MediaScannerConnection.OnScanCompletedListener() {
            // Posting to handler moves each completion onto the handler's thread, where
            // ProgressUpdater changes fragment state.
            @Override
            public void onScanCompleted(String path, Uri uri) {
                SdCardScannerFragment.getHandler(SdCardScannerFragment.this)
                        .post(new ProgressUpdater(path));
            }
        });
    }

    /**
     * Marks the fragment busy, resets the file set and log, and starts ScanTask on the shared
     * thread pool. If the start directory does not exist, it shows the bad-path label and returns
     * to idle instead.
     */
    public void startScan(File dir) {
        this.setIdle(false);
        this.setStatus(this.filelistLabel);
        this.scannedFiles = new TreeSet();
        this.resetLog();
        if(dir.exists()) {
            new ScanTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new File[]{dir});
        }
        else {
            this.setStatus(this.badPathLabel);
            this.setIdle(true);
        }
    }

    /**
     * Updates the bar, stores the value and passes it to the listener when one is set.
     */
    public final void setProgress(int value) {
        this.progressBar.setProgress(value);
        this.progress = value;
        if(this.listener != null) {
            this.listener.onProgress(value);
        }
    }

    /**
     * progressLabel is null until onCreateDialog binds it, so the text is also kept in statusText.
     */
    public final void setStatus(String text) {
        if(this.progressLabel != null) {
            this.progressLabel.setText(text);
        }

        this.statusText = text;
    }

    public final void setIdle(boolean isIdle) {
        this.idle = isIdle;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host context must implement ScanListener, or this cast throws ClassCastException.
        this.listener = (ScanListener)context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A retained instance keeps the running task, the fields and the idle flag across
        // configuration changes, so onStart does not start a second scan.
        this.setRetainInstance(true);
        this.setStatus(this.getString(StringIds.progress_unstarted_label));
        this.dbErrorFailure = this.getString(StringIds.db_error_failure);
        this.dbErrorRecovered = this.getString(StringIds.db_error_recovered);
        this.dbErrorRetrying = this.getString(StringIds.db_error_retrying);
        this.finalProcLabel = this.getString(StringIds.final_proc);
        this.pathLabel = this.getString(StringIds.path_label);
        this.completedLabel = this.getString(StringIds.progress_completed_label);
        this.badPathLabel = this.getString(StringIds.progress_error_bad_path_label);
        this.filelistLabel = this.getString(StringIds.progress_filelist_label);
        this.databaseLabel = this.getString(StringIds.progress_database_label);
        this.unstartedLabel = this.getString(StringIds.progress_unstarted_label);
        this.skippingFolderLabel = this.getString(StringIds.skipping_folder_label);
        this.databaseProcLabel = this.getString(StringIds.database_proc);
        this.deleteProcLabel = this.getString(StringIds.delete_proc);
    }

    @Override
    public Dialog onCreateDialog(Bundle icicle) {
        if(getActivity() == null) {
            return null;
        }

        final View layout = getActivity().getLayoutInflater().inflate(
                LayoutIds.sdcard_scanner_fragment, null);
        progressBar =  layout.findViewById(ViewIds.progress_bar);
        progressLabel = layout.findViewById(ViewIds.progress_label);
        return new AlertBuilder(getActivity())
                .setTitleRes(StringIds.REFRESH)
                .setView(layout)
                .setNegativeButton(StringIds.CANCEL,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                })
                .create();
    }

    @Override
    public void onStart() {
        Logger.info("SDCardScanner.onStart");
        super.onStart();
        // A scan that is already running, for example in a retained instance after recreation, is
        // left alone.
        if(!this.idle) {
            return;
        }
        File dir;
        String filepath;
        try {
            String mediaPath = Environment.getExternalStorageDirectory().getCanonicalPath();
            dir = new File(mediaPath);
        } catch (IOException e) {
            // If the canonical path cannot be resolved, the failure is logged and reported, and
            // startScan gets a File built from an empty path.
            filepath = "";
            Logger.error(e.toString());
            CrashReporter.reportException(e);
            dir = new File(filepath);
        }

        this.startScan(dir);
    }

    public final void appendLog(String text) {
        this.log.append(text + "\n");
    }

    /**
     * Appends a header and one line per scan path to log.
     */
    public void logScanPaths() {
        StringBuffer message = new StringBuffer();
        message.append("\n\nScanning paths:\n");
        Iterator iterator = this.scanPaths.iterator();
        while(iterator.hasNext()) {
            message.append(((String)iterator.next()) + "\n");
        }
        this.appendLog(message.toString());
    }

    public final void resetLog() {
        this.log = new StringBuilder();
    }

    /**
     * Ends a scan, called either for an empty path list or by the last ProgressUpdater. It forces
     * 100 percent, marks the fragment idle, notifies the listener and dismisses the dialog even if
     * state was already saved.
     */
    public void finishScan() {
        Logger.info("SDCardScanner.scannerEnded");
        this.setProgress(100);
        this.setStatus(this.completedLabel);
        this.setIdle(true);
        if(this.listener != null) {
            this.listener.onScanFinished();
        }

        this.dismissAllowingStateLoss();
    }

    public void setListener(ScanListener listener) {
        this.listener = listener;
    }
}
