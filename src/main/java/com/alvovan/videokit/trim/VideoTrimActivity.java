package com.alvovan.videokit.trim;

import android.os.Bundle;
import android.widget.Toast;

import androidx.lifecycle.MutableLiveData;

import com.alvovan.videokit.runner.AlvovanRunnerActivity;
import com.core.app.ApplicationConfig;
import com.core.media.av.AVInfo;
import com.core.media.video.info.VideoInfo;

import java.io.File;


import app.core.Logger;
import app.ffmpeg.TrimOutCommandGenerator;
import app.io.OutputDestination;
import app.player.helpers.AVInfoListener;
import app.media.helpers.AppSettings;
import app.player.helpers.AudioPlaylist;
import app.player.helpers.VideoPlaylist;
import app.request.RequestRegistry;
import media.action.FFmpegFileProcessAction;
import rating.DirectoryConfig;
import videoinfo.MetadataLoader;
import videotrim.wiring.TrimBusyObserver;
import videotrim.wiring.TrimProgressObserver;

/**
 * Trim tool: keeps the chosen range of the video (the "IVideoInfo" extra) and runs the cut on the
 * runner screen, which opens the result when the file is written.
 */
public class VideoTrimActivity extends TrimActivityBase {
    public VideoPlaylist trimRepository;
    public AudioPlaylist trimController;
    public AppSettings trimNavigator;
    public ApplicationConfig config;
    public RequestRegistry trimTracker;
    public MetadataLoader trimAnalytics;

    public VideoInfo videoInfo;
    /** True while the command is being prepared; the screen takes no new trim meanwhile. */
    public final MutableLiveData<Boolean> trimBusy = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> trimProgressShown = new MutableLiveData<>(false);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle videoInfoBundle = getIntent().getBundleExtra("IVideoInfo");
        if (videoInfoBundle == null) {
            Logger.error("VideoTrimActivity.onCreate, no video!");
            finish();
            return;
        }
        videoInfo = new VideoInfo.Builder().build();
        videoInfo.restoreInstance(this, videoInfoBundle);
        if (!videoInfo.hasFilePath() && videoInfo.getUri() == null && firstClipInfo() != null) {
            // The launcher sends the clips (a linked source) under the same key.
            videoInfo = firstClipInfo();
        }
        trimBusy.observe(this, new TrimBusyObserver(this));
        trimProgressShown.observe(this, new TrimProgressObserver(this));
    }

    public static void onTrimBusyChanged(VideoTrimActivity activity, Boolean active) {
        activity.binding.getRoot().setEnabled(!Boolean.TRUE.equals(active));
    }

    public static void onTrimProgressShown(VideoTrimActivity activity, Boolean shown) {
        if (Boolean.TRUE.equals(shown)) {
            activity.trimBusy.setValue(false);
        }
    }

    /**
     * Keeps startMs..endMs of the video. A range of zero (or negative) length is refused with a
     * message and nothing runs.
     */
    public boolean applyTrim(final int startMs, final int endMs) {
        if (endMs - startMs <= 0) {
            Toast.makeText(this, com.melletro.R.string.TRIM_RANGE_EMPTY, Toast.LENGTH_SHORT).show();
            return false;
        }
        if (Boolean.TRUE.equals(trimBusy.getValue())) {
            return false;
        }
        trimBusy.setValue(true);
        trimRepository.loadVideo(videoInfo, new AVInfoListener() {
            @Override
            public void onAVInfoReady(int index, AVInfo avInfo) {
                startTrim(avInfo, startMs, endMs);
            }
        }, true);
        return true;
    }

    public final void startTrim(AVInfo avInfo, int startMs, int endMs) {
        TrimOutCommandGenerator generator = new TrimOutCommandGenerator(videoInfo, avInfo);
        File outDir = new File(DirectoryConfig.getInstance().getVideoPath());
        String name = videoInfo.getFilePath() != null ? videoInfo.getFilePath().getName() : "video.mp4";
        int dot = name.lastIndexOf('.');
        File outFile = new File(outDir, (dot > 0 ? name.substring(0, dot) : name) + "_trim_" + startMs + "_" + endMs + "."
                + generator.getOutputFormat().getExtension());
        FFmpegFileProcessAction action = new FFmpegFileProcessAction(100);
        action.setTrackIds(generator.buildTrimCommand(startMs, endMs, new OutputDestination(outFile.getAbsolutePath())));
        action.setArtist(videoInfo.getFilePath() != null ? videoInfo.getFilePath().getAbsolutePath() : null);
        action.setAlbum(outFile.getAbsolutePath());
        action.setPlaybackMode(endMs - startMs);
        action.setTitle(getString(com.melletro.R.string.TRIM_PROGRESS));
        trimProgressShown.setValue(true);
        AlvovanRunnerActivity.start(this, action);
    }
}
