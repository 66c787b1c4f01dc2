/*
 * Builds an ffmpeg command that copies the video stream unchanged and drops all audio, writing to
 * a container chosen from the input extension and its probed AVInfo.
 */
package effects;

import com.core.media.av.AVInfo;
import com.core.media.video.info.IVideoInfo;

import java.util.LinkedList;
import java.util.List;

import app.io.FileUtils;
import app.io.OutputFileNameGenerator;
import app.player.helpers.VideoPlaylist;
import media.codec.ContainerFormat;
import media.codec.ContainerFormats;
import rating.DirectoryConfig;

public class MuteEffect extends FilterEffect {

    public final VideoPlaylist prober;

    @Override
    public String getName() {
        return "Mute";
    }

    public MuteEffect(VideoPlaylist prober) {
        this.prober = prober;
    }

    @Override
    public String[] buildArgs(IVideoInfo src, boolean preview) {

        String infile = src.getFilePath().getAbsolutePath();

        List<String> cmd = new LinkedList<>();
        cmd.clear();
        cmd.add("ffmpeg");

        cmd.add("-i");
        cmd.add(infile);

        cmd.add("-vcodec");
        cmd.add("copy");

        cmd.add("-an");

        // Previews stop after 3 seconds of output.
        if (preview) {
            cmd.add("-t");
            cmd.add("3");
        }

        AVInfo avInfo = prober.getVideoAVInfo(src);
        // Probing uses the VideoPlaylist given at construction, and the extension of the returned
        // container names the output file.
        ContainerFormat outputFormat = ContainerFormats.createContainer(FileUtils.getFileExtension(infile), avInfo);

        // buildArgs also stores the chosen path in outputFilename, so the path can be read from
        // that field after this call.
        if (preview) {
            // preview output goes to the temp directory
            outputFilename = OutputFileNameGenerator.generateFileName(infile, DirectoryConfig.getInstance().getTempDirPath(), outputFormat.getExtension());
        } else {
            outputFilename = OutputFileNameGenerator.generateFileName(infile, null, outputFormat.getExtension());
        }

        // The -y option lets ffmpeg overwrite an existing file at that path.
        cmd.add("-y");
        cmd.add(outputFilename);

        return cmd.toArray(new String[cmd.size()]);
    }
}
