/*
 * Shows one video whose path comes from the VIDEO_FILE_PATH intent extra. Playback starts each
 * time the activity becomes visible, and every touch the video view reports back through
 * ITouchEventListener toggles between pause and play. Back stops playback before the activity
 * closes.
 */
package com.melletro.videokit;

import android.app.Activity;
import android.os.Bundle;
import android.view.MotionEvent;

import com.melletro.R;
import com.melletro.player.ZeoVideoView;
import com.melletro.util.ActivityInitializer;
import com.melletro.util.AppLog;

public class SimpleVideoPlayerActivity extends Activity implements ITouchEventListener
{
    private ZeoVideoView videoView = null;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        AppLog.info("SimpleVideoPlayerActivity.onCreate");
        super.onCreate(savedInstanceState);

        ActivityInitializer.initialize(this);
        setContentView(R.layout.simple_video_player_activity);
        String filePath = getIntent().getStringExtra("VIDEO_FILE_PATH");

        videoView = (ZeoVideoView)findViewById(R.id.simple_video_player_videoview);
        videoView.setVideoFile(filePath);
        videoView.setTouchEventListener(this);
    }

    @Override
    protected void onStart()
    {
        super.onStart();
        // Runs on every onStart, so coming back to the activity restarts playback; videoView is
        // set in onCreate, which always runs first.
        videoView.startVideo();
    }

    @Override
    public final void onTouchEventOccurred(MotionEvent me)
    {
        if(AppConfig.loggingEnabled) AppLog.debug("VideoPlayerMenuActivity::onTouchEventOccurred");
        // The current playing state picks the branch, so a touch while playing pauses and a touch
        // while paused resumes.
        if(videoView.isVideoPlaying())
            videoView.pauseVideo();
        else
            videoView.startVideo();
    }

    @Override
    public void onBackPressed()
    {
        videoView.stopVideo();
        super.onBackPressed();
    }
}
