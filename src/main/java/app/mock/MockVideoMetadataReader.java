/*
 * Every load request, whether by path, URI, video info or video source, is logged as an error
 * through Logger and answered with null.
 */
package app.mock;

import android.net.Uri;

import androidx.lifecycle.LiveData;

import com.core.media.video.data.IVideoSource;
import com.core.media.video.info.IVideoInfo;

import java.util.concurrent.Future;

import app.core.Logger;
import videoinfo.MetadataLoader;

public class MockVideoMetadataReader implements MetadataLoader {
  @Override
  public Future loadForPath(String path) {
    Logger.error("MockVideoMetadataReader is used!!");
    return null;
  }

  @Override
  public Future loadForUri(Uri uri) {
    Logger.error("MockVideoMetadataReader is used!!");
    return null;
  }

  @Override
  public Future loadForInfo(IVideoInfo videoInfo) {
    Logger.error("MockVideoMetadataReader is used!!");
    return null;
  }

  /**
   * Unlike the three Future-returning loaders, this returns LiveData. Calling observe on the null
   * it gives would throw NullPointerException.
   */
  @Override
  public LiveData loadForSource(IVideoSource videoSource) {
    Logger.error("MockVideoMetadataReader is used!!");
    return null;
  }
}
