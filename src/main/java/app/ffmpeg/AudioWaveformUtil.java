package app.ffmpeg;

import com.core.media.audio.data.IAudioSource;

import app.core.Logger;
import rating.DirectoryConfig;

import java.util.Locale;

/**
 * Static helpers only; the shared builder makes getCachePath unsafe to call from several threads
 * at once.
 */
public abstract class AudioWaveformUtil {

    public static StringBuilder builder;

    /**
     * Gets proper parameters for waveform based on audio length.
     *
     * @param trackDuration in milliseconds
     * @param barWidth      in dips
     * @return waveform parameters
     */
    public static WaveformSettings getSettingsForAudioLength(long trackDuration, int barWidth) {
        // barWidth is copied through unchanged in every band; only stepDuration depends on the
        // duration.
        WaveformSettings aws = new WaveformSettings();

        // Pre-converting to seconds
        long audioSeconds = trackDuration / 1000;

        // Integer division floors the duration, so 9999 ms counts as 9 s and falls in the first
        // band.
        if (audioSeconds < 10) { // Less than 10 sec
            aws.stepDuration = 1;
            aws.barWidth = barWidth;
        } else if (audioSeconds < 20) { // Less than 20 sec
            // The 10–20 s and 20–30 s bands both use a 2 s step.
            aws.stepDuration = 2;
            aws.barWidth = barWidth;
        } else if (audioSeconds < 30) { // Less than 30 sec
            aws.stepDuration = 2;
            aws.barWidth = barWidth;
        } else if (audioSeconds < 40) { // Less than 40 sec
            aws.stepDuration = 3;
            aws.barWidth = barWidth;
        } else if (audioSeconds < 50) { // Less than 50 sec
            aws.stepDuration = 4;
            aws.barWidth = barWidth;
        } else if (audioSeconds < 60) { // Less than 60 sec
            aws.stepDuration = 5;
            aws.barWidth = barWidth;
        } else if (audioSeconds < 2 * 60) { // Less than 2 min
            aws.stepDuration = 8;
            aws.barWidth = barWidth;
        } else if (audioSeconds < 3 * 60) { // Less than 3 min
            aws.stepDuration = 12;
            aws.barWidth = barWidth;
        } else if (audioSeconds < 4 * 60) { // Less than 4 min
            aws.stepDuration = 15;
            aws.barWidth = barWidth;
        } else if (audioSeconds < 5 * 60) { // Less than 5 min
            aws.stepDuration = 20;
            aws.barWidth = barWidth;
        } else if (audioSeconds < 6 * 60) { // Less than 6 min
            aws.stepDuration = 24;
            aws.barWidth = barWidth;
        } else if (audioSeconds < 7 * 60) { // Less than 7 min
            aws.stepDuration = 28;
            aws.barWidth = barWidth;
        } else if (audioSeconds < 8 * 60) { // Less than 8 min
            aws.stepDuration = 32;
            aws.barWidth = barWidth;
        } else if (audioSeconds < 9 * 60) { // Less than 9 min
            aws.stepDuration = 36;
            aws.barWidth = barWidth;
        } else if (audioSeconds < 10 * 60) { // Less than 10 min
            aws.stepDuration = 40;
            aws.barWidth = barWidth;
        } else if (audioSeconds < 11 * 60) { // Less than 11 min
            aws.stepDuration = 44;
            aws.barWidth = barWidth;
        } else if (audioSeconds < 12 * 60) { // Less than 12 min
            aws.stepDuration = 48;
            aws.barWidth = barWidth;
        } else if (audioSeconds < 13 * 60) { // Less than 13 min
            aws.stepDuration = 52;
            aws.barWidth = barWidth;
        } else if (audioSeconds < 14 * 60) { // Less than 14 min
            aws.stepDuration = 56;
            aws.barWidth = barWidth;
        } else if (audioSeconds < 15 * 60) { // Less than 15 min
            aws.stepDuration = 60;
            aws.barWidth = barWidth;
        } else if (audioSeconds < 16 * 60) { // Less than 16 min
            aws.stepDuration = 64;
            aws.barWidth = barWidth;
        } else if (audioSeconds < 17 * 60) { // Less than 17 min
            aws.stepDuration = 68;
            aws.barWidth = barWidth;
        } else if (audioSeconds < 18 * 60) { // Less than 18 min
            aws.stepDuration = 72;
            aws.barWidth = barWidth;
        } else if (audioSeconds < 19 * 60) { // Less than 19 min
            aws.stepDuration = 76;
            aws.barWidth = barWidth;
        } else if (audioSeconds < 20 * 60) { // Less than 20 min
            aws.stepDuration = 80;
            aws.barWidth = barWidth;
        } else if (audioSeconds < 21 * 60) { // Less than 21 min
            aws.stepDuration = 84;
            aws.barWidth = barWidth;
        } else if (audioSeconds < 22 * 60) { // Less than 22 min
            aws.stepDuration = 88;
            aws.barWidth = barWidth;
        } else if (audioSeconds < 23 * 60) { // Less than 23 min
            aws.stepDuration = 92;
            aws.barWidth = barWidth;
        } else if (audioSeconds < 24 * 60) { // Less than 24 min
            aws.stepDuration = 96;
            aws.barWidth = barWidth;
        } else if (audioSeconds < 25 * 60) { // Less than 25 min
            aws.stepDuration = 100;
            aws.barWidth = barWidth;
        } else if (audioSeconds < 26 * 60) { // Less than 26 min
            aws.stepDuration = 104;
            aws.barWidth = barWidth;
        } else if (audioSeconds < 27 * 60) { // Less than 27 min
            aws.stepDuration = 108;
            aws.barWidth = barWidth;
        } else if (audioSeconds < 28 * 60) { // Less than 28 min
            aws.stepDuration = 112;
            aws.barWidth = barWidth;
        } else if (audioSeconds < 29 * 60) { // Less than 29 min
            aws.stepDuration = 116;
            aws.barWidth = barWidth;
        } else if (audioSeconds < 30 * 60) { // Less than 30 min
            aws.stepDuration = 120;
            aws.barWidth = barWidth;
        } else if (audioSeconds < 31 * 60) { // Less than 31 min
            aws.stepDuration = 124;
            aws.barWidth = barWidth;
        } else if (audioSeconds < 32 * 60) { // Less than 32 min
            aws.stepDuration = 128;
            aws.barWidth = barWidth;
        } else if (audioSeconds < 33 * 60) { // Less than 33 min
            aws.stepDuration = 132;
            aws.barWidth = barWidth;
        } else if (audioSeconds < 34 * 60) { // Less than 34 min
            aws.stepDuration = 136;
            aws.barWidth = barWidth;
        } else if (audioSeconds < 35 * 60) { // Less than 35 min
            aws.stepDuration = 140;
            aws.barWidth = barWidth;
        } else if (audioSeconds < 36 * 60) { // Less than 36 min
            aws.stepDuration = 144;
            aws.barWidth = barWidth;
        } else if (audioSeconds < 37 * 60) { // Less than 37 min
            aws.stepDuration = 148;
            aws.barWidth = barWidth;
        } else if (audioSeconds < 38 * 60) { // Less than 38 min
            aws.stepDuration = 152;
            aws.barWidth = barWidth;
        } else if (audioSeconds < 39 * 60) { // Less than 39 min
            aws.stepDuration = 156;
            aws.barWidth = barWidth;
        } else if (audioSeconds < 40 * 60) { // Less than 40 min
            aws.stepDuration = 160;
            aws.barWidth = barWidth;
        } else if (audioSeconds < 41 * 60) { // Less than 41 min
            aws.stepDuration = 164;
            aws.barWidth = barWidth;
        } else if (audioSeconds < 42 * 60) { // Less than 42 min
            aws.stepDuration = 168;
            aws.barWidth = barWidth;
        } else if (audioSeconds < 43 * 60) { // Less than 43 min
            aws.stepDuration = 172;
            aws.barWidth = barWidth;
        } else if (audioSeconds < 44 * 60) { // Less than 44 min
            aws.stepDuration = 176;
            aws.barWidth = barWidth;
        } else if (audioSeconds < 45 * 60) { // Less than 45 min
            aws.stepDuration = 180;
            aws.barWidth = barWidth;
        } else if (audioSeconds < 46 * 60) { // Less than 46 min
            aws.stepDuration = 184;
            aws.barWidth = barWidth;
        } else if (audioSeconds < 47 * 60) { // Less than 47 min
            aws.stepDuration = 188;
            aws.barWidth = barWidth;
        } else if (audioSeconds < 48 * 60) { // Less than 48 min
            aws.stepDuration = 192;
            aws.barWidth = barWidth;
        } else if (audioSeconds < 49 * 60) { // Less than 49 min
            aws.stepDuration = 196;
            aws.barWidth = barWidth;
        } else if (audioSeconds < 50 * 60) { // Less than 50 min
            aws.stepDuration = 200;
            aws.barWidth = barWidth;
        } else if (audioSeconds < 51 * 60) { // Less than 51 min
            aws.stepDuration = 204;
            aws.barWidth = barWidth;
        } else if (audioSeconds < 52 * 60) { // Less than 52 min
            aws.stepDuration = 208;
            aws.barWidth = barWidth;
        } else if (audioSeconds < 53 * 60) { // Less than 53 min
            aws.stepDuration = 212;
            aws.barWidth = barWidth;
        } else if (audioSeconds < 54 * 60) { // Less than 54 min
            aws.stepDuration = 216;
            aws.barWidth = barWidth;
        } else if (audioSeconds < 55 * 60) { // Less than 55 min
            aws.stepDuration = 220;
            aws.barWidth = barWidth;
        } else if (audioSeconds < 56 * 60) { // Less than 56 min
            aws.stepDuration = 224;
            aws.barWidth = barWidth;
        } else if (audioSeconds < 57 * 60) { // Less than 57 min
            aws.stepDuration = 228;
            aws.barWidth = barWidth;
        } else if (audioSeconds < 58 * 60) { // Less than 58 min
            aws.stepDuration = 232;
            aws.barWidth = barWidth;
        } else if (audioSeconds < 59 * 60) { // Less than 59 min
            aws.stepDuration = 236;
            aws.barWidth = barWidth;
        } else if (audioSeconds < 60 * 60) { // Less than 1 hour
            aws.stepDuration = 240;
            aws.barWidth = barWidth;
        } else {
            aws.stepDuration = 360;
            aws.barWidth = barWidth;
        }

		Logger.debug("AudioWaveformUtil.getSettingsForAudioLength, AudioLen(s): " + audioSeconds + " aws.dt: " + aws.stepDuration + " aws.dw: " + aws.barWidth);
		
        return aws;
    }

    /**
     * The file name is built from the source hash, height and bar width in hex, so changing any of
     * them points to a different cached image; for example hash 255, height 16 and width 2 give
     * "ff_10_2" plus the suffix.
     */
    public static String getCachePath(IAudioSource audioTrack, int picHeight, int barWidth) {
        if (builder == null) {
            builder = new StringBuilder(256);
        }

        // The shared builder is reset on every call, so the returned string must be taken before
        // the next call.
        builder.setLength(0);

        builder.append(DirectoryConfig.getInstance().getWaveformPath());
        builder.append("/");

        String hashStr = String.format(Locale.US, "%x_%x_%x",
                audioTrack.hashCodeForSource(),
                picHeight, barWidth
        );

        builder.append(hashStr);

        // constant suffix before the file extension
        builder.append(2);
        builder.append('.');
        builder.append("png");

        return builder.toString();

    }

}
