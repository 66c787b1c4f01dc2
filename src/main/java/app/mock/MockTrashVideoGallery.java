/*
 * Implements TrashVideoGallery by logging one error line per call. It gives null for any index and
 * for the LiveData, 0 as the count, and refresh does nothing more.
 */
package app.mock;

import androidx.lifecycle.LiveData;

import com.core.media.video.info.IVideoInfo;

import app.core.Logger;
import app.trash.TrashVideoGallery;

public class MockTrashVideoGallery implements TrashVideoGallery {
  @Override
  public IVideoInfo getVideo(int index) {
    Logger.error("MockTrashVideoGallery is used!!");
    return null;
  }

  @Override
  public LiveData getVideos() {
    Logger.error("MockTrashVideoGallery is used!!");
    return null;
  }

  @Override
  public int getCount() {
    Logger.error("MockTrashVideoGallery is used!!");
    return 0;
  }

  @Override
  public void refresh() {
    Logger.error("MockTrashVideoGallery is used!!");
  }
}
