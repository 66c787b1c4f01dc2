/*
 * Exclusive lock on a file in the app's files directory, used to guard work shared across
 * processes. acquire blocks until the lock is granted and returns null instead of throwing, so
 * callers treat locking as best effort. release frees the lock and then closes the channel.
 */
package app.sync2;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;

/**
 * Usage:
 *
 * CrossProcessLock lock = CrossProcessLock.acquire(context, lockfile);
 * // Do in-process work.
 * if (lock != null) { // Lock is issued on best-effort basis.
 *   try {
 *     // Do cross-process work.
 *   } finally {
 *     lock.release();
 *   }
 * }
 */
public class CrossProcessLock {
  public final FileChannel channel;
  public final FileLock lock;

  public CrossProcessLock(FileChannel channel, FileLock lock) {
    this.channel = channel;
    this.lock = lock;
  }

  public static CrossProcessLock acquire(Context context, String lockfile) {
    FileChannel channel = null;
    FileLock lock = null;
    try {
      File file = new File(context.getFilesDir(), lockfile);
      channel = new RandomAccessFile(file, "rw").getChannel();
      // Blocks until no other process holds the lock. An overlapping lock in this same process
      // throws OverlappingFileLockException instead.
      lock = channel.lock();
      return new CrossProcessLock(channel, lock);
    } catch (IOException | Error | OverlappingFileLockException err) {
      Log.e("CrossProcessLock", "encountered error while creating and acquiring the lock, ignoring", err);
    }
    // Frees whatever was obtained before the failure, the lock before the channel.
    if (lock != null) {
      try { lock.release(); } catch (IOException ignored) {}
    }
    if (channel != null) {
      try { channel.close(); } catch (IOException ignored) {}
    }
    return null;
  }

  public void release() {
    try {
      lock.release();
      channel.close();
    } catch (IOException err) {
      Log.e("CrossProcessLock", "encountered error while releasing, ignoring", err);
    }
  }
}
