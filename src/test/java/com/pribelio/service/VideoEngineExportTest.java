package com.pribelio.service;

import static android.media.MediaMetadataRetriever.METADATA_KEY_DURATION;
import static android.media.MediaMetadataRetriever.METADATA_KEY_HAS_AUDIO;
import static android.media.MediaMetadataRetriever.METADATA_KEY_HAS_VIDEO;
import static android.media.MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT;
import static android.media.MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH;
import static com.pelrivo.video.editor.VideoEditorPanelsTest.apply;
import static com.pelrivo.video.editor.VideoEditorPanelsTest.menu;
import static com.pelrivo.video.editor.VideoEditorPanelsTest.panel;
import static com.pelrivo.video.editor.VideoEditorPanelsTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowMediaMetadataRetriever.addMetadata;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import app.ffmpeg2.AVInfoReader;
import app.res.ColorRes;
import app.home.ImageActionHandler;
import app.home.VideoActionHandler;
import app.res5.ResourceIds;
import app.resources5.DaggerAppComponent;
import app.resources5.ViewIds;
import app.util.ProcessUtils;
import com.alvovan.videokit.home.HomeActivity;
import com.alvovan.videokit.runner.AlvovanVideoEditorRunnerActivity;
import com.alvovan.videokit.slide.SlideMakerActivity;
import com.core.Resolution;
import com.core.media.av.AVInfo;
import com.core.media.video.data.IVideoSource;
import com.core.media.image.info.ImageInfo;
import com.core.media.video.info.VideoInfo;
import com.fenvorio.transitions.FadeTransition;
import com.pelrivo.video.editor.VideoEditorActivity;
import com.welnorel.FFMPEGService;
import com.zaldeto.CropFragment;
import com.zaldeto.VideoEditorMenuFragment;
import com.zaldeto.VolumeAdjustFragment;
import dagger.hilt.internal.GeneratedComponentManager;
import editor.DrawableRes;
import editor.ProjectType;
import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.util.DataSource;
import processor.SlideshowProcessor;
import processor.VideoRenderProcessor;
import testutil.Screens;

