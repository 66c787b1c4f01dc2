/*
 * Builds ffmpeg argument arrays that keep the input video stream as is and either run the audio
 * through a volume filter or drop the audio entirely. buildCommand hands off to
 * buildVideoOnlyCommand when videoOnly is set, so volume and AVInfo matter only on the audio path.
 * Both builders clear and refill the shared args list and overwrite outputPath, so getOutputPath
 * reports the destination of the most recent build and is null before the first one.
 */
package app.ffmpeg;

import android.net.Uri;
import android.util.Log;

import com.core.media.av.AVInfo;
import com.core.media.video.info.IVideoInfo;

import app.io.OutputDestination;
import app.ffmpeg2.FfmpegArgs;
import media.codec.AudioCodec;
import media.codec.AudioCodecFactory;
import media.codec.CodecNameMapper;
import media.codec.ContainerFormat;
import media.codec.ContainerFormats;
import media.codec.DefaultFormat;

import java.io.File;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

/**
 * Builds FFMPEG command to adjust audio to specified volume.
 */
public class AudioLevelCommandGenerator {

    /**
     * Gain multiplier written into the volume filter; it is ignored when videoOnly is true.
     */
    public final float volume;

    /**
     * When true, every build strips the audio stream instead of adjusting it.
     */
    public final boolean videoOnly;

    /**
     * Reused by every build: each call clears it first, so its contents reflect only the last
     * command built.
     */
    public List args = null;
    public String outputPath = null;

    public AudioLevelCommandGenerator(float vol, boolean videoOnly) {
        args = new LinkedList<String>();
        volume = vol;
        this.videoOnly = videoOnly;
    }

    public String[] buildCommand(IVideoInfo inputVideo, AVInfo info, OutputDestination dest) {
		
		if (videoOnly) {
			return buildVideoOnlyCommand(inputVideo, dest);
		}
		
        args.clear();

        args.add("ffmpeg");
        args.add("-i");
        args.add(FfmpegArgs.mediaInfoInputArg(inputVideo));

		// --- Audio processing ---
		// Add audio volume filter
        args.add("-af");
        // Locale.US keeps the decimal separator a dot whatever the device locale, and two decimals
        // are kept, so 1.5f becomes "volume=1.50" and 0.004f becomes "volume=0.00".
        args.add(String.format(Locale.US, "volume=%.2f", volume));

        args.add("-vcodec");
        args.add("copy");

        // The container is looked up from AVInfo first, then the video's MIME type, then its
        // metadata MIME type, with DefaultFormat as the last resort; it is only consulted below
        // when no audio codec name is known.
        ContainerFormat inputFormat = ContainerFormats.createByAVInfo(info);
        if (inputFormat == null) {
            if (inputVideo.hasMimeType()) {
                inputFormat = ContainerFormats.createByMimeType(inputVideo.getMimeType());
            }
        }
        if (inputFormat == null) {
            if (inputVideo.hasMetaData()) {
                inputFormat = ContainerFormats.createByMimeType(inputVideo.getMetaData().getMimeType());
            }
        }

        if (inputFormat == null) {
            Log.e("AudioLevelCommandGenera", "generateCommand: Could not identify input container for inputVideo: " + inputVideo.toString());
            inputFormat = new DefaultFormat();
        }

        String iaCodec = null;
        if (info != null) {
            iaCodec = info.m_AudioCodecName;
        }

        // The audio must be re-encoded because a filter cannot be applied to a copied stream. The
        // codec is a recognized one mapped to its encoder name, or else the raw ffmpeg codec name
        // from AVInfo, or else the container's default audio codec.
        AudioCodec ac = AudioCodecFactory.createByName(CodecNameMapper.fromFfmpegName(iaCodec));
        args.add("-acodec");
        if (!ac.isNull()) {
            args.add(CodecNameMapper.toEncoderName(ac.getName()));
        } else {
            if (iaCodec != null) {
                args.add(iaCodec);
            } else {
                args.add(inputFormat.getAudioCodecName());
            }
        }
        args.add("-q:a");
        args.add("255");
        // "-strict -2" lets ffmpeg use encoders it marks as experimental.
        args.add("-strict");
        args.add("-2");

        // A file path takes precedence over the destination Uri; it is turned into a file Uri so
        // both cases go through outputArgFromUri.
        if (dest.hasDestPath()) {
            Uri outputUri = Uri.fromFile(new File(dest.getDestPath()));
            outputPath = FfmpegArgs.outputArgFromUri(outputUri);
        } else {
            outputPath = FfmpegArgs.outputArgFromUri(dest.getDestUri());
        }
        args.add("-y");
        args.add(outputPath);

        return (String[]) args.toArray(new String[args.size()]);
    }
	
	public final String[] buildVideoOnlyCommand(IVideoInfo inputVideo, OutputDestination dest) {

        args.clear();

        args.add("ffmpeg");
        args.add("-i");
        args.add(FfmpegArgs.mediaInfoInputArg(inputVideo));
		// --- Audio processing ---
		//Suppress audio stream
        args.add("-an");
        args.add("-vcodec");
        args.add("copy");

        if (dest.hasDestPath()) {
            Uri outputUri = Uri.fromFile(new File(dest.getDestPath()));
            outputPath = FfmpegArgs.outputArgFromUri(outputUri);
        } else {
            outputPath = FfmpegArgs.outputArgFromUri(dest.getDestUri());
        }
        args.add("-y");
        args.add(outputPath);

        return (String[]) args.toArray(new String[args.size()]);
    }

    public String getOutputPath() {
        return outputPath;
    }

}
