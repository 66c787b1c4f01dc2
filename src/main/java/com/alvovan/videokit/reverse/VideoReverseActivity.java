package com.alvovan.videokit.reverse;

import android.os.Bundle;

import com.core.media.video.info.VideoInfo;
import com.pelrivo.video.editor.VideoEditorActivity;

import app.core.Logger;
import app.player.helpers.AudioPlaylist;
import app.player.helpers.VideoPlaylist;

/**
 * Reverse tool: the editor opened on one video (the "IVideoInfo" extra) for reversing it. The
 * reversing itself (video/reverse, MediaCodec) is not joined yet: see the report.
 */
public class VideoReverseActivity extends ReverseActivityBase {
    public VideoPlaylist videoPlaylist;
    public AudioPlaylist audioPlaylist;

    public VideoInfo videoInfo;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle videoInfoBundle = getIntent().getBundleExtra("IVideoInfo");
        if (videoInfoBundle == null) {
            Logger.error("VideoReverseActivity.onCreate, no video!");
            finish();
            return;
        }
        videoInfo = new VideoInfo.Builder().build();
        videoInfo.restoreInstance(this, videoInfoBundle);
    }

    /** Posted by VideoReverseRunnable: redraws the screen once a reversed part is ready. */
    public static void runPendingUpdate(VideoReverseActivity activity) {
        VideoEditorActivity.refreshEditor(activity);
    }
}
