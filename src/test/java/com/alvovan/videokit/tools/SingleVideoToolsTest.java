package com.alvovan.videokit.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.media.MediaMetadataRetriever;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.app.AlertDialog;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import app.ffmpeg2.AVInfoReader;
import app.home.VideoActionHandler;
import app.res5.ResourceIds;
import app.resources5.DaggerAppComponent;
import app.resources5.StringResourceIds;
import com.alvovan.videokit.home.HomeActivity;
import com.alvovan.videokit.reverse.VideoReverseActivity;
import com.alvovan.videokit.rotate.VideoRotateActivity;
import com.alvovan.videokit.runner.AlvovanRunnerActivity;
import com.alvovan.videokit.runner.AlvovanVideoEditorRunnerActivity;
import com.alvovan.videokit.split.BelroTecActivity;
import com.alvovan.videokit.trim.VideoTrimActivity;
import com.alvovan.videokit.videoplay.ExoPlayerActivity;
import com.alvovan.videokit.videocrop.VideoCropActivityNew;
import com.alvovan.videokit.volume.VideoVolumeAdjustActivity;
import com.core.media.av.AVInfo;
import com.core.media.video.info.IVideoInfo;
import com.core.media.video.info.VideoInfo;
import com.gui.video.trim.VideoTrimTimelinePlayView;
import com.menubar.widget.LoopBarView;
import com.pelrivo.video.editor.VideoEditorActivity;
import com.pelrivo.video.videoresult.VideoEditorResultActivity;
import com.welnorel.FFMPEGService;
import com.zaldeto.CropFragment;
import com.zaldeto.RotateFragment;
import com.zaldeto.TrimFragment;
import com.zaldeto.VolumeAdjustFragment;
import dagger.hilt.internal.GeneratedComponentManager;
import injection.videoinfo.BelroTecResultFragment;
import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import app.categories.CategoryItem;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;
import persist.PersistUtils;
import rating.DirectoryConfig;
import testutil.Screens;
import videoutil.VideoUtils;

/**
 * The single-video tools from the home's video actions, each by its own panel and Save, through the runner (real ffmpeg) to the result
 * screen; each output is read back by ffprobe and held against what was set on the panel.
 */
