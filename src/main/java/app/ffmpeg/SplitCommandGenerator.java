/*
 * Builds a three-step job that keeps the source from its start up to one time and from a second
 * time to its end, then joins the two pieces into one output. One TrimOutCommandGenerator per
 * source supplies both trim commands and the output container. Each trim writes to a generated
 * cache path, and the join reads those paths back through VideoInfo and AVInfo entries whose
 * durations match the trimmed spans. The returned MultipleFileProcessAction holds the two trims
 * ahead of the join, and both trimmed files are registered with TempFileManager.
 */
package app.ffmpeg;

import android.content.Context;

import com.core.media.av.AVInfo;
import com.core.media.common.info.IMediaInfo;
import com.core.media.video.info.IVideoInfo;
import com.core.media.video.info.VideoInfo;

import app.io.OutputDestination;
import app.io.OutputFileNameGenerator;
import app.io.TempFileManager;
import app.player.helpers.AudioPlaylist;
import app.player.helpers.VideoPlaylist;
import app.playback.PlaybackController;
import app.util.StringUtils;
import media.action.AbstractFileProcessAction;
import media.action.FFmpegFileProcessAction;
import media.action.MultipleFileProcessAction;
import media.codec.ContainerFormat;
import rating.DirectoryConfig;

import java.io.File;
import java.util.LinkedList;
import java.util.List;
import java.util.Vector;

public class SplitCommandGenerator
{
    public final Context context;
    public final AudioPlaylist formatRegistry;
    public final VideoPlaylist videoInfoSource;
    public final AVInfo sourceInfo;
    /**
     * Built once in the constructor; its codec choice fixes the container for both pieces and for
     * getOutputFormat.
     */
    public final TrimOutCommandGenerator trimGenerator;

    public SplitCommandGenerator(Context context, IVideoInfo videoInfo, AVInfo sourceInfo, VideoPlaylist videoInfoSource, AudioPlaylist formatRegistry)
    {
        this.context = context;
        this.formatRegistry = formatRegistry;
        this.videoInfoSource = videoInfoSource;
        this.sourceInfo = sourceInfo;
        trimGenerator = new TrimOutCommandGenerator(videoInfo, sourceInfo);
    }

