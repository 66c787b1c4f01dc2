/*
 * Runs the app's multi-step tools end to end under Robolectric. Real clips are made with the
 * ffmpeg command line in the home's media folder, and each tool is opened through the video list's
 * contextual bar or the home's action handler. The test then drives the tool's panels and Compose
 * sheets and exports, and checks the output with AVInfoReader or measures it with ffmpeg. setUp
 * binds the FFmpeg service in-process, sets up the app's config and folders, and creates the home
 * before any clip exists, which is why fromList refreshes the gallery and rebuilds the home. Most
 * waits go through idleUntil, which idles the main looper under a 30 s limit because results
 * arrive asynchronously.
 */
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
import app.resources13.ResourceIds2;
import com.alvovan.videokit.addmusic.VideoAddMusicActivity;
import com.evmera.AudioPickerActivity;
import com.evmera.player.AudioPlayerActivity;
import com.pelrivo.video.audioresult.AlvovanAudioResultActivity;
import com.zaldeto.AddMusicFragment;
import com.gui.video.landerex.AudioListPlayView;
import com.zaldeto.VideoEditorMusicTrimFragment;
import android.view.View;
import androidx.compose.ui.semantics.SemanticsNode;
import com.alvovan.videokit.runner.AlvovanVideoEditorRunnerActivity;
import com.menubar.widget.LoopBarView;
import com.pribelio.service.VideoEngineService;
import androidx.recyclerview.widget.RecyclerView;
import com.alvovan.videokit.videolist.VideoListActivity;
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
import com.alvovan.videokit.home.HomeMediaTest;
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
    private File media;

    @Before
    public void setUp() throws Exception {
        // The service is created in-process and its binder is registered for its component, so a
        // bindService from the app receives that binder directly.
        FFMPEGService service = Robolectric.setupService(FFMPEGService.class);
        ProcessUtils.setCurrentProcessName(null);
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), FFMPEGService.class), service.onBind(null));
        // as in TrimRunnerTest: the media readers' context and the app's folders, set up at once
        app.media.helpers.AppConfig.init(RuntimeEnvironment.getApplication(), null, new com.core.app.ApplicationConfig
                .ApplicationConfigBuilder(RuntimeEnvironment.getApplication()).setAppName("VideoKit").build());
        DirectoryConfig.getInstance().initializeSync(RuntimeEnvironment.getApplication(), "VideoKit", true);
        // Movies is the media folder the clips are written into; this first home is only created,
        // not started.
        media = Screens.homeWithMedia(tmp, "Movies");
        home = Robolectric.buildActivity(HomeActivity.class).create().get();
    }

    private File make(String name, String... args) throws Exception {
        File f = new File(media, name);
        // -v error keeps ffmpeg quiet except for errors; the caller's arguments come next, and the
        // output path goes last.
        List<String> cmd = new ArrayList<>(Arrays.asList("ffmpeg", "-v", "error"));
        cmd.addAll(Arrays.asList(args));
        cmd.add(f.getPath());
        // inheritIO shows ffmpeg's messages in the test output, and exit code 0 is required before
        // the file is used.
        assertEquals(0, new ProcessBuilder(cmd).inheritIO().start().waitFor());
        return f;
    }

    private File clip(String name, int seconds, boolean sound) throws Exception {
        // Clips default to 64x48.
        return clip(name, seconds, sound, "64x48");
    }

    /** A clip in the home's media folder (the gallery gives it as a content uri). */
    private File clip(String name, int seconds, boolean sound, String size) throws Exception {
        String d = "duration=" + seconds;
        // testsrc draws video at 10 frames a second, encoded as H.264 in yuv420p. With sound, a
        // sine tone is added as AAC, and -shortest ends the file with the shorter stream so both
        // last the given time.
        return sound ? make(name, "-f", "lavfi", "-i", "testsrc=" + d + ":size=" + size + ":rate=10", "-f", "lavfi", "-i", "sine=" + d,
                "-c:v", "libx264", "-pix_fmt", "yuv420p", "-c:a", "aac", "-shortest")
                : make(name, "-f", "lavfi", "-i", "testsrc=" + d + ":size=" + size + ":rate=10", "-c:v", "libx264", "-pix_fmt", "yuv420p");
    }

    /** The home's video gallery button, the list's grid, a long press and taps on its videos, then the contextual bar's item opens the tool. */
    private <T extends Activity> T fromList(Class<T> tool, int option, int videos) throws Exception {
        // the clips came after the app's start: the gallery reads them (as on the next start), and the home opens
        home.videoGallery.refresh();
        // The wait passes only when the gallery's list holds exactly as many videos as the test
        // made.
        HomeMediaTest.waitFor(() -> home.videoGallery.getVideoList().getValue() instanceof List
                && ((List<?>) home.videoGallery.getVideoList().getValue()).size() == videos);
        // The home is rebuilt with setup(), so this one goes through its full start with the
        // gallery already filled.
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        VideoListActivity list = Robolectric.buildActivity(VideoListActivity.class,
                com.alvovan.videokit.home.HomeMediaTest.pressGallery(home, 1)).setup().get();
        // Each call looks the list up again, because switching views swaps the RecyclerView. It
        // also lays the list out at 480x800 so view holders exist to be found and clicked.
        java.util.function.Supplier<RecyclerView> grid = () -> {
            RecyclerView view = list.findViewById(ViewIds.video_list_view);
            view.measure(0, 0);
            view.layout(0, 0, 480, 800);
            return view;
        };
        // the folders first, once the gallery has the videos; then the grid of them
        idleUntil(() -> grid.get().getAdapter() != null && grid.get().getAdapter().getItemCount() == 1);
        RecyclerView folders = grid.get();
        // Choosing the grid option replaces the folder list with the grid of videos.
        list.binding.bottomNavigationView.setSelectedItemId(ViewIds.option_grid_view);
        // The grid is ready once it is a new RecyclerView, holds one item per video and has bound
        // the last of them.
        idleUntil(() -> grid.get() != folders && grid.get().getAdapter() != null && grid.get().getAdapter().getItemCount() == videos
                && grid.get().findViewHolderForAdapterPosition(videos - 1) != null);
        // A long press on the first video starts the list's action mode; plain clicks on the
        // others then add them, with the looper idled before each tap.
        grid.get().findViewHolderForAdapterPosition(0).itemView.performLongClick();
        for (int i = 1; i < videos; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            grid.get().findViewHolderForAdapterPosition(i).itemView.performClick();
        }
        shadowOf(Looper.getMainLooper()).idle();
        // performIdentifierAction returns true only when the contextual menu handled the option.
        assertTrue(list.actionMode.getMenu().performIdentifierAction(option, 0));
        // The tool is built with a full setup from the intent the list started for it.
        return Robolectric.buildActivity(tool, awaitStarted(list, tool)).setup().get();
    }

    /** The home's action on the videos opens the tool, which is built from the intent it was given. */
    @SuppressWarnings("unchecked")
    private <T extends Activity> T open(Class<T> tool, int actionId, File... videos) {
        // The Hilt application's generated component supplies the handler's dependencies.
        DaggerAppComponent c = (DaggerAppComponent) ((GeneratedComponentManager<?>) RuntimeEnvironment.getApplication()).generatedComponent();
        List<IVideoInfo> infos = new ArrayList<>();
        for (File v : videos) {
            // as the home's gallery gives them: with the video's length and frame size
            infos.add(new VideoInfo.Builder().setFilePath(v).setId(infos.size() + 7).setResolution(new com.core.Resolution(64, 48))
                    .setDuration(AVInfoReader.getInstance().probePath(v.getPath()).m_Duration).build());
        }
        // Empties the queue of started activities so that the next one read belongs to the tool.
        while (shadowOf(home).getNextStartedActivity() != null) {
            // the home's own start (the onboarding) is not the tool's
        }
        new VideoActionHandler(c.activityUtils(), c.videoSourceFactory()).onVideosSelected(home, infos, actionId);
        Intent intent = shadowOf(home).getNextStartedActivity();
        // The handler must have started the tool's class.
        assertEquals(tool.getName(), intent.getComponent().getClassName());
        // Built with create, start and resume, not setup().
        return Robolectric.buildActivity(tool, intent).create().start().resume().get();
    }

    /** Streams of the file that the result screen shows. */
    private AVInfo runToResult(Activity tool) throws InterruptedException {
        // Probes the output file that Screens.runToResult hands back.
        return AVInfoReader.getInstance().probePath(Screens.runToResult(tool).getAbsolutePath());
    }

    /**
     * Each round idles the looper, checks, then sleeps 20 ms, for up to 30 s of wall time. The
     * final assert fails the test if the condition never held.
     */
    private static void idleUntil(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 30000; !done.getAsBoolean() && System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    /** The toolbar's link button opens the merge sheet; its merge button starts the join. */
    private static void clickMerge(ZalneNiaActivity merge) {
        // The save button opens the sheet; idling lets its fragment and Compose content appear
        // before the MERGE text is looked up.
        merge.binding.toolbar.saveButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The sheet is the dialog fragment tagged MergeOptionsSheet, and its Compose root is
        // searched for the button's text.
        android.app.Dialog sheet = ((androidx.fragment.app.DialogFragment) merge.getSupportFragmentManager().findFragmentByTag("MergeOptionsSheet")).getDialog();
        Screens.click(Screens.findRoot(sheet.getWindow().getDecorView()).getSemanticsOwner().getRootSemanticsNode(), merge.getString(StringResourceIds.MERGE));
    }

    @Test
    public void mergeOfGalleryClipsOfTwoSizesGivesTheSumOfTheDurations() throws Exception {
        clip("a.mp4", 2, true);
        clip("b.mp4", 1, true, "80x48");
        ZalneNiaActivity merge = fromList(ZalneNiaActivity.class, ViewIds.option_merge, 2);
        // the clips show on the arrange panel
        assertTrue(merge.shownPanel() instanceof com.zaldeto.ArrangeClipsFragment);
        // its configuration has no undo and redo: the toolbar shows none
        assertEquals(android.view.View.GONE, merge.binding.toolbar.undoRedoContainer.getVisibility());
        // The merge starts only once every clip's AVInfo has been read.
        idleUntil(() -> merge.clipInfos().stream().allMatch(v -> merge.videoPlaylist.getVideoAVInfo(v) != null));
        clickMerge(merge);
        int d = runToResult(merge).m_Duration;
        // 2 s + 1 s gives 3000 ms, allowed 150 ms either way.
        assertTrue("duration " + d, Math.abs(d - 3000) <= 150);
    }

    @Test
    public void trueMergeChoosesTheSizeThenExportsTheClips() throws Exception {
        clip("a.mp4", 1, true);
        clip("b.mp4", 1, true, "80x48");
        ZalneNiaActivity merge = fromList(ZalneNiaActivity.class, ViewIds.option_merge, 2);
        idleUntil(() -> merge.clipInfos().stream().allMatch(v -> merge.videoPlaylist.getVideoAVInfo(v) != null));
        merge.binding.toolbar.saveButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // A supplier, so each click reads the sheet's current Compose root.
        java.util.function.Supplier<SemanticsNode> sheet = () -> Screens.findRoot(((androidx.fragment.app.DialogFragment) merge
                .getSupportFragmentManager().findFragmentByTag("MergeOptionsSheet")).getDialog().getWindow().getDecorView())
                .getSemanticsOwner().getRootSemanticsNode();
        Screens.click(sheet.get(), merge.getString(StringResourceIds.TRUE_MERGE));
        Screens.click(sheet.get(), merge.getString(StringResourceIds.SELECT_RESOLUTION));
        // Choosing the resolution brings up the size panel, and its apply button is pressed before
        // the export.
        assertTrue(merge.shownPanel() instanceof com.zaldeto.VideoEditorSizeFragment);
        merge.shownPanel().getView().findViewById(ViewIds.screen_action_apply).performClick();
        VideoEngineService engine = export(merge);
        // Both clips reach the engine as separate sources.
        assertEquals(2, engine.videoEditor.getVideoSource().size());
    }

    /** The open merge sheet shows the same size and resolution after the phone is turned. */
    @Test
    public void mergeSheetRebuiltShowsTheSameDetails() throws Exception {
        clip("a.mp4", 1, true);
        clip("b.mp4", 1, true);
        ZalneNiaActivity merge = fromList(ZalneNiaActivity.class, ViewIds.option_merge, 2);
        idleUntil(() -> merge.clipInfos().stream().allMatch(v -> merge.videoPlaylist.getVideoAVInfo(v) != null));
        merge.binding.toolbar.saveButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        androidx.fragment.app.DialogFragment sheet = (androidx.fragment.app.DialogFragment) merge.getSupportFragmentManager().findFragmentByTag("MergeOptionsSheet");
        // The sheet's texts before the rotation, in layout order.
        List<String> shown = texts(Screens.findRoot(sheet.getDialog().getWindow().getDecorView()).getSemanticsOwner().getRootSemanticsNode(), new ArrayList<>());
        // recreate() replaces the activity, so the new instance is found among the resumed ones
        // and its own fragment manager gives the rebuilt sheet.
        merge.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        ZalneNiaActivity turned = (ZalneNiaActivity) androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry.getInstance()
                .getActivitiesInStage(androidx.test.runner.lifecycle.Stage.RESUMED).stream().filter(a -> a instanceof ZalneNiaActivity).findFirst().get();
        androidx.fragment.app.DialogFragment rebuilt = (androidx.fragment.app.DialogFragment) turned.getSupportFragmentManager().findFragmentByTag("MergeOptionsSheet");
        assertEquals(shown, texts(Screens.findRoot(rebuilt.getDialog().getWindow().getDecorView()).getSemanticsOwner().getRootSemanticsNode(), new ArrayList<>()));
    }

    /** The texts of a Compose screen, in the order they are laid out. */
    private static List<String> texts(SemanticsNode node, List<String> found) {
        // Depth-first: a node's own texts come before its children's, and a node without a text
        // property adds nothing.
        List<androidx.compose.ui.text.AnnotatedString> own = androidx.compose.ui.semantics.SemanticsConfigurationKt.getOrNull(node.getConfig(),
                androidx.compose.ui.semantics.SemanticsProperties.INSTANCE.getText());
        if (own != null) own.forEach(t -> found.add(t.getText()));
        for (SemanticsNode child : node.getChildren()) texts(child, found);
        return found;
    }

    @Test
    public void mergeOfOneVideoIsRefused() throws Exception {
        clip("a.mp4", 1, true);
        ZalneNiaActivity merge = fromList(ZalneNiaActivity.class, ViewIds.option_merge_single_video, 1);
        clickMerge(merge);
        // With one video the merge shows a warning toast, and the screen stays open.
        assertEquals(merge.getString(StringResourceIds.video_joiner_one_video_warning), ShadowToast.getTextOfLatestToast());
        assertFalse(merge.isFinishing());
    }

    /** The clickable nodes of a Compose screen, in the order they are laid out. */
    private static List<SemanticsNode> clickables(SemanticsNode node, List<SemanticsNode> found) {
        // Depth-first like texts(): a node is kept when it carries an OnClick action, before its
        // children are visited.
        if (node.getConfig().contains(androidx.compose.ui.semantics.SemanticsActions.INSTANCE.getOnClick())) found.add(node);
        for (SemanticsNode child : node.getChildren()) clickables(child, found);
        return found;
    }

    private static void press(SemanticsNode button) {
        // The Compose dispatcher is resumed first; the OnClick lambda is then invoked directly
        // rather than through a touch, and the looper is idled afterwards.
        Screens.resumeComposeDispatcher();
        ((kotlin.jvm.functions.Function0<?>) button.getConfig().get(androidx.compose.ui.semantics.SemanticsActions.INSTANCE.getOnClick()).getAction()).invoke();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Releasing the extract panel's play handle only plays from there: the range's end, which the panel keeps over a rotation, stays. */
    @Test
    public void extractPanelsPlayHandleLeavesTheRangesEnd() throws Exception {
        clip("in.mp4", 2, true);
        AudioExtractActivity extract = fromList(AudioExtractActivity.class, ViewIds.option_convert_to_audio, 1);
        // Waits until the trim settings container is visible before the waveform is touched.
        idleUntil(() -> extract.shownPanel().getView().findViewById(ViewIds.music_trim_settings_container).getVisibility() == View.VISIBLE);
        com.zaldeto.VideoEditorExtractMusicFragment panel = (com.zaldeto.VideoEditorExtractMusicFragment) extract.shownPanel();
        ((ui.drawable.WaveformView) ((android.view.ViewGroup) panel.getView().findViewById(ViewIds.audio_timeline_view_scroll)).getChildAt(0))
                .delegate.onProgressDragEnd(0.5f);
        // Releasing the play handle at 0.5 of a 2 s clip points to 1000 ms. The end must stay
        // above 1500 ms, showing the release did not move it.
        android.os.Bundle kept = new android.os.Bundle();
        panel.onSaveInstanceState(kept);
        // The saved state holds the end under m_AudioEndTime, the value a rotation restores.
        assertEquals(panel.trimData.getEndTime(), kept.getInt("m_AudioEndTime"));
        assertTrue("end " + panel.trimData.getEndTime(), panel.trimData.getEndTime() > 1500);
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // the details' screenshot
    public void extractAudioSavesTheSoundOfThePanelsRangeAndShowsItOnTheAudioResult() throws Exception {
        clip("in.mp4", 2, true);
        // Starts the app's providers before anything on the result screen is pressed.
        Screens.startProviders();
        // as on a device, the app's audio folder (in the public Music folder) lies in the external storage that the file provider shares
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageDirectory(
                new File(DirectoryConfig.getInstance().getAudioDirPath()).getParentFile().getParentFile().toPath());
        AudioExtractActivity extract = fromList(AudioExtractActivity.class, ViewIds.option_convert_to_audio, 1);
        // the panel shows its controls once the sound's waveform is read
        idleUntil(() -> extract.shownPanel().getView().findViewById(ViewIds.music_trim_settings_container).getVisibility() == View.VISIBLE);
        extract.binding.toolbar.saveButton.performClick();
        // Save starts the runner, and the runner starts the audio result; each screen is built
        // from the intent its caller started.
        AlvovanRunnerActivity runner = Robolectric.buildActivity(AlvovanRunnerActivity.class, awaitStarted(extract, AlvovanRunnerActivity.class)).setup().get();
        AlvovanAudioResultActivity result = Robolectric.buildActivity(AlvovanAudioResultActivity.class,
                awaitStarted(runner, AlvovanAudioResultActivity.class)).setup().get();
        File file = result.audioInfo.getFilePath();
        AVInfo out = AVInfoReader.getInstance().probePath(file.getPath());
        assertEquals(0, out.m_NumOfVideoStreams);
        assertEquals(1, out.m_NumOfAudioStreams);
        // The output is the 2 s clip's whole sound, within 150 ms, with no video stream left.
        assertTrue("duration " + out.m_Duration, Math.abs(out.m_Duration - 2000) <= 150);
        SemanticsNode screen = Screens.findRoot(result.getWindow().getDecorView()).getSemanticsOwner().getRootSemanticsNode();
        // The screen shows the probed length as the app formats durations.
        assertTrue(Screens.hasText(screen, app.util.TimeUtils.formatDuration(out.m_Duration)));

        // play, then the bar's home, trim, share, info and delete
        List<SemanticsNode> buttons = clickables(screen, new ArrayList<>());
        // Six clickables in layout order; the indexes below follow that order.
        assertEquals(6, buttons.size());
        press(buttons.get(0));
        Intent play = shadowOf(result).getNextStartedActivity();
        assertEquals(AudioPlayerActivity.class.getName(), play.getComponent().getClassName());
        AudioPlayerActivity player = Robolectric.buildActivity(AudioPlayerActivity.class, play).setup().get();
        app.mediaplayer.MediaPlayerViewModel model = new androidx.lifecycle.ViewModelProvider(player).get(app.mediaplayer.MediaPlayerViewModel.class);
        // the player reads the file and runs (Robolectric has no AAC decoder: the sound itself is not decoded here)
        idleUntil(() -> model.getPosition().getValue() != null && ((Integer) model.getPosition().getValue()) > 0);
        // The player's duration must match the probed one within 100 ms.
        assertEquals(out.m_Duration, (long) (Long) model.getDuration().getValue(), 100);
        // its title: the file's name
        assertTrue(Screens.hasText(Screens.findRoot(player.getWindow().getDecorView()).getSemanticsOwner().getUnmergedRootSemanticsNode(), file.getName()));
        player.finish();

        press(buttons.get(2));
        // Trim and share arrive wrapped, so the real intent is read from EXTRA_INTENT.
        Intent edit = shadowOf(result).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_EDIT, edit.getAction());
        press(buttons.get(3));
        Intent send = shadowOf(result).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("audio/*", send.getType());
        assertEquals("content", ((android.net.Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getScheme());
        // the details dialog lists the file, its format and, once it is read, its sound's sample rate
        press(buttons.get(4));
        app.resources3.AudioDetailsDialog details = (app.resources3.AudioDetailsDialog) result.getSupportFragmentManager().findFragmentByTag("AudioDetailsDialog");
        // The sample rate is filled in later, so the rows are checked only once the adapter has
        // it.
        idleUntil(() -> details.adapter.extraInfo != null);
        View rows = details.getDialog().getWindow().getDecorView();
        rows.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        rows.layout(0, 0, 720, 2000);
        // The dialog is laid out 720 px wide, drawn into a bitmap and saved as
        // target/audio-details.png.
        android.graphics.Bitmap shot = android.graphics.Bitmap.createBitmap(720, rows.getHeight(), android.graphics.Bitmap.Config.ARGB_8888);
        rows.draw(new android.graphics.Canvas(shot));
        try (java.io.FileOutputStream png = new java.io.FileOutputStream("target/audio-details.png")) {
            shot.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, png);
        }
        // Each text must appear in some view: the path, the mp4 audio type, and a sample rate
        // ending in Hz.
        for (String shown : new String[] {file.getPath(), "audio/mp4", " Hz"}) {
            ArrayList<View> found = new ArrayList<>();
            rows.findViewsWithText(found, shown, View.FIND_VIEWS_WITH_TEXT);
            assertFalse(shown, found.isEmpty());
        }
        details.dismiss();
        press(buttons.get(5));
        ((androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        // After the delete confirmation's positive button, the file is gone and the result screen
        // is finishing.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(file.exists());
        assertTrue(result.isFinishing());
        // The bar's home button, pressed last, opens the home.
        press(buttons.get(1));
        assertEquals(HomeActivity.class.getName(), shadowOf(result).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void addMusicMixesTheSongPickedOnTheMusicPanelIntoTheClipsSound() throws Exception {
        clip("in.mp4", 2, true);
        // A 3 s, 660 Hz AAC song, distinct from the clip's 440 Hz tone.
        make("song.m4a", "-f", "lavfi", "-i", "sine=frequency=660:duration=3", "-c:a", "aac");
        Screens.bindsAudioPlayback();
        // the media store's scan of the new song (as on a device where it was there before)
        ((DaggerAppComponent) ((GeneratedComponentManager<?>) RuntimeEnvironment.getApplication()).generatedComponent()).audioGallery().refresh();
        VideoAddMusicActivity music = fromList(VideoAddMusicActivity.class, ViewIds.option_add_music, 1);
        idleUntil(() -> music.shownPanel() instanceof AddMusicFragment && music.shownPanel().getView() != null);
        music.binding.toolbar.saveButton.performClick();
        // Saving before any song is chosen is refused with a toast.
        assertEquals(music.getString(StringResourceIds.NO_MUSIC_SELECTED), ShadowToast.getTextOfLatestToast());
        // the panel's add button opens the audio picker; its select button gives the song back to its trim settings
        music.shownPanel().getView().findViewById(ViewIds.add_new_music_button).performClick();
        Screens.pickFirstSong(music);
        idleUntil(() -> music.shownPanel() instanceof VideoEditorMusicTrimFragment && music.shownPanel().getView() != null);
        music.shownPanel().getView().findViewById(ViewIds.screen_action_apply).performClick();
        idleUntil(() -> music.shownPanel() instanceof AddMusicFragment && music.shownPanel().getView() != null);
        // After apply the music panel is back with one song in its list.
        assertEquals(1, ((AddMusicFragment) music.shownPanel()).audioProgressView.getAudioListPlayView().audioSourceList.size());
        AudioListPlayView songs = ((AddMusicFragment) music.shownPanel()).audioProgressView.getAudioListPlayView();
        // The song's length before the tap, which the tap must leave unchanged.
        long length = songs.audioSourceList.get(0).getDurationMs();
        // the timeline scrolled to the song's end, then a press and release on its split handle, without a move
        ((AddMusicFragment) music.shownPanel()).audioProgressView.scrollView.scrollTo(songs.getWidth(), 0);
        shadowOf(Looper.getMainLooper()).idle();
        int[] at = new int[2];
        songs.getLocationInWindow(at);
        // The tap lands at the split handle's left edge, centred vertically, in window
        // coordinates: the list's window position plus the rectangle's offsets.
        Screens.tap(music, at[0] + songs.items.get(0).splitRect.left, at[1] + songs.items.get(0).splitRect.centerY());
        // A press and release without a move must not cut the song: its length stays within 1 ms.
        assertEquals(length, songs.audioSourceList.get(0).getDurationMs(), 1);
        music.binding.toolbar.saveButton.performClick();
        File out = Screens.runToResult(music);
        // the clip's tone (440 Hz) and the song's (660 Hz) are both in the one sound track
        AVInfo info = AVInfoReader.getInstance().probePath(out.getPath());
        assertEquals(1, info.m_NumOfVideoStreams);
        assertEquals(1, info.m_NumOfAudioStreams);
        // Both bands must be louder than -35 dB on average, so neither source is lost in the mix.
        assertTrue(toneLevel(out, 440) > -35);
        assertTrue(toneLevel(out, 660) > -35);
    }

    /** The mean level (dB) of the file's sound in a narrow band around the frequency. */
    private static double toneLevel(File file, int hz) throws Exception {
        // A bandpass 20 Hz wide around the tone (width_type=h sets the width in Hz), then
        // volumedetect. -f null - decodes the file without writing one.
        Process p = new ProcessBuilder("ffmpeg", "-i", file.getPath(), "-af", "bandpass=f=" + hz + ":width_type=h:w=20,volumedetect",
                "-f", "null", "-").redirectErrorStream(true).start();
        // The error stream is merged into the read output, and the first mean_volume figure found
        // is parsed.
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("mean_volume: (\\S+) dB").matcher(new String(p.getInputStream().readAllBytes()));
        assertTrue(m.find());
        return Double.parseDouble(m.group(1));
    }

    @Test
    public void videoToGifFromTheListsGifItemWritesAGif() throws Exception {
        // A 640x480 clip, so the GIF keeps a height of 480.
        clip("in.mp4", 2, true, "640x480");
        DranoToActivity gif = fromList(DranoToActivity.class, ViewIds.option_gif, 1);
        shadowOf(Looper.getMainLooper()).idle();
        gif.binding.toolbar.saveButton.performClick();
        File file = Screens.runToResult(gif);
        AVInfo out = AVInfoReader.getInstance().probePath(file.getPath());
        assertEquals("gif", out.m_VideoCodecName);
        assertEquals(480, out.m_Height);
        // a free user's GIF: the 480p watermark bar (amber) 8 px in from the bottom-right corner
        Process corner = new ProcessBuilder("ffmpeg", "-v", "error", "-i", file.getPath(), "-vf", "crop=1:1:640-8-96+12:480-8-24+4",
                "-frames:v", "1", "-f", "rawvideo", "-pix_fmt", "rgb24", "-").start();
        // The crop reads one pixel at x = 640 - 8 - 96 + 12 = 548 and y = 480 - 8 - 24 + 4 = 452,
        // as three RGB bytes.
        byte[] rgb = corner.getInputStream().readAllBytes();
        assertEquals(0, corner.waitFor());
        // Java bytes are signed, so & 0xFF gives 0 to 255; high red, medium green and low blue are
        // expected.
        assertTrue(Arrays.toString(rgb), (rgb[0] & 0xFF) > 200 && (rgb[1] & 0xFF) > 140 && (rgb[2] & 0xFF) < 80);
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // the viewer decodes the frame
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h760dp")
    public void frameGrabSavesTheFrames() throws Exception {
        // Opened through the home's action handler with action id 338 on a 2 s clip, rather than
        // from the list.
        FrameGrabberActivity grabber = open(FrameGrabberActivity.class, 338, clip("in.mp4", 2, true));
        // grabFrames is called directly rather than through a button.
        grabber.grabFrames();
        // Frames appear asynchronously, and the first file must not be empty.
        idleUntil(() -> !grabber.grabbedFrames.isEmpty());
        assertTrue(new File(grabber.grabbedFrames.get(0)).length() > 0);
        // a grabbed frame opens in the grabbed-frames viewer
        ((android.widget.LinearLayout) grabber.findViewById(ViewIds.frame_grabber_img_gallery)).getChildAt(0).performClick();
        ViewGrabbedFramesActivity viewer = Robolectric.buildActivity(ViewGrabbedFramesActivity.class,
                awaitStarted(grabber, ViewGrabbedFramesActivity.class)).setup().get();
        // The viewer opens on the frame that was tapped.
        assertEquals(grabber.grabbedFrames.get(0), viewer.presenter.getCurrentImageInfo().getFilePath().getPath());
        // its share sends the frame (the app that takes it, without a chooser here); its wallpaper button sets it once confirmed
        Screens.tap(viewer, viewer.binding.menuShare);
        Intent send = shadowOf(viewer).getNextStartedActivity();
        assertEquals("image/jpeg", send.getType());
        // The shared stream's path is the frame file itself.
        assertEquals(grabber.grabbedFrames.get(0), ((android.net.Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getPath());
        assertTrue(ViewImageFromHomeTest.wallpaper(viewer, viewer.binding.menuSetWallpaper, android.content.DialogInterface.BUTTON_POSITIVE) != null);
        // on the phone's screen the bar's buttons are whole; a finger's tap on the last, Add music, opens the slide maker on the frame
        Screens.shot(viewer, "grabbed-frames-360dp");
        ViewImageFromHomeTest.barIsWhole(viewer, viewer.binding);
        Screens.tap(viewer, viewer.binding.menuAddMusic);
        // Add music opens the slide maker, checked by class name.
        assertEquals("com.alvovan.videokit.slide.SlideMakerActivity", shadowOf(viewer).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h760dp")
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void convertOfASmallClipGivesTheChosenFormatAndSizeWithItsSound() throws Exception {
        clip("in.mp4", 1, true, "320x180");
        VideoTranscodeActivity convert = fromList(VideoTranscodeActivity.class, ViewIds.option_transcode, 1);
        SemanticsNode settings = Screens.findRoot(convert.getWindow().getDecorView()).getSemanticsOwner().getRootSemanticsNode();
        // the last format of the row, tapped by a finger on the phone's screen
        Screens.tap(convert, settings, "FLV");
        Screens.shot(convert, "convert-360dp");
        Screens.tap(convert, settings, "MKV");
        Screens.click(settings, "240p");
        // Save waits for the clip's AVInfo to be read.
        idleUntil(() -> convert.videoPlaylist.getVideoAVInfo(convert.videoInfo) != null);
        convert.binding.saveButton.performClick();
        AVInfo out = runToResult(convert);
        // MKV is probed as the matroska,webm container; 240p gives a height of 240, and the sound
        // is kept.
        assertEquals("matroska,webm", out.m_ContainerName);
        assertEquals(240, out.m_Height);
        assertEquals(1, out.m_NumOfAudioStreams);
    }

    /** Taps the editor menu's item that shows the title. */
    private static void tapMenu(VideoEditorActivity editor, String title) {
        shadowOf(Looper.getMainLooper()).idle();
        tapItem(editor.findViewById(ViewIds.video_editor_loopbar_menu_view), title);
    }

    /** Taps a menu bar's item that shows the title. */
    private static void tapItem(LoopBarView menu, String title) {
        // The bar is measured and laid out 3000 px wide so its items exist as child views to
        // search.
        RecyclerView bar = menu.recyclerView;
        bar.measure(0, 0);
        bar.layout(0, 0, 3000, 200);
        for (int i = 0; i < bar.getChildCount(); i++) {
            ArrayList<View> shown = new ArrayList<>();
            // Collects any view inside this item that shows the title.
            bar.getChildAt(i).findViewsWithText(shown, title, View.FIND_VIEWS_WITH_TEXT);
            if (!shown.isEmpty()) {
                bar.getChildAt(i).performClick();
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        // No item shows the title, so the test fails and names it.
        throw new AssertionError(title + " is not in the menu");
    }

    /** Save hands the project to the runner, whose engine runs until it stops (here at the H.264 encoder). */
    private VideoEngineService export(VideoEditorActivity editor) throws Exception {
        // The engine is bound in-process like the FFmpeg service in setUp, so the test can read
        // its editor afterwards.
        VideoEngineService engine = Robolectric.setupService(VideoEngineService.class);
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), VideoEngineService.class), engine.onBind(new Intent()));
        editor.binding.toolbar.saveButton.performClick();
        AlvovanVideoEditorRunnerActivity runner = Robolectric.buildActivity(AlvovanVideoEditorRunnerActivity.class,
                awaitStarted(editor, AlvovanVideoEditorRunnerActivity.class)).setup().get();
        // Waits for the runner to report it finished; the caller then reads what the engine was
        // given.
        idleUntil(() -> runner.finished);
        return engine;
    }

    @Test
    public void compressTo240pKeepsTheClipsShape() throws Exception {
        clip("in.mp4", 1, true, "640x480");
        VideoEditorActivity compress = fromList(VideoCompressActivity.class, ViewIds.option_compress, 1);
        // Opens the Resolution item; its size choices are Compose content in the editor's fragment
        // container.
        tapMenu(compress, "Resolution");
        SemanticsNode sizes = Screens.findRoot(compress.getSupportFragmentManager().findFragmentById(ViewIds.video_editor_fragment_container)
                .getView()).getSemanticsOwner().getRootSemanticsNode();
        Screens.click(sizes, "240p");
        Screens.click(sizes, "OK");
        VideoEngineService engine = export(compress);
        // 240p of a 640x480 clip keeps the 4:3 shape: 320x240.
        assertEquals(new android.util.Size(320, 240), engine.videoEditor.getCanvasManager().getOutputVideoResolution());
    }

    @Test
    public void colourAdjustHandsTheBrightnessSetOnItsPanelToTheEngine() throws Exception {
        clip("in.mp4", 1, true);
        VideoEditorActivity adjust = fromList(VideoColorAdjustActivity.class, ViewIds.option_adjust, 1);
        shadowOf(Looper.getMainLooper()).idle();
        app.resources7.AdjustFragment panel = (app.resources7.AdjustFragment) adjust.shownPanel();
        // Brightness is chosen on the panel's menu before the bar is moved to its maximum.
        tapItem(panel.binding.loopBarMenu, "Brightness");
        panel.binding.filterSeekBar1.setProgress(panel.binding.filterSeekBar1.getMax());
        VideoEngineService engine = export(adjust);
        List<?> filters = engine.videoEditor.getFilterEditor().getAppliedFilters().getFilters();
        // Exactly one filter is applied, and its class name contains Brightness.
        assertEquals(1, filters.size());
        assertTrue(String.valueOf(filters.get(0)), filters.get(0).getClass().getSimpleName().contains("Brightness"));
    }

    /** A finger on the brightness bar moved from +30 straight onto its centre: the panel shows 0. */
    @Test
    public void brightnessDraggedOntoTheCentreShowsZero() throws Exception {
        clip("in.mp4", 1, true);
        VideoEditorActivity adjust = fromList(VideoColorAdjustActivity.class, ViewIds.option_adjust, 1);
        shadowOf(Looper.getMainLooper()).idle();
        app.resources7.AdjustFragment panel = (app.resources7.AdjustFragment) adjust.shownPanel();
        tapItem(panel.binding.loopBarMenu, "Brightness");
        android.widget.SeekBar bar = panel.binding.filterSeekBar1;
        bar.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(40, View.MeasureSpec.EXACTLY));
        // A 400x40 px bar, so each value maps to a known x position.
        bar.layout(0, 0, 400, 40);
        drag(bar, 80, 80);
        assertEquals("+30", panel.binding.effectValueText.getText().toString());
        drag(bar, 80, 50);
        // Dragged from 80 straight to 50, the centre per the test's description, the text reads 0
        // rather than keeping +30.
        assertEquals("0", panel.binding.effectValueText.getText().toString());
    }

    /** A finger put on the bar at one value, moved to another and lifted there. */
    private static void drag(android.widget.SeekBar bar, int from, int to) {
        // The track runs between the paddings, so a value v maps to x = left + width × v / max.
        float left = bar.getPaddingLeft(), width = bar.getWidth() - left - bar.getPaddingRight();
        int[] actions = {android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_MOVE, android.view.MotionEvent.ACTION_UP};
        for (int i = 0; i < actions.length; i++) {
            // Down at from, then move and up at to, at event times 0, 1 and 2, with y at 20, the
            // middle of the 40 px bar.
            bar.dispatchTouchEvent(android.view.MotionEvent.obtain(0, i, actions[i], left + width * (i == 0 ? from : to) / bar.getMax(), 20, 0));
        }
    }
}
