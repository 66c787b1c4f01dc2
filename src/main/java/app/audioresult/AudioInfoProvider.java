package app.audioresult;

import com.core.media.audio.info.IAudioInfo;

/**
 * The host of the audio result screen: gives the extracted audio and takes the screen's taps
 * (play, and the action bar's home, trim, share, info and delete).
 */
public interface AudioInfoProvider {
    /**
     * The audio the screen shows; each tap below is handled by the host.
     */
    IAudioInfo getAudioInfo();

    void onPlayClick();

    void onHomeClick();

    void onTrimClick();

    void onShareClick();

    void onInfoClick();

    void onDeleteClick();
}
