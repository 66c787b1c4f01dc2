/*
 * Holds one output target: a file path, a content Uri or an open file descriptor. Each constructor
 * sets exactly one of them and leaves the others null.
 */
package app.io;

import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.OutputStream;

public class OutputDestination
{
  public final String destPath;
  /**
   * No constructor sets this, so it stays null.
   */
  public final OutputStream outputStream;
  public final Uri destUri;
  public final ParcelFileDescriptor destFileDescriptor;

  public OutputDestination(Uri uri)
  {
    destPath = null;
    outputStream = null;
    destUri = uri;
    destFileDescriptor = null;
  }

  public OutputDestination(ParcelFileDescriptor fd)
  {
    destPath = null;
    outputStream = null;
    destUri = null;
    destFileDescriptor = fd;
  }

  public OutputDestination(String destination)
  {
    destPath = destination;
    outputStream = null;
    destUri = null;
    destFileDescriptor = null;
  }

  public String getDestPath()
  {
    return destPath;
  }

  public Uri getDestUri()
  {
    return destUri;
  }

  public ParcelFileDescriptor getDestFileDescriptor()
  {
    return destFileDescriptor;
  }

  public boolean hasDestPath()
  {
    return (destPath != null);
  }

  public boolean hasDestUri()
  {
    return (destUri != null);
  }

  /**
   * Leaves out the file descriptor, so a destination that has only a descriptor prints with both
   * fields null.
   */
  @Override
  public String toString()
  {
    return "OutputDestination{" +
      "destPath='" + destPath + '\'' +
      ", destUri=" + destUri +
      '}';
  }
}
