package app.resources5;

import static testutil.Screens.awaitStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import testutil.Screens;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import app.ffmpeg2.AVInfoReader;
import app.home.VideoActionHandler;
import com.alvovan.videokit.runner.AlvovanRunnerActivity;

import app.util.ProcessUtils;
import com.alvovan.videokit.adjust.VideoColorAdjustActivity;
import com.alvovan.videokit.audioextract.AudioExtractActivity;
import com.alvovan.videokit.compress.VideoCompressActivity;
import com.alvovan.videokit.dranoto.DranoToActivity;
import com.alvovan.videokit.framegrab.FrameGrabberActivity;
import com.alvovan.videokit.home.HomeActivity;
import com.alvovan.videokit.imageview.ViewGrabbedFramesActivity;
import com.alvovan.videokit.joiner.ZalneNiaActivity;
import com.alvovan.videokit.transcode.VideoTranscodeActivity;
import com.core.media.av.AVInfo;
import com.core.media.video.info.IVideoInfo;
import com.core.media.video.info.VideoInfo;
import com.pelrivo.video.editor.VideoEditorActivity;
import com.pelrivo.video.videoresult.VideoEditorResultActivity;
import com.welnorel.FFMPEGService;
import dagger.hilt.internal.GeneratedComponentManager;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import rating.DirectoryConfig;

/**
 * The multi-step tools from the home's video actions (the app component's router) to their
 * results, on short videos made by ffmpeg and checked with ffprobe.
 */
