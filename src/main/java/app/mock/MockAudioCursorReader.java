/*
 * Answers every read request by logging an error through Logger and returning null in place of an
 * IAudioInfo for the given cursor.
 */
package app.mock;

import com.core.media.audio.info.IAudioInfo;

import app.audio.query.AudioCursor;
import app.audio.query.AudioInfoReader;
import app.core.Logger;

public class MockAudioCursorReader implements AudioInfoReader {
  @Override
  public IAudioInfo read(AudioCursor audioCursor) {
    Logger.error("MockAudioCursorReader is used!!");
    return null;
  }
}
