/*
 * Keeps an observable list of device videos and rebuilds it on a background executor. It queries a
 * cursor with the current sort field, sort direction and search query. Sort settings come from
 * repository LiveData, and a change triggers a refresh when media permission is granted and this
 * is the main process. Gallery events and unregister go through requestRefresh, which does the
 * first load only once, after the sort field value arrives. Each RefreshTask captures those
 * parameters at submission, then posts the new list and a done event.
 */
package app.video.gallery;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ProcessLifecycleOwner;

import app.audio.repository.AudioRepository;
import app.core.CrashReporter;
import app.core.Logger;
import app.dispatch.TaskExecutor;
import app.media3.MediaEvent;
import app.media3.MediaEventType;
import app.media3.MediaIdentity;
import app.util.ProcessUtils;
import app.video2.SortField;
import app.video2.SortOrder;
import app.video2.VideoCursor;
import app.video2.VideoCursorProvider;
import app.video2.VideoInfoReader;

import com.core.media.video.info.IVideoInfo;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import videoinfo.VideoInfoProvider;

import audio.AudioNavigator;
import app.permissions.model.GalleryEvent;

public class DeviceVideoGallery implements VideoGallery {

    public final Context context;
    /**
     * DATE and DESCENDING are set in the constructor and replaced by the repository's values when
     * those are already set.
     */
    public SortField sortField;
    public SortOrder sortDirection;
    public final VideoCursorProvider cursorProvider;
    public final VideoInfoReader cursorMapper;
    public final TaskExecutor taskExecutor;
    public final AudioNavigator galleryConfig;
    public final AudioRepository settingsRepository;

    /**
     * Holds a List of IVideoInfo; it starts as an empty ArrayList and each completed refresh
     * replaces the whole list.
     */
    public final MutableLiveData videoList;

    public final VideoInfoProvider videoInfoLoader;
    /**
     * null when no query is set; passed as is to the cursor provider on each refresh.
     */
    public String searchQuery = null;

    /**
     * Receives the task's done event after each refresh that got a cursor.
     */
    public MutableLiveData<MediaEvent> loadingState = new MutableLiveData();
    /**
     * Set once the first refresh has been submitted through onSortFieldLoaded; after that
     * requestRefresh returns at once.
     */
    public boolean initialized = false;

    public DeviceVideoGallery(Context context, VideoInfoReader cursorMapper,
                              VideoCursorProvider cursorProvider,
                              AudioNavigator galleryConfig, VideoInfoProvider videoInfoLoader,
                              AudioRepository settingsRepository, TaskExecutor taskExecutor) {
        this.sortField = SortField.DATE;
        this.sortDirection = SortOrder.DESCENDING;

        this.videoList = new MutableLiveData();

        this.context = context;
        this.cursorMapper = cursorMapper;
        this.cursorProvider = cursorProvider;
        this.galleryConfig = galleryConfig;
        this.videoInfoLoader = videoInfoLoader;
        this.settingsRepository = settingsRepository;
        this.taskExecutor = taskExecutor;

        // setValue and observeForever must be called on the main thread, so this constructor must
        // run there.
        this.videoList.setValue(new ArrayList());
        galleryConfig.getMediaPermissionState().observeForever((event) -> {
            onGalleryEvent((GalleryEvent) event);
        });

        // Current values are copied only if the LiveData already holds one; otherwise the defaults
        // stay.
        if (settingsRepository.getLiveAudio().isInitialized()) {
            sortField = (SortField) settingsRepository.getLiveAudio().getValue();
        }
        if (settingsRepository.getLiveAudioList().isInitialized()) {
            sortDirection = (SortOrder) settingsRepository.getLiveAudioList().getValue();
        }

        // observeForever delivers any current value right away; the fields were just copied from
        // it, so the change handlers compare equal and submit no extra refresh.
        settingsRepository.getLiveAudio().observeForever((orderBy) -> {
            this.onSortFieldChanged(galleryConfig, context, (SortField) orderBy);

        });
        settingsRepository.getLiveAudioList().observeForever((direction) -> {
            this.onSortDirectionChanged(galleryConfig, context, (SortOrder) direction);
        });
    }


