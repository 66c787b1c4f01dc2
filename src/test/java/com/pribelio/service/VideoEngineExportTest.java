package com.pribelio.service;

import static android.media.MediaMetadataRetriever.METADATA_KEY_DURATION;
import static android.media.MediaMetadataRetriever.METADATA_KEY_HAS_AUDIO;
import static android.media.MediaMetadataRetriever.METADATA_KEY_HAS_VIDEO;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowMediaMetadataRetriever.addMetadata;

import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import app.ffmpeg2.AVInfoReader;
import app.home.ImageActionHandler;
import app.home.VideoActionHandler;
import app.res5.ResourceIds;
import app.resources5.DaggerAppComponent;
import app.util.ProcessUtils;
import com.alvovan.videokit.home.HomeActivity;
import com.alvovan.videokit.runner.AlvovanVideoEditorRunnerActivity;
import com.alvovan.videokit.slide.SlideMakerActivity;
import com.core.Resolution;
import com.core.media.av.AVInfo;
import com.core.media.image.info.ImageInfo;
import com.core.media.video.info.VideoInfo;
import com.fenvorio.transitions.FadeTransition;
import com.pelrivo.video.editor.VideoEditorActivity;
import com.welnorel.FFMPEGService;
import dagger.hilt.internal.GeneratedComponentManager;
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

    private <T extends Service> T bound(Class<T> type) {
        T service = Robolectric.setupService(type);
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), type), service.onBind(new Intent()));
        return service;
    }

    private File ffmpeg(String name, String... args) throws Exception {
        File out = new File(tmp.getRoot(), name);
        List<String> cmd = new ArrayList<>(List.of("ffmpeg", "-v", "error", "-f", "lavfi"));
        Collections.addAll(cmd, args);
        cmd.add(out.getPath());
        assertEquals(0, new ProcessBuilder(cmd).inheritIO().start().waitFor());
        return out;
    }

    @Before
    public void setUp() {
        bound(FFMPEGService.class);
        engine = bound(VideoEngineService.class);
        // the services name their own processes; here they share the test's, the app's main one
        ProcessUtils.setCurrentProcessName(null);
        HomeActivity.Companion.setIntroShown(RuntimeEnvironment.getApplication());
        home = Robolectric.buildActivity(HomeActivity.class).create().get();
        app = (DaggerAppComponent) ((GeneratedComponentManager<?>) RuntimeEnvironment.getApplication()).generatedComponent();
    }

    /** Saves the project; the runner screen that opens runs the export until it ends. */
    private AlvovanVideoEditorRunnerActivity export(VideoEditorActivity editor) throws Exception {
        editor.binding.toolbar.saveButton.performClick();
        AlvovanVideoEditorRunnerActivity runner = Robolectric.buildActivity(AlvovanVideoEditorRunnerActivity.class,
                Screens.awaitStarted(editor, AlvovanVideoEditorRunnerActivity.class)).setup().get();
        for (long end = System.currentTimeMillis() + 60000; !runner.finished && System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        shadowOf(Looper.getMainLooper()).idle();
        return runner;
    }

    /** A 2 s clip with sound made by ffmpeg, opened in the editor by the home's "edit" action, played at double speed. */
    private VideoEditorActivity editorOnClip(File in) throws Exception {
        ffmpeg(in.getName(), "-i", "testsrc=duration=2:size=64x48:rate=10", "-f", "lavfi", "-i", "sine=duration=2",
                "-c:v", "libx264", "-pix_fmt", "yuv420p", "-c:a", "aac", "-shortest");
        // what MediaMetadataRetriever reports on a device (Robolectric's reads no file)
        DataSource clip = DataSource.toDataSource(in.getPath());
        addMetadata(clip, METADATA_KEY_HAS_AUDIO, "yes");
        addMetadata(clip, METADATA_KEY_HAS_VIDEO, "yes");
        addMetadata(clip, METADATA_KEY_DURATION, "2000");
        new VideoActionHandler(app.activityUtils(), app.videoSourceFactory()).onVideosSelected(home,
                Collections.singletonList(new VideoInfo.Builder().setFilePath(in).setId(7).build()), ResourceIds.videopicker_edit);
        VideoEditorActivity editor = Robolectric.buildActivity(VideoEditorActivity.class,
                Screens.awaitStarted(home, VideoEditorActivity.class)).setup().get();
        editor.videoSource.get(0).setPlaybackSpeed(2f);
        return editor;
    }

    @Test
    public void editorExportRunsTheAudioPassThenStopsAtTheVideoEncoder() throws Exception {
        VideoEditorActivity editor = editorOnClip(new File(tmp.getRoot(), "in.mp4"));
        AlvovanVideoEditorRunnerActivity runner = export(editor);
        // the audio pass (FFmpeg through the FFmpeg service) made the sped-up sound track ...
        AVInfo audio = AVInfoReader.getInstance().probePath(engine.videoEditor.getEngineAudioInputFile());
        assertEquals(1, audio.m_NumOfAudioStreams);
        assertEquals(0, audio.m_NumOfVideoStreams);
        assertTrue("duration " + audio.m_Duration, audio.m_Duration > 900 && audio.m_Duration < 1200);
        // ... its progress reached the runner (the audio pass weighs 20 of 100) ...
        float progress = runner.progressState.getValue();
        assertTrue("progress " + progress, progress > 0 && progress <= 20);
        // ... then the video pass started, and its failure shows on the runner's failure card
        assertTrue(engine.currentTask instanceof VideoRenderProcessor);
        assertEquals(View.VISIBLE, runner.binding.videoFailureCard.getVisibility());
        assertEquals(View.GONE, runner.binding.progressResultContainer.getVisibility());
        assertNull(shadowOf(runner).getNextStartedActivity());
    }

    @Test
    public void aFailedAudioPassEndsTheExportBeforeTheVideoPass() throws Exception {
        File in = new File(tmp.getRoot(), "gone.mp4");
        VideoEditorActivity editor = editorOnClip(in);
        assertTrue(in.delete());
        AlvovanVideoEditorRunnerActivity runner = export(editor);
        assertNull(engine.videoEditor.getEngineAudioInputFile());
        assertNull(engine.currentTask);
        assertEquals(View.VISIBLE, runner.binding.videoFailureCard.getVisibility());
    }

    @Test
    public void slideshowExportGoesToTheSlideshowExporter() throws Exception {
        List<ImageInfo> images = new ArrayList<>();
        for (String color : new String[]{"red", "blue"}) {
            File png = ffmpeg(color + ".png", "-i", "color=c=" + color + ":s=64x48", "-frames:v", "1");
            images.add(new ImageInfo.Builder().withUri(Uri.fromFile(png)).withFilePath(png).withResolution(new Resolution(64, 48))
                    .withId(images.size() + 1).build());
        }
        new ImageActionHandler(app.activityUtils()).onImagesSelected(home, images, 356);
        SlideMakerActivity maker = Robolectric.buildActivity(SlideMakerActivity.class,
                Screens.awaitStarted(home, SlideMakerActivity.class)).setup().get();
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
