/*
 * Declares three callbacks: one takes an IAudioSource, one a list of them, and one a source with a
 * progress value.
 */
package playback;

import com.core.media.audio.data.IAudioSource;

import java.util.List;

public interface PlaybackListener {
    void onAudioSourceChanged(IAudioSource source);
    void onPlaylistChanged(List<IAudioSource> source);
    void onAudioSourceProgress(IAudioSource source, long progress);
}
