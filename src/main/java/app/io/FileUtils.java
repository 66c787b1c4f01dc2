/*
 * Static helpers for file handling: checks on paths, byte copies between streams and files,
 * moving, renaming and deleting files and folder trees, volume space figures from StatFs,
 * splitting slash-separated path strings into parent, name and extension, and building Uris. The
 * methods share no state and each call stands alone. The copy, move and StatFs methods catch their
 * own exceptions, log them and return false or 0. The path-string helpers work only on the last
 * '/' and '.' and never touch the disk.
 */
package app.io;

import android.content.Context;
import android.net.Uri;
import android.os.StatFs;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.channels.FileChannel;
import java.util.Locale;

import app.core.CrashReporter;
import app.core.FileTypes;
import app.core.Logger;
import rating.DirectoryConfig;

public abstract class FileUtils
{
  /**
   * True only when the path names an existing entry this process may both read and write; null or
   * empty gives false without touching the disk.
   */
  public static boolean canReadAndWrite(String filepath)
  {
    if( (filepath == null) || filepath.isEmpty())
      return false;

    File file = new File(filepath);
    if( file.exists() && file.canRead() && file.canWrite() )
      return true;

    return false;
  }

  public static boolean isWritable(String dirPath)
  {
    return new File(dirPath).canWrite();
  }

  /**
   * Copies until read reports end of stream, then flushes and closes both streams, so the caller
   * hands over both and must not use them afterwards. Any Throwable is logged and gives false.
   */
  public static boolean copyStream(InputStream inStream, OutputStream outStream)
  {
    try
    {
      byte buffer[] = new byte[1024];
      int read;
      while((read = inStream.read(buffer)) > 0)
        outStream.write(buffer, 0, read);

      inStream.close();
      outStream.flush();
      outStream.close();
      return true;
    }
    catch(Throwable th)
    { Logger.error("FileUtils.copyFile, exception: " + th);
    }

    return false;
  }

  /**
   * Same 1 KB buffered copy as copyStream, but it opens the streams itself; FileOutputStream
   * creates or truncates the destination, and a missing source gives false.
   */
  public static boolean copyFile(String srcFilePath, String destFilePath)
  {
    Logger.debug("FileUtils.copyFile, src: " + srcFilePath + " dst: " + destFilePath);

    try
    {
      InputStream inStream = new FileInputStream(srcFilePath);
      OutputStream outStream = new FileOutputStream(destFilePath);

      byte buffer[] = new byte[1024];
      int read;
      while((read = inStream.read(buffer)) > 0)
        outStream.write(buffer, 0, read);

      inStream.close();
      outStream.flush();
      outStream.close();
      return true;
    }
    catch(Throwable th)
    { Logger.error("FileUtils.copyFile, exception: " + th);
    }

    return false;
  }

  /**
   * Children are deleted before their folder because File.delete only removes empty directories.
   * The result is that of the top-level delete alone, so a child left behind shows up as false.
   * listFiles gives null for a plain file, which is then just deleted.
   */
  public static boolean deleteRecursively(File dirPath)
  {
    if( dirPath.exists() )
    {
      File files[] = dirPath.listFiles();
      if( files != null )
      {
        for( int i = 0; i < files.length; i++ )
        {
          if( files[i].isDirectory() )
          {
            deleteRecursively(files[i]);
          }
          else
          { // delete the file
            files[i].delete();
          }
        }
      }
    }

    return dirPath.delete(); // delete the top level folder
  }

  /**
   * Deletion is only tried on a writable entry, and the result checks existence afterwards, so a
   * file that was already missing counts as deleted.
   */
  public static boolean deleteFile(File file)
  {
    Logger.info("FileUtils.deleteFile : " + file.getAbsolutePath());

    if( file.exists() && file.canWrite() )
    { // we can delete this file
      if( !file.delete() )
      { Logger.error("Failed to delete: " + file.getAbsolutePath());
      }
    }
    return !file.exists(); // true if deleted successfully
  }

  /**
   * String-path form of deleteFile with the same rule that a missing file means true; a null path
   * gives false.
   */
  public static boolean deleteFileAtPath(String filepath)
  {
    Logger.info("FileUtils.deleteFile : " + filepath);
    if (filepath == null)
    {
      Logger.warn("FileUtils.deleteFile, filepath is null!!");
      return false;
    }

    File file = new File(filepath);
    if( file.exists() && file.canWrite() )
    { // we can delete this file
      if( !file.delete() )
      { Logger.error("Failed to delete: " + filepath);
      }
    }
    return !file.exists(); // true if deleted successfully
  }