    /**
     * Runs from the observer added in requestRefresh. It stores the field and submits the first
     * refresh only once. It then drops every observer tied to ProcessLifecycleOwner on that
     * LiveData, leaving the observeForever one in place.
     */
    private void onSortFieldLoaded(MediaEvent event, SortField sortField) {
        this.sortField = sortField;
        if (!initialized) {
            Logger.logDebug("DeviceVideoGalleryImpl", "refreshVideoList in checkPermissionAndInitCursor() ");
            submitRefresh(event);
            initialized = true;
        }
        settingsRepository.getLiveAudio().removeObservers(ProcessLifecycleOwner.get());
    }

    /**
     * The event's content is not used; every gallery event goes through requestRefresh, which only
     * acts before the first load.
     */
    private void onGalleryEvent(GalleryEvent event) {
        requestRefresh();
    }

    /**
     * An equal value does nothing. A new value is always stored, but it only refreshes now with
     * permission in the main process; otherwise the next refresh uses it.
     */
    private void onSortFieldChanged(AudioNavigator galleryConfig, Context context, SortField orderBy) {
        if (sortField != orderBy) {
            sortField = orderBy;
            if (galleryConfig.isMediaPermissionGranted() && ProcessUtils.isMainProcess(context)) {
                Logger.logDebug("DeviceVideoGalleryImpl", "refreshVideoList - orderBy changed");
                submitRefresh(new MediaEvent(MediaEventType.GALLERY_UPDATED, null));
            }
        }
    }

    private void onSortDirectionChanged(AudioNavigator galleryConfig, Context context, SortOrder direction) {
        if (sortDirection != direction) {
            sortDirection = direction;
            if (galleryConfig.isMediaPermissionGranted() && ProcessUtils.isMainProcess(context)) {
                Logger.logDebug("DeviceVideoGalleryImpl", "refreshVideoList - order changed");
                submitRefresh(new MediaEvent(MediaEventType.GALLERY_UPDATED, null));
            }
        }
    }


    /**
     * The task captures sort field, direction and query at submission, so later changes only
     * affect later refreshes.
     */
    public final void submitRefresh(MediaEvent mediaEvent) {
        // Run the refresh task on the executor; the task posts its results to the live data
        taskExecutor.postToBackground(new DeviceVideoGallery.RefreshTask(cursorProvider, cursorMapper,
                videoList, loadingState, mediaEvent, sortField, sortDirection, searchQuery));
    }

    // Get video info at position
    @Override
    public IVideoInfo getVideo(int position) {
        // A null list or a position outside 0..size-1 returns null instead of throwing.
        if (videoList.getValue() == null) {
            return null;
        } else if (position >= 0 && position < ((List) videoList.getValue()).size()) {
            return (IVideoInfo) ((List) videoList.getValue()).get(position);
        } else {
            return null;
        }
    }

    // GET TOTAL ITEM COUNT
    @Override
    public int getVideoCount() {
        if (videoList.getValue() == null) {
            return 0;
        } else {
            int count = ((List) videoList.getValue()).size();
            return count;
        }
    }

    /**
     * The identity is not used; any registration reloads the whole list.
     */
    @Override
    public void register(MediaIdentity identity) {
        Logger.logDebug("DeviceVideoGalleryImpl", "refreshVideoList - refreshForDeletedItem ");
        submitRefresh(new MediaEvent(MediaEventType.GALLERY_UPDATED, null));
    }

    @Override
    public void unregister() {
        // Unlike register, this goes through requestRefresh, so it does nothing once the first
        // load has been submitted.
        requestRefresh();
    }


    // Search instance stuff
    @Override
    public void setSearchQuery(String query) {
        searchQuery = query;
        Logger.logDebug("DeviceVideoGalleryImpl", "refreshVideoList - search query set to: " + searchQuery);
        submitRefresh(new MediaEvent(MediaEventType.GALLERY_UPDATED, null));
    }

    // GET OBSERVABLE LIST OF VIDEOS
    @Override
    public LiveData getVideoList() {
        return this.videoList;
    }

