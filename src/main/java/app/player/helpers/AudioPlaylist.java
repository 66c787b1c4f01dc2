/*
 * Contract for an indexed audio collection: init, size, per-index AVInfo and load state, probing
 * an IAudioInfo, loading that reports through an AVInfoListener, and release.
 */
package app.player.helpers;

import com.core.media.audio.info.IAudioInfo;
import com.core.media.av.AVInfo;

public interface AudioPlaylist {

    void init();

    int size();

    AVInfo getAVInfo(int index);

    boolean isLoaded(int index);

    AVInfo probeAVInfo(IAudioInfo iAudioInfo);

    void loadAudio(IAudioInfo iAudioInfo, AVInfoListener avInfoListener);

    void release();

}