@RunWith(RobolectricTestRunner.class)
public class SingleVideoToolsTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();
    private File clip;
    private HomeActivity home;

    @Before
    public void setUp() throws Exception {
        // 2 s, 64x48, a key frame each frame (stream copies cut where asked), grey rising over time (a reversed copy starts bright), a tone
        clip = new File(tmp.getRoot(), "holiday.mp4");
        // fade=in:0:20 runs over 20 frames, which is all 2 s at rate 10, so the grey rises across
        // the whole clip. A non-zero exit code fails setup here rather than in a later test.
        assertEquals(0, new ProcessBuilder("ffmpeg", "-v", "error", "-f", "lavfi", "-i", "color=c=white:duration=2:size=64x48:rate=10",
                "-f", "lavfi", "-i", "sine=duration=2", "-vf", "fade=in:0:20", "-c:v", "libx264", "-g", "1", "-pix_fmt", "yuv420p",
                "-c:a", "aac", "-shortest", clip.getPath()).inheritIO().start().waitFor());
        // what a device's media retriever reads from the clip (Robolectric's reads no file)
        String[][] meta = {{"" + MediaMetadataRetriever.METADATA_KEY_HAS_AUDIO, "yes"}, {"" + MediaMetadataRetriever.METADATA_KEY_HAS_VIDEO, "yes"},
                {"" + MediaMetadataRetriever.METADATA_KEY_DURATION, "2000"}, {"" + MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "64"},
                {"" + MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "48"}};
        for (String[] m : meta) {
            // The shadow looks up metadata by path string, so this must be the same path the tools
            // later pass to the retriever.
            ShadowMediaMetadataRetriever.addMetadata(clip.getPath(), Integer.parseInt(m[0]), m[1]);
        }
        DirectoryConfig.getInstance().initializeSync(RuntimeEnvironment.getApplication(), "VideoKit", true);
        // Binding to FFMPEGService returns this in-process binder, so the runner's bindService
        // reaches a real service under Robolectric.
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(new ComponentName(RuntimeEnvironment.getApplication(),
                FFMPEGService.class), Robolectric.setupService(FFMPEGService.class).onBind(null));
        home = Robolectric.buildActivity(HomeActivity.class).create().get();
        // Draining the queue makes the first intent that open() reads the one started by the video
        // action.
        while (shadowOf(home).getNextStartedActivity() != null) {
            // the home's own start (the onboarding)
        }
    }

    /** The home's action on the clip (with its length and size, as the gallery gives them) opens the tool, laid out on a phone-sized screen, with its panel shown. */
    private <T extends VideoEditorActivity> T open(int actionId, Class<T> tool) {
        DaggerAppComponent c = (DaggerAppComponent) ((GeneratedComponentManager<?>) RuntimeEnvironment.getApplication()).generatedComponent();
        new VideoActionHandler(c.activityUtils(), c.videoSourceFactory()).onVideosSelected(home, Collections.singletonList(new VideoInfo.Builder()
                .setFilePath(clip).setId(7).setDuration(AVInfoReader.getInstance().probePath(clip.getPath()).m_Duration)
                .setFileSize(clip.length()).build()), actionId);
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(tool.getName(), intent.getComponent().getClassName());
        T screen = Robolectric.buildActivity(tool, intent).setup().get();
        layOut(screen);
        return screen;
    }

    private static void layOut(VideoEditorActivity screen) {
        // The first idle runs work posted during setup before measuring. The second idle runs what
        // the layout posts.
        shadowOf(Looper.getMainLooper()).idle();
        View root = screen.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void save(VideoEditorActivity screen) {
        assertEquals(View.VISIBLE, screen.binding.toolbar.saveButton.getVisibility());
        screen.binding.toolbar.saveButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Drags a handle of the range bar from one place to another (fractions of its width), as a finger does. */
    public static void drag(VideoTrimTimelinePlayView bar, float from, float to) {
        // The touch row is one pixel inside the top of the handle area. A point on the edge could
        // miss it.
        Rect r = bar.trimRect;
        long t = SystemClock.uptimeMillis();
        float y = r.top + 1;
        // The down, move and up events carry rising times 10 ms apart, as a finger would.
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, r.left + from * r.width(), y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, r.left + to * r.width(), y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, r.left + to * r.width(), y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the item of a menu bar that shows the title. */
    private static void pick(LoopBarView bar, String title) {
        RecyclerView list = bar.recyclerView;
        // The bar is laid out 2000 wide so every item gets a view holder. An item left off screen
        // would give null from findViewHolderForAdapterPosition.
        list.measure(View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 2000, 200);
        for (int i = 0; i < bar.adapter.getItemCount(); i++) {
            CategoryItem item = bar.adapter.getCategory(i);
            if (title.contentEquals(item.getTitle())) {
                list.findViewHolderForAdapterPosition(i).itemView.performClick();
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        // Reached only when no item's title matches, so a renamed or missing entry fails with its
        // name.
        throw new AssertionError(title + " is not in the bar");
    }

    /**
     * Depth-first in child order: returns the first match, or null when none is in the tree.
     */
    private static <V extends View> V find(View view, Class<V> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                V found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Runs the runner that Save opened and opens the result screen on what it shows. */
    private static VideoEditorResultActivity runToResult(VideoEditorActivity tool) throws InterruptedException {
        Intent ri = Screens.awaitStarted(tool, AlvovanRunnerActivity.class);
        AlvovanRunnerActivity runner = Robolectric.buildActivity(AlvovanRunnerActivity.class, ri).create().start().resume().get();
        Intent shown = Screens.awaitStarted(runner, VideoEditorResultActivity.class);
        VideoEditorResultActivity result = Robolectric.buildActivity(VideoEditorResultActivity.class, shown).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return result;
    }

    /** The result screen's video: its file, and the screen shows its length, size and height (not "0:00 | size | 0p"). */
    private static AVInfo shownVideo(VideoEditorResultActivity result) {
        File out = result.videoInfo.getFilePath();
        AVInfo probed = AVInfoReader.getInstance().probePath(out.getPath());
        // A zero length would show as "0:00" on the screen.
        assertTrue(result.videoInfo.getDuration() > 0);
        // Compared with the probe so a shown "0p" fails.
        assertEquals(probed.m_Height, result.videoInfo.getResolution().height());
        SemanticsNode screen = Screens.findRoot(result.composeView).getSemanticsOwner().getRootSemanticsNode();
        assertTrue(Screens.hasText(screen, VideoUtils.getVideoInfoString(result.videoInfo, true, true, false, true)));
        return probed;
    }

    private static void assertRefused(VideoEditorActivity tool, int message) throws InterruptedException {
        // A refusal may arrive from background work, so the looper is idled every 20 ms until a
        // toast shows or 10 s pass.
        for (long end = System.currentTimeMillis() + 10000; ShadowToast.getLatestToast() == null && System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(tool.getString(message), ShadowToast.getTextOfLatestToast());
        // Every activity started since must be something other than the runner, so a refused save
        // never starts processing.
        for (Intent i; (i = shadowOf(tool).getNextStartedActivity()) != null; ) {
            assertNotEquals(AlvovanRunnerActivity.class.getName(), i.getComponent().getClassName());
        }
    }

    @Test
    public void trimKeepsTheRangeSetOnItsBarQuicklyOrTruly() throws Exception {
        VideoTrimActivity trim = open(340, VideoTrimActivity.class);
        assertEquals(trim.getString(StringResourceIds.TRIM_OUT), trim.binding.toolbar.titleText.getText().toString());
        TrimFragment panel = (TrimFragment) trim.shownPanel();
        VideoTrimTimelinePlayView bar = panel.trimBinding.trimControlView.timelineView;
        drag(bar, 0.0f, 0.25f);
        drag(bar, 1.0f, 0.75f);
        // Moving the handles from 0 to 0.25 and from 1 to 0.75 keeps about the middle half, about
        // 1000 ms of 2000. The 700 to 1300 window allows for where the handles settle.
        int kept = bar.getRightTime() - bar.getLeftTime();
        assertTrue("range " + kept, kept > 700 && kept < 1300);

        save(trim);
        // The latest dialog is the sheet that Save opened.
        SemanticsNode sheet = Screens.findRoot(ShadowDialog.getLatestDialog().getWindow().getDecorView()).getSemanticsOwner().getRootSemanticsNode();
        // the sheet's details: the clip's name, length and size
        assertTrue(Screens.hasText(sheet, "holiday.mp4 | 0:02 | " + app.io.FileUtils.formatFileSize(clip.length())));
        Screens.click(sheet, trim.getString(StringResourceIds.TRIM_OUT));
        VideoEditorResultActivity result = runToResult(trim);
        AVInfo out = shownVideo(result);
        // 150 ms is one and a half frames at 10 fps.
        assertTrue("duration " + out.m_Duration + " for " + kept, Math.abs(out.m_Duration - kept) <= 150);
        assertTrue(result.videoInfo.getFilePath().getName(), result.videoInfo.getFilePath().getName().startsWith("holiday_trim_"));

        // the same range again: a new file beside the first
        save(trim);
        sheet = Screens.findRoot(ShadowDialog.getLatestDialog().getWindow().getDecorView()).getSemanticsOwner().getRootSemanticsNode();
        Screens.click(sheet, trim.getString(StringResourceIds.TRIM_OUT));
        File second = runToResult(trim).videoInfo.getFilePath();
        // The second run must write a new file, not overwrite the first.
        assertNotEquals(result.videoInfo.getFilePath(), second);
        // length() is 0 for a missing file, so this checks the first output is still there after
        // the second save.
        assertTrue(result.videoInfo.getFilePath().length() > 0);

        // a true trim chooses the size on the size panel; then Save is the editor's export of the trimmed clip
        save(trim);
        sheet = Screens.findRoot(ShadowDialog.getLatestDialog().getWindow().getDecorView()).getSemanticsOwner().getRootSemanticsNode();
        Screens.click(sheet, trim.getString(StringResourceIds.TRUE_TRIM));
        Screens.click(sheet, trim.getString(StringResourceIds.SELECT_RESOLUTION));
        assertTrue(trim.shownPanel() instanceof com.zaldeto.VideoEditorSizeFragment);
        trim.shownPanel().getView().findViewById(app.resources5.ViewIds.screen_action_apply).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        save(trim);
        Intent export = Screens.awaitStarted(trim, AlvovanVideoEditorRunnerActivity.class);
        assertNotNull(export.getExtras());
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void trimInCutModeTakesTheRangeOut() throws Exception {
        VideoTrimActivity trim = open(340, VideoTrimActivity.class);
        TrimFragment panel = (TrimFragment) trim.shownPanel();
        Screens.tap(trim, panel.trimBinding.trimControlView.cutoutModeButton);
        VideoTrimTimelinePlayView bar = panel.trimBinding.trimControlView.timelineView;
        drag(bar, 0.0f, 0.2f);
        drag(bar, 1.0f, 0.8f);
        int cut = bar.getRightTime() - bar.getLeftTime();
        Screens.shot(trim, "trimcut-cutmode");
        save(trim);
        android.view.Window sheet = ShadowDialog.getLatestDialog().getWindow();
        SemanticsNode sheetRoot = Screens.findRoot(sheet.getDecorView()).getSemanticsOwner().getRootSemanticsNode();
        Screens.tap(sheet, sheetRoot, trim.getString(StringResourceIds.QUICK_TRIM));
        Screens.tap(sheet, sheetRoot, trim.getString(StringResourceIds.TRIM_OUT));
        VideoEditorResultActivity result = runToResult(trim);
        Screens.shot(result, "trimcut-result");
        AVInfo out = shownVideo(result);
        // With handles at 0.2 and 0.8, cut is about 1200 ms, so the output should run about 800
        // ms.
        assertTrue("duration " + out.m_Duration + " without " + cut, Math.abs(out.m_Duration - (2000 - cut)) <= 150);
        // each frame's grey (it rises over the clip): from black at the start to white at the end, with a step where the range was
        Process p = new ProcessBuilder("ffmpeg", "-v", "error", "-i", result.videoInfo.getFilePath().getPath(), "-vf", "scale=1:1", "-f", "rawvideo",
                "-pix_fmt", "gray", "-").start();
        // With scale=1:1 and gray output, each frame becomes one byte, so the array holds one grey
        // value per frame in play order.
        byte[] greys = p.getInputStream().readAllBytes();
        int step = 0;
        // Java bytes are signed, so & 255 reads them as 0 to 255. The step is the largest rise
        // between neighbouring frames.
        for (int i = 1; i < greys.length; i++) step = Math.max(step, (greys[i] & 255) - (greys[i - 1] & 255));
        // The output must start dark (under 30) and end bright (over 200). The jump of more than
        // 80 marks where the cut range joined the two kept ends.
        assertTrue(java.util.Arrays.toString(greys), (greys[0] & 255) < 30 && (greys[greys.length - 1] & 255) > 200 && step > 80);
    }

    @Test
    public void splitGivesBothPartsOnTheSplitResultScreen() throws Exception {
        BelroTecActivity split = open(355, BelroTecActivity.class);
        TrimFragment panel = (TrimFragment) split.shownPanel();
        assertEquals(split.getString(StringResourceIds.SPLIT), split.binding.toolbar.titleText.getText().toString());
        Screens.tap(split, panel.trimBinding.trimControlView.splitModeButton);
        VideoTrimTimelinePlayView bar = panel.trimBinding.trimControlView.timelineView;
        drag(bar, 0.0f, 0.4f);
        // In split mode only the left handle is dragged; at 0.4 it sits near 800 ms. The parts
        // should then run about 800 and 1200 ms.
        int at = bar.getLeftTime();

        save(split);
        VideoEditorResultActivity result = runToResult(split);
        Fragment shown = result.getSupportFragmentManager().getFragments().get(0);
        assertTrue(shown instanceof BelroTecResultFragment);
        List<IVideoInfo> parts = new ArrayList<>();
        PersistUtils.restoreList(result, parts, result.getIntent().getBundleExtra("SplitResult"));
        AVInfo first = AVInfoReader.getInstance().probePath(parts.get(0).getFilePath().getPath());
        AVInfo second = AVInfoReader.getInstance().probePath(parts.get(1).getFilePath().getPath());
        assertTrue("part 1: " + first.m_Duration + " at " + at, Math.abs(first.m_Duration - at) <= 150);
        assertTrue("part 2: " + second.m_Duration, Math.abs(second.m_Duration - (2000 - at)) <= 150);

        // the first part's play button (the app's player), then the bar's edit (the editor), share (a content uri) and home
        List<SemanticsNode> buttons = clickables(Screens.findRoot(shown.getView()).getSemanticsOwner().getRootSemanticsNode(), new ArrayList<>());
        press(buttons.get(1));
        Intent play = shadowOf(result).getNextStartedActivity();
        assertEquals(ExoPlayerActivity.class.getName(), play.getComponent().getClassName());
        assertEquals(parts.get(0).getFilePath().getPath(), play.getData().getPath());
        // The player must start playing as soon as it opens.
        assertTrue(Robolectric.buildActivity(ExoPlayerActivity.class, play).setup().get().player.getPlayWhenReady());
        press(buttons.get(5));
        assertEquals(VideoEditorActivity.class.getName(), shadowOf(result).getNextStartedActivity().getComponent().getClassName());
        // as on a device, the app's video folder (in the public Movies folder) lies in the external storage that the file provider shares
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageDirectory(
                new File(DirectoryConfig.getInstance().getVideoPath()).getParentFile().getParentFile().toPath());
        press(buttons.get(6));
        // Share opens a chooser, which carries the send intent in EXTRA_INTENT.
        Intent send = shadowOf(result).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("content", ((android.net.Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getScheme());
        press(buttons.get(4));
        assertEquals(HomeActivity.class.getName(), shadowOf(result).getNextStartedActivity().getComponent().getClassName());
    }

    private static void press(SemanticsNode button) {
        ((kotlin.jvm.functions.Function0<?>) button.getConfig().get(androidx.compose.ui.semantics.SemanticsActions.INSTANCE.getOnClick()).getAction()).invoke();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The clickable nodes of a Compose screen, in the order they are laid out. */
    private static List<SemanticsNode> clickables(SemanticsNode node, List<SemanticsNode> found) {
        // Nodes are added before their children, so the list follows layout order and button
        // indices stay stable.
        if (node.getConfig().contains(androidx.compose.ui.semantics.SemanticsActions.INSTANCE.getOnClick())) found.add(node);
        for (SemanticsNode child : node.getChildren()) clickables(child, found);
        return found;
    }

    @Test
    public void splitAtTheStartIsRefused() throws Exception {
        BelroTecActivity split = open(355, BelroTecActivity.class);
        save(split);
        // No handle was dragged, so the split point is still at the start and the first part would
        // be empty.
        assertRefused(split, com.melletro.R.string.TRIM_RANGE_EMPTY);
    }

    @Test
    public void rotateTurnsByTheQuartersTapped() throws Exception {
        VideoRotateActivity rotate = open(ResourceIds.videopicker_rotate, VideoRotateActivity.class);
        assertEquals(rotate.getString(StringResourceIds.ROTATE), rotate.binding.toolbar.titleText.getText().toString());
        ((RotateFragment) rotate.shownPanel()).binding.rotateButton.performClick();
        save(rotate);
        VideoEditorResultActivity result = runToResult(rotate);
        // % 360 folds whole turns, so one tap must read as 270.
        assertEquals(270, shownVideo(result).m_RotationAngle % 360);

    }

    @Test
    public void cropCutsTheFrameAppliedOnItsPanel() throws Exception {
        VideoCropActivityNew crop = open(347, VideoCropActivityNew.class);
        pick(find(crop.shownPanel().getView(), LoopBarView.class), "Crop");
        CropFragment panel = (CropFragment) crop.shownPanel();
        // Picking Crop swaps in a new panel, which must be laid out before its menu bar can be
        // tapped.
        layOut(crop);
        pick(panel.binding.loopbarMenuView, "1:1");
        panel.binding.applyButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Rect frame = crop.videoEditor.getVideoSource().get(0).getSourceCanvasSettings().getCropRect();
        // A width under the clip's 64 shows the 1:1 choice changed the crop rect before saving.
        assertTrue(frame + "", frame.width() < 64);

        save(crop);
        AVInfo out = shownVideo(runToResult(crop));
        // & ~1 rounds down to even, which yuv420p output needs; for example a width of 47 gives
        // 46.
        assertEquals(frame.width() & ~1, out.m_Width);
        assertEquals(frame.height() & ~1, out.m_Height);
    }

    @Test
    public void cropWithNoFrameIsRefused() throws Exception {
        VideoCropActivityNew crop = open(347, VideoCropActivityNew.class);
        save(crop);
        // No frame was applied on the panel, so Save has no crop to make.
        assertRefused(crop, com.melletro.R.string.CROP_OUTSIDE);
    }

    @Test
    public void volumeMutedOnItsPanelIsSavedOnLeaving() throws Exception {
        VideoVolumeAdjustActivity volume = open(ResourceIds.videopicker_volume, VideoVolumeAdjustActivity.class);
        ((VolumeAdjustFragment) volume.shownPanel()).binding.audioMuteButton.performClick();
        // Leaving through back, not Save, asks whether to keep the change. The positive button
        // saves it.
        volume.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AVInfo out = shownVideo(runToResult(volume));
        // Muting drops the audio stream altogether rather than keeping a silent track.
        assertEquals(0, out.m_NumOfAudioStreams);
        assertEquals(1, out.m_NumOfVideoStreams);
    }

    @Test
    public void reversePlaysTheFramesBackwards() throws Exception {
        VideoReverseActivity reverse = open(346, VideoReverseActivity.class);
        save(reverse);
        File out = runToResult(reverse).videoInfo.getFilePath();
        // signalstats writes each frame's mean luma (YAVG) as a line of CSV.
        Process p = new ProcessBuilder("ffprobe", "-v", "error", "-f", "lavfi", "-i", "movie=" + out.getPath() + ",signalstats",
                "-show_entries", "frame_tags=lavfi.signalstats.YAVG", "-of", "csv=p=0").start();
        List<Double> luma = new ArrayList<>();
        for (String line : new String(p.getInputStream().readAllBytes()).split("\n")) {
            if (!line.isEmpty()) luma.add(Double.parseDouble(line));
        }
        // The clip rises from black to white, so a reversed copy must start brighter than it ends,
        // by more than 100 of 255.
        assertTrue(luma.toString(), luma.size() > 10 && luma.get(0) > luma.get(luma.size() - 1) + 100);
    }
}
