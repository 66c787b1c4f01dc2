package com.alvovan.videokit.rotate;

import android.os.Bundle;

import com.alvovan.videokit.runner.AlvovanRunnerActivity;
import com.core.media.av.AVInfo;
import com.core.media.video.info.VideoInfo;

import java.io.File;

import app.core.Logger;
import app.ffmpeg.VideoRotateCommandGenerator;
import app.io.FileUtils;
import app.io.OutputDestination;
import app.io.OutputFileNameGenerator;
import com.zaldeto.RotateFragment;
import app.player.helpers.AVInfoListener;
import app.player.helpers.VideoPlaylist;
import media.action.FFmpegFileProcessAction;
import media.codec.Orientation;
import rating.DirectoryConfig;

/**
 * Rotate tool: turns the video (the "IVideoInfo" extra) by a quarter or half turn; the new angle
 * is written to the video stream's rotation, so no frame is re-encoded where the codec allows a
 * copy. The command runs on the runner screen, which opens the result.
 */
public class VideoRotateActivity extends RotateActivityBase {
    public VideoPlaylist videoPlaylist;
    public VideoInfo videoInfo;

    /* the player and the panel of the launcher's configuration, with its title */
    @Override
    protected boolean showsPanels() {
        return true;
    }

    @Override
    protected boolean showsPlayer() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle videoInfoBundle = getIntent().getBundleExtra("IVideoInfo");
        if (videoInfoBundle == null) {
            Logger.error("VideoRotateActivity.onCreate, no video!");
            finish();
            return;
        }
        videoInfo = new VideoInfo.Builder().build();
        videoInfo.restoreInstance(this, videoInfoBundle);
        if (!videoInfo.hasFilePath() && videoInfo.getUri() == null && firstClipInfo() != null) {
            // The launcher sends the clips (a linked source) under the same key.
            videoInfo = firstClipInfo();
        }
    }

    /* Save: the turn set on the rotate panel (a quarter, half or three quarters clockwise), else its flip */
    @Override
    public void startExport() {
        androidx.fragment.app.Fragment panel = shownPanel();
        // Save does nothing unless the rotate panel is the one shown.
        if (!(panel instanceof RotateFragment)) {
            return;
        }
        RotateFragment rotate = (RotateFragment) panel;
        // Only one change is exported. A set angle wins over a flip, and a horizontal flip wins
        // over a vertical one. An angle of 0 with no flip gives null.
        Orientation orientation = rotate.rotationAngle == 90 ? Orientation.ROTATE_90CW : rotate.rotationAngle == 180 ? Orientation.ROTATE_180
                : rotate.rotationAngle == 270 ? Orientation.ROTATE_90CCW : rotate.flippedHorizontal ? Orientation.FLIP_HORIZONTAL
                : rotate.flippedVertical ? Orientation.FLIP_VERTICAL : null;
        // With nothing to change there is no export.
        if (orientation != null) {
            applyRotation(orientation);
        }
    }

    public void applyRotation(final Orientation orientation) {
        videoPlaylist.loadVideo(videoInfo, new AVInfoListener() {
            @Override
            public void onAVInfoReady(int index, AVInfo avInfo) {
                VideoRotateCommandGenerator generator = new VideoRotateCommandGenerator(videoInfo, avInfo);
                // The copy keeps the input's extension, so it stays in the same container; a video
                // known only by URI gets ".mp4".
                String ext = videoInfo.getFilePath() != null ? "." + FileUtils.getFileExtension(videoInfo.getFilePath().getName()) : ".mp4";
                File outFile = OutputFileNameGenerator.toolOutputFile(videoInfo, DirectoryConfig.getInstance().getVideoPath(),
                        "_" + orientation.name().toLowerCase(), ext);
                FFmpegFileProcessAction action = new FFmpegFileProcessAction(110);
                // The stream's current angle from the probe goes in with the new orientation, so
                // the command can turn from where the video already stands.
                action.setTrackIds(generator.buildRotateCommand(avInfo.m_RotationAngle, orientation, new OutputDestination(outFile.getAbsolutePath())));
                action.setAlbum(outFile.getAbsolutePath());
                action.setPlaybackMode(avInfo.m_Duration);
                action.setTitle(getString(com.melletro.R.string.ROTATE_PROGRESS));
                AlvovanRunnerActivity.start(VideoRotateActivity.this, action);
            }
        }, true);
    }
}
