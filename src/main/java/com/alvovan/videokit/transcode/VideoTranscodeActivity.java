/*
 * Converts one video. Its info comes from saved state or from the intent's "IVideoInfo" bundle,
 * and the settings fragment reports format, resolution and quality back through the listener
 * setters. The save button disables itself and runs startTranscode on a background thread. That
 * method builds an FFmpeg argument list from the current settings. It then either posts a null
 * outputFile when no command can be built or starts the runner activity on the main thread.
 * onOutputFileChanged turns a null file into a re-enabled button and an error toast.
 */
package com.alvovan.videokit.transcode;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.MutableLiveData;

import com.core.app.IPremiumManager;
import com.core.media.video.info.IVideoInfo;
import com.core.media.video.info.VideoInfo;

import java.io.File;

import app.binding.VideoTranscodeActivityBinding;
import app.dispatch.TaskExecutor;
import app.ffmpeg.TranscodeCommandGenerator2;
import app.io.OutputDestination;
import app.io.OutputFileNameGenerator;
import app.media.helpers.AppSettings;
import app.playback.PlaybackController;
import com.alvovan.videokit.runner.AlvovanRunnerActivity;
import app.player.helpers.AudioPlaylist;
import app.player.helpers.VideoPlaylist;
import app.request.RequestRegistry;
import app.resources5.StringResourceIds;
import app.resources5.ViewIds;
import app.transcode.Hilt_TranscodeActivityBase;
import app.transcode.TranscodeClickListener;
import app.transcode.TranscodeFileObserver;
import app.transcode.TranscodeOptionClickListener;
import media.action.FFmpegFileProcessAction;
import media.codec.ContainerFormats;
import premium.analytics.PurchaseEvents;
import rating.DirectoryConfig;
import renderer.Renderer;
import resolution.StandardResolution;
import resolution.ResolutionManager;
import videoinfo.MetadataLoader;
import videoinfo.VideoInfoProvider;

/**
 * Converts one video to the format, resolution and quality picked in
 * {@link TranscodeComposeViewFragment}; the save button runs the FFmpeg command.
 */
public class VideoTranscodeActivity extends Hilt_TranscodeActivityBase
        implements TranscodeComposeViewFragment.ITranscodeSettingsSelectionListener {

    public PurchaseEvents purchaseEvents;
    public AudioPlaylist audioPlaylist;
    public VideoPlaylist videoPlaylist;
    public TaskExecutor taskExecutor;
    public AppSettings appSettings;
    public RequestRegistry requestRegistry;
    public IPremiumManager premiumManager;
    public Renderer renderer;
    public VideoInfoProvider videoInfoProvider;
    public MetadataLoader metadataLoader;

    public VideoTranscodeActivityBinding binding;
    public IVideoInfo videoInfo;
    /**
     * Defaults until the fragment reports a choice: the format name, a null resolution meaning the
     * source's own size, and quality index 0.
     */
    public String format = "MP4";
    public String resolution = null;
    public int quality = 0;
    /** Set to null when no command could be made for the chosen settings. */
    public final MutableLiveData<File> outputFile = new MutableLiveData<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = VideoTranscodeActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.rootView);
        // An empty info is built and then filled from saved state after a restart, or from the
        // launching intent's bundle the first time.
        videoInfo = new VideoInfo.Builder().build();
        videoInfo.restoreInstance(this, savedInstanceState != null ? savedInstanceState : getIntent().getBundleExtra("IVideoInfo"));
        // the command generator takes the video's streams from the cache
        videoPlaylist.loadVideo(videoInfo, null, false);
        // After a restart the fragment manager restores the fragment itself, so adding it again
        // would create a second one.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(ViewIds.transcodeComposeView, TranscodeComposeViewFragment.newInstance(videoInfo))
                    .commit();
        }
        binding.saveButton.setOnClickListener(new TranscodeClickListener(this));
        binding.cancelButton.setOnClickListener(new TranscodeOptionClickListener(this));
        outputFile.observe(this, new TranscodeFileObserver(this));
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Written before super so the info is in the bundle that onCreate reads after a restart.
        videoInfo.saveInstance(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void setFormat(String format) {
        this.format = format;
    }

    @Override
    public void setResolution(String resolution) {
        this.resolution = resolution;
    }

    @Override
    public void setQuality(int selectedIndex) {
        // The quality index is passed to the command generator as it is.
        this.quality = selectedIndex;
    }

    public static void onTranscodeClick(VideoTranscodeActivity activity, View view) {
        // Disabled at once so a second tap cannot start a second job; it is enabled again after a
        // failure or once the runner has started.
        view.setEnabled(false);
        activity.taskExecutor.postToBackground(activity::startTranscode);
    }

    public static void onTranscodeOptionClick(VideoTranscodeActivity activity, View view) {
        activity.finish();
    }

    /**
     * Only null means failure; a real file leaves the screen as it is.
     */
    public static void onOutputFileChanged(VideoTranscodeActivity activity, File file) {
        if (file == null) {
            activity.binding.saveButton.setEnabled(true);
            Toast.makeText(activity, activity.getString(StringResourceIds.FAILURE_MESSAGE), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Builds the command for the chosen settings and runs it on the runner.
     * Runs off the main thread: the generator reads the video's streams.
     */
    public void startTranscode() {
        // An unknown label gives null, and then the source's own width and height are used.
        // Example: a 1280x720 source with an unmatched label stays 1280x720.
        StandardResolution res = resolution == null ? null : ResolutionManager.getInstance().findByLabel(resolution);
        int height = res != null ? res.getHeight() : videoInfo.getResolution().height();
        int width = res != null ? res.getWidth() : videoInfo.getResolution().width();
        // The file extension comes from the container made for the chosen format name.
        String extension = ContainerFormats.createContainer(format, null).getExtension();
        // The output name is built from the source name, the configured video folder and that
        // extension.
        String outputPath = OutputFileNameGenerator.generateFileName(videoInfo.getName(),
                DirectoryConfig.getInstance().getVideoPath(), extension);
        // a free user's video carries the watermark made for its size
        String watermark = app.util.WatermarkUtils.getWatermarkPath(Math.min(width, height));
        // The whole video is converted, from 0 to its duration. The watermark flag is set for
        // non-pro users, and the watermark was chosen by the shorter side, e.g. 1080 for
        // 1920x1080; with no watermark path, null is passed instead of a file.
        String[] args = new TranscodeCommandGenerator2(this, metadataLoader, videoPlaylist, audioPlaylist)
                .buildTranscodeCommand(videoInfo, 0, videoInfo.getDuration(), extension, width, height, quality,
                        !premiumManager.isPro(), null, 0, true, new OutputDestination(outputPath),
                        watermark == null ? null : new File(watermark));
        if (args == null) {
            // postValue is needed because this runs off the main thread; a null value is the
            // failure signal.
            outputFile.postValue(null);
            return;
        }
        // The action carries the argument list, the output path and the source duration for the
        // runner.
        FFmpegFileProcessAction action = new FFmpegFileProcessAction();
        action.setTrackIds(args);
        action.setAlbum(outputPath);
        action.setPlaybackMode(videoInfo.getDuration());
        // the runner shows the progress, then the result screen
        runOnUiThread(() -> {
            // Starting an activity and touching the button must happen on the main thread, hence
            // runOnUiThread.
            AlvovanRunnerActivity.start(this, action);
            binding.saveButton.setEnabled(true);
        });
    }
}
