package app.audio;

import com.core.media.av.AVInfo;

/**
 * Holds the duration and mime type read from an audio file.
 */
public class AudioMetaData {

    /**
     * Integer.MIN_VALUE marks an unknown duration.
     */
    public int duration = Integer.MIN_VALUE;
    public String mimeType = null;

    public AudioMetaData() {

    }

    public AudioMetaData(int duration, String mimeType) {
        this.duration = duration;
        this.mimeType = mimeType;
    }

    /**
     * Only the duration is copied; mimeType stays null.
     */
    public static AudioMetaData fromAvInfo(AVInfo info) {
        AudioMetaData metaData = new AudioMetaData();
        metaData.setDuration(info.m_Duration);
        return metaData;
    }

    /**
     * Audio duration, or Integer.MIN_VALUE if unknown.
     */
    public int getDuration() {
        return duration;
    }

    public final void setDuration(int duration) {
        this.duration = duration;
    }

}
