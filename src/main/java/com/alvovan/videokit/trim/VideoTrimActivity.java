package com.alvovan.videokit.trim;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.MutableLiveData;

import com.alvovan.videokit.runner.AlvovanRunnerActivity;
import com.core.app.ApplicationConfig;
import com.core.media.av.AVInfo;
import com.core.media.video.info.VideoInfo;

import java.io.File;


import app.core.Logger;
import app.ffmpeg.SplitCommandGenerator;
import app.ffmpeg.TrimOutCommandGenerator;
import app.io.OutputDestination;
import app.io.OutputFileNameGenerator;
import app.trim.TrimBottomSheet;
import app.trim.TrimBottomSheetListener;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.ComposeView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import trim.TrimMode;
import trim.VideoTrimData;
import videoutil.VideoUtils;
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
public class VideoTrimActivity extends TrimActivityBase implements TrimBottomSheetListener {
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
        // The busy observer disables the screen while a command is prepared, and the progress
        // observer clears busy once the runner is shown.
        trimBusy.observe(this, new TrimBusyObserver(this));
        trimProgressShown.observe(this, new TrimProgressObserver(this));
    }

    /** The quick / true trim choice, offered on Save. */
    public BottomSheetDialog trimChoice = null;
    /** Set by the sheet's true trim: the next save is the editor's export of the trimmed clip, at the size chosen on the size panel. */
    public boolean trueTrim = false;

    /* Save: the range set on the panel's bar, cut as the choice sheet says */
    @Override
    public void startExport() {
        // Once onTrueTrim has set this, save goes to the editor's export and the choice sheet is
        // no longer offered.
        if (trueTrim) {
            super.startExport();
            return;
        }
        trimChoice = new BottomSheetDialog(this);
        ComposeView sheet = new ComposeView(this);
        final String name = videoInfo.getFilePath() != null ? videoInfo.getFilePath().getName() : videoInfo.getName();
        final String details = VideoUtils.getVideoInfoString(videoInfo, true, true, false, true);
        sheet.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(-29379347, true, new Function2<Composer, Integer, Unit>() {
            @Override
            public Unit invoke(Composer composer, Integer changed) {
                // A recomposition with unchanged input may be skipped when the composer allows it.
                if ((changed & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TrimBottomSheet.TrimBottomSheetContent(name, details, VideoTrimActivity.this, composer, 0);
                }
                return Unit.INSTANCE;
            }
        }));
        // the sheet's window has no owners of its own: the screen's lifecycle and saved state serve it
        View window = trimChoice.getWindow().getDecorView();
        androidx.lifecycle.ViewTreeLifecycleOwner.set(window, this);
        androidx.savedstate.ViewTreeSavedStateRegistryOwner.set(window, this);
        trimChoice.setContentView(sheet);
        trimChoice.show();
    }

    /* a stream copy of the range: it starts at the key frame before the chosen start */
    @Override
    public void onQuickTrim() {
        trimChoice.dismiss();
        VideoTrimData range = videoEditor.getCurrentVideoTrimData();
        applyTrim((int) range.getStartTime(), (int) range.getEndTime());
    }

    /* the range re-encoded from its exact start: the size panel, then save is the editor's export of the trimmed clip */
    @Override
    public void onTrueTrim() {
        trimChoice.dismiss();
        VideoTrimData range = videoEditor.getCurrentVideoTrimData();
        // The same empty-range refusal as in applyTrim, checked before the trim is applied to the
        // clip.
        if (range.getEndTime() - range.getStartTime() <= 0) {
            Toast.makeText(this, com.melletro.R.string.TRIM_RANGE_EMPTY, Toast.LENGTH_SHORT).show();
            return;
        }
        // The range is applied to the first clip of the editor's source, which the later export
        // renders.
        videoEditor.applyVideoTrimData(videoEditor.getVideoSource().get(0), range, false);
        trueTrim = true;
        navigationController.navigateToIndex(app.resources5.ViewIds.screen_action_video_size, null);
    }

    public static void onTrimBusyChanged(VideoTrimActivity activity, Boolean active) {
        // The whole screen ignores input while a trim is being prepared.
        activity.binding.getRoot().setEnabled(!Boolean.TRUE.equals(active));
    }

    public static void onTrimProgressShown(VideoTrimActivity activity, Boolean shown) {
        // Busy ends as soon as the runner is about to open; startTrim sets this just before
        // starting it.
        if (Boolean.TRUE.equals(shown)) {
            activity.trimBusy.setValue(false);
        }
    }

    /**
     * Keeps startMs..endMs of the video. A range of zero (or negative) length is refused with a
     * message and nothing runs.
     */
    public boolean applyTrim(final int startMs, final int endMs) {
        // A 3000..3000 range has zero length and is refused, as is any end before its start.
        if (endMs - startMs <= 0) {
            Toast.makeText(this, com.melletro.R.string.TRIM_RANGE_EMPTY, Toast.LENGTH_SHORT).show();
            return false;
        }
        // A second trim while one is being prepared is dropped, and false is returned.
        if (Boolean.TRUE.equals(trimBusy.getValue())) {
            return false;
        }
        // Busy is set before the asynchronous load, so a tap during loading is already refused.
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
        // The output name carries the range, e.g. "_trim_2000_5000" for 2000..5000 ms.
        File outFile = OutputFileNameGenerator.toolOutputFile(videoInfo, outDir.getAbsolutePath(), "_trim_" + startMs + "_" + endMs,
                "." + generator.getOutputFormat().getExtension());
        FFmpegFileProcessAction action = new FFmpegFileProcessAction(100);
        action.setTrackIds(generator.buildTrimCommand(startMs, endMs, new OutputDestination(outFile.getAbsolutePath())));
        action.setArtist(videoInfo.getFilePath() != null ? videoInfo.getFilePath().getAbsolutePath() : null);
        action.setAlbum(outFile.getAbsolutePath());
        // The kept length: 3000 ms for 2000..5000.
        action.setPlaybackMode(endMs - startMs);
        action.setTitle(getString(com.melletro.R.string.TRIM_PROGRESS));
        trimProgressShown.setValue(true);
        // in Cut mode the range is cut out: the head up to it and the tail after it, joined
        AlvovanRunnerActivity.start(this, videoEditor.getCurrentVideoTrimData().getTrimMode() != TrimMode.CUTOUT ? action
                : new SplitCommandGenerator(this, videoInfo, avInfo, trimRepository, trimController).generateSplitCommand(startMs, endMs,
                action.getTitle(), new OutputDestination(outFile.getAbsolutePath())));
    }
}
