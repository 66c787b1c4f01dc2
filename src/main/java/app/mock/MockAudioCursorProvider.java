/*
 * Implements AudioQuery without running any query. Each of its four methods writes the same error
 * line through Logger and returns null. A caller therefore gets no content URI, and no AudioCursor
 * for a URI, a file or a sorted, filtered search, whatever arguments it passes.
 */
package app.mock;

import android.net.Uri;

import java.io.File;

import app.audio.AudioQueryFilter;
import app.audio.query.AudioCursor;
import app.audio.query.AudioQuery;
import app.audio.query.SortField;
import app.audio.query.SortOrder;
import app.core.Logger;

public class MockAudioCursorProvider implements AudioQuery {
  @Override
  public Uri getContentUri() {
    Logger.error("MockAudioCursorProvider is used!!");
    return null;
  }

  @Override
  public AudioCursor queryUri(Uri uri) {
    Logger.error("MockAudioCursorProvider is used!!");
    return null;
  }

  @Override
  public AudioCursor queryFile(File file) {
    Logger.error("MockAudioCursorProvider is used!!");
    return null;
  }

  @Override
  public AudioCursor querySorted(SortField sortType, SortOrder sortOrder,
                                 AudioQueryFilter searchFilter) {
    Logger.error("MockAudioCursorProvider is used!!");
    return null;
  }
}
