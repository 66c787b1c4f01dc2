/*
 * Moves files into a recycle directory, keeps that volume above a free-space threshold by deleting
 * the oldest files, and restores videos from it. Inbound moves run on the shared executor through
 * FileMoveTask, which tries a move and falls back to a copy. Both paths check space against the
 * threshold read from settings at construction. Restores choose by SDK level: direct moves below
 * Q, a RequestRegistry session on Q, and a MediaStore untrash request on R and later. init starts
 * periodic cleanup once, and release cancels cleanupTimer and queues a final cleanup.
 */
package recycle;

import android.app.PendingIntent;
import android.content.ContentResolver;
import android.content.Context;
import android.content.IntentSender;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import androidx.fragment.app.FragmentActivity;

import file.sort.FileComparators;
import app.core.CoreLibrary;
import app.core.CrashReporter;
import app.core.Logger;
import app.io.FileUtils;
import app.scan.MediaNotifier;
import app.media3.MediaType;
import app.request.RequestEntry;
import app.request.RequestRegistry;
import app.sort.SortOrder;
import app.uri.UriFiles;
import app.util.StringUtils;

import com.core.app.ApplicationConfig;
import com.core.media.video.data.VideoSelection;
import com.core.media.video.info.IVideoInfo;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import rating.AppSettings;
import rating.DirectoryConfig;

public class RecycleManager implements RecycleBin
{
	/**
	 * Request code under which the untrash dialog's outcome returns to the activity.
	 */
	private static final int ANDROID_R_REQUEST_TRASH = 5000;

	/**
	 * If moving into the bin fails, a copy is attempted, and the source path is then deleted in
	 * either case; any Throwable is logged rather than rethrown, so it never reaches the
	 * executor's Future.
	 */
	public static class FileMoveTask implements Runnable
	{
		public final RecycleBin recycleBin;
		public final String filePath;

		public FileMoveTask(RecycleBin recycleBin, String filePath)
		{
			this.recycleBin = recycleBin;
			this.filePath = filePath;
		}

		@Override
		public void run()
		{
			try
			{
				if (!recycleBin.moveToRecycleBin(filePath))
				{
					recycleBin.copyToRecycleBin(filePath);
				}
				FileUtils.deleteFileAtPath(filePath);
			}
			catch (Throwable th)
			{
				Logger.error("RecycleManager.FileMoveBackgroundTask.doInBackground, exception: " + th);
			}
		}
	}

	// Periodically frees recycle bin space when the free percentage falls below the threshold.
	public class CleanupTask implements Runnable
	{
		public final float threshold;

		public CleanupTask(float threshold)
		{
			this.threshold = threshold;
		}

		@Override
		public void run()
		{
			// A paused manager skips the whole pass; the next scheduled run checks again.
			if (paused)
			{
				return;
			}
			// Compares and cleans against the enclosing manager's threshold; e.g. with threshold
			// 10 and 8% free, deleteOldFiles(10) removes the oldest files until more than 10% is
			// free.
			if (getFreePercent() < RecycleManager.this.threshold)
			{
				deleteOldFiles(RecycleManager.this.threshold);
			}
		}
	}

	public final Context context;
	public final ApplicationConfig config;
	public final ExecutorService executor;
	public final AppSettings settings;
	/**
	 * Created by init and cancelled and set back to null by release.
	 */
	public Timer cleanupTimer = null;
	/**
	 * Minimum free percentage of the recycle volume, read once from settings.getDensity(null);
	 * every space check adds the incoming file's share on top of it.
	 */
	public final float threshold;
	/**
	 * Checked by CleanupTask before each pass.
	 */
	public boolean paused = false;
	/**
	 * Guards init so that the cleanup schedule and storage log start only once.
	 */
	public boolean initialized = false;

	public RecycleManager(Context context, ApplicationConfig applicationConfig, AppSettings appSettings, ExecutorService executorService)
	{
		settings = appSettings;
		this.context = context;
		config = applicationConfig;
		executor = executorService;
		threshold = appSettings.getDensity(null);
	}

	private void cleanUp(float limit)
	{
		deleteOldFiles(limit);
	}

	private Boolean checkUriReadable(Context context, Uri uri)
	{
		return Boolean.valueOf(isUriReadable(context, uri));
	}