  public static boolean fileExists(String filePath)
  {
    if( filePath == null )
    {
      Logger.error("FileUtils.fileExits, filepath is NULL!");
      return false;
    }

    File file = new File(filePath);
    if( file.exists() && file.canRead() )
      return true;

    return false;
  }

  /**
   * Free bytes for the app are block size times available blocks, e.g. 4096 × 250000 =
   * 1,024,000,000. A path StatFs rejects is logged and yields 0, the same as a full volume.
   */
  public static long getAvailableSpaceOnPath(String folderPath)
  {
    long availableBytes = 0;

    try
    {
      StatFs stat = new StatFs(folderPath);
      stat.restat(folderPath);

      availableBytes = stat.getBlockSizeLong() * stat.getAvailableBlocksLong();
    }
    catch(Exception ex)
    { Logger.error("Exception in getAvailableSpaceOnPath, path:" + folderPath + " ex: " + ex);
    }

    return availableBytes;
  }

  /**
   * Share of the volume still available, from 0 to 100: 250 MB free of 1000 MB gives 25.0. Errors
   * leave 0.
   */
  public static float getAvailablePercentOnPath(String folderPath)
  {
    float percent = 0;

    try
    {
      StatFs stat = new StatFs(folderPath);
      stat.restat(folderPath);
      percent = ((float)stat.getAvailableBytes() / stat.getTotalBytes()) * 100;
    }
    catch(Exception ex)
    { Logger.error("Exception in getAvailableSpaceOnPath, path:" + folderPath + " ex: " + ex);
    }

    return percent;
  }

  /**
   * File size as a percentage of the whole volume: a 50 MB file on a 1000 MB volume gives 5.0.
   * File.length is 0 for a missing file, so that also gives 0.
   */
  public static float getFileSizePercentOnPath(String filePath, String folderPath)
  {
    long fileSize = new File(filePath).length();
    float percent = 0;

    try
    {
      StatFs stat = new StatFs(folderPath);
      stat.restat(folderPath);

      percent = ((float)fileSize / stat.getTotalBytes()) * 100;
    }
    catch(Exception ex)
    { Logger.error("Exception in getDiskPercentOfFileSizeOnPath, path:" + folderPath + " ex: " + ex);
    }

    return percent;
  }

  /**
   * "/sdcard/Music/a.mp3" gives "/sdcard/Music". A path with no slash, or whose only slash is its
   * first character, comes back unchanged.
   */
  public static String getParentPath(String filepath)
  {
    if( filepath == null )
      return "";

    int idx = filepath.lastIndexOf('/');
    if( idx > 0 )
      return filepath.substring(0, idx);

    return filepath;
  }

  /**
   * "a.mp3" gives "mp3". A leading dot as in ".nomedia" (index 0) or no dot at all gives "".
   */
  public static String getFileExtension(String filepath)
  {
    if( filepath == null )
      return "";

    int idx = filepath.lastIndexOf('.');
    if( idx > 0 )
      return filepath.substring(idx + 1);

    return "";
  }

  public static String getFileName(String filepath)
  {
    if( filepath == null )
      return "";

    int idx = filepath.lastIndexOf('/');
    if( idx > 0 )
      return filepath.substring(idx + 1);

    return filepath;
  }

  /**
   * The four cases depend on whether '/' and '.' occur past index 0. "/m/a.mp3": slIdx 2 becomes
   * 3, exIdx is 4, giving "a". "a.mp3" gives "a" and "/m/a" gives "a". If the last dot comes
   * before the last slash, as in "/m.d/a", slIdx 5 exceeds exIdx 2 and the result is "". Anything
   * else is returned unchanged.
   */
  public static String getFileNameWithoutExtension(String filepath)
  {
    if( filepath == null )
      return "";

    try
    {
      int exIdx = filepath.lastIndexOf('.');
      int slIdx = filepath.lastIndexOf('/');

      if( slIdx > 0 && exIdx > 0 )
      {
        slIdx++; // skip the last forward slash
        if( slIdx <= exIdx && exIdx <= filepath.length() )
          return filepath.substring(slIdx, exIdx);
        else
          return "";
      }

      if( slIdx < 0 && exIdx > 0 )
        return filepath.substring(0, exIdx);

      if( slIdx > 0 && exIdx < 0 )
        return filepath.substring(slIdx + 1);

      return filepath;
    }
    catch(Throwable th)
    { Logger.error("AdsUtils.getFileNameWithoutExtension, filepath: " + filepath);
      CrashReporter.reportException(th);
    }

    return filepath;
  }