    /**
     * endTimeMs1 ends the first piece and startTimeMs1 begins the second. For a 60000 ms source
     * with 10000 and 25000, the pieces are 0–10000 and 25000–60000 ms, and the joined result is
     * 45000 ms long, leaving out 10000–25000. Nothing checks that startTimeMs1 is at least
     * endTimeMs1.
     */
    public PlaybackController generateSplitCommand(int endTimeMs1, int startTimeMs1, String group, OutputDestination dest)
    {
        final ContainerFormat outputFormat = trimGenerator.getOutputFormat();
        // A random five-character base name with the container extension; it seeds both cache file
        // names and is also handed to the join.
        String outFile = StringUtils.randomString(5) + "." + outputFormat.getExtension();
        DirectoryConfig fsDirList = DirectoryConfig.getInstance();
        File outputDirectory = fsDirList.getFfmpegCacheDir();
        // Asks for two names in the ffmpeg cache directory: index 0 for the head piece and index 1
        // for the tail piece.
        Vector outputFileNames = OutputFileNameGenerator.generateFileNames(outFile, 2, outputDirectory.getAbsolutePath(), outputFormat.getExtension());
        String[] commandArgs1 = trimGenerator.buildTrimCommand(0, endTimeMs1, new OutputDestination((String) outputFileNames.get(0)));
        // The tail piece runs to the source's full m_Duration.
        String[] commandArgs2 = trimGenerator.buildTrimCommand(startTimeMs1, sourceInfo.m_Duration, new OutputDestination((String) outputFileNames.get(1)));

        AbstractFileProcessAction action1 = new FFmpegFileProcessAction(170);
        action1.setTrackIds(commandArgs1);
        action1.setNotifyOnUiThread(false);
        action1.setShuffleEnabled(false);
        action1.setMuted(false);
        // The head action is given its length, endTimeMs1; the tail action below gets m_Duration
        // minus startTimeMs1.
        action1.setPlaybackMode(endTimeMs1);
        action1.setTitle(group);
        action1.setAlbum((String) outputFileNames.get(0));
        // The speed values 0.3, 0.3 and 0.4 across the three steps add up to 1.0, and the index
        // values 0, 30 and 60 rise in the same proportions.
        action1.setSpeed(0.3d);
        action1.setIndex(0);

        AbstractFileProcessAction action2 = new FFmpegFileProcessAction(170);
        action2.setTrackIds(commandArgs2);
        action2.setNotifyOnUiThread(false);
        action2.setShuffleEnabled(false);
        action2.setMuted(false);
        action2.setPlaybackMode(sourceInfo.m_Duration - startTimeMs1);
        action2.setTitle(group);
        action2.setAlbum((String) outputFileNames.get(1));
        action2.setSpeed(0.3d);
        action2.setIndex(30);

        List videoInfos = new LinkedList();
        List lAVInfo = new LinkedList();
        // Describes the head piece for the join. Its file is the path read back from action1 via
        // getArtist, and its duration is endTimeMs1. Its id is an int at or below zero, because
        // Math.random() in [0,1) is scaled by -2147483648.
        IMediaInfo info = new VideoInfo.Builder().setFilePath(new File(action1.getArtist())).setDuration(endTimeMs1).setId((int) (Math.random() * -2.147483648E9d)).build();
        // Each piece gets a clone of the source AVInfo with only m_Duration changed, so the join
        // sees the source's stream details with the trimmed length.
        AVInfo outputAvInfo = sourceInfo.clone();
        outputAvInfo.m_Duration = endTimeMs1;
        lAVInfo.add(outputAvInfo);
        // The tail's id is the head's id plus one, which keeps the two ids distinct.
        VideoInfo info2 = new VideoInfo.Builder().setFilePath(new File(action2.getArtist())).setDuration(sourceInfo.m_Duration - startTimeMs1).setId(info.getId() + 1).build();
        AVInfo outputAvInfo2 = sourceInfo.clone();
        outputAvInfo2.m_Duration = sourceInfo.m_Duration - startTimeMs1;
        lAVInfo.add(outputAvInfo2);
        videoInfos.add(info);
        videoInfos.add(info2);

        // Joins the two cache files in list order, head then tail, and writes the result to dest.
        PlaybackController hideStreamTask = MergeUtils.generateConcatJoinVideoAction(context, videoInfos, lAVInfo, outFile, false, dest);
        hideStreamTask.setPlaybackMode(action1.getPosition() + action2.getPosition());
        hideStreamTask.setSpeed(0.4d);
        hideStreamTask.setIndex(60);
        hideStreamTask.setPosition(170);
        MultipleFileProcessAction taskBuilderResult = new MultipleFileProcessAction(context, videoInfoSource, formatRegistry);
        // Added in the order head trim, tail trim, join; the join reads the files that the two
        // trims write.
        taskBuilderResult.addAction(action1);
        taskBuilderResult.addAction(action2);
        taskBuilderResult.addAction(hideStreamTask);
        taskBuilderResult.setAlbum(hideStreamTask.getArtist());
        taskBuilderResult.setNotifyOnUiThread(false);
        taskBuilderResult.setShuffleEnabled(false);
        taskBuilderResult.setMuted(false);
        taskBuilderResult.setTitle(group);
        taskBuilderResult.setPosition(170);
        // Both intermediate cache files are registered as pending paths; the joined output at dest
        // is not.
        TempFileManager.getInstance().addPendingPath(action1.getArtist());
        TempFileManager.getInstance().addPendingPath(action2.getArtist());
        return taskBuilderResult;
    }

    public ContainerFormat getOutputFormat()
    {
        return trimGenerator.getOutputFormat();
    }
}