	/**
	 * Builds one MediaStore request for all the videos' URIs and launches the system dialog;
	 * passing false to createTrashRequest asks to take the items out of the trash. The count is
	 * the number of URIs sent once the dialog launched, or 0 if launching failed; the user's
	 * choice arrives later as an activity result with ANDROID_R_REQUEST_TRASH. Callers in this
	 * class reach it only on R and later, the level createTrashRequest needs.
	 */
	public final int trashFilesScoped(FragmentActivity activity, List<IVideoInfo> videos)
	{
		List<Uri> arrayList = new ArrayList<Uri>();
		for (IVideoInfo videoInfo : videos)
		{
			arrayList.add(videoInfo.getUri());
		}
		ContentResolver contentResolver = activity.getContentResolver();
		int size = 0;
		PendingIntent createTrashRequest = MediaStore.createTrashRequest(contentResolver, arrayList, false);
		try
		{
			activity.startIntentSenderForResult(createTrashRequest.getIntentSender(), ANDROID_R_REQUEST_TRASH, null, 0, 0, 0);
			size = arrayList.size();
		}
		catch (IntentSender.SendIntentException e)
		{
			Logger.error("SdkV30MediaDeleter.startDeletionRequest, " + e);
		}
		return size;
	}

	public final void sortFiles(List<File> files, SortOrder sortType)
	{
		Collections.sort(files, FileComparators.forOrder(sortType));
	}

	/**
	 * Returns how many videos were restored or, on R and later, how many were sent in the untrash
	 * request. Below Q each file is moved back directly; on Q each goes through restoreFileScoped,
	 * where any Throwable is reported and counted as a failure, so one bad file does not stop the
	 * rest.
	 */
	@Override
	public int restoreAll(FragmentActivity activity, VideoSelection videos, RequestRegistry requestRegistry)
	{
		Throwable th;
		int videoSelectionCount = 0;
		List<IVideoInfo> videoInfos = videos.getItems();
		int sdkVersion = Build.VERSION.SDK_INT;
		if (sdkVersion >= Build.VERSION_CODES.R)
		{
			videoSelectionCount = trashFilesScoped(activity, videoInfos);
		}
		else
		{
			int successCount = 0;
			for (IVideoInfo videoInfo : videoInfos)
			{
				boolean success = false;
				if (sdkVersion < Build.VERSION_CODES.Q)
				{
					if (restoreFileLegacy(videoInfo))
					{
						success = true;
					}
				}
				else
				{
					try
					{
						if (restoreFileScoped(videoInfo, requestRegistry))
						{
							success = true;
						}
					}
					catch (Throwable th2)
					{
						th = th2;
						CrashReporter.reportException(th);
					}
				}
				if (success)
				{
					successCount++;
				}
			}
			videoSelectionCount = successCount;
		}
		return videoSelectionCount;
	}

	/**
	 * Copies in 1 KB chunks until read returns -1 at end of stream, then closes both streams even
	 * on failure, output first, so the caller hands over ownership of both.
	 */
	public final void copyStream(InputStream inputStream, OutputStream outputStream) throws IOException
	{
		byte[] buffer = new byte[1024];
		try
		{
			while (true)
			{
				int read = inputStream.read(buffer);
				if (read <= 0)
				{
					break;
				}
				outputStream.write(buffer, 0, read);
			}
		}
		finally
		{
			outputStream.close();
			inputStream.close();
		}
	}

	@Override
	public void checkUriAsync(Context context, Uri uri)
	{
		// The lasting effect is the copy that isUriReadable writes into the recycle directory; the
		// Boolean stays in the Future that submit returns.
		executor.submit(() -> RecycleManager.this.checkUriReadable(context, uri));
	}

	@Override
	public void moveToRecycleBinAsync(String filePath)
	{
		Logger.debug("RecycleManager.moveToRecycleBinAsync: " + filePath);
		executor.submit(new FileMoveTask(this, filePath));
	}

	@Override
	public boolean copyToRecycleBin(String filePath)
	{
		Logger.debug("RecycleManager.copyToRecycleBin, file: " + filePath);
		// Example: with threshold 10, a file equal to 5% of the volume and 12% free, 12 > 15
		// fails, so deleteOldFiles runs with target 15.
		if (!hasEnoughSpace(filePath))
		{
			Logger.debug("RecycleManager.copyToRecycleBin, there is no enough space for file, calling cleanup!");
			deleteOldFiles(calcCleanupTarget(filePath));
		}
		// Space is checked again after cleanup, and the copy is refused if it is still short.
		if (!hasEnoughSpace(filePath))
		{
			Logger.warn("RecycleManager.copyToRecycleBin, there is no enough space, cannot copy!!");
			return false;
		}
		// The bin keeps only the file name, so two sources with the same name collide, and the
		// later one gets a random suffix from uniqueFile.
		File file = new File(DirectoryConfig.getInstance().getRecycleDirPath(), FileUtils.getFileName(filePath));
		if (file.exists())
		{
			file = uniqueFile(file);
			Logger.warn("RecycleManager.copyToRecycleBin, same file exists renamed as: " + file.getAbsolutePath());
		}
		boolean success = FileUtils.copyFile(filePath, file.getAbsolutePath());
		if (success)
		{
			Logger.info("RecycleManager.copyToRecycleBin success: " + filePath);
		}
		else
		{
			Logger.error("RecycleManager.copyToRecycleBin success failed: " + filePath);
		}
		return success;
	}

