package app.audio;

import android.net.Uri;

import com.core.media.audio.info.IAudioInfo;

import java.io.File;

/**
 * Source of audio info and metadata for a uri or a file.
 */
public interface AudioInfoProvider {
     /**
     *  Gets audio info for the given uri.
     *
     * @param  uri  pointing the audio
     * @return an instance of IAudioInfo
     */
    IAudioInfo getAudioInfoForUri(Uri uri);

    IAudioInfo getAudioInfoForFile(File file);

    AudioMetaData readMetadata(File file);

    boolean isAvailable(Uri uri);
}
