/*
 * Manages the app's scratch files. It builds random temp paths, and on the first successful
 * initialize it creates or empties the temp folder, then prunes thumbnails, recorded cache files
 * and the FFmpeg cache. Most removals go to a single-thread scheduler that runs each DeleteTask 90
 * seconds later, and a task deletes only a file that is by then more than an hour old, so recently
 * written files survive. Paths registered with addPendingPath are swept the same way by
 * deleteFiles, which does nothing until initialize has succeeded. The folder sweeps always skip
 * the .nomedia marker.
 */
package app.io;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Vector;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import app.core.CoreLibrary;
import app.core.CrashReporter;
import app.core.Logger;
import app.util.StringUtils;
import rating.DirectoryConfig;

public class TempFileManager
{
  /**
   * Set only by initialize; getTempDirPath dereferences it, so calling that first throws
   * NullPointerException.
   */
  public File tempDir = null;
  public Context context = null;
  /**
   * Becomes true only when the whole initialize sequence ran without throwing, so a failed run is
   * attempted again on the next call.
   */
  public boolean initialized = false;

  /**
   * Path strings waiting for deletion; deleteFiles casts each element back to String.
   */
  public final Vector pendingPaths = new Vector();
  /**
   * One worker thread runs both initializeAsync and every DeleteTask, so they never run at the
   * same time.
   */
  public final ScheduledExecutorService scheduler =
      Executors.newSingleThreadScheduledExecutor();
  public static TempFileManager _instance;

  public static TempFileManager getInstance()
  {
    if (_instance == null)
      _instance = new TempFileManager();
    return _instance;
  }

  /**
   * Gives the temp folder plus a five-character random name plus the extension, adding a dot only
   * when it is missing, so "mp3" and ".mp3" both end in ".mp3".
   */
  public static String generateTempPath(String extension)
  {
    String filepath;

    filepath = DirectoryConfig.getInstance().getTempDirPath() + "/";
    filepath = filepath + StringUtils.randomString(5);

    if (!extension.startsWith("."))
      filepath = filepath + ".";
    filepath = filepath + extension;

    return filepath;
  }

  /**
   * ("clip", "wav") with randomId 37 gives the temp folder plus "/clip_37.wav"; the id runs from 0
   * to 9999 and is not padded.
   */
  public static String generateNamedTempPath(String name, String extension)
  {
    int randomId = (int)Math.round(Math.random() * 9999);
    String filepath = DirectoryConfig.getInstance().getTempDirPath() + "/";
    filepath = filepath + name;
    filepath = filepath + String.format(Locale.US, "_%d", randomId);

    if (!extension.startsWith("."))
      filepath = filepath + ".";
    filepath = filepath + extension;

    return filepath;
  }

  /**
   * Same naming as generateNamedTempPath, but under parentDir instead of the temp folder.
   */
  public static String generateTempPathInDir(String parentDir, String name, String extension)
  {
    int randomId = (int) Math.round(Math.random() * 9999);
    String dir = parentDir + "/";
    String filepath = dir + name;
    filepath = filepath + String.format(Locale.US, "_%d", randomId);

    if (!extension.startsWith("."))
      filepath = filepath + ".";
    filepath = filepath + extension;

    return filepath;
  }

  public String getTempDirPath() {
    return tempDir.getPath();
  }

  public void initializeAsync(Context context)
  {
    scheduler.submit(() -> initializeOnWorker(context));
  }

  private void initializeOnWorker(Context context)
  {
    initialize(context);
  }

  /**
   * Lets the clear methods run before initialize by borrowing CoreLibrary's context.
   */
  public final void ensureContext()
  {
    if (context == null)
      context = CoreLibrary.getContext();
  }

