package com.alvovan.videokit.split;

import android.os.Bundle;
import android.widget.Toast;

import com.alvovan.videokit.runner.AlvovanRunnerActivity;
import com.core.app.ApplicationConfig;
import com.core.media.av.AVInfo;
import com.core.media.video.info.VideoInfo;

import java.io.File;

import app.core.Logger;
import app.ffmpeg.SplitCommandGenerator;
import app.io.OutputDestination;
import app.player.helpers.AVInfoListener;
import app.media.helpers.AppSettings;
import app.player.helpers.AudioPlaylist;
import app.player.helpers.VideoPlaylist;
import app.playback.PlaybackController;
import app.request.RequestRegistry;
import rating.DirectoryConfig;
import videoinfo.MetadataLoader;

/**
 * Split ("cut out") tool: removes the chosen part of the video (the "IVideoInfo" extra) and joins
 * the part before it with the part after it; the three FFmpeg steps run on the runner screen,
 * which opens the result.
 */
public class BelroTecActivity extends SplitActivityBase {
    public VideoPlaylist videoPlaylist;
    public AudioPlaylist audioPlaylist;
    public AppSettings appSettings;
    public RequestRegistry requestRegistry;
    public ApplicationConfig applicationConfig;
    public MetadataLoader metadataLoader;

    public VideoInfo videoInfo;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle videoInfoBundle = getIntent().getBundleExtra("IVideoInfo");
        if (videoInfoBundle == null) {
            Logger.error("BelroTecActivity.onCreate, no video!");
            finish();
            return;
        }
        videoInfo = new VideoInfo.Builder().build();
        videoInfo.restoreInstance(this, videoInfoBundle);
    }

    /** Cuts cutStartMs..cutEndMs out of the video; an empty part is refused. */
    public boolean applySplit(final int cutStartMs, final int cutEndMs) {
        if (cutEndMs - cutStartMs <= 0) {
            Toast.makeText(this, com.melletro.R.string.TRIM_RANGE_EMPTY, Toast.LENGTH_SHORT).show();
            return false;
        }
        videoPlaylist.loadVideo(videoInfo, new AVInfoListener() {
            @Override
            public void onAVInfoReady(int index, AVInfo avInfo) {
                SplitCommandGenerator generator = new SplitCommandGenerator(BelroTecActivity.this, videoInfo, avInfo, videoPlaylist, audioPlaylist);
                String name = videoInfo.getFilePath() != null ? videoInfo.getFilePath().getName() : "video.mp4";
                int dot = name.lastIndexOf('.');
                File outFile = new File(DirectoryConfig.getInstance().getVideoPath(),
                        (dot > 0 ? name.substring(0, dot) : name) + "_cut_" + cutStartMs + "_" + cutEndMs + "." + generator.getOutputFormat().getExtension());
                PlaybackController action = generator.generateSplitCommand(cutStartMs, cutEndMs,
                        getString(com.melletro.R.string.SPLIT_PROGRESS), new OutputDestination(outFile.getAbsolutePath()));
                AlvovanRunnerActivity.start(BelroTecActivity.this, action);
            }
        }, true);
        return true;
    }
}
