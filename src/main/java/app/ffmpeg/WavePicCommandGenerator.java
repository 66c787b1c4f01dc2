package app.ffmpeg;

import android.content.Context;
import android.text.TextUtils;

import com.core.media.audio.data.IAudioSource;

import app.core.CrashReporter;
import app.core.Logger;
import app.util.PixelUtils;
import app.ffmpeg2.FfmpegArgs;

import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

public class WavePicCommandGenerator {

    public String outputPath = null;

    /**
     * Generates command to request ffmpeg to wavebar image.
     *
     * @param context   application's context
     * @param audioSrc  source of audio
     * @param picHeight pic's height
     * @param barWidth  - width bar
     * @return ffmpeg command
     */
    public String[] generateCommand(Context context, IAudioSource audioSrc, int picHeight, int barWidth) {
        final List<String> args = new LinkedList<>();

        long audioDurationMs = audioSrc.getDurationMs();
        audioSrc.getPath();

        args.add("-i");
        args.add(FfmpegArgs.inputArgFromInfo(audioSrc));

        /*
         * aformat=channel_layouts=mono
         * converts the source audio channels
         * to one channel.
         *
         * compand= - set compander filter
         * gain=     - amount of amplification
         */
        args.add("-filter_complex");

        // The image width follows the duration, so bars come out barWidth dips wide for each
        // stepDuration seconds of audio.
        int picWidth = calculateImageWidth(context, audioDurationMs, AudioWaveformUtil.getSettingsForAudioLength(audioDurationMs, barWidth));

        StringBuilder filterComplex = new StringBuilder();
        // Downmixing to mono makes the waveform one trace rather than one per channel.
        filterComplex.append("[0:a]aformat=channel_layouts=mono,compand=gain=-2");
        filterComplex.append(String.format(Locale.US, ",showwavespic=s=%dx%d:colors=#d47192", picWidth, PixelUtils.dpToPx(context, picHeight)));
        // Draws a one-pixel line across the vertical middle so silent parts still show a baseline.
        filterComplex.append(",drawbox=x=(iw-w)/2:y=(ih-h)/2:w=iw:h=1:color=#d47192");
        args.add(FfmpegArgs.quote(filterComplex.toString()));

        // showwavespic yields one picture; one output frame is enough.
        args.add("-frames:v");
        args.add("1");

        // The path uses picHeight in dips, not the pixel height given to ffmpeg, so the cache key
        // does not depend on screen density.
        outputPath = AudioWaveformUtil.getCachePath(audioSrc, picHeight, barWidth);

        args.add("-stats");

        args.add("-y"); // overwrite existing file
        args.add(FfmpegArgs.outputArgFromPath(outputPath));
        Logger.debug("FFMPEGWavePicCommandGenerator.generateCommand: " + TextUtils.join(" ", args));
        return args.toArray(new String[args.size()]);
    }

    /**
     * Returns path of the picture for the last generated command or null if no command was generated yet.
     *
     * @return path of the picture for the last generated command or null if no command was generated yet.
     */
    public String getOutputPath() {
        return outputPath;
    }

    /**
     * Pixels per millisecond is the bar width in pixels divided by the step in ms. For a 2 dp bar
     * at 3 px/dp and a 2 s step, that is 6/2000 = 0.003, so a 60 s track gives a 180 px image.
     */
    public static int calculateImageWidth(Context screenContext, long audioLenMillis, WaveformSettings waveformSettings) {
        int imageWidth = 0;
        try {
            float sec = (waveformSettings.stepDuration) * 1000.0f;
            float pixInMilli = PixelUtils.dpToPx(screenContext, waveformSettings.barWidth) / sec;
            imageWidth = (int) (pixInMilli * audioLenMillis);
        } catch (Throwable tr) {
            Logger.error("FFMPEGWavePicCommandGenerator.calculateImageWidth, exception: " + tr);
            CrashReporter.reportException(tr);
        }

        // A zero or negative width, from a zero-length track or a caught error, falls back to the
        // screen width.
        if (imageWidth <= 0) {
            imageWidth = PixelUtils.getScreenWidth();
        }
        Logger.debug("FFMPEGWavePicCommandGenerator.calculateImageWidth"
                + ", width: " + imageWidth
                + " screen: " + PixelUtils.getScreenWidth()
        );
        return imageWidth;
    }

}