	@Override
	public boolean moveToRecycleBin(String filePath)
	{
		Logger.debug("RecycleManager.moveToRecycleBin, file: " + filePath);
		// Cleanup is tried when space is short, but the move goes ahead either way; a false return
		// makes FileMoveTask fall back to copyToRecycleBin.
		if (!hasEnoughSpace(filePath))
		{
			deleteOldFiles(calcCleanupTarget(filePath));
		}
		File file = new File(DirectoryConfig.getInstance().getRecycleDirPath(), FileUtils.getFileName(filePath));
		if (file.exists())
		{
			file = uniqueFile(file);
			Logger.warn("RecycleManager.moveToRecycleBin, same file exists renamed as: " + file.getAbsolutePath());
		}
		return FileUtils.moveFile(filePath, file.getAbsolutePath());
	}

	/**
	 * On R and later the untrash dialog is launched and false is returned, since success is never
	 * set in that branch; below Q and on Q the result is the outcome of the move or the scoped
	 * copy.
	 */
	@Override
	public boolean restoreFile(FragmentActivity activity, IVideoInfo video, RequestRegistry requestRegistry)
	{
		Throwable th;
		boolean success = false;
		int sdkVersion = Build.VERSION.SDK_INT;
		if (sdkVersion < Build.VERSION_CODES.Q)
		{
			success = restoreFileLegacy(video);
		}
		else if (sdkVersion != Build.VERSION_CODES.Q)
		{
			List<IVideoInfo> arrayList = new ArrayList<IVideoInfo>();
			arrayList.add(video);
			trashFilesScoped(activity, arrayList);
		}
		else
		{
			try
			{
				success = restoreFileScoped(video, requestRegistry);
			}
			catch (Throwable th2)
			{
				th = th2;
				CrashReporter.reportException(th);
			}
		}
		return success;
	}

	/**
	 * Cancels and clears cleanupTimer, then queues one cleanup on the executor with
	 * settings.getScreenScale(null) as the free-percentage target; initialized stays true, so a
	 * later init does nothing.
	 */
	@Override
	public void release()
	{
		Logger.info("RecycleManager.finalize");
		if (cleanupTimer != null)
		{
			cleanupTimer.cancel();
			cleanupTimer.purge();
			cleanupTimer = null;
		}
		float screenScale = settings.getScreenScale(null);
		cleanUpAsync(screenScale);
	}

	@Override
	public void init()
	{
		if (!initialized)
		{
			cleanupTimer = new Timer();
			// The first check runs 60 seconds after init and then every 300 seconds on its own
			// single-thread scheduler, apart from the shared executor and from cleanupTimer.
			Executors.newSingleThreadScheduledExecutor().scheduleAtFixedRate(new CleanupTask(threshold), 60L, 300L, TimeUnit.SECONDS);
			// Storage figures are logged off the calling thread.
			executor.submit(() -> RecycleManager.this.logStorageInfo());
			initialized = true;
		}
	}

	/**
	 * Tests readability by copying the URI's content into the recycle directory: true only when
	 * the copy returned a path that exists, false for a null URI or a failed copy; the copy stays
	 * in the bin.
	 */
	public boolean isUriReadable(Context context, Uri uri)
	{
		if (uri == null)
		{
			return false;
		}
		String path = UriFiles.copyToDirectory(context, uri, DirectoryConfig.getInstance().getRecycleDirPath());
		return (path == null ? false : FileUtils.fileExists(path));
	}

	public final void cleanUpAsync(float freeSpace)
	{
		executor.submit(() -> RecycleManager.this.cleanUp(freeSpace));
	}

	// Deletes the oldest files first until the free percentage exceeds the limit.
	public final void deleteOldFiles(float limit)
	{
		Logger.info("RecycleManager.deleteOldFiles, limit: " + limit);
		// listFiles returns null when the directory is missing or unreadable, so that case and an
		// empty bin both do nothing.
		File[] fileList = new File(DirectoryConfig.getInstance().getRecycleDirPath()).listFiles();
		if (fileList != null && fileList.length > 0)
		{
			List<File> list = Arrays.asList(fileList);
			// Arrays.asList is backed by the array, which allows the in-place sort.
			sortFiles(list, SortOrder.DATE_ASC);
			Iterator<File> iterator = list.iterator();
			while (iterator.hasNext())
			{
				File file = iterator.next();
				// Files named with .nomedia are never deleted but still take a loop step; free
				// space is rechecked after every file, so with limit 15 the loop stops at the
				// first file that lifts free space above 15%, and otherwise ends when the list
				// runs out.
				if (file != null && !file.getName().contains(".nomedia"))
				{
					FileUtils.deleteFileAtPath(file.getAbsolutePath());
				}
				if (getFreePercent() > limit)
				{
					break;
				}
			}
		}
	}

