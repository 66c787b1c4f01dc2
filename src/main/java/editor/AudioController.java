package editor;

import com.core.media.audio.data.IAudioSource;

/**
 * Sets and releases the audio track used alongside the video.
 */
public interface AudioController {

    void setAudioSource(IAudioSource audioSource);

    void releaseAudio();

    /** The add-music panel asks the host to pick a music track. */
    void requestAddMusic();
}
