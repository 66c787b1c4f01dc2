/*
 * Satisfies AudioInfoProvider by logging one error line through Logger on every call and returning
 * nothing usable: null for metadata and for audio info, whether looked up by URI or by file.
 */
package app.mock;

import android.net.Uri;

import com.core.media.audio.info.IAudioInfo;

import java.io.File;

import app.audio.AudioInfoProvider;
import app.audio.AudioMetaData;
import app.core.Logger;

public class MockAudioInfoProvider implements AudioInfoProvider {
  @Override
  public AudioMetaData readMetadata(File file) {
    Logger.error("MockAudioInfoProvider is used!!");
    return null;
  }

  @Override
  public IAudioInfo getAudioInfoForUri(Uri songUri) {
    Logger.error("MockAudioInfoProvider is used!!");
    return null;
  }

  @Override
  public IAudioInfo getAudioInfoForFile(File audioSourceFile) {
    Logger.error("MockAudioInfoProvider is used!!");
    return null;
  }

  @Override
  public boolean isAvailable(Uri songUri) {
    Logger.error("MockAudioInfoProvider is used!!");
    // Reports false for any URI, null included, so a caller that checks availability first treats
    // every song as missing.
    return false;
  }
}
