/*
 * Builds the ffmpeg arguments that grab a single video frame at a given position and write it to
 * the destination. Placing -ss before -i makes the seek apply to the input. Only the video streams
 * of the first input are mapped, and -vframes 1 stops output after one frame. The args list and
 * outputPath are overwritten on each call.
 */
package app.ffmpeg;

import android.net.Uri;

import com.core.media.video.info.IVideoInfo;

import app.io.OutputDestination;
import app.util.TimeUtils;
import app.ffmpeg2.FfmpegArgs;

import java.io.File;
import java.util.LinkedList;
import java.util.List;

public class ThumbnailCommandGenerator {

    public List args = null;
    public String outputPath = null;

    public ThumbnailCommandGenerator() {
        args = new LinkedList<String>();
    }

    public String[] generateCommand(int positionMillis, IVideoInfo inputVideo, OutputDestination destination) {
        args.clear();

        args.add("-ss");
        // The position is in milliseconds and is formatted by TimeUtils into ffmpeg's time syntax.
        args.add(TimeUtils.formatMillis(positionMillis));

        args.add("-i");
        args.add(FfmpegArgs.mediaInfoInputArg(inputVideo));

        args.add("-map");
        args.add("0:v");

        args.add("-vframes");
        args.add("1");

        if (destination.hasDestPath()) {
            Uri outputUri = Uri.fromFile(new File(destination.getDestPath()));
            outputPath = FfmpegArgs.outputArgFromUri(outputUri);
        } else {
            outputPath = FfmpegArgs.outputArgFromUri(destination.getDestUri());
        }
        args.add("-y");
        args.add(outputPath);

        return (String[]) args.toArray(new String[args.size()]);
    }

    public String getOutputPath() {
        return outputPath;
    }

}
