package editor;

import com.core.media.audio.data.IAudioSource;

/**
 * Sets and releases the audio track used alongside the video.
 */
public interface AudioController {

    void setAudioSource(IAudioSource audioSource);

    void releaseAudio();
}