/**
 * The editor's and the slide maker's save, from the home: the runner screen has the video engine service
 * render the project. The audio pass runs FFmpeg for real; the MediaCodec video pass stops where
 * Robolectric has no codec (no encoder in MediaCodecList, no input surface) and the runner shows its
 * failure card.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoEngineExportTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();
    private VideoEngineService engine;
    private HomeActivity home;
    private DaggerAppComponent app;

    /**
     * This creates the service and hands its binder to the app's bindService for exactly this
     * component. The instance is returned so tests can read its state.
     */
    private <T extends Service> T bound(Class<T> type) {
        T service = Robolectric.setupService(type);
        // for this service's intent only: a default binder would also answer the editor's other binds (the music player's
        // play and pause messages would reach the engine as its audio and video jobs)
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindServiceForIntent(new Intent(RuntimeEnvironment.getApplication(),
                type), new ComponentName(RuntimeEnvironment.getApplication(), type), service.onBind(new Intent()));
        return service;
    }

    private File ffmpeg(String name, String... args) throws Exception {
        File out = new File(tmp.getRoot(), name);
        // "-f lavfi" applies to the first input only. Each further generated input needs its own
        // "-f lavfi", as editorOnClip passes.
        List<String> cmd = new ArrayList<>(List.of("ffmpeg", "-v", "error", "-f", "lavfi"));
        Collections.addAll(cmd, args);
        cmd.add(out.getPath());
        // An ffmpeg binary must be on the PATH. Its errors go to the test's output, and any
        // non-zero exit fails the test here.
        assertEquals(0, new ProcessBuilder(cmd).inheritIO().start().waitFor());
        return out;
    }

    @Before
    public void setUp() {
        // All three services are bound before any screen opens, so the screens' binds reach these
        // instances.
        bound(FFMPEGService.class);
        engine = bound(VideoEngineService.class);
        bound(com.pribelio.audio.AudioPlaybackService.class);
        // the services name their own processes; here they share the test's, the app's main one
        ProcessUtils.setCurrentProcessName(null);
        // With the intro marked as shown, the home opens directly on its own content.
        HomeActivity.Companion.setIntroShown(RuntimeEnvironment.getApplication());
        home = Robolectric.buildActivity(HomeActivity.class).create().get();
        // The app's Hilt component supplies the action handlers with the same dependencies the app
        // uses.
        app = (DaggerAppComponent) ((GeneratedComponentManager<?>) RuntimeEnvironment.getApplication()).generatedComponent();
    }

    /** Saves the project; the runner screen that opens runs the export until it ends. */
    private AlvovanVideoEditorRunnerActivity export(VideoEditorActivity editor) throws Exception {
        editor.binding.toolbar.saveButton.performClick();
        AlvovanVideoEditorRunnerActivity runner = Robolectric.buildActivity(AlvovanVideoEditorRunnerActivity.class,
                Screens.awaitStarted(editor, AlvovanVideoEditorRunnerActivity.class)).setup().get();
        // The loop polls for up to 60 s, idling the main looper so the engine's callbacks run. The
        // sleep gives the worker threads time. A timeout does not fail here; the caller's
        // assertions do.
        for (long end = System.currentTimeMillis() + 60000; !runner.finished && System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        // This drains anything posted after finished became true.
        shadowOf(Looper.getMainLooper()).idle();
        return runner;
    }

    /** A 2 s 64x48 clip with sound made by ffmpeg, opened in the editor by the home's "edit" action. */
    private VideoEditorActivity editorOnClip(File in) throws Exception {
        // duration=2 at rate=10 gives 20 frames of 64x48. "-shortest" cuts both streams to the 2 s
        // of the sine.
        ffmpeg(in.getName(), "-i", "testsrc=duration=2:size=64x48:rate=10", "-f", "lavfi", "-i", "sine=duration=2",
                "-c:v", "libx264", "-pix_fmt", "yuv420p", "-c:a", "aac", "-shortest");
        // what MediaMetadataRetriever reports on a device (Robolectric's reads no file)
        DataSource clip = DataSource.toDataSource(in.getPath());
        addMetadata(clip, METADATA_KEY_HAS_AUDIO, "yes");
        addMetadata(clip, METADATA_KEY_HAS_VIDEO, "yes");
        // The duration is in milliseconds: "2000" matches the 2 s clip made above.
        addMetadata(clip, METADATA_KEY_DURATION, "2000");
        addMetadata(clip, METADATA_KEY_VIDEO_WIDTH, "64");
        addMetadata(clip, METADATA_KEY_VIDEO_HEIGHT, "48");
        // videopicker_edit picks the home's "edit" action, which starts the editor on this one
        // clip.
        new VideoActionHandler(app.activityUtils(), app.videoSourceFactory()).onVideosSelected(home,
                Collections.singletonList(new VideoInfo.Builder().setFilePath(in).setId(7).build()), ResourceIds.videopicker_edit);
        VideoEditorActivity editor = Robolectric.buildActivity(VideoEditorActivity.class,
                Screens.awaitStarted(home, VideoEditorActivity.class)).setup().get();
        return editor;
    }

    @Test
    public void editorExportRunsTheAudioPassThenStopsAtTheVideoEncoder() throws Exception {
        VideoEditorActivity editor = editorOnClip(new File(tmp.getRoot(), "in.mp4"));
        // At speed 2 the 2 s of sound becomes about 1 s, hence the 900 to 1200 ms band checked
        // below.
        editor.videoSource.get(0).setPlaybackSpeed(2f);
        AlvovanVideoEditorRunnerActivity runner = export(editor);
        // the audio pass (FFmpeg through the FFmpeg service) made the sped-up sound track ...
        AVInfo audio = AVInfoReader.getInstance().probePath(engine.videoEditor.getEngineAudioInputFile());
        assertEquals(1, audio.m_NumOfAudioStreams);
        assertEquals(0, audio.m_NumOfVideoStreams);
        assertTrue("duration " + audio.m_Duration, audio.m_Duration > 900 && audio.m_Duration < 1200);
        // ... its progress reached the runner (the audio pass weighs 20 of 100) ...
        float progress = runner.progressState.getValue();
        // Progress runs from 0 to 100. A value above 0 and at most 20 means only the audio pass
        // reported before the video pass failed.
        assertTrue("progress " + progress, progress > 0 && progress <= 20);
        // ... then the video pass started, and its failure shows on the runner's failure card
        assertTrue(engine.currentTask instanceof VideoRenderProcessor);
        assertEquals(View.VISIBLE, runner.binding.videoFailureCard.getVisibility());
        assertEquals(View.GONE, runner.binding.progressResultContainer.getVisibility());
        // After the failure no result screen is opened.
        assertNull(shadowOf(runner).getNextStartedActivity());
    }

    /** Leaving the runner while the export runs: the engine shows it as a notification (a tap opens the runner, which
     *  only listens); coming back takes it away. */
    @Test
    public void theExportOutOfSightIsANotification() throws Exception {
        VideoEditorActivity editor = editorOnClip(new File(tmp.getRoot(), "in.mp4"));
        editor.videoSource.get(0).setPlaybackSpeed(2f);
        editor.binding.toolbar.saveButton.performClick();
        ActivityController<AlvovanVideoEditorRunnerActivity> screen = Robolectric.buildActivity(AlvovanVideoEditorRunnerActivity.class,
                Screens.awaitStarted(editor, AlvovanVideoEditorRunnerActivity.class)).setup();
        // one task at a time, up to the video pass (its short run here ends at the encoder: its failure would end the
        // screen's export before it is left)
        for (long end = System.currentTimeMillis() + 60000; engine.processingState != 103 && System.currentTimeMillis() < end; ) {
            // When the looper is idle, the sleep lets the worker threads post the next step.
            // Otherwise only one task runs, so the loop stops as soon as the state is reached.
            if (shadowOf(Looper.getMainLooper()).isIdle()) {
                Thread.sleep(5);
            } else {
                shadowOf(Looper.getMainLooper()).runOneTask();
            }
        }
        // The export must still be running when the screen is left, or there would be no
        // notification to check.
        assertFalse(screen.get().finished);
        screen.pause().stop();
        shadowOf(Looper.getMainLooper()).idle();
        NotificationManager notifications = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        assertEquals(1, shadowOf(notifications).getAllNotifications().size());
        Notification shown = shadowOf(notifications).getAllNotifications().get(0);
        assertEquals(DrawableRes.ic_for_notification_white, shown.getSmallIcon().getResId());
        assertEquals(RuntimeEnvironment.getApplication().getColor(ColorRes.md_primary_dark), shown.color);
        Intent tap = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals(AlvovanVideoEditorRunnerActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals(1, tap.getIntExtra("runnerAction", 0));

        // Robolectric's controller needs the lifecycle in order: restart before resume.
        screen.restart().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, shadowOf(notifications).getAllNotifications().size());
        for (long end = System.currentTimeMillis() + 60000; !screen.get().finished && System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(View.VISIBLE, screen.get().binding.videoFailureCard.getVisibility());
    }

    /** The full editor's Crop and Volume panels, from its menu: the frame reaches the engine's project, the level its audio pass. */
    @Test
    public void cropAndVolumeFromTheMenuReachTheExport() throws Exception {
        VideoEditorActivity editor = editorOnClip(new File(tmp.getRoot(), "in.mp4"));
        View root = editor.getWindow().getDecorView();
        // A fixed 720x1280 layout gives the menu and panel views real sizes before they are
        // tapped.
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
        tap(menu(editor), ViewIds.screen_action_crop_video);
        CropFragment crop = (CropFragment) panel(editor);
        // 1:1 on the 64x48 clip gives a 48x48 frame, the size checked after the export.
        tap(crop.binding.loopbarMenuView, ViewIds.option_aspect_ratio_1_1);
        crop.binding.applyButton.performClick();
        tap(menu(editor), ViewIds.screen_action_volume_adjust);
        VolumeAdjustFragment volume = (VolumeAdjustFragment) panel(editor);
        volume.binding.toolboxVideoSoundVolumeAdjuster.seekBar.setProgress(100);
        apply(volume);
        assertTrue(panel(editor) instanceof VideoEditorMenuFragment);
        // The editor's own source is kept so it can be compared with what the engine restores from
        // the project.
        IVideoSource set = editor.videoEditor.getVideoSource().get(0);

        export(editor);
        IVideoSource restored = engine.videoEditor.getVideoSource().get(0);
        Rect frame = restored.getSourceCanvasSettings().getCropRect();
        // The crop must survive the hand-over from the editor to the service unchanged.
        assertEquals(set.getSourceCanvasSettings().getCropRect(), frame);
        assertTrue(frame + "", frame.width() == 48 && frame.height() == 48);
        assertTrue("volume " + restored.getVolume(), restored.getVolume() < 0.9f && restored.getVolume() == set.getVolume());
        // the changed level alone makes the audio pass run
        assertEquals(1, AVInfoReader.getInstance().probePath(engine.videoEditor.getEngineAudioInputFile()).m_NumOfAudioStreams);
    }

    @Test
    public void aFailedAudioPassEndsTheExportBeforeTheVideoPass() throws Exception {
        File in = new File(tmp.getRoot(), "gone.mp4");
        VideoEditorActivity editor = editorOnClip(in);
        editor.videoSource.get(0).setPlaybackSpeed(2f);
        // The file is deleted after the editor opened it, so only the audio pass's FFmpeg run
        // finds it missing.
        assertTrue(in.delete());
        AlvovanVideoEditorRunnerActivity runner = export(editor);
        assertNull(engine.videoEditor.getEngineAudioInputFile());
        // No current task means the video pass never started.
        assertNull(engine.currentTask);
        assertEquals(View.VISIBLE, runner.binding.videoFailureCard.getVisibility());
    }

    @Test
    public void slideshowExportGoesToTheSlideshowExporter() throws Exception {
        List<ImageInfo> images = new ArrayList<>();
        for (String color : new String[]{"red", "blue"}) {
            // One 64x48 frame per colour, written as a PNG.
            File png = ffmpeg(color + ".png", "-i", "color=c=" + color + ":s=64x48", "-frames:v", "1");
            images.add(new ImageInfo.Builder().withUri(Uri.fromFile(png)).withFilePath(png).withResolution(new Resolution(64, 48))
                    .withId(images.size() + 1).build());
        }
        new ImageActionHandler(app.activityUtils()).onImagesSelected(home, images, 356);
        SlideMakerActivity maker = Robolectric.buildActivity(SlideMakerActivity.class,
                Screens.awaitStarted(home, SlideMakerActivity.class)).setup().get();
        // A fade between the two slides. It must reach the engine as the single transition counted
        // below.
        maker.transitions.setTransitionBetween(maker.slides.get(0), maker.slides.get(1), new FadeTransition(maker), 1000);

        AlvovanVideoEditorRunnerActivity runner = export(maker);
        assertEquals(ProjectType.SLIDESHOW, engine.videoEditor.getRenderTarget());
        assertEquals(1, engine.videoEditor.getTransitionFiltersEditor().getTransitionList().size());
        // images have no sound: no audio pass, the slideshow exporter runs at once and stops at the encoder
        assertNull(engine.videoEditor.getEngineAudioInputFile());
        assertTrue(engine.currentTask instanceof SlideshowProcessor);
        assertEquals(View.VISIBLE, runner.binding.videoFailureCard.getVisibility());
    }
}
