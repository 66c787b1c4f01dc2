/*
 * Both loaders log an error through Logger and return null, not a Future, so a caller must not
 * call get() on the result.
 */
package app.mock;

import android.net.Uri;

import java.util.concurrent.Future;

import app.audio.AudioMetaLoader;
import app.core.Logger;

public class MockAudioMetaDataReader implements AudioMetaLoader {

  @Override
  public Future loadByPath(String path) {
    Logger.error("MockAudioMetaDataReader is used!!");
    return null;
  }

  @Override
  public Future loadByUri(Uri uri) {
    Logger.error("MockAudioMetaDataReader is used!!");
    return null;
  }
}
