package com.alvovan.videokit.dranoto;

import com.alvovan.videokit.runner.AlvovanRunnerActivity;
import com.core.media.video.info.IVideoInfo;
import com.core.media.video.info.VideoInfo;

import app.ffmpeg.TranscodeCommandGenerator;
import app.io.OutputDestination;
import app.io.OutputFileNameGenerator;
import media.action.AbstractFileProcessAction;
import rating.DirectoryConfig;

import java.io.File;

/**
 * The video-to-GIF tool: the video editor opened with the GIF configuration that
 * VideoEditorLauncher.openDranoTo puts in the intent.
 */
public class DranoToActivity extends Hilt_DranoToActivity {

    /**
     * Writes startMs..endMs of the editor's first video as a GIF of the given height and frame
     * rate (watermarked for free users) and runs it on the runner.
     */
    public void applyGif(int startMs, int endMs, int height, int fps) {
        IVideoInfo video = new VideoInfo.Builder().fromSource(videoSource.get(0)).build();
        String outputPath = OutputFileNameGenerator.generateFileName(video.getFilePath().getAbsolutePath(),
                DirectoryConfig.getInstance().getImageDirPath(), "gif");
        new File(outputPath).getParentFile().mkdirs();
        AbstractFileProcessAction action = new TranscodeCommandGenerator(this, !premiumManager.isPro(), videoPlaylist, null)
                .buildTranscodeCommand(video, null, startMs, endMs, 0, height, fps, 0, new OutputDestination(outputPath));
        action.setArtist(video.getFilePath().getAbsolutePath());
        action.setAlbum(outputPath);
        AlvovanRunnerActivity.start(this, action);
    }
}
