package com.alvovan.videokit.volume;

import android.content.DialogInterface;
import android.os.Bundle;

import com.alvovan.videokit.runner.AlvovanRunnerActivity;
import com.core.media.av.AVInfo;
import com.core.media.video.info.VideoInfo;
import com.core.media.video.info.VideoMetaData;

import java.io.File;

import app.core.Logger;
import app.ffmpeg.AudioLevelCommandGenerator;
import app.io.OutputDestination;
import app.player.helpers.AVInfoListener;
import app.player.helpers.VideoPlaylist;
import app.request.RequestRegistry;
import media.action.FFmpegFileProcessAction;
import rating.AppSettings;
import rating.DirectoryConfig;
import videoinfo.MetadataLoader;

/**
 * Volume tool: sets the audio level of the video (the "IVideoInfo" extra), or drops its sound,
 * and runs the command on the runner screen, which opens the result.
 */
public class VideoVolumeAdjustActivity extends VolumeActivityBase {
    public VideoPlaylist videoPlaylist;
    public RequestRegistry requestRegistry;
    public AppSettings settings;
    public MetadataLoader metadataLoader;

    public VideoInfo videoInfo;
    public VideoMetaData videoMetaData;
    /** The level the user picked, applied when the dialog is confirmed (1 keeps the level). */
    public float pendingVolume = 1.0f;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle videoInfoBundle = getIntent().getBundleExtra("IVideoInfo");
        if (videoInfoBundle == null) {
            Logger.error("VideoVolumeAdjustActivity.onCreate, no video!");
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

    public static void onVideoMetaDataLoaded(VideoVolumeAdjustActivity activity, VideoMetaData metaData) {
        activity.videoMetaData = metaData;
    }

    /** The confirmation dialog: the positive button applies the picked level. */
    public static void onVolumeDialogClick(VideoVolumeAdjustActivity activity, DialogInterface dialog, int which) {
        dialog.dismiss();
        if (which == DialogInterface.BUTTON_POSITIVE) {
            activity.applyVolume(activity.pendingVolume);
        }
    }

    /** volume is a factor: 0 gives a video without sound, 2 doubles the level. */
    public void applyVolume(final float volume) {
        videoPlaylist.loadVideo(videoInfo, new AVInfoListener() {
            @Override
            public void onAVInfoReady(int index, AVInfo avInfo) {
                AudioLevelCommandGenerator generator = new AudioLevelCommandGenerator(volume, volume == 0.0f);
                String name = videoInfo.getFilePath() != null ? videoInfo.getFilePath().getName() : "video.mp4";
                int dot = name.lastIndexOf('.');
                File outFile = new File(DirectoryConfig.getInstance().getVideoPath(),
                        (dot > 0 ? name.substring(0, dot) : name) + "_volume_" + Math.round(volume * 100) + (dot > 0 ? name.substring(dot) : ".mp4"));
                FFmpegFileProcessAction action = new FFmpegFileProcessAction(120);
                action.setTrackIds(generator.buildCommand(videoInfo, avInfo, new OutputDestination(outFile.getAbsolutePath())));
                action.setAlbum(outFile.getAbsolutePath());
                action.setPlaybackMode(avInfo.m_Duration);
                action.setTitle(getString(com.melletro.R.string.VOLUME_PROGRESS));
                AlvovanRunnerActivity.start(VideoVolumeAdjustActivity.this, action);
            }
        }, true);
    }
}
