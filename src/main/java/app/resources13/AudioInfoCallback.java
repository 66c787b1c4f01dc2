/*
 * Bridges the AV info callback to the song listener: when info for an index is ready, it hands the
 * stored listener and audio info, plus the index and AV info, to
 * SongOkClickListener.applyWithDurationFor.
 */
package app.resources13;

import com.evmera.SongOkClickListener;
import com.core.media.audio.info.IAudioInfo;
import com.core.media.av.AVInfo;

import app.player.helpers.AVInfoListener;

public final class AudioInfoCallback implements AVInfoListener {

    public final SongOkClickListener listener;
    public final IAudioInfo audioInfo;

    public AudioInfoCallback(SongOkClickListener listener, IAudioInfo audioInfo) {
        this.listener = listener;
        this.audioInfo = audioInfo;
    }

    @Override
    public void onAVInfoReady(int index, AVInfo avInfo) {
        SongOkClickListener.applyWithDurationFor(listener, audioInfo, index, avInfo);
    }
}