  /**
   * Order matters: tempDir must be set before clearTempDir, which returns early while it is null.
   * A missing folder is created with mkdir, which does not create parent folders; an existing one
   * is emptied.
   */
  public final void initialize(Context context)
  {
    if (initialized)
      return;

    this.context = context.getApplicationContext();
    tempDir = new File(DirectoryConfig.getInstance().getTempDirPath());
    Logger.logDebug("TempFileManager", "TempFileManager.initialized with context: "
        + context.getClass().getSimpleName() + " process: "
        + context.getApplicationInfo().processName);
    try
    {
      if( !tempDir.exists() )
      {
        if( !tempDir.mkdir() )
        { Logger.logError("TempFileManager", "TempFileManager.initialize, temp dir cannot be created.");
        }
      }
      else
      { // wipe all files in the temp
        clearTempDir();
      }

      clearThumbnailsDir(); // cleanup old thumbnails
      clearCacheDir();
      clearFFmpegCacheDir();
      initialized = true;
    }
    catch(Throwable th)
    { CrashReporter.reportException(th);
    }
  }

  public final void clearCacheDir()
  {
    Logger.logDebug("TempFileManager", "TempFileManager.clearCacheDir");

    ensureContext();

    try
    {
      String prefFileName = "Tmp.Cache.Files";
      List<String> deleteKeys = new ArrayList<>();
      // Each stored value is a file path. A file already gone reports lastModified 0, counts as
      // expired, and deleteFile reports it absent, so its key is dropped too. Keys are collected
      // first and removed afterwards through one editor, not while iterating getAll's map.
      SharedPreferences sharedPref = this.context.getSharedPreferences(prefFileName, Context.MODE_PRIVATE);
      for (Map.Entry<String, ?> entry : sharedPref.getAll().entrySet())
      {
        String filepath = entry.getValue().toString();
        File file = new File(filepath);
        if (deleteIfExpired(file))
        {
          deleteKeys.add(entry.getKey());
          Logger.logDebug("TempFileManager", "TempFileManager.clearCacheDir, deleted : " + entry.getValue().toString());
        }
      }
      SharedPreferences.Editor editor = sharedPref.edit();
      for (String deleteKey : deleteKeys)
        editor.remove(String.valueOf(deleteKey));
      editor.apply();
    }
    catch(Throwable th)
    { CrashReporter.reportException(th);
    }
  }

  public final void clearFFmpegCacheDir()
  {
    // Unlike thumbnails, every entry here goes to DeleteTask, which still spares files modified
    // within the last hour.
    File ffmpegCacheDir = DirectoryConfig.getInstance().getFfmpegCacheDir();
    if (ffmpegCacheDir != null && ffmpegCacheDir.exists() && ffmpegCacheDir.isDirectory())
    {
      String[] files = ffmpegCacheDir.list();
      if (files != null)
      {
        for (int i = 0; i < files.length; i++)
        {
          if (!files[i].equals(".nomedia"))
          {
            File delFile = new File(ffmpegCacheDir, files[i]);
            // delete later on worker thread
            scheduleDelete(new DeleteTask(delFile));

            Logger.logDebug("TempFileManager", "TempFileManager.clearFFMPEGCacheDir, deleted file: " + files[i]);
          } else
            Logger.logDebug("TempFileManager", "TempFileManager.clearFFMPEGCacheDir, ignoring .nomedia file!");
        }
      }
    }
  }

  /**
   * Returns quietly before initialize or when the folder is gone. Entries are only queued here, so
   * the "deleted file" log records the queuing, not the removal.
   */
  public void clearTempDir()
  {
    if (tempDir == null)
      return;

    Logger.logDebug("TempFileManager", "TempFileManager.clearTempDir: " + tempDir);

    if( !tempDir.isDirectory() )
      return; // clear only existing directory

    String[] files = tempDir.list();
    if( files != null )
    {
      for( int i=0; i<files.length; i++)
      {
        if( !files[i].equals(".nomedia") )
        {
          File delFile = new File(tempDir, files[i]);
          // delete later on worker thread
          scheduleDelete(new DeleteTask(delFile));

          Logger.logDebug("TempFileManager", "TempFileManager.clearTempDir, deleted file: " + files[i]);
        }
        else
          Logger.logDebug("TempFileManager", "TempFileManager.clearTempDir, ignoring .nomedia file!");
      }
    }
  }

