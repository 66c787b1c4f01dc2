package app.mock;

import android.net.Uri;

import androidx.lifecycle.LiveData;

import com.core.media.video.data.IVideoSource;
import com.core.media.video.info.IVideoInfo;

import java.util.concurrent.Future;

import app.core.Logger;
import app.video.info.MetadataLoader;

public class MockVideoMetadataReader implements MetadataLoader {
  @Override
  public Future loadByPath(String path) {
    Logger.error("MockVideoMetadataReader is used!!");
    return null;
  }

  @Override
  public Future loadByUri(Uri uri) {
    Logger.error("MockVideoMetadataReader is used!!");
    return null;
  }

  @Override
  public Future loadByInfo(IVideoInfo videoInfo) {
    Logger.error("MockVideoMetadataReader is used!!");
    return null;
  }

  @Override
  public LiveData loadBySource(IVideoSource videoSource) {
    Logger.error("MockVideoMetadataReader is used!!");
    return null;
  }
}
