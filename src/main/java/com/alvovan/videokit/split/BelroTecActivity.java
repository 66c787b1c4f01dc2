package com.alvovan.videokit.split;

import android.os.Bundle;
import android.widget.Toast;

import com.alvovan.videokit.runner.AlvovanRunnerActivity;
import com.core.app.ApplicationConfig;
import com.core.media.av.AVInfo;
import com.core.media.video.info.VideoInfo;

import java.io.File;

import app.core.Logger;
import app.ffmpeg.TrimOutCommandGenerator;
import app.io.OutputDestination;
import app.io.OutputFileNameGenerator;
import app.player.helpers.AVInfoListener;
import app.media.helpers.AppSettings;
import app.player.helpers.AudioPlaylist;
import app.player.helpers.VideoPlaylist;
import app.request.RequestRegistry;
import media.action.FFmpegFileProcessAction;
import media.action.MultipleFileProcessAction;
import rating.DirectoryConfig;
import videoinfo.MetadataLoader;

/**
 * Split tool: cuts the video (the "IVideoInfo" extra) in two at the chosen point; the FFmpeg steps
 * run on the runner screen, which opens the result.
 */
public class BelroTecActivity extends SplitActivityBase {
    public VideoPlaylist videoPlaylist;
    public AudioPlaylist audioPlaylist;
    public AppSettings appSettings;
    public RequestRegistry requestRegistry;
    public ApplicationConfig applicationConfig;
    public MetadataLoader metadataLoader;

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
            Logger.error("BelroTecActivity.onCreate, no video!");
            finish();
            return;
        }
        videoInfo = new VideoInfo.Builder().build();
        videoInfo.restoreInstance(this, videoInfoBundle);
        // A bundle with neither a file path nor a URI holds no single video, so the first clip is
        // used instead.
        if (!videoInfo.hasFilePath() && videoInfo.getUri() == null && firstClipInfo() != null) {
            // The launcher sends the clips (a linked source) under the same key.
            videoInfo = firstClipInfo();
        }
    }

    /* Save: the split point set on the panel's bar (its left handle) */
    @Override
    public void startExport() {
        // The split point is the trim bar's start, in whole milliseconds.
        applySplit((int) videoEditor.getCurrentVideoTrimData().getStartTime());
    }

    /**
     * Splits the video at splitMs into two parts (0..splitMs and splitMs..end), written side by side
     * in the video folder by two FFmpeg steps on the runner screen, which opens the result. A split
     * point that leaves an empty part is refused.
     */
    public boolean applySplit(final int splitMs) {
        videoPlaylist.loadVideo(videoInfo, new AVInfoListener() {
            @Override
            public void onAVInfoReady(int index, AVInfo avInfo) {
                // Both parts must be non-empty: for a 10000 ms video, 0 and 10000 are refused, and
                // 1 through 9999 are accepted.
                if (splitMs <= 0 || splitMs >= avInfo.m_Duration) {
                    Toast.makeText(BelroTecActivity.this, com.melletro.R.string.TRIM_RANGE_EMPTY, Toast.LENGTH_SHORT).show();
                    return;
                }
                TrimOutCommandGenerator generator = new TrimOutCommandGenerator(videoInfo, avInfo);
                MultipleFileProcessAction split = new MultipleFileProcessAction(BelroTecActivity.this, videoPlaylist, audioPlaylist);
                // For a split at 4000 ms of a 10000 ms video, the parts are 0..4000 and
                // 4000..10000.
                int[][] parts = {{0, splitMs}, {splitMs, avInfo.m_Duration}};
                for (int i = 0; i < parts.length; i++) {
                    // Part files get the suffixes "_part1" and "_part2", in the video folder, with
                    // the generator's container extension.
                    String out = OutputFileNameGenerator.toolOutputFile(videoInfo, DirectoryConfig.getInstance().getVideoPath(), "_part" + (i + 1),
                            "." + generator.getOutputFormat().getExtension()).getAbsolutePath();
                    FFmpegFileProcessAction part = new FFmpegFileProcessAction(170);
                    part.setTrackIds(generator.buildTrimCommand(parts[i][0], parts[i][1], new OutputDestination(out)));
                    part.setAlbum(out);
                    // Each part's own length, 4000 and 6000 ms in the example above.
                    part.setPlaybackMode(parts[i][1] - parts[i][0]);
                    part.setTitle(getString(com.melletro.R.string.SPLIT));
                    part.setSpeed(0.5d);
                    part.setIndex(i * 50);
                    split.addAction(part);
                }
                split.setTitle(getString(com.melletro.R.string.SPLIT));
                // The action's output is its first part's: the runner's result shows both parts.
                split.setAlbum(split.getAction(0).getArtist());
                AlvovanRunnerActivity.start(BelroTecActivity.this, split);
            }
        }, true);
        // This is always true: the range check runs later, in the callback, once the video's info
        // is loaded.
        return true;
    }
}