@RunWith(RobolectricTestRunner.class)
public class MultiStepToolsRunnerTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();
    private HomeActivity home;

    @Before
    public void setUp() throws Exception {
        FFMPEGService service = Robolectric.setupService(FFMPEGService.class);
        ProcessUtils.setCurrentProcessName(null);
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), FFMPEGService.class), service.onBind(null));
        // as in TrimRunnerTest: the media readers' context and the app's folders, set up at once
        app.media.helpers.AppConfig.init(RuntimeEnvironment.getApplication(), null, new com.core.app.ApplicationConfig
                .ApplicationConfigBuilder(RuntimeEnvironment.getApplication()).setAppName("VideoKit").build());
        DirectoryConfig.getInstance().initializeSync(RuntimeEnvironment.getApplication(), "VideoKit", true);
        home = Robolectric.buildActivity(HomeActivity.class).create().get();
    }

    private File make(String name, String... args) throws Exception {
        File f = new File(tmp.getRoot(), name);
        List<String> cmd = new ArrayList<>(Arrays.asList("ffmpeg", "-v", "error"));
        cmd.addAll(Arrays.asList(args));
        cmd.add(f.getPath());
        assertEquals(0, new ProcessBuilder(cmd).inheritIO().start().waitFor());
        return f;
    }

    private File clip(String name, int seconds, boolean sound) throws Exception {
        String d = "duration=" + seconds;
        return sound ? make(name, "-f", "lavfi", "-i", "testsrc=" + d + ":size=64x48:rate=10", "-f", "lavfi", "-i", "sine=" + d,
                "-c:v", "libx264", "-pix_fmt", "yuv420p", "-c:a", "aac", "-shortest")
                : make(name, "-f", "lavfi", "-i", "testsrc=" + d + ":size=64x48:rate=10", "-c:v", "libx264", "-pix_fmt", "yuv420p");
    }

    /** The home's action on the videos opens the tool, which is built from the intent it was given. */
    @SuppressWarnings("unchecked")
    private <T extends Activity> T open(Class<T> tool, int actionId, File... videos) {
        DaggerAppComponent c = (DaggerAppComponent) ((GeneratedComponentManager<?>) RuntimeEnvironment.getApplication()).generatedComponent();
        List<IVideoInfo> infos = new ArrayList<>();
        for (File v : videos) {
            // as the home's gallery gives them: with the video's length and frame size
            infos.add(new VideoInfo.Builder().setFilePath(v).setId(infos.size() + 7).setResolution(new com.core.Resolution(64, 48))
                    .setDuration(AVInfoReader.getInstance().probePath(v.getPath()).m_Duration).build());
        }
        while (shadowOf(home).getNextStartedActivity() != null) {
            // the home's own start (the onboarding) is not the tool's
        }
        new VideoActionHandler(c.activityUtils(), c.videoSourceFactory()).onVideosSelected(home, infos, actionId);
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(tool.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(tool, intent).create().start().resume().get();
    }

    /** Streams of the file that the result screen shows. */
    private AVInfo runToResult(Activity tool) throws InterruptedException {
        return AVInfoReader.getInstance().probePath(Screens.runToResult(tool).getAbsolutePath());
    }

    private static void idleUntil(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 30000; !done.getAsBoolean() && System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    /** The toolbar's link button opens the merge sheet; its merge button starts the join. */
    private static void clickMerge(ZalneNiaActivity merge) {
        merge.binding.toolbar.saveButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        android.app.Dialog sheet = ((androidx.fragment.app.DialogFragment) merge.getSupportFragmentManager().findFragmentByTag("MergeOptionsSheet")).getDialog();
        Screens.click(Screens.findRoot(sheet.getWindow().getDecorView()).getSemanticsOwner().getRootSemanticsNode(), merge.getString(StringResourceIds.MERGE));
    }

    @Test
    public void mergeGivesTheSumOfTheDurations() throws Exception {
        File a = clip("a.mp4", 2, false), b = clip("b.mp4", 1, false);
        ZalneNiaActivity merge = open(ZalneNiaActivity.class, 354, a, b);
        List<String> before = Arrays.asList(new File(DirectoryConfig.getInstance().getVideoPath()).list());
        idleUntil(() -> merge.clipInfos().stream().allMatch(v -> merge.videoPlaylist.getVideoAVInfo(v) != null));
        clickMerge(merge);
        idleUntil(merge::isFinishing);
        File[] outs = new File(DirectoryConfig.getInstance().getVideoPath()).listFiles((d, n) -> !before.contains(n));
        assertEquals(1, outs.length);
        int d = AVInfoReader.getInstance().probePath(outs[0].getPath()).m_Duration;
        assertTrue("duration " + d, Math.abs(d - 3000) <= 150);
    }

    @Test
    public void mergeOfOneVideoIsRefused() throws Exception {
        ZalneNiaActivity merge = open(ZalneNiaActivity.class, 354, clip("a.mp4", 1, true));
        clickMerge(merge);
        assertEquals(merge.getString(StringResourceIds.video_joiner_one_video_warning), ShadowToast.getTextOfLatestToast());
        assertFalse(merge.isFinishing());
    }

    @Test
    public void extractAudioGivesTheVideosSound() throws Exception {
        AudioExtractActivity extract = open(AudioExtractActivity.class, 353, clip("in.mp4", 2, true));
        extract.applyExtract(0, 2000);
        AVInfo out = runToResult(extract);
        assertEquals(0, out.m_NumOfVideoStreams);
        assertEquals(1, out.m_NumOfAudioStreams);
        assertTrue("duration " + out.m_Duration, Math.abs(out.m_Duration - 2000) <= 150);
    }

    @Test
    public void videoToGifWritesAGif() throws Exception {
        DranoToActivity gif = open(DranoToActivity.class, 352, clip("in.mp4", 2, true));
        gif.applyGif(0, 1000, 32, 5);
        AVInfo out = runToResult(gif);
        assertEquals("gif", out.m_VideoCodecName);
        assertEquals(32, out.m_Height);
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // the viewer decodes the frame
    public void frameGrabSavesTheFrames() throws Exception {
        FrameGrabberActivity grabber = open(FrameGrabberActivity.class, 338, clip("in.mp4", 2, true));
        grabber.grabFrames();
        idleUntil(() -> !grabber.grabbedFrames.isEmpty());
        assertTrue(new File(grabber.grabbedFrames.get(0)).length() > 0);
        // a grabbed frame opens in the grabbed-frames viewer
        ((android.widget.LinearLayout) grabber.findViewById(ViewIds.frame_grabber_img_gallery)).getChildAt(0).performClick();
        ViewGrabbedFramesActivity viewer = Robolectric.buildActivity(ViewGrabbedFramesActivity.class,
                awaitStarted(grabber, ViewGrabbedFramesActivity.class)).setup().get();
        assertEquals(grabber.grabbedFrames.get(0), viewer.presenter.getCurrentImageInfo().getFilePath().getPath());
    }

    @Test
    public void convertGivesTheChosenFormat() throws Exception {
        VideoTranscodeActivity convert = open(VideoTranscodeActivity.class, 337, clip("in.mp4", 1, true));
        convert.setFormat("AVI");
        idleUntil(() -> convert.videoPlaylist.getVideoAVInfo(convert.videoInfo) != null);
        convert.binding.saveButton.performClick();
        idleUntil(() -> convert.outputFile.getValue() != null);
        assertEquals("avi", AVInfoReader.getInstance().probePath(convert.outputFile.getValue().getPath()).m_ContainerName);
        assertTrue(convert.isFinishing());
    }

    @Test
    public void compressAndColourAdjustOpenAsEditorsOfTheVideo() throws Exception {
        File in = clip("in.mp4", 1, true);
        VideoEditorActivity compress = open(VideoCompressActivity.class, 351, in), adjust = open(VideoColorAdjustActivity.class, 345, in);
        for (VideoEditorActivity editor : Arrays.asList(compress, adjust)) {
            assertNotNull(editor.premiumManager);
            assertEquals(1, editor.videoSource.size());
            assertNotNull(editor.getIntent().getBundleExtra("VideoEditorConfig.Bundle.Key"));
        }
        // their root screens' panels: the compress menu, the colour adjust panel
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(compress.getSupportFragmentManager().findFragmentById(ViewIds.video_editor_fragment_container) instanceof com.zaldeto.VideoEditorMenuFragment);
        assertTrue(adjust.getSupportFragmentManager().findFragmentById(ViewIds.video_editor_fragment_container) instanceof app.resources7.AdjustFragment);
    }
}
