/*
 * Shows a browsable list of one directory at a time and lets the user select entries to rename,
 * delete or convert. Listing starts from an intent-supplied directory, or else external storage,
 * or else the root. listDirectory fills the shared files list and refreshes whichever list or grid
 * view switchView made active, so that view must exist before any listing. Selected names are kept
 * relative to currentDirectory, and syncSelectedFiles pushes them into MediaStoreUpdater, where
 * the action mode, rename, deletion and audio-conversion paths read them. Thumbnails live in an
 * LRU cache keyed by absolute path; bitmaps are recycled as they leave it, and all of them in
 * onDestroy.
 */
package com.melletro.videokit;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import androidx.collection.LruCache;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.ActionMode;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ListView;

import com.crash.reporting.ErrorReporter;
import com.melletro.R;
import com.melletro.jobs.ExportJob;
import com.melletro.gui.IconContextMenuListener;
import com.melletro.gui.dialogs.DialogResultListener;
import com.melletro.gui.dialogs.VideoDeletionConfirmationDialogFragment;
import com.melletro.gui.dialogs.VideoDeletionListener;
import com.melletro.gui.dialogs.VideoRenameDialogFragment;
import com.melletro.util.ActivityActions;
import com.melletro.util.AppLog;
import com.melletro.util.AudioConversionLauncher;
import com.melletro.util.MediaScanListener;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class ExFilePickerActivity extends AppCompatActivity implements DialogResultListener,
        VideoDeletionListener,
        IconContextMenuListener, MediaScanListener, FileListEventListener {

    /**
     * Read from the "OnlyOneItem" extra; together with viewType 1 it turns off long-click
     * selection in switchView and relisting in reload.
     */
    boolean onlyOneItem = false;

    final String[] videoExtensions = {"avi", "mp4", "3gp", "mov", "mkv", "webm", "mpg"};
    final String[] imageExtensions = {"jpeg", "jpg", "png", "gif", "bmp", "wbmp"};


    /**
     * Extensions a file must have to be listed; null lists every file, and directories are never
     * filtered by it.
     */
    private List extensionFilter;

    /**
     * From the "ViewType" extra; 2 lists directories only, and 1 changes long-click and reload
     * behaviour together with onlyOneItem.
     */
    int viewType = 0;

    /**
     * Maps absolute paths to thumbnail bitmaps; every access in this class synchronizes on the
     * cache object itself.
     */
    LruCache thumbnailCache;

    File currentDirectory;
    private MenuItem viewMenuItem;
    private View emptyView;
    private final boolean allowMultiple = false;
    /**
     * Filtered and sorted entries of currentDirectory, cleared and rebuilt on every listDirectory
     * call.
     */
    ArrayList files = new ArrayList();
    /**
     * Bare file names relative to currentDirectory; syncSelectedFiles and confirmDeletion prefix
     * them with the directory path.
     */
    ArrayList selectedNames = new ArrayList();
    AbsListView listView;
    ActionMode actionMode;
    boolean selectionPending = false;

    ActivityStateHelper stateHelper = null;
    /**
     * True between onStart and onStop; it gates the MediaStoreUpdater refresh after a media scan.
     */
    boolean resumed = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AppLog.info("ExFilePickerActivity.onCreate");

        super.onCreate(savedInstanceState);
        setContentView(R.layout.efp__main_activity);

        // initialize the thumbnail cache with an eighth of the available memory (in KB)
        final int maxMemory = (int) (Runtime.getRuntime().maxMemory() / 1024);
        // For example, a 256 MB heap gives maxMemory 262144 and cacheSize 32768.
        final int cacheSize = maxMemory / 8;
        thumbnailCache = new ThumbnailCache(this, cacheSize);

        ActivityActions.setup(this, -1);

        Intent intent = getIntent();
        onlyOneItem = intent.getBooleanExtra("OnlyOneItem", false);

        if (intent.hasExtra("FilterByExtension")) {
            String[] extensions = intent.getStringArrayExtra("FilterByExtension");
            // contains() does an exact string match against the lowercased extension, so filter
            // entries only match when given in lowercase.
            extensionFilter = Arrays.asList(extensions);
        }
        viewType = intent.getIntExtra("ViewType", 0);
        // Set up the empty view
        emptyView = getLayoutInflater().inflate(R.layout.efp__empty, null);
        // Adding emptyView over the whole content lets setEmptyView in switchView show it whenever
        // the adapter has no items.
        addContentView(emptyView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        // Must run before listDirectory, which dereferences listView; on this first call listView
        // is null, so the list layout is chosen.
        switchView();

        stateHelper = new ActivityStateHelper(this);
        stateHelper.initialize();

        File baseDirectory = null;

        if (intent.hasExtra("StartDirectory")) {
            String path = intent.getStringExtra("StartDirectory");
            // An empty path, a missing path or a path that is not a directory falls through to the
            // defaults below.
            if (path != null && path.length() > 0) {
                File f = new File(path);
                if (f.exists() && f.isDirectory()) {
                    baseDirectory = f;
                }
            }
        }

        // External storage is used only when it is mounted; otherwise listing starts at "/".
        if (baseDirectory == null) {
            baseDirectory = new File("/");
            String sdState = Environment.getExternalStorageState();
            if (sdState.equals(Environment.MEDIA_MOUNTED)) {
                baseDirectory = Environment.getExternalStorageDirectory();
            }
        }
        listDirectory(baseDirectory);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Back is consumed on both press and release, but only the release acts, so one press
        // moves up exactly one level; at the root getParentFile is null and the activity finishes.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_UP) {
                if (AppConfig.debug) {
                    AppLog.debug("ExFilePicker: dispatchKeyEvent, before enableActionMode(false)");
                }
                // Any selection action mode is closed before leaving the directory.
                enableActionMode2(false);
                File parentDirectory = currentDirectory.getParentFile();
                if (parentDirectory == null) {
                    finish();
                } else {
                    listDirectory(parentDirectory);
                }
            }
            return true;
        } else {
            return super.dispatchKeyEvent(event);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.efp__main, menu);
        viewMenuItem = menu.findItem(R.id.action_view);
        updateViewToggle();
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        AppLog.debug("ExFilePickerActivity.onOptionsItemSelected");

        switch (item.getItemId()) {
            case R.id.action_view:
                switchView();
                updateViewToggle();
                break;
            case android.R.id.home:
                Intent intent = new Intent(this, HomeActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Drops the selection, pushes the empty selection to MediaStoreUpdater, relists unless
     * viewType is 1 with onlyOneItem, then redraws the adapter.
     */
    final void reload() {
        selectionPending = false;
        selectedNames.clear();
        syncSelectedFiles();
        if (viewType == 1) {
            if (!onlyOneItem) {
                listDirectory(currentDirectory);
            }
        }

        ((BaseAdapter) listView.getAdapter()).notifyDataSetChanged();

    }

    final void listDirectory(File dir) {
        currentDirectory = dir;
        files.clear();
        // listFiles returns null when dir cannot be listed, which leaves files empty so the empty
        // view shows.
        File[] directoryContents = dir.listFiles();
        if (directoryContents != null) {
            for (int i = 0; i < directoryContents.length; i++) {
                if (viewType == 2 && !directoryContents[i].isDirectory()) {
                    continue;
                }
                // Only regular files are filtered; "Clip.MP4" passes a filter holding "mp4"
                // because getFileExtension lowercases.
                if (extensionFilter != null &&
                        directoryContents[i].isFile() &&
                        !extensionFilter.contains(getFileExtension(directoryContents[i].getName()))) {
                    continue;
                }
                files.add(directoryContents[i]);
            }
        }
        // Sorting happens before the notify so the adapter never draws the unsorted order.
        Collections.sort(files, new FileSortComparator(this));
        ((BaseAdapter) listView.getAdapter()).notifyDataSetChanged();
        ActionBar ab = getSupportActionBar();

        // The action bar title always shows the full path of the listed directory.
        ab.setTitle(dir.getAbsolutePath());

    }

    private void updateViewToggle() {
        // The button shows the mode it switches to: with the grid active it offers the list.
        if (listView.getId() == R.id.gridview) {
            viewMenuItem.setIcon(R.drawable.efp__ic_action_list);
            viewMenuItem.setTitle(R.string.action_list);
        } else {
            viewMenuItem.setIcon(R.drawable.efp__ic_action_grid);
            viewMenuItem.setTitle(R.string.action_grid);
        }
    }

    private void switchView() {
        int newId;
        int oldId;
        // Toggles between the two views; the first call, with no view yet, picks the list.
        if (listView == null || listView.getId() == R.id.gridview) {
            newId = R.id.listview;
            oldId = R.id.gridview;
        } else {
            newId = R.id.gridview;
            oldId = R.id.listview;
        }
        listView = (AbsListView) findViewById(newId);
        listView.setEmptyView(emptyView);
        // A new adapter with the matching item layout is built on each switch, and listeners are
        // attached again to the newly shown view.
        FileListAdapter adapter = new FileListAdapter(this, this,
                newId == R.id.listview ? R.layout.efp__list_item : R.layout.efp__grid_item);
        if (newId == R.id.listview)
            ((ListView) listView).setAdapter(adapter);
        else
            ((GridView) listView).setAdapter(adapter);
        listView.setOnItemClickListener(new ItemClickHandler(this));
        // Long-click selection is not attached when viewType is 1 and onlyOneItem is set.
        if (viewType != 1 || !onlyOneItem) {
            listView.setOnItemLongClickListener(new ItemLongClickHandler(this));
        }
        listView.setOnScrollListener(new ListScrollHandler(this));

        View v = findViewById(oldId);
        v.setVisibility(View.GONE);
        listView.setVisibility(View.VISIBLE);
    }


    static void setItemHighlighted(View v, boolean isHighlighted) {
        if (v != null) {
            // Resource 0 removes the background, clearing the highlight.
            v.setBackgroundResource(isHighlighted ? R.drawable.abc_list_pressed_holo_dark : 0);
        }
    }

    @SuppressLint("DefaultLocale")
    public static
    String getFileExtension(String f) {
        String ext = "";
        // lastIndexOf takes only the final suffix: "movie.tar.mp4" gives "mp4", and a name without
        // a dot gives "".
        int i = f.lastIndexOf(".");

        if (i != -1) {
            ext = f.substring(i + 1, f.length()).toLowerCase(Locale.getDefault());
        }

        return ext;
    }

    @SuppressLint("NewApi")
    public static int getBitmapByteSize(Bitmap b) {
        // Older platforms compute rows times height; a 100-pixel-wide ARGB_8888 bitmap 50 rows
        // high gives 400 × 50 = 20000 bytes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR1) {
            return b.getByteCount();
        } else {
            return b.getRowBytes() * b.getHeight();
        }
    }

    public final void cacheThumbnail(String key, Bitmap bitmap) {
        // An existing entry is kept, so the first bitmap cached for a path stays and a later one
        // is not stored.
        if (getCachedThumbnail(key) == null) {
            synchronized (thumbnailCache) {
                thumbnailCache.put(key, bitmap);
            }
        }
    }

    public final Bitmap getCachedThumbnail(String key) {
        Bitmap value = null;
        synchronized (thumbnailCache) {
            value = (Bitmap) thumbnailCache.get(key);
        }
        return value;
    }

    // recycles and uncaches the thumbnails of the adapter items in [first, last]
    void recycleThumbnails(int first, int last) {
        if (AppConfig.debug) {
            AppLog.debug("ExFilePickerActivity.recycleThumbnails : [" + first + " - " + last + "]");
        }
        BaseAdapter adapter = (BaseAdapter) listView.getAdapter();
        for (; first <= last; first++) {
            File item = (File) adapter.getItem(first);
            Bitmap bitmap = getCachedThumbnail(item.getAbsolutePath());
            // Removing the recycled bitmap keeps getCachedThumbnail from handing it out again.
            if (bitmap != null && !bitmap.isRecycled()) {
                bitmap.recycle();
                String absolutePath = item.getAbsolutePath();
                synchronized (thumbnailCache) {
                    thumbnailCache.remove(absolutePath);
                }
            }
        }
    }


    @Override
    protected void onDestroy() {
        AppLog.info("ExFilePickerActivity.onDestroy");
        recycleAllThumbnails();
        super.onDestroy();
    }


    private void recycleAllThumbnails() {
        if (AppConfig.debug) {
            AppLog.debug("ExFilePickerActivity.recycleAllThumbnails");
        }
        synchronized (thumbnailCache) {
            // snapshot returns a copy, so iterating it while the cache is later evicted does not
            // disturb the loop.
            Map<String, Bitmap> map = thumbnailCache.snapshot();

            Collection<Bitmap> maps = map.values();
            for (Bitmap b : maps) {
                if (b != null) {
                    if (!b.isRecycled()) {
                        b.recycle();
                    }
                }
            }
            thumbnailCache.evictAll();
        }
    }

    void enableActionMode2(boolean enable) {
        if (enable) {
            if (AppConfig.debug) {
                AppLog.debug("ExFilePickerActivity.enableActionMode: ENABLE");
            }
            syncSelectedFiles();
            // The mode is started once; later calls invalidate it so its menu reflects the new
            // selection, and if that throws, a new mode replaces it and the error is reported.
            if (actionMode == null) {
                actionMode = startSupportActionMode(new FileActionModeCallback(this));
            } else {
                try {
                    actionMode.invalidate();
                } catch (Throwable eT) {
                    AppLog.error("ExFilePickerActivity.enableActionMode, " + eT.toString());
                    actionMode = startSupportActionMode(new FileActionModeCallback(this));
                    ErrorReporter.logException(eT);
                }
            }
        } else {
            if (actionMode != null) {
                if (AppConfig.debug) {
                    AppLog.debug("ExFilePickerActivity.enableActionMode: DISABLE");
                }
                actionMode.finish();
                // Cleared so the next enable starts a fresh action mode.
                actionMode = null;
            }
        }
    }

    public final void syncSelectedFiles() {
        // Clearing first means names removed from selectedNames also lose their selected state.
        MediaStoreUpdater.getInstance(this).clearSelection();
        if (selectedNames.size() != 0) {
            String curPath = currentDirectory.getAbsolutePath();
            String pathNames = "";
            // The root "/" is used as is, while "/sdcard" becomes "/sdcard/".
            if (!curPath.endsWith("/")) {
                pathNames = curPath + "/";
            } else {
                pathNames = curPath;
            }
            int numSelected = selectedNames.size();
            for (int i = 0; i < numSelected; ++i) {
                String f = pathNames + (String) selectedNames.get(i);
                PickedFile ef = MediaStoreUpdater.getInstance(this).findByPath(f);
                if (ef != null) {
                    MediaStoreUpdater.getInstance(this).setSelected(ef, true);

                    // Only the first name becomes the current file, and only if MediaStoreUpdater
                    // finds it; names it cannot find are skipped.
                    if (i == 0) {
                        MediaStoreUpdater.getInstance(this).setCurrentFile(ef);
                    }
                }
            }
        }
    }

    @Override
    public final void onAudioFormatSelected(String audioType) {
        AppLog.debug("ExFilePickerActivity.audioFormatSelected");
        // Conversion uses the current file that syncSelectedFiles set; with none, nothing is
        // launched.
        if (MediaStoreUpdater.getInstance(this).getCurrentFile() != null) {
            AudioConversionLauncher.launch(this, MediaStoreUpdater.getInstance(this).getCurrentFile(), audioType);
        }
    }

    @Override
    public final void onMediaScanCompleted(String path, Uri uri) {
        if (AppConfig.debug) {
            AppLog.debug("VideoListActivity.onScanCompleted, path: " + path);
        }

        // Refreshes only while the activity is started.
        if (resumed) {
            MediaStoreUpdater.getInstance(this).refresh();
        }
    }

    @Override
    protected void onStart() {
        AppLog.info("ExFilePickerActivity::onStart");
        super.onStart();

        if (!AppConfig.isPro) {
            setTitle(getString(R.string.app_name));
        } else {
            setTitle(getString(R.string.app_name_pro));
        }

        // On the first start this lists the directory chosen in onCreate again; after a restart it
        // picks up changes made meanwhile.
        if (currentDirectory != null) {
            listDirectory(currentDirectory);
        }

        resumed = true;
    }

    @Override
    protected void onStop() {
        AppLog.info("ExFilePickerActivity::onStop");
        super.onStop();
        // Removes the managed dialog with this id and clears resumed, so scan callbacks stop
        // refreshing.
        removeDialog(13);
        resumed = false;
    }

    void showRenameDialog() {
        // Renames the current file that syncSelectedFiles recorded.
        VideoRenameDialogFragment.newInstance(MediaStoreUpdater.getInstance(this).getCurrentFile()).show(this, this);
    }

    void confirmDeletion() {
        // A single selection sends its full path with mode 2; any other count sends mode 1 with no
        // path.
        if (selectedNames.size() == 1) {
            String curPath = currentDirectory.getAbsolutePath();
            String pathName = !curPath.endsWith("/") ? curPath + "/" : curPath;
            VideoDeletionConfirmationDialogFragment.newInstance(2,
                    pathName + (String) selectedNames.get(0), true).show(this);
        } else {
            VideoDeletionConfirmationDialogFragment.newInstance(1, null, true).show(this);
        }
    }

    @Override
    public final void onVideoRenameCompleted() {
        // After a rename the selection is dropped, the action mode closed and the directory
        // relisted to show the new name.
        if (currentDirectory != null) {
            selectedNames.clear();
            syncSelectedFiles();
            enableActionMode2(false);
            listDirectory(currentDirectory);
        }
    }

    @Override
    public final void onVideoDeletionCompleted() {
        AppLog.debug("ExFilePickerActivity.onVideoDeletionCompleted");
        if (currentDirectory != null) {
            selectedNames.clear();
            syncSelectedFiles();
            enableActionMode2(false);
            // Relisting after deletion removes the deleted entries from the view.
            listDirectory(currentDirectory);
        } else {
            AppLog.warning("ExFilePickerActivity.onVideoDeletionCompleted, m_CurrentDirectory is null");
        }
    }


    @Override
    public final void onContextMenuClick(int position, int itemId, ExportJob eJob) {
        // Only positions 18 and 21 go to stateHelper; others are only logged.
        switch (position) {
            case 18:
            case 21:
                stateHelper.handleContextMenuClick(position, itemId, eJob);
                break;
            default:
                AppLog.warning("VideoListActivity.onIconContextMenuClick, unhandled dialog id: " + position + " menu id: " + itemId);
                break;
        }
    }

    @Override
    public final void onDialogDismissed() {

    }

    @Override
    public final void onDialogCancelled() {

    }

    @Override
    protected void onSaveInstanceState(Bundle out) {
        // stateHelper is created in onCreate, so the null check covers calls made before it
        // exists.
        if (stateHelper != null) {
            stateHelper.saveState(out);
        }
        super.onSaveInstanceState(out);
    }

    @Override
    protected void onRestoreInstanceState(Bundle state) {
        if (stateHelper != null) {
            stateHelper.restoreState(state);
        }
        super.onRestoreInstanceState(state);
    }

}