  /**
   * Cuts at the last '.' but keeps the directories, so "/m/a.mp3" gives "/m/a".
   */
  public static String getPathWithoutExtension(String filepath)
  {
    if( filepath == null )
      return "";

    int idx = filepath.lastIndexOf('.');
    if( idx > 0 )
      return filepath.substring(0, idx);

    return filepath;
  }

  /**
   * Files under the app's private directory get a FileProvider content Uri whose authority is the
   * package name plus ".provider". Any other path, or any FileProvider failure, falls back to a
   * file Uri. The path must not be null, since startsWith is called on it.
   */
  public static Uri getFileUri(Context context, String filepath)
  {
    Uri uri;
    File file = new File(filepath);

    if( filepath.startsWith(DirectoryConfig.getInstance().getAppPrivateDir().getAbsolutePath()) )
    {
      try
      { uri = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", file);
      }
      catch(Throwable th)
      { Logger.error("FileUtils.getFileUri, exception: " + th);
        uri = Uri.fromFile(file);
      }
    }
    else
      uri = Uri.fromFile(file);

    return uri;
  }

  /**
   * Binary units, with Locale.US so the separator is always '.'. 512 gives "0.5 KB", 1572864 gives
   * "1.5 MB" and 3221225472 gives "3.00 GB". Anything below 1 MiB, including 0, is shown in KB.
   */
  public static String formatFileSize(long fileSizeInBytes)
  {
    String strFileSize;

    if( fileSizeInBytes < 1024 * 1024 )
      strFileSize = String.format(Locale.US, "%.1f KB", (float)fileSizeInBytes / 1024);
    else if( fileSizeInBytes < 1024 * 1024 * 1024 )
      strFileSize = String.format(Locale.US, "%.1f MB", (float)fileSizeInBytes / (1024 * 1024));
    else
      strFileSize = String.format(Locale.US, "%.2f GB", (float)fileSizeInBytes / (1024 * 1024 * 1024));

    return strFileSize;
  }

  /**
   * Gives the Uri's last path segment only when FileTypes reports its type as supported; otherwise
   * it gives null, and a null Uri also gives null.
   */
  public static String getSupportedFileName(Uri uri)
  {
    if( uri == null ) return null;

    String mediaUri = uri.getPath();
    int idx = mediaUri.lastIndexOf('/');

    String fileName = null;
    if( idx != -1 )
      fileName = mediaUri.substring(idx + 1);

    FileTypes.MimeInfo mimeInfo = FileTypes.getMimeInfo(fileName);
    if( (mimeInfo != null) && FileTypes.isSupportedType(mimeInfo.type) )
      return fileName;

    return null;
  }

  public static boolean isNonEmptyFile(String filepath)
  {
    if( filepath == null )
      return false;

    File file = new File(filepath);
    if( file.exists() && file.length() > 0 )
      return true;

    return false;
  }

  /**
   * Copies with FileChannel.transferTo, then deletes the source. The result reports only whether
   * the destination exists afterwards, not whether the source is gone.
   */
  public static boolean moveFile(String srcPath, String destPath)
  {
    File src = new File(srcPath);
    File dst = new File(destPath);
    try
    {
      FileOutputStream fStream = new FileOutputStream(dst);
      FileChannel outChannel = fStream.getChannel();

      FileInputStream instream = new FileInputStream(src);
      FileChannel inChannel = instream.getChannel();

      inChannel.transferTo(0, inChannel.size(), outChannel);
      inChannel.close();
      outChannel.close();
      src.delete();
    }
    catch(Throwable th)
    { Logger.error("FileUtils.moveFile: " + th);
    }

    return dst.exists();
  }

  /**
   * A missing source gives false without trying renameTo.
   */
  public static boolean renameFile(String filepath, String destFilepath)
  {
    File file = new File(filepath);
    if( file.exists() )
    {
      File destFile = new File(destFilepath);
      return file.renameTo(destFile);
    }

    return false;
  }
}
