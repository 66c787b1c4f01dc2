/*
 * Keeps a LiveData list of device audio entries in step with the media content provider. Every
 * reload goes through runQuery, whether it comes from a permission event, register, refresh, a
 * filter change, notifyChanged or a content change. runQuery copies the current filter and sort
 * settings into a QueryTask that runs on one background thread. The task maps each cursor row to
 * an IAudioInfo, then posts the new list to audioList and the update event to results. Observing
 * starts only while audio permission is granted, and getCount and getAudioInfo read the last
 * posted list.
 */
package app.audio.gallery;

import android.content.ContentResolver;
import android.content.Context;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.core.media.audio.info.IAudioInfo;

import app.audio.AudioInfoProvider;
import app.audio.AudioQueryFilter;
import app.audio.query.AudioCursor;
import app.audio.query.AudioInfoReader;
import app.audio.query.AudioQuery;
import app.audio.query.SortField;
import app.audio.query.SortOrder;
import app.core.CrashReporter;
import app.core.Logger;
import app.event.SingleLiveEvent;
import app.media3.MediaEvent;
import app.media3.MediaEventType;
import app.media3.MediaIdentity;

import audio.AudioNavigator;
import app.permissions.model.GalleryEvent;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class DeviceAudioGallery implements AudioGallery {
    private static final String TAG = "DeviceAudioGalleryImpl";

    /**
     * Each query is sorted newest first by date, and nothing in this class reassigns these two
     * fields, so every QueryTask gets the same sort.
     */
    private SortOrder sortOrder = SortOrder.DESCENDING;
    private SortField sortField = SortField.DATE;
    /**
     * A null filter means the query is unfiltered; setFilter and clearFilter are the only writers,
     * and each real change triggers a new query.
     */
    private AudioQueryFilter filter = null;

    /**
     * Receives the update event after each query that got a cursor, and is what getLiveData
     * returns.
     */
    private SingleLiveEvent results = new SingleLiveEvent();
    /**
     * Starts as an empty list so getCount returns 0 before the first query finishes; afterwards it
     * holds the list posted by the latest query that got a cursor.
     */
    private final MutableLiveData audioList = new MutableLiveData();

    /**
     * One event instance serves every reload in this class, so results always carries this same
     * object.
     */
    private final MediaEvent updateState = new MediaEvent(MediaEventType.GALLERY_UPDATED, null);

    private final Context context;
    private final AudioInfoReader cursorMapper;
    private final AudioQuery queryProvider;
    private final AudioInfoProvider settings;
    private final AudioNavigator permissionHelper;

    private final ExecutorService executorService = Executors.newSingleThreadExecutor();
    /**
     * Null while not observing; register uses null to decide whether to start observing, and
     * startObserving swaps in a new observer each time it runs with permission.
     */
    private ContentObserver contentObserver = null;

    public DeviceAudioGallery(final Context context,
                              final AudioInfoReader contentReader,
                              final AudioQuery queryProvider,
                              final AudioInfoProvider settings,
                              final AudioNavigator permissionHelper) {
        this.context = context;
        this.cursorMapper = contentReader;
        this.queryProvider = queryProvider;
        this.settings = settings;
        this.permissionHelper = permissionHelper;

        // LiveData.setValue and observeForever must be called on the main thread, so this object
        // has to be constructed there.
        this.audioList.setValue(new ArrayList<>());

        // Every permission event re-runs startObserving, which queries again and replaces the
        // content observer when permission is held.
        this.permissionHelper.getMediaPermissionState().observeForever(event -> onPermissionChanged((GalleryEvent) event));
    }

    /**
     * The event's content is ignored; startObserving reads the permission state itself.
     */
    private void onPermissionChanged(final GalleryEvent event){
        startObserving();
    }

    /**
     * Registering triggers a reload and resumes observing if it was stopped; the identity is not
     * used.
     */
    @Override
    public void register(final MediaIdentity identity) {
        // When an observer is already registered, or permission is missing, only one query runs,
        // and runQuery itself does not check permission.
        if (this.contentObserver == null && this.permissionHelper.isAudioPermissionGranted()) {
            startObserving();
        } else {
            runQuery(this.updateState);
        }
    }

    /**
     * Unregistering stops observing content changes.
     */
    @Override
    public void unregister() {
        if (this.contentObserver != null) {
            this.context.getContentResolver().unregisterContentObserver(this.contentObserver);
            this.contentObserver = null;
        }
    }

    @Override
    public void refresh() {
        runQuery(this.updateState);
    }

    @Override
    public void clearFilter() {
        // Only a set filter causes a query, so calling this twice in a row queries once.
        if (this.filter != null) {
            this.filter = null;
            runQuery(this.updateState);
        }
    }

    @Override
    public void notifyChanged(final MediaIdentity identity) {
        runQuery(updateState);
    }

    public void setFilter(final AudioQueryFilter filter) {
        // Compared by reference: a new filter object equal to the current one still queries again,
        // and passing null behaves like clearFilter.
        if (this.filter != filter) {
            this.filter = filter;
            runQuery(this.updateState);
        }
    }

    public LiveData getAudioList() {
        return this.audioList;
    }

    @Override
    public LiveData getLiveData() {
        return this.results;
    }

    public int getCount() {
        // A null value is reported as an empty list.
        if (this.audioList.getValue() == null) {
            return 0;
        }
        final List<IAudioInfo> list = (List<IAudioInfo>) this.audioList.getValue();
        return list.size();
    }

    public IAudioInfo getAudioInfo(final int index) {
        IAudioInfo audioInfo = null;
        if (this.audioList.getValue() == null) {
            return audioInfo;
        }

        final List<IAudioInfo> list = (List<IAudioInfo>) this.audioList.getValue();
        // Out-of-range indexes return null instead of throwing; with 5 entries, index 5 or -1
        // gives null.
        if (index >= 0 && index < list.size()) {
            audioInfo = ((List<IAudioInfo>) this.audioList.getValue()).get(index);
        }

        return audioInfo;
    }

    private void startObserving() {
        final boolean hasPermission = this.permissionHelper.isAudioPermissionGranted();
        if (hasPermission) {
            // The query runs before the observer is registered, so current content loads even if
            // no change is ever reported.
            runQuery(this.updateState);
            // The handler uses the main looper, so onChange arrives on the main thread; all four
            // overloads are overridden to queue the same reload, so whichever one the platform
            // calls ends in runQuery.
            final ContentObserver observer = new ContentObserver(new Handler(Looper.getMainLooper())) {
                @Override
                public void onChange(final boolean selfChange) {
                    DeviceAudioGallery.reloadWith(DeviceAudioGallery.this, DeviceAudioGallery.getUpdateState(DeviceAudioGallery.this));
                }

                @Override
                public void onChange(final boolean selfChange, final Uri uri) {
                    DeviceAudioGallery.reloadWith(DeviceAudioGallery.this, DeviceAudioGallery.getUpdateState(DeviceAudioGallery.this));
                }

                @Override
                public void onChange(final boolean selfChange, final Uri uri, final int flags) {
                    DeviceAudioGallery.reloadWith(DeviceAudioGallery.this, DeviceAudioGallery.getUpdateState(DeviceAudioGallery.this));
                }

                @Override
                public void onChange(final boolean selfChange, final Collection<Uri> uris, final int flags) {
                    DeviceAudioGallery.reloadWith(DeviceAudioGallery.this, DeviceAudioGallery.getUpdateState(DeviceAudioGallery.this));
                }
            };
            final ContentResolver resolver = this.context.getContentResolver();
            // The old observer is removed before the new one is added, so repeated permission
            // events never leave two observers each triggering reloads.
            if (this.contentObserver != null) {
                resolver.unregisterContentObserver(this.contentObserver);
            }
            // notifyForDescendants is true, so changes to any URI under the query's content URI,
            // such as a single item, also trigger a reload.
            resolver.registerContentObserver(queryProvider.getContentUri(), true, observer);
            this.contentObserver = observer;
        } else {
            // Without permission no query runs here and any existing observer stays registered.
            Logger.logWarn(TAG, "_AUDIO_ checkPermissionAndInitCursor: No permission");
        }
    }

    static void reloadWith(final DeviceAudioGallery deviceAudioGallery, final MediaEvent updateState){
        deviceAudioGallery.runQuery(updateState);
    }

    /**
     * All calls share one single-thread executor, so queries run in submission order and the
     * latest one posts last.
     */
    public void runQuery(final MediaEvent state){
        // The filter and sort are copied when the task is created, so a later setFilter affects
        // only queries submitted after it.
        executorService.submit(new DeviceAudioGallery.QueryTask(
            this.queryProvider,
            this.cursorMapper,
            this.audioList,
            this.results,
            state,
            this.filter,
            this.sortOrder,
            this.sortField));
    }

    /**
     * Holds one query's inputs and the two LiveData targets in final fields, so a task never sees
     * later changes to the gallery's filter or sort.
     */
    private static class QueryTask implements Runnable {
        private final AudioQuery provider;
        private final AudioInfoReader mapper;
        private final MutableLiveData audioList;
        private final SingleLiveEvent results;
        private final MediaEvent state;
        private final AudioQueryFilter filter;
        private final SortOrder sortOrder;
        private final SortField sortField;

        QueryTask(final AudioQuery queryProvider,
                  final AudioInfoReader mapper,
                  final MutableLiveData audioList,
                  final SingleLiveEvent results,
                  final MediaEvent state,
                  final AudioQueryFilter filter,
                  final SortOrder sortOrder,
                  final SortField sortField) {
            this.provider = queryProvider;
            this.mapper = mapper;
            this.audioList = audioList;
            this.results = results;
            this.state = state;
            this.filter = filter;
            this.sortOrder = sortOrder;
            this.sortField = sortField;
        }

        @Override
        public void run() {
            // A null cursor ends the task without posting, so the previous list stays and no event
            // is sent.
            final AudioCursor cursor = this.provider.querySorted(this.sortField, this.sortOrder, this.filter);
            if (cursor == null) {
                Logger.logError(TAG, "_AUDIO_ run: cursor is null!");
                return;
            }

            final List<IAudioInfo> audioList = new LinkedList<>();

            // A row that throws is logged, reported and skipped while the others are kept: 10 rows
            // with row 3 failing give a list of 9.
            for (int i = 0; i < cursor.getCount(); i++) {
                try {
                    cursor.moveToPosition(i);
                    final IAudioInfo audioInfo = this.mapper.read(cursor);
                    audioList.add(audioInfo);
                } catch (final Throwable ex) {
                    Logger.logError(TAG, "_AUDIO_ run: cursor problem " + ex);
                    CrashReporter.reportException(ex);
                }
            }
            // The cursor is closed after the loop, before anything is posted.
            cursor.close();
            // postValue is used because this runs on the worker thread; the list is posted first
            // and the event second.
            this.audioList.postValue(audioList);
            this.results.postValue(this.state);
        }
    };

    /**
     * Accessor the anonymous observer uses to reach the private event.
     */
    private static MediaEvent getUpdateState(final DeviceAudioGallery self) {
        return self.updateState;
    }
}