	public float getFreePercent()
	{
		return FileUtils.getAvailablePercentOnPath(DirectoryConfig.getInstance().getRecycleDirPath());
	}

	/**
	 * Inserts an underscore and StringUtils.randomNumberString() before the extension in the same
	 * directory, e.g. /bin/a.mp4 becomes /bin/a_<random>.mp4.
	 */
	public final File uniqueFile(File file)
	{
		String pathWithoutExtension = FileUtils.getPathWithoutExtension(file.getAbsolutePath());
		return new File(((pathWithoutExtension + "_" + StringUtils.randomNumberString()) + ".") + FileUtils.getFileExtension(file.getAbsolutePath()));
	}

	/**
	 * The target is threshold plus the file's size as a percentage of the bin's volume, so cleanup
	 * frees room for the file on top of the usual margin.
	 */
	public final float calcCleanupTarget(String filePath)
	{
		getFreePercent();
		return threshold + FileUtils.getFileSizePercentOnPath(filePath, DirectoryConfig.getInstance().getRecycleDirPath());
	}

	public final boolean hasEnoughSpace(String filePath)
	{
		// Free space must strictly exceed that same sum; being exactly equal counts as short.
		return getFreePercent() > threshold + FileUtils.getFileSizePercentOnPath(filePath, DirectoryConfig.getInstance().getRecycleDirPath());
	}

	public final void logStorageInfo()
	{
		// Does nothing until DirectoryConfig is initialized; Locale.US keeps a dot as the decimal
		// point in the one-decimal percent.
		if (DirectoryConfig.getInstance().isInitialized())
		{
			String recycleDirPath = DirectoryConfig.getInstance().getRecycleDirPath();
			float availablePercentOnPath = FileUtils.getAvailablePercentOnPath(recycleDirPath);
			long availableSpaceOnPath = FileUtils.getAvailableSpaceOnPath(recycleDirPath);
			Logger.info("RecycleManager.init, free space : " + FileUtils.formatFileSize(availableSpaceOnPath));
			Logger.info("RecycleManager.init, free space percent: " + String.format(Locale.US, "%.1f", Float.valueOf(availablePercentOnPath)));
		}
	}

	/**
	 * Moves the file back into DirectoryConfig's video path under its own name, then asks a
	 * MediaNotifier with setDeleteAfterScan(true) to scan the new path; a failed move is logged
	 * and returns false.
	 */
	public final boolean restoreFileLegacy(IVideoInfo videoInfo)
	{
		boolean success = false;
		File file = new File(DirectoryConfig.getInstance().getVideoPath(), FileUtils.getFileName(videoInfo.getFilePath().getAbsolutePath()));
		if (FileUtils.moveFile(videoInfo.getFilePath().getAbsolutePath(), file.getAbsolutePath()))
		{
			success = true;
			Logger.info("RecycleManager.restoreFiles, restore SUCCESS: " + file.getAbsolutePath());
			MediaNotifier mediaNotifier = new MediaNotifier(CoreLibrary.getContext());
			mediaNotifier.setDeleteAfterScan(true);
			mediaNotifier.scanFile(file.getAbsolutePath());
		}
		else
		{
			Logger.error("RecycleManager.restoreFiles, restore FAILED: " + videoInfo.getFilePath().getAbsolutePath());
		}
		return success;
	}

	/**
	 * Copies the file's bytes into a new VIDEO request session and deletes the source only when
	 * finishSessionSync reports success, so a failed session leaves the file in the bin.
	 * copyStream closes the session's output stream before finishSessionSync runs, and an
	 * IOException from opening or copying propagates to the caller.
	 */
	public final boolean restoreFileScoped(IVideoInfo videoInfo, RequestRegistry requestRegistry) throws IOException
	{
		if (!videoInfo.hasFilePath())
		{
			return false;
		}
		RequestEntry requestEntry = requestRegistry.createRequestFor(MediaType.VIDEO);
		OutputStream outputStream = requestEntry.getPayload().startSessionWithOutputStream();
		copyStream(new FileInputStream(videoInfo.getFilePath()), outputStream);
		boolean success = requestEntry.getPayload().finishSessionSync();
		if (success)
		{
			FileUtils.deleteFile(videoInfo.getFilePath());
		}
		return success;
	}
}
