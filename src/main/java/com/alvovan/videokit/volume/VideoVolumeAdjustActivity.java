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
import app.io.FileUtils;
import app.io.OutputDestination;
import app.io.OutputFileNameGenerator;
import app.resources5.StringResourceIds;
import app.volume.VolumeDialogClickListener;
import androidx.appcompat.app.AlertDialog;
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
        // Without the "IVideoInfo" bundle there is nothing to adjust, so the screen closes before
        // any state is restored.
        Bundle videoInfoBundle = getIntent().getBundleExtra("IVideoInfo");
        if (videoInfoBundle == null) {
            Logger.error("VideoVolumeAdjustActivity.onCreate, no video!");
            finish();
            return;
        }
        videoInfo = new VideoInfo.Builder().build();
        videoInfo.restoreInstance(this, videoInfoBundle);
        // Falls back only when the restored info has neither a file path nor a uri.
        if (!videoInfo.hasFilePath() && videoInfo.getUri() == null && firstClipInfo() != null) {
            // The launcher sends the clips (a linked source) under the same key.
            videoInfo = firstClipInfo();
        }
    }

    public static void onVideoMetaDataLoaded(VideoVolumeAdjustActivity activity, VideoMetaData metaData) {
        activity.videoMetaData = metaData;
    }

    /** The confirmation dialog: the positive button applies the picked level, the negative one leaves without it. */
    public static void onVolumeDialogClick(VideoVolumeAdjustActivity activity, DialogInterface dialog, int which) {
        // The dialog is dismissed first for every button; any button other than the positive and
        // negative ones only dismisses it.
        dialog.dismiss();
        if (which == DialogInterface.BUTTON_POSITIVE) {
            activity.applyVolume(activity.pendingVolume);
        } else if (which == DialogInterface.BUTTON_NEGATIVE) {
            activity.finish();
        }
    }

    /* the panel has no toolbar (its configuration hides it): leaving with a changed level asks whether to save it */
    @Override
    public void onBackPressed() {
        // Without an editor the level counts as unchanged, so back leaves at once.
        pendingVolume = videoEditor != null ? videoEditor.getVideoSource().get(0).getVolume() : 1.0f;
        // This is an exact float comparison: any level other than exactly 1 asks first.
        if (pendingVolume == 1.0f) {
            super.onBackPressed();
            return;
        }
        VolumeDialogClickListener answer = new VolumeDialogClickListener(this);
        // The level is shown as a percentage, for example 0.5 shows "50%".
        new AlertDialog.Builder(this).setMessage(getString(StringResourceIds.VOLUME) + " " + Math.round(pendingVolume * 100) + "%")
                .setPositiveButton(StringResourceIds.SAVE, answer).setNegativeButton(StringResourceIds.DISCARD, answer).show();
    }

    /* Save, where the toolbar shows: the level set on the panel */
    @Override
    public void startExport() {
        // This needs an editor with at least one source; the first source's level is the one
        // applied.
        applyVolume(videoEditor.getVideoSource().get(0).getVolume());
    }

    /** volume is a factor: 0 gives a video without sound, 2 doubles the level. */
    public void applyVolume(final float volume) {
        // The command is built only once the AV info is loaded, since it takes the streams and the
        // duration from it.
        videoPlaylist.loadVideo(videoInfo, new AVInfoListener() {
            @Override
            public void onAVInfoReady(int index, AVInfo avInfo) {
                // The second argument is true only for exactly 0, which gives the output without
                // sound.
                AudioLevelCommandGenerator generator = new AudioLevelCommandGenerator(volume, volume == 0.0f);
                // The source's extension is kept; a source with no file path (uri only) gets
                // ".mp4".
                String ext = videoInfo.getFilePath() != null ? "." + FileUtils.getFileExtension(videoInfo.getFilePath().getName()) : ".mp4";
                File outFile = OutputFileNameGenerator.toolOutputFile(videoInfo, DirectoryConfig.getInstance().getVideoPath(),
                        "_volume_" + Math.round(volume * 100), ext);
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
