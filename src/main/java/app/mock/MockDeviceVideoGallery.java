/*
 * Implements VideoGallery with calls that only log an error through Logger, each with its own
 * label. Several labels (getVideoInfoAt, setNameSearchQuery, getVideoListLiveData,
 * clearNameSearchQuery) differ from the overridden method's name, so log searches must use the
 * label text. Getters yield null or a count of 0.
 */
package app.mock;

import androidx.lifecycle.LiveData;

import com.core.media.video.info.IVideoInfo;

import app.core.Logger;
import app.media3.MediaIdentity;
import app.video.gallery.VideoGallery;

public class MockDeviceVideoGallery implements VideoGallery {

  @Override
  public IVideoInfo getVideo(int index) {
    Logger.error("MockDeviceVideoGallery.getVideoInfoAt is used!!");
    return null;
  }

  @Override
  public int getVideoCount() {
    Logger.error("MockDeviceVideoGallery.getVideoCount is used!!");
    // Zero videos, so a loop bounded by this count never calls getVideo.
    return 0;
  }

  @Override
  public void refreshForDeletedItem(MediaIdentity video) {
    Logger.error("MockDeviceVideoGallery.refreshForDeletedItem is used!!");
  }

  @Override
  public void initialise() {
    Logger.error("MockDeviceVideoGallery.initialise is used!!");
  }

  @Override
  public void setSearchQuery(String filter) {
    Logger.error("MockDeviceVideoGallery.setNameSearchQuery is used!!");
  }

  @Override
  public LiveData getVideoList() {
    Logger.error("MockDeviceVideoGallery.getVideoListLiveData is used!!");
    return null;
  }

  @Override
  public void refreshForCreatedItem(MediaIdentity video) {
    Logger.error("MockDeviceVideoGallery.refreshForCreatedItem is used!!");
  }

  @Override
  public LiveData getGalleryUpdateLiveData() {
    Logger.error("MockDeviceVideoGallery.getGalleryUpdateLiveData is used!!");
    return null;
  }

  @Override
  public void clearSearchQuery() {
    Logger.error("MockDeviceVideoGallery.clearNameSearchQuery is used!!");
  }

  @Override
  public void refresh() {
    Logger.error("MockDeviceVideoGallery.refresh is used!!");
  }
}
