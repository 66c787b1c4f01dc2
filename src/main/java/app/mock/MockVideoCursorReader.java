/*
 * Logs an error through Logger for every cursor handed in and returns null, not an IVideoInfo.
 */
package app.mock;

import com.core.media.video.info.IVideoInfo;

import app.core.Logger;
import app.video2.VideoCursor;
import app.video2.VideoInfoReader;

public class MockVideoCursorReader implements VideoInfoReader {

  @Override
  public IVideoInfo getVideoInfo(VideoCursor videoCursor) {
    Logger.error("MockVideoCursorReader is used!!");
    return null;
  }
}
