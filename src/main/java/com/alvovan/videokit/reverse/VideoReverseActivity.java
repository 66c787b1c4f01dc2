package com.alvovan.videokit.reverse;

import android.os.Bundle;

import com.alvovan.videokit.runner.AlvovanRunnerActivity;
import com.core.media.av.AVInfo;
import com.core.media.video.info.VideoInfo;
import com.pelrivo.video.editor.VideoEditorActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.core.Logger;
import app.ffmpeg2.FfmpegArgs;
import app.io.OutputFileNameGenerator;
import app.player.helpers.AVInfoListener;
import app.player.helpers.AudioPlaylist;
import app.player.helpers.VideoPlaylist;
import media.action.ReverseVideoSegmentAction;
import rating.DirectoryConfig;

/**
 * Reverse tool: the editor opened on one video (the "IVideoInfo" extra); the video is reversed by a
 * reverse-segment action (frames and sound backwards) on the runner screen, which opens the result.
 */
public class VideoReverseActivity extends ReverseActivityBase implements com.zaldeto.VideoEditorCallbacks {
    public VideoPlaylist videoPlaylist;
    public AudioPlaylist audioPlaylist;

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
        // Without the extra there is no video to reverse; the screen closes and videoInfo stays
        // null.
        if (videoInfoBundle == null) {
            Logger.error("VideoReverseActivity.onCreate, no video!");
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

    /* the clips panel's two add buttons in reverse mode, as its add button does elsewhere: a clip (the player back to its start), music */
    @Override
    public void onEditStart() {
        reset();
    }

    @Override
    public void onEditEnd() {
        onCategorySelected(-1, new menu.model.MenuItemData(null, "", app.resources5.ViewIds.screen_action_add_music));
    }

    /* Save: the reversed copy */
    @Override
    public void startExport() {
        applyReverse();
    }

    /** Reverses the whole video on the runner screen. */
    public void applyReverse() {
        // The command waits for the probe, since the audio stream count and the duration come from
        // its AVInfo.
        videoPlaylist.loadVideo(videoInfo, new AVInfoListener() {
            @Override
            public void onAVInfoReady(int index, AVInfo avInfo) {
                File outFile = OutputFileNameGenerator.toolOutputFile(videoInfo, DirectoryConfig.getInstance().getVideoPath(), "_reverse", ".mp4");
                // The program name comes first, as the action runs the argument list as a whole
                // command.
                List<String> args = new ArrayList<>(Arrays.asList("ffmpeg", "-i", FfmpegArgs.mediaInfoInputArg(videoInfo), "-vf", "reverse"));
                // Sound is reversed only when there is some, so a silent video gets no audio
                // filter. A video with sound gives: ffmpeg -i <in> -vf reverse -af areverse -y
                // <out>.
                if (avInfo.m_NumOfAudioStreams > 0) {
                    args.addAll(Arrays.asList("-af", "areverse"));
                }
                // -y overwrites any earlier reversed copy of the same name instead of stopping.
                args.addAll(Arrays.asList("-y", FfmpegArgs.outputArgFromUri(android.net.Uri.fromFile(outFile))));
                ReverseVideoSegmentAction action = new ReverseVideoSegmentAction();
                action.setTrackIds(args.toArray(new String[0]));
                action.setArtist(videoInfo.getFilePath() != null ? videoInfo.getFilePath().getAbsolutePath() : null);
                // The output path is kept on the action, where the runner reads it once the
                // command completes.
                action.setAlbum(outFile.getAbsolutePath());
                action.setPlaybackMode(avInfo.m_Duration);
                action.setTitle(getString(com.melletro.R.string.REVERSING_VIDEO));
                AlvovanRunnerActivity.start(VideoReverseActivity.this, action);
            }
        }, true);
    }

    /** Posted by VideoReverseRunnable: redraws the screen once a reversed part is ready. */
    public static void runPendingUpdate(VideoReverseActivity activity) {
        VideoEditorActivity.refreshEditor(activity);
    }
}