  /**
   * Deletes expired thumbnails at once on the calling thread instead of scheduling them.
   */
  public final void clearThumbnailsDir()
  {
    File thumbnailsDir = new File(DirectoryConfig.getInstance().getThumbsPath());
    if (!thumbnailsDir.exists() || !thumbnailsDir.isDirectory())
      return;

    Logger.logDebug("TempFileManager", "TempFileManager.clearThumbnailsDir: " + thumbnailsDir.getAbsolutePath());

    String[] files = thumbnailsDir.list();
    if (files != null)
    {
      for (int i = 0; i < files.length; i++)
      {
        if (!files[i].equals(".nomedia"))
        {
          File delFile = new File(thumbnailsDir, files[i]);
          if (deleteIfExpired(delFile))
            Logger.logDebug("TempFileManager", "TempFileManager.clearThumbnailsDir, deleted file: " + files[i]);

        } else
          Logger.logDebug("TempFileManager", "TempFileManager.clearThumbnailsDir, ignoring .nomedia file!");
      }
    }
  }

  /**
   * Expired means last modified more than 3,600,000 ms ago, so a file written at 10:00 is kept
   * until just after 11:00. A missing file has lastModified 0, counts as expired, and deleteFile
   * reports it gone.
   */
  public final boolean deleteIfExpired(File file)
  {
    long expiryDuration = 3600 * 1000; // 1 hour duration

    // check that the delete is expired before deleting file
    long now = System.currentTimeMillis();
    long modifiedTime = file.lastModified();
    if ((now - modifiedTime) > expiryDuration)
    {
      // current time is expiryDuration older than modified time.
      return FileUtils.deleteFile(file);
    }

    return false;
  }

  public void deleteFiles()
  {
    if (!initialized)
      return;

    Logger.logDebug("TempFileManager", "deleteFiles: ");
    try
    {
      for (int i = 0; i < pendingPaths.size(); i++)
      {
        File file = new File((String) pendingPaths.elementAt(i));
        // delete later on worker thread
        scheduleDelete(new DeleteTask(file));
      }

      // Cleared after queuing. A task that finds its file younger than one hour leaves it in place
      // and is not rescheduled.
      pendingPaths.clear();
    }
    catch(Throwable th)
    {
    }
  }

  /**
   * Sweeps pending paths, the temp folder and expired thumbnails; recorded cache files and the
   * FFmpeg cache are handled only by initialize.
   */
  public void clearAll()
  {
    TempFileManager.getInstance().deleteFiles();
    clearTempDir();
    clearThumbnailsDir();
  }

  public void addPendingPath(String pendingPath)
  {
    pendingPaths.add(pendingPath);
  }

  public final void scheduleDelete(DeleteTask task)
  {
    scheduler.schedule(task, 90, TimeUnit.SECONDS);
  }

  /**
   * Deletes its target only if the file still exists and was last modified more than an hour
   * before the task runs. Any Throwable is swallowed and the file is left in place.
   */
  public static class DeleteTask implements Runnable
  {
    public final File target;

    public DeleteTask(File target)
    {
      this.target = target;
    }

    @Override
    public void run()
    {
      try
      {
        long expiryDuration = 3600 * 1000; // 1 hour duration
        long now = System.currentTimeMillis();
        long modifiedTime = target.lastModified();

        if( (target != null) && (target.exists()) &&
            ((now - modifiedTime) > expiryDuration) )
        {
          if (FileUtils.deleteFile(target))
          {
            Logger.logInfo("TempFileManager", "TempFileManager, deleting " + target.getAbsolutePath());
          }
        }
      }
      catch (Throwable ignored)
      {
      }
    }
  }
}
