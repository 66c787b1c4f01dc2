/*
 * Builds an ffmpeg file-process action that cuts a time range out of a video and re-renders it
 * through a generated colour palette, optionally overlaying a watermark. buildTranscodeCommand
 * chooses which side of the scale is fixed from the rotation metadata, delegates to
 * generateTranscodeCommand for the argument list, and then sets the playback mode from the range
 * length. The finished argument array and output argument are stored on the returned action rather
 * than run here.
 */
package app.ffmpeg;

import android.content.Context;
import android.net.Uri;

import com.core.media.video.info.IVideoInfo;
import com.core.media.video.info.IVideoMetaData;

import app.core.Logger;
import app.io.OutputDestination;
import app.player.helpers.AudioPlaylist;
import app.player.helpers.VideoPlaylist;
import app.util.TimeUtils;
import app.util.WatermarkUtils;
import app.ffmpeg2.FfmpegArgs;
import media.action.AbstractFileProcessAction;
import media.action.FFmpegFileProcessAction;

import java.io.File;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

public class TranscodeCommandGenerator {

	public final String watermarkPath = null;
	public final Context context;
	public final boolean useWatermark;
	public final AudioPlaylist outputOptions;
	public final VideoPlaylist videoOptions;
	
	public TranscodeCommandGenerator(Context context, boolean useWatermark, VideoPlaylist inputOptions, AudioPlaylist audioOptions) {
		this.context		= context;
		this.useWatermark	= useWatermark;
		outputOptions		= audioOptions;
		videoOptions		= inputOptions;
	}

	public AbstractFileProcessAction buildTranscodeCommand(
													IVideoInfo inputVideo,
													IVideoMetaData videoMetaData,
													int rangeStartValue,
													int rangeEndValue,
													int bitRateValue,
													int resolutionValue,
													int fpsValue,
													int outputQualityValue,
													OutputDestination outputDest)
	{

		// In ffmpeg's scale filter -2 means "derive from aspect ratio, rounded to an even number".
		// With resolutionValue 480 an unrotated video gets scale=-2:480, while rotation 90 or 270
		// gives 480:-2. Null metadata counts as unrotated.
		int ww = -2;
		int hh = resolutionValue;
		if (videoMetaData != null && (videoMetaData.getRotation() == 90 || videoMetaData.getRotation() == 270)) {
			ww = resolutionValue;
			hh = -2;
		}

		AbstractFileProcessAction ffMpegCmd = generateTranscodeCommand(
				inputVideo,
				fpsValue,
				ww,
				hh,
				rangeStartValue,
				rangeEndValue,
				outputDest);
		
		// Receives the range length, e.g. start 2000 and end 7000 give 5000.
		ffMpegCmd.setPlaybackMode(rangeEndValue - rangeStartValue);

		return ffMpegCmd;
	}
	
	public final FFmpegFileProcessAction generateTranscodeCommand(IVideoInfo inputVideo,
														int fps,
														int widthExpression,
														int heightExpression,
														int rangeStart,
														int rangeEnd,
														OutputDestination outputDest)
	{
		final List<String> args = new LinkedList<>();
		FFmpegFileProcessAction tFFmpegCmd = new FFmpegFileProcessAction(290);

		//--- Video ---

		// Video start time in input file (may be 0)
		args.add("-ss");
		// Both -ss and -t precede -i, so they trim the input: start 1000 and end 4000 read three
		// seconds from the one-second mark.
		args.add(TimeUtils.formatMillis(rangeStart));
		// Video duration to process in input file
		args.add("-t");
		args.add(TimeUtils.formatMillis(rangeEnd - rangeStart));

		// Specify input file
		args.add("-i");
		args.add(FfmpegArgs.mediaInfoInputArg(inputVideo));

		// Complex filters applying.
		args.add("-filter_complex");

		// enable fps conversion
		StringBuilder filterComplexCommand = new StringBuilder();
		// The first video stream is resampled to fps, scaled with lanczos and split in two; one
		// copy builds a palette [p] and the other is mapped through it. For example fps 10 and 480
		// height yields "fps=10,scale=-2:480".
		String arg = String.format(Locale.US, "[0:v:0] fps=%d,scale=%d:%d:flags=lanczos,split [a][b];[a] palettegen [p];[b][p] paletteuse",
				fps, widthExpression, heightExpression);
		filterComplexCommand.append(arg);
		// One of the two dimensions is -2, so the max is the requested resolution, e.g. max(-2,
		// 480) = 480. It is passed as both width and height to the watermark helpers.
		int s = Math.max(widthExpression, heightExpression);
		if (useWatermark && WatermarkUtils.isLargeScreen(s, s)) {
			String lWatermarkPath = WatermarkUtils.getWatermarkPath(s);
			int wSize = WatermarkUtils.getWatermarkSize(s, s);
			if (lWatermarkPath != null) {
				StringBuilder cmdBuilder = new StringBuilder();
				// The movie source loads the watermark image as [watermark] ahead of the main
				// chain, and the overlay inset is wSize pixels from the right and bottom edges.
				// The result is labelled [out] and explicitly mapped.
				cmdBuilder.append("movie=").append(lWatermarkPath).append(" [watermark]; ");
				cmdBuilder.append(filterComplexCommand);
				// Place watermark in the bottom right corner
				arg = cmdBuilder.toString();
				cmdBuilder.setLength(0);

				cmdBuilder.append(arg);
				cmdBuilder.append(String.format(Locale.US, "[scaled], [scaled][watermark] overlay=main_w-overlay_w-%d:main_h-overlay_h-%d [out]",
						wSize, wSize));
				arg = cmdBuilder.toString();
				cmdBuilder.setLength(0);
				// The whole filter graph is quoted into a single argument because it contains
				// spaces and semicolons.
				args.add(FfmpegArgs.quote(arg));

				//Specify output stream
				args.add("-map");
				args.add("[out]");
			} else {
				// With no watermark path, the plain palette chain is used and no map is added.
				Logger.error("TranscodeCommandGenerator.generateTranscodeCommand, watermarkPath is NULL!");
				args.add(FfmpegArgs.quote(filterComplexCommand.toString()));
			}
		} else {
			args.add(FfmpegArgs.quote(filterComplexCommand.toString()));
		}

		// Overwrite destination file if needed
		args.add("-y");

		String outputPath = null;
		if (outputDest.hasDestPath()) {
			Uri outputUri = Uri.fromFile(new File(outputDest.getDestPath()));
			outputPath = FfmpegArgs.outputArgFromUri(outputUri);
		} else {
			outputPath = FfmpegArgs.outputArgFromUri(outputDest.getDestUri());
		}
		args.add(outputPath);

		// The returned action carries the command: setTrackIds holds the argument array, which has
		// no leading program name, and setAlbum holds the output argument.
		tFFmpegCmd.setShuffleEnabled(false);
		tFFmpegCmd.setAlbum(outputPath);
		tFFmpegCmd.setPosition(290);
		tFFmpegCmd.setTrackIds(args.toArray(new String[args.size()]));

		return tFFmpegCmd;
	}
	
}
