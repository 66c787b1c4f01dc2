/*
 * Keeps an observable list of trashed videos and rebuilds it on one background thread.
 * Construction registers a content observer on the trash provider's URI, and that registration
 * also starts the first refresh; each change notification or refresh() call queues another refresh
 * on the single-thread executor. On API 29 and later a refresh reads the trashed-items cursor and
 * then appends the files in the recycle directory; on older versions it reads only the directory.
 * Either path first posts the list without metadata, then runs MetadataUpdateTask inline, which
 * posts a second list once the metadata loads finish or about five seconds pass.
 */
package app.trash;

import android.content.Context;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Pair;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.core.media.video.info.IVideoInfo;
import com.core.media.video.info.VideoInfo;
import com.core.media.video.info.VideoMetaData;

import app.core.CrashReporter;
import app.core.Logger;
import app.io.FileUtils;
import app.util.ProcessUtils;
import app.video2.VideoCursor;
import app.video2.VideoCursorProvider;
import app.video2.VideoInfoReader;

import videoinfo.MetadataLoader;
import videoinfo.VideoInfoProvider;
import audio.AudioNavigator;
import rating.DirectoryConfig;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public class TrashVideoGalleryImpl implements VideoGallery {

	private static final String TAG = "TrashVideoGalleryImpl";
	public final Context context;
	public final MetadataLoader metadataLoader;
	public final VideoInfoReader cursorMapper;
	public final VideoCursorProvider trashProvider;
	public final AudioNavigator storageChecker;
	/**
	 * Shared by reference with every refresh task, which replace the whole list through postValue
	 * rather than editing it, so readers see either the old list or the new one.
	 */
	public final MutableLiveData<List<IVideoInfo>> videos = new MutableLiveData<>();

	/**
	 * Set only after a successful registration, so a later call can register once permission is
	 * granted.
	 */
	public boolean observerRegistered = false;
	public final VideoInfoProvider secondaryLoader;

	public TrashVideoGalleryImpl(final Context context, final VideoInfoReader cursorMapper,
								 final VideoCursorProvider trashProvider,
								 final AudioNavigator storageChecker,
								 final VideoInfoProvider secondaryLoader,
								 final MetadataLoader metadataLoader) {
		this.context = context;
		this.cursorMapper = cursorMapper;
		this.trashProvider = trashProvider;
		this.storageChecker = storageChecker;
		this.secondaryLoader = secondaryLoader;
		this.metadataLoader = metadataLoader;
		// setValue stores the value at once, unlike postValue, so getCount returns 0 before any
		// refresh has posted; LiveData requires this call on the main thread.
		videos.setValue(new ArrayList<>());
		// Field initializers run before this body even though executor is declared further down,
		// so a refresh started from here can be submitted.
		registerObserver();
	}

	public static void refreshFromChange(TrashVideoGalleryImpl gallery) {
		gallery.startRefresh();
	}

	public static class RefreshTaskV29 implements Runnable {
		public final Context context;
		public final MetadataLoader metadataLoader;
		public final VideoCursorProvider trashProvider;
		public final VideoInfoReader cursorMapper;
		public final MutableLiveData<List<IVideoInfo>> videos;

		public RefreshTaskV29(final Context context,
							  final VideoCursorProvider trashProvider,
							  final VideoInfoReader cursorMapper,
							  final MetadataLoader metadataLoader,
							  final MutableLiveData<List<IVideoInfo>> videos) {
			this.context = context;
			this.trashProvider = trashProvider;
			this.cursorMapper = cursorMapper;
			this.videos = videos;
			this.metadataLoader = metadataLoader;
		}

		@Override
		public void run() {
			final VideoCursor trashedCursor = trashProvider.getTrashedCursor();
			final List<IVideoInfo> newVideoList = new LinkedList<>();
			if (trashedCursor != null) {
				// Each row is mapped inside its own try, so one failing row is logged and skipped
				// while the rest still load; five rows with the third failing yield four entries.
				for (int i = 0; i < trashedCursor.getCount(); i++) {
					try {
						trashedCursor.moveToPosition(i);
						final IVideoInfo videoFile = cursorMapper.getVideoInfo(trashedCursor);
						newVideoList.add(videoFile);
					} catch (Throwable t) {
						Logger.logError(TAG, "TrashGalleryRefreshTaskV29.run: cursor problem " + t);
						CrashReporter.reportException(t);
					}
				}
				trashedCursor.close();
			} else {
				Logger.logError(TAG, "TrashGalleryRefreshTaskV29.run: trash cursor is null!");
			}
			// Directory files come after the cursor rows, so the list holds cursor entries first.
			newVideoList.addAll(loadTrashFiles(context));
			// Posting before metadata loads lets observers show the bare list at once; the
			// metadata pass runs on this same executor thread, so the next queued refresh waits up
			// to about five seconds behind it.
			videos.postValue(newVideoList);
			final MetadataUpdateTask metadataUpdateTask = new MetadataUpdateTask(context, metadataLoader, videos, newVideoList);
			metadataUpdateTask.run();
		}
	}

	public static List<IVideoInfo> loadTrashFiles(final Context context) {
		final List<IVideoInfo> legacyVideoList = listTrashVideos(context);
		return legacyVideoList;
	}

	public static List<IVideoInfo> listTrashVideos(Context context) {
		// listFiles returns null when the path is missing, is not a directory or cannot be read,
		// which gives an empty list here.
		final File recycleDir = new File(DirectoryConfig.getInstance().getRecycleDirPath());
		final File[] files = recycleDir.listFiles();
		List<IVideoInfo> legacyVideoList = new LinkedList<>();
		if (files != null && files.length > 0) {
			for (File f : files) {
				if (f != null) {
					// Any name containing ".nomedia" anywhere is skipped; every other entry,
					// directories included, is listed in the order listFiles returns, which is
					// unspecified.
					if (!f.getName().contains(".nomedia")) {
						final IVideoInfo recycledVideo = new VideoInfo.Builder()
								.setFilePath(f)
								.setUri(FileUtils.getFileUri(context, f.getAbsolutePath()))
								.setName(f.getName())
								.setFileSize(f.length())
								.build();
						legacyVideoList.add(recycledVideo);
					}
				}
			}
		}
		return legacyVideoList;
	}

	@Override
	public IVideoInfo getVideo(int pos) {
		if (videos.getValue() == null) {
			return null;
		}
		if (pos >= 0 && pos < videos.getValue().size()) {
			final IVideoInfo recycledVideo = videos.getValue().get(pos);
			return recycledVideo;
		}
		return null;
	}

	@Override
	public LiveData getVideos() {
		return videos;
	}

	@Override
	public int getCount() {
		return videos.getValue() == null ? 0 : videos.getValue().size();
	}

	public final void registerObserver() {
		if (!observerRegistered) {
			// Only the main process registers, which keeps other processes from duplicating
			// refreshes. Nothing happens when storageChecker.isMediaPermissionGranted() is false.
			if (storageChecker.isMediaPermissionGranted() && ProcessUtils.isMainProcess(context)) {
				startRefresh();
				// The handler sends onChange calls to the main thread, but they only queue work on
				// the executor.
				final ContentObserver observer = new ContentObserver(new Handler(Looper.getMainLooper())) {
					@Override
					public void onChange(boolean selfChange) {
						Logger.logDebug(TAG, "ContentObserver onChange-1: ");
						refreshFromChange(TrashVideoGalleryImpl.this);
					}

					@Override
					public void onChange(boolean selfChange, Uri uri) {
						Logger.logDebug(TAG, "ContentObserver onChange-2: " + uri);
						refreshFromChange(TrashVideoGalleryImpl.this);
					}

					@Override
					public void onChange(boolean selfChange, Uri uri, int flags) {
						Logger.logDebug(TAG, "ContentObserver onChange-3: " + uri);
						refreshFromChange(TrashVideoGalleryImpl.this);
					}

					@Override
					public void onChange(boolean selfChange, Collection<Uri> uris, int flags) {
						Logger.logDebug(TAG, "ContentObserver onChange-4: for Uri list");
						refreshFromChange(TrashVideoGalleryImpl.this);
					}
				};
				// Passing true also reports changes to URIs beneath the content URI.
				context.getContentResolver().registerContentObserver(trashProvider.getContentUri(), true, observer);
				observerRegistered = true;
			}
		}
	}

	// One thread for every refresh: they run in order, so the last one started publishes last.
	public final ExecutorService executor = Executors.newSingleThreadExecutor();

	public final void startRefresh() {

		// VERSION_CODES.Q is API 29, the first level that uses the trashed-items cursor.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
			executor.submit(new RefreshTaskV29(context, trashProvider, cursorMapper, metadataLoader, videos));
		} else {
			executor.submit(new RefreshTaskLegacy(context, metadataLoader, videos));
		}
	}

	@Override
	public void refresh() {
		startRefresh();
	}

	public static class MetadataUpdateTask implements Runnable {

		public final Context context;
		public final MetadataLoader metadataLoader;
		public final MutableLiveData<List<IVideoInfo>> videos;
		public final List<IVideoInfo> cursorList;
		/**
		 * Upper bound on the polling loop below; with a step of 250 ms the loop sleeps at most 20
		 * times.
		 */
		public final int waitTimeInMillis = 5000;

		public MetadataUpdateTask(Context context, final MetadataLoader metadataLoader, final MutableLiveData<List<IVideoInfo>> videos, final List<IVideoInfo> cursorList) {
			Logger.logDebug(TAG, "MetadataUpdateTask: constructor");
			this.context = context;
			this.metadataLoader = metadataLoader;
			this.videos = videos;
			this.cursorList = cursorList;
		}

		public final int countPending(final List<Pair<IVideoInfo, Future<VideoMetaData>>> tasks) {
			int pending = 0;
			for (Pair<IVideoInfo, Future<VideoMetaData>> t : tasks) {
				if (!t.second.isDone()) pending++;
			}
			return pending;
		}

		@Override
		public void run() {
			Logger.logDebug(TAG, "MetadataUpdateTask run: ");
			if (cursorList != null && !cursorList.isEmpty()) {
				// All loads start before any waiting, so they can run at the same time.
				final List<Pair<IVideoInfo, Future<VideoMetaData>>> tasks = new ArrayList<>(cursorList.size());
				for (int i = 0; i < cursorList.size(); i++) {
					final IVideoInfo videoFile = cursorList.get(i);
					tasks.add(new Pair<>(videoFile, metadataLoader.loadForInfo(videoFile)));
				}
				// Starting at the full size makes the loop run at least once, so it sleeps 250 ms
				// even when every load is already done; an interrupted sleep is swallowed and does
				// not advance waitTime.
				int pendingCount = tasks.size();
				long waitTime = 0L;
				final long step = 250L;
				// Poll until all metadata loads finish or the wait limit is reached
				while (waitTime < waitTimeInMillis && pendingCount > 0) {
					pendingCount = countPending(tasks);
					try {
						Thread.sleep(step);
						waitTime += step;
					} catch (Throwable ignored) {
					}
				}
				// The output keeps the order and size of cursorList, with one entry per input
				// whether or not its metadata arrived.
				final List<IVideoInfo> newVideoList = new ArrayList<>();
				for (Pair<IVideoInfo, Future<VideoMetaData>> t: tasks) {
					// A finished future whose get() throws keeps that entry without metadata.
					// A still-pending entry is kept without metadata.
					if (t.second.isDone()) {
						try {
							final IVideoInfo videoFile = new VideoInfo.Builder()
									.copyFrom(t.first)
									.setMetaData(t.second.get())
									.build();
							newVideoList.add(videoFile);
						} catch (Throwable e) {
							newVideoList.add(t.first);
							Logger.logWarn(TAG, "MetadataUpdateTask run: metadata load failed for " + t.first.getFilePath() + " " + e);
						}
					} else {
						newVideoList.add(t.first);
						Logger.logWarn(TAG, "MetadataUpdateTask run: metadata cannot be read for " + t.first.getFilePath());
					}

				}
				// Replaces the list posted before the metadata pass; with an empty or null input
				// nothing is posted and the earlier list stays.
				videos.postValue(newVideoList);
			}
		}
	}

	public static class RefreshTaskLegacy implements Runnable {
		public final Context context;
		public final MetadataLoader metadataLoader;
		public final MutableLiveData<List<IVideoInfo>> videos;

		public RefreshTaskLegacy(Context context, final MetadataLoader metadataLoader, final MutableLiveData<List<IVideoInfo>> videos) {
			this.context = context;
			this.videos = videos;
			this.metadataLoader = metadataLoader;
		}

		@Override
		public void run() {
			// Only the recycle directory is read here; no cursor is queried below API 29.
			final List<IVideoInfo> newVideoList = loadTrashFiles(context);
			videos.postValue(newVideoList);
			final MetadataUpdateTask metadataUpdateTask = new MetadataUpdateTask(context, metadataLoader, videos, newVideoList);
			metadataUpdateTask.run();
		}

	}
}
