package com.alvovan.videokit.dranoto;

import com.alvovan.videokit.runner.AlvovanRunnerActivity;
import com.core.media.video.info.IVideoInfo;
import com.zaldeto.TrimFragment;
import trim.VideoTrimData;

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

    /* its trim panel is the editor's */
    @Override
    protected boolean showsPanels() {
        return true;
    }

    /* Save: the trim panel's range, at the video's height and 10 frames a second */
    @Override
    public void startExport() {
        VideoTrimData range = ((TrimFragment) shownPanel()).trimData;
        applyGif((int) range.getStartTime(), (int) range.getEndTime(), videoSource.get(0).getResolution().getHeight(), 10);
    }

    /**
     * Writes startMs..endMs of the editor's first video as a GIF of the given height and frame
     * rate (watermarked for free users) and runs it on the runner.
     */
    public void applyGif(int startMs, int endMs, int height, int fps) {
        IVideoInfo video = firstClipInfo();
        String outputPath = OutputFileNameGenerator.generateFileName(video.getName(),
                DirectoryConfig.getInstance().getImageDirPath(), "gif");
        new File(outputPath).getParentFile().mkdirs();
        AbstractFileProcessAction action = new TranscodeCommandGenerator(this, !premiumManager.isPro(), videoPlaylist, null)
                .buildTranscodeCommand(video, null, startMs, endMs, 0, height, fps, 0, new OutputDestination(outputPath));
        action.setArtist(video.getName());
        action.setAlbum(outputPath);
        AlvovanRunnerActivity.start(this, action);
    }
}
