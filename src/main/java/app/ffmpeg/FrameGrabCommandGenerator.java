/*
 * Builds an ffmpeg argument array that seeks to a given millisecond offset in a video and extracts
 * ten JPEG frames at ten frames per second into the temp directory, and records the ten file paths
 * ffmpeg is expected to write. The argument list and the path list are instance fields reused by
 * every call: generateGrabCommand clears and refills both, so getFramePaths returns the paths from
 * the latest call only, and a second call overwrites the first call's results.
 */
package app.ffmpeg;

import com.core.media.video.info.IVideoInfo;
import com.core.media.video.info.IVideoMetaData;

import app.core.Logger;
import app.io.TempFileManager;
import app.util.StringUtils;
import app.util.TimeUtils;
import app.ffmpeg2.FfmpegArgs;

import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

public class FrameGrabCommandGenerator {
    public List<String> commandArgs = null;
    public List<String> framePaths = null;


    public FrameGrabCommandGenerator() {
        commandArgs = new LinkedList<String>();
        framePaths = new LinkedList<String>();
    }



    public String[] generateGrabCommand(final int frameTime,
                                        final IVideoInfo videoInfo,
                                        final IVideoMetaData videoMetaData) {


        // Clearing first keeps arguments from a previous call out of this command.
        commandArgs.clear();

        // ffmpeg -ss 00:00:30.123 -i input0.mp4 -map 0:v -vf 'fps=10' -vframes 10 -threads 0 thumbs_%02d.jpg -y

        //-- time (-ss)
        commandArgs.add("-ss");
        // Placing -ss before -i makes ffmpeg seek in the input before decoding, so frameTime is
        // the offset of the first grabbed frame.
        commandArgs.add(TimeUtils.formatMillis(frameTime));

        //-- input media file (-i)
        commandArgs.add("-i");
        commandArgs.add(FfmpegArgs.mediaInfoInputArg(videoInfo));

        //-- video streams from input
        commandArgs.add("-map");
        commandArgs.add("0:v");


        String rotationFilter = null;
        // Rotation 90 maps to transpose=1 (clockwise) and 270 to transpose=2 (counterclockwise),
        // while 180 becomes a horizontal plus vertical flip; any other angle, or null metadata,
        // adds no rotation filter.
        if(null != videoMetaData) {

            // ROTATION VIDEOS
            if (videoMetaData.getRotation() == 90) {

                rotationFilter = "transpose=1";
            } else if (videoMetaData.getRotation() == 270) {

                rotationFilter = "transpose=2";
            } else if (videoMetaData.getRotation() == 180) {

                rotationFilter = "hflip,vflip";
            }

        } else {
            Logger.warn("FrameGrabCommandGenerator.generateGrabCommand, AvInfo in NULL!");
        }

        final int frameRate = 10;
        final int frameCount = 10;

        //-- effects options (-vf)
        commandArgs.add("-vf");
        String fpsFilter = String.format(Locale.US, "fps=%d", frameRate);
        // The rotation filter runs before fps, so rotation 90 gives "transpose=1,fps=10"; without
        // rotation the value is just "fps=10".
        commandArgs.add(rotationFilter == null ? fpsFilter : rotationFilter + "," + fpsFilter);

        //-- stop after given number of frames(-vframes)
        commandArgs.add("-vframes");
        commandArgs.add(String.format(Locale.US, "%d", frameCount));


        StringBuilder strBuilder = new StringBuilder(
                TempFileManager.getInstance().getTempDirPath());
        strBuilder.append("/");
        strBuilder.append(StringUtils.randomString(4));

        // The prefix is saved before the pattern is appended so the loop below can rebuild each
        // concrete frame name from it.
        String outputFilePathPrefix = strBuilder.toString();

        // %02d pads with zeros, as the listed paths below do.
        strBuilder.append("%02d");
        strBuilder.append(".jpg");

        commandArgs.add("-threads");
        commandArgs.add("0");

        // For ffmpeg's JPEG encoder a lower -q:v means higher quality, and 2 is near the best end
        // of the scale.
        commandArgs.add("-q:v");
        commandArgs.add("2");

        //-- overwrite existing
        commandArgs.add("-y");

        //-- output path
        commandArgs.add(strBuilder.toString());


        framePaths.clear();
        // ffmpeg numbers an image sequence from 1, so with prefix P the listed paths run from
        // P01.jpg to P10.jpg, the same names the %02d output pattern produces for ten frames.
        for (int frameIndex = 1; frameIndex <= frameCount; frameIndex++) {

            strBuilder.setLength(0);
            strBuilder.append(outputFilePathPrefix);
            strBuilder.append(String.format(Locale.US, "%02d", frameIndex));
            strBuilder.append(".jpg");

            String framePath = strBuilder.toString();

            framePaths.add(framePath);
        }


        String [] command = commandArgs.toArray(new String[commandArgs.size()]);
        return command;
    }


    public List<String> getFramePaths() {
        return framePaths;
    }


}