    @Override
    public void notifyChanged(MediaIdentity identity) {
        Logger.logDebug("DeviceVideoGalleryImpl", "refreshVideoList - refreshForCreatedItem: ");
        submitRefresh(new MediaEvent(MediaEventType.GALLERY_UPDATED, null));
    }

    @Override
    public LiveData getLiveData() {
        return this.loadingState;
    }


    @Override
    public void clearSearchQuery() {
        // Only refreshes if a query was actually set, avoiding a reload with unchanged parameters.
        if (searchQuery != null) {
            searchQuery = null;
            Logger.logDebug("DeviceVideoGalleryImpl", "refreshVideoList - search query cleared");
            submitRefresh(new MediaEvent(MediaEventType.GALLERY_UPDATED, null));
        }
    }

    @Override
    public void refresh() {
        Logger.logDebug("DeviceVideoGalleryImpl", "refreshVideoList - refresh() called");
        submitRefresh(new MediaEvent(MediaEventType.GALLERY_UPDATED, null));
    }


    public final void requestRefresh() {
        MediaEvent event = new MediaEvent(MediaEventType.GALLERY_UPDATED, null);
        // Returns at once after the first load, without media permission, or outside the main
        // process.
        if (initialized || !galleryConfig.isMediaPermissionGranted() || !ProcessUtils.isMainProcess(context)) {
            return;
        } else {
            // The lifecycle-bound observer fires once the process is started and the sort field
            // has a value. Repeated calls before then add more observers, but the initialized flag
            // lets only one of them submit a refresh.
            settingsRepository.getLiveAudio().observe(ProcessLifecycleOwner.get(), (orderBy) -> {
                this.onSortFieldLoaded(event, (SortField) orderBy);
            });
        }
    }


    /**
     * Background job holding a fixed copy of the query parameters; it publishes with postValue
     * because it runs off the main thread.
     */
    public static class RefreshTask implements Runnable {

        public final VideoCursorProvider cursorProvider;
        public final VideoInfoReader cursorMapper;
        public final MutableLiveData resultList;
        public final MutableLiveData loadingState;
        public final MediaEvent doneEvent;
        public final String query;
        public final SortField sortField;
        public final SortOrder sortDirection;

        public RefreshTask(VideoCursorProvider cursorProvider, VideoInfoReader cursorMapper, MutableLiveData resultList,
                           MutableLiveData loadingState, MediaEvent doneEvent, SortField orderBy,
                           SortOrder order, String nameSearchQuery) {
            this.cursorProvider = cursorProvider;
            this.cursorMapper = cursorMapper;
            this.resultList = resultList;
            this.loadingState = loadingState;
            this.doneEvent = doneEvent;
            this.query = nameSearchQuery;
            this.sortField = orderBy;
            this.sortDirection = order;
        }

        @Override
        public void run() {
            Logger.logDebug("DeviceVideoGalleryImpl", "VideoGalleryRefreshTask run: orderBy: " + sortField.name() + ", order: " + sortDirection.name() + ", nameSearchQuery: " + query);
            // A null cursor is only logged: neither the list nor the loading state is posted, so
            // both keep their previous values.
            VideoCursor c = cursorProvider.getCursor(sortField, sortDirection, query);
            if (c == null) {
                Logger.logError("DeviceVideoGalleryImpl", "VideoGalleryRefreshTask.run: cursor is null!");
            } else {
                List newList = new LinkedList();

                // A row that fails to map is reported and skipped, so the list can be shorter than
                // the cursor: 10 rows with one failure give 9 items.
                for (int pos = 0; pos < c.getCount(); ++pos) {
                    try {
                        c.moveToPosition(pos);
                        // Create video object using cursor information
                        IVideoInfo videoObj = cursorMapper.getVideoInfo(c);
                        newList.add(videoObj);
                    } catch (Throwable throwable) {
                        Logger.logError("DeviceVideoGalleryImpl", "VideoGalleryRefreshTask.run: cursor problem " + throwable);
                        CrashReporter.reportException(throwable);
                    }
                }
                // Closed after every row is read and before results are posted.
                c.close();
                // Post the new list to the main thread
                resultList.postValue(newList);
                // Posted after the list, so observers of this event can read the new list through
                // the gallery.
                loadingState.postValue(this.doneEvent);
            }
        }
    }
}
