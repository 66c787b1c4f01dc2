/*
 * Implements AudioGallery with calls that only write an error line through Logger. The methods
 * that return something hand back null LiveData, a count of 0 or null audio info.
 */
package app.mock;

import androidx.lifecycle.LiveData;

import com.core.media.audio.info.IAudioInfo;

import app.audio.AudioQueryFilter;
import app.audio.gallery.AudioGallery;
import app.core.Logger;
import app.media3.MediaIdentity;

public class MockDeviceAudioGallery implements AudioGallery {

  @Override
  public void refreshForDeletedItem(MediaIdentity item) {
    Logger.error("MockDeviceAudioGallery is used!!");
  }

  @Override
  public void initialise() {
    Logger.error("MockDeviceAudioGallery is used!!");
  }

  @Override
  public void clearFilter() {
    Logger.error("MockDeviceAudioGallery is used!!");
  }

  @Override
  public void refreshForCreatedItem(MediaIdentity item) {
    Logger.error("MockDeviceAudioGallery is used!!");
  }

  /**
   * No filter is stored, so setFilter followed by clearFilter leaves nothing changed, and the
   * refresh methods likewise keep no state.
   */
  @Override
  public void setFilter(AudioQueryFilter filter) {
    Logger.error("MockDeviceAudioGallery is used!!");
  }

  @Override
  public LiveData getAudioList() {
    Logger.error("MockDeviceAudioGallery is used!!");
    return null;
  }

  @Override
  public LiveData getGalleryUpdateLiveData() {
    Logger.error("MockDeviceAudioGallery is used!!");
    return null;
  }

  @Override
  public int getCount() {
    Logger.error("MockDeviceAudioGallery is used!!");
    // A count of 0 means a loop over positions 0 to getCount()-1 never reaches getAudioInfo.
    return 0;
  }

  @Override
  public IAudioInfo getAudioInfo(int position) {
    Logger.error("MockDeviceAudioGallery is used!!");
    return null;
  }
}
