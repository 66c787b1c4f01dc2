/*
 * Implements VideoCursorProvider with methods that log an error through Logger and return null.
 * This holds for the content URI and for every cursor lookup: by URI, file, id, trashed items, or
 * sort field, order and name filter.
 */
package app.mock;

import android.net.Uri;

import java.io.File;

import app.core.Logger;
import app.video2.SortField;
import app.video2.SortOrder;
import app.video2.VideoCursor;
import app.video2.VideoCursorProvider;

public class MockVideoCursorProvider implements VideoCursorProvider {
  @Override
  public Uri getContentUri() {
    Logger.error("MockVideoCursorProvider is used!!");
    return null;
  }

  @Override
  public VideoCursor getCursorForUri(Uri videoUri) {
    Logger.error("MockVideoCursorProvider is used!!");
    return null;
  }

  @Override
  public VideoCursor getCursorForFile(File videoFile) {
    Logger.error("MockVideoCursorProvider is used!!");
    return null;
  }

  @Override
  public VideoCursor getTrashedCursor() {
    Logger.error("MockVideoCursorProvider is used!!");
    return null;
  }

  /**
   * Any id, zero or negative included, gives null after the log line.
   */
  @Override
  public VideoCursor getCursorForId(int id) {
    Logger.error("MockVideoCursorProvider is used!!");
    return null;
  }

  @Override
  public VideoCursor getCursor(SortField sortType, SortOrder sortOrder, String videoNameFilter) {
    Logger.error("MockVideoCursorProvider is used!!");
    return null;
  }
}
