/*
 * Turns the cursor's current row into one IAudioInfo.
 */
package app.audio.query;

import com.core.media.audio.info.IAudioInfo;

public interface AudioInfoReader {

    IAudioInfo read(AudioCursor cursor);
}
