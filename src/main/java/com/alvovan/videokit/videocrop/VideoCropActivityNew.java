package com.alvovan.videokit.videocrop;

import android.graphics.Rect;
import android.widget.Toast;

import com.alvovan.videokit.runner.AlvovanRunnerActivity;
import com.core.media.av.AVInfo;
import com.core.media.video.info.VideoInfo;

import java.io.File;

import app.ffmpeg2.FfmpegArgs;
import app.io.OutputFileNameGenerator;
import app.player.helpers.AVInfoListener;
import media.action.FFmpegFileProcessAction;
import rating.DirectoryConfig;

/**
 * Crop tool: the editor opened on one video with the crop screen as its only node (the launcher
 * sets the node and the crop configuration in the intent). The chosen frame is cut out of the
 * video on the runner screen, which opens the result.
 */
public class VideoCropActivityNew extends VideoCropActivityBase {

    /* the player and the panel of the launcher's configuration, with its title */
    @Override
    protected boolean showsPanels() {
        return true;
    }

    @Override
    protected boolean showsPlayer() {
        return true;
    }

    /* Save: the frame applied on the crop panel (none set is an empty frame, refused) */
    @Override
    public void startExport() {
        Rect frame = videoEditor.getVideoViewer().getVideoSource().get(0).getSourceCanvasSettings().getCropRect();
        // With no crop frame set, an empty one is passed, which applyCrop refuses.
        applyCrop(frame != null ? frame : new Rect());
    }

    /** Crops the video to rc (pixels of the picture); an empty frame or one outside the picture is refused. */
    public void applyCrop(final Rect rc) {
        final VideoInfo videoInfo = firstClipInfo();
        videoPlaylist.loadVideo(videoInfo, new AVInfoListener() {
            @Override
            public void onAVInfoReady(int index, AVInfo avInfo) {
                // Sizes even for the encoder's 4:2:0 picture.
                Rect crop = new Rect(rc.left, rc.top, rc.left + (rc.width() & ~1), rc.top + (rc.height() & ~1));
                // The frame must be non-empty and lie wholly inside the source picture, e.g.
                // within 0,0 to 1920,1080.
                if (crop.isEmpty() || !new Rect(0, 0, avInfo.m_Width, avInfo.m_Height).contains(crop)) {
                    Toast.makeText(VideoCropActivityNew.this, com.melletro.R.string.CROP_OUTSIDE, Toast.LENGTH_SHORT).show();
                    return;
                }
                File outFile = OutputFileNameGenerator.toolOutputFile(videoInfo, DirectoryConfig.getInstance().getVideoPath(), "_crop", ".mp4");
                FFmpegFileProcessAction action = new FFmpegFileProcessAction(100);
                // Only the video is re-encoded through the crop filter; "-c:a copy" copies the
                // audio, and "-y" overwrites an existing output file.
                action.setTrackIds(new String[]{"ffmpeg", "-i", FfmpegArgs.mediaInfoInputArg(videoInfo), "-vf",
                        "crop=" + crop.width() + ":" + crop.height() + ":" + crop.left + ":" + crop.top, "-c:a", "copy", "-y",
                        FfmpegArgs.outputArgFromUri(android.net.Uri.fromFile(outFile))});
                action.setAlbum(outFile.getAbsolutePath());
                // The runner is given the whole source duration, since the crop keeps every frame.
                action.setPlaybackMode(avInfo.m_Duration);
                action.setTitle(getString(com.melletro.R.string.CROP));
                AlvovanRunnerActivity.start(VideoCropActivityNew.this, action);
            }
        }, true);
    }
}
