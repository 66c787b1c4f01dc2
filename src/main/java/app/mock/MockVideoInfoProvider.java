/*
 * Implements VideoInfoProvider by writing an error through Logger on each call. Lookups by id, URI
 * or file and the metadata conversion all return null.
 */
package app.mock;

import android.net.Uri;

import com.core.media.video.info.IVideoInfo;
import com.core.media.video.info.IVideoMetaData;

import java.io.File;

import app.core.Logger;
import videoinfo.VideoInfoProvider;

public class MockVideoInfoProvider implements VideoInfoProvider {
  @Override
  public IVideoMetaData metaDataFromInfo(IVideoInfo videoSource) {
    Logger.error("MockVideoInfoProvider is used!!");
    return null;
  }

  @Override
  public IVideoInfo getVideoInfoById(int index) {
    Logger.error("MockVideoInfoProvider is used!!");
    return null;
  }

  @Override
  public IVideoInfo getVideoInfoByUri(Uri videoUri) {
    Logger.error("MockVideoInfoProvider is used!!");
    return null;
  }

  /**
   * Both videoExists overloads answer false for any argument, so a caller that checks existence
   * first treats every video as absent.
   */
  @Override
  public boolean videoExists(IVideoInfo videoInfo) {
    Logger.error("MockVideoInfoProvider is used!!");
    return false;
  }

  @Override
  public boolean videoExists(Uri videoUri) {
    Logger.error("MockVideoInfoProvider is used!!");
    return false;
  }

  @Override
  public IVideoInfo getVideoInfoForFile(File videoFile) {
    Logger.error("MockVideoInfoProvider is used!!");
    return null;
  }
}
