package com.alvovan.videokit.framegrab;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.media3.ui.PlayerView;

import com.core.app.IAppDataCollector;
import com.core.app.IPremiumManager;
import com.alvovan.videokit.imageview.ViewGrabbedFramesActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.ads2.AdPresenter;
import app.ffmpeg.FrameGrabCommandGenerator;
import app.ffmpeg2.CommandListener;
import app.ffmpeg2.CommandRunner;
import app.framegrab.FrameGrabberBaseActivity;
import app.media.job.MediaJobBuilder;
import app.metadata.AVInfoProvider;
import app.playback.PlaybackController;
import app.player.helpers.VideoPlaylist;
import app.request.RequestRegistry;
import app.resources5.LayoutIds;
import app.resources5.ViewIds;
import gallery.ImageGallery;
import media.action.FFmpegFileProcessAction;
import rating.AppSettings;
import renderer.Renderer;
import videoinfo.VideoInfoProvider;

/**
 * Plays a video; "grab frame" extracts the frames from the playback position with FFmpeg and adds
 * them to the strip under the video.
 */
public class FrameGrabberActivity extends FrameGrabberBaseActivity {

    public IAppDataCollector appDataCollector;
    public VideoPlaylist videoPlaylist;
    public ImageGallery imageGallery;
    public AVInfoProvider avInfoProvider;
    public AdPresenter adPresenter;
    public AppSettings appSettings;
    public MediaJobBuilder mediaJobBuilder;
    public IPremiumManager premiumManager;
    public Renderer renderer;
    public VideoInfoProvider videoInfoProvider;
    public RequestRegistry requestRegistry;

    /** Paths of the frames grabbed so far, oldest first. */
    public final List<String> grabbedFrames = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.frame_grabber_activity_main);
        videoInfo = readVideoInfo(savedInstanceState);
        if (videoInfo == null) {
            finish();
            return;
        }
        initializePlayer((PlayerView) findViewById(ViewIds.frame_grabber_videoview), videoInfo);
        findViewById(ViewIds.option_grab_frame).setOnClickListener(view -> grabFrames());
    }

    /** Runs the grab at the playback position; the grab button waits until it has finished. */
    public void grabFrames() {
        final View button = findViewById(ViewIds.option_grab_frame);
        button.setEnabled(false);
        findViewById(ViewIds.frame_grab_spinner_progress).setVisibility(View.VISIBLE);
        if (player != null) {
            player.pause();
        }
        final FrameGrabCommandGenerator generator = new FrameGrabCommandGenerator();
        FFmpegFileProcessAction action = new FFmpegFileProcessAction();
        action.setTrackIds(generator.generateGrabCommand((int) getCurrentPositionMs(), videoInfo, null));
        action.setPlaybackMode(1000);
        new CommandRunner(this, videoPlaylist, null).createRunner(action).run(new CommandListener() {
            @Override
            public void onProgress(int progress, PlaybackController a) {
            }

            @Override
            public void onCompleted(boolean success, PlaybackController a) {
                runOnUiThread(() -> {
                    button.setEnabled(true);
                    findViewById(ViewIds.frame_grab_spinner_progress).setVisibility(View.GONE);
                    // at the end of the video fewer than all listed frames exist
                    for (String path : generator.getFramePaths()) {
                        if (new File(path).exists()) {
                            addFrame(path);
                        }
                    }
                });
            }
        });
    }

    public final void addFrame(String path) {
        grabbedFrames.add(path);
        LinearLayout gallery = findViewById(ViewIds.frame_grabber_img_gallery);
        ImageView image = new ImageView(this);
        image.setAdjustViewBounds(true);
        image.setImageBitmap(BitmapFactory.decodeFile(path));
        image.setOnClickListener(view -> startActivity(ViewGrabbedFramesActivity.createIntent(this, path)));
        gallery.addView(image, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.MATCH_PARENT));
    }
}
