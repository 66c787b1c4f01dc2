package com.pelrivo.video.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.alvovan.videokit.projects.ProjectListAdapter;
import com.pririnex.giphy.OnlineGifsActivity;
import localserver.GifSearchServer;
import com.alvovan.videokit.projects.VideoEditorProjectSelectionActivity;
import com.evverex.ui.VideoPickerActivity;
import com.menubar.widget.LoopBarView;
import app.util.TimeUtils;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import app.ffmpeg2.AVInfoReader;
import app.home.VideoActionHandler;
import app.res5.ResourceIds;
import app.resources5.DaggerAppComponent;
import app.resources5.ViewIds;
import com.alvovan.videokit.home.HomeActivity;
import com.alvovan.videokit.compress.VideoCompressActivity;
import com.core.media.video.info.VideoInfo;
import compress.ResolutionSelectionFragment;
import androidx.compose.ui.semantics.SemanticsNode;
import testutil.Screens;
import com.welnorel.FFMPEGService;
import com.zaldeto.AddMusicFragment;
import com.zaldeto.ArrangeClipsFragment;
import com.zaldeto.VideoEditorMusicTrimFragment;
import app.resources7.EffectsFragment;
import app.resources7.VideoEffectsFragment;
import com.zaldeto.VideoEditorMenuFragment;
import com.zaldeto.VideoEditorSizeFragment;
import app.videoeditor.navigation.LayerManagementFragment;
import com.zaldeto.VideoEditorPlaybackSpeedFragment;
import dagger.hilt.internal.GeneratedComponentManager;
import java.io.File;
import java.util.Collections;
import menu.model.MenuItemData;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import rating.DirectoryConfig;

/** The editor's menu opens its panels through its navigation; a panel's change is applied to the edited clips. */
@RunWith(RobolectricTestRunner.class)
public class VideoEditorPanelsTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    /** The home's action on a video made by ffmpeg opens the given editor, built from the intent it was given. */
    static <T extends VideoEditorActivity> T openFromHome(TemporaryFolder tmp, Class<T> type, int actionId) throws Exception {
        return openFromHome(tmp, type, actionId, "-an");
    }

    /** The same, on a clip with the given sound (ffmpeg arguments, "-an" none). */
    static <T extends VideoEditorActivity> T openFromHome(TemporaryFolder tmp, Class<T> type, int actionId, String... sound) throws Exception {
        File video = new File(tmp.getRoot(), "clip.mp4");
        java.util.List<String> cmd = new java.util.ArrayList<>(java.util.Arrays.asList("ffmpeg", "-v", "error", "-f", "lavfi", "-i",
                "testsrc=duration=2:size=64x48:rate=10"));
        cmd.addAll(java.util.Arrays.asList(sound));
        cmd.addAll(java.util.Arrays.asList("-c:v", "libx264", "-pix_fmt", "yuv420p", video.getPath()));
        assertEquals(0, new ProcessBuilder(cmd).inheritIO().start().waitFor());
        DirectoryConfig.getInstance().initializeSync(RuntimeEnvironment.getApplication(), "VideoKit", true);
        // the home binds the FFmpeg service (as in MultiStepToolsRunnerTest)
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(new ComponentName(RuntimeEnvironment.getApplication(),
                FFMPEGService.class), Robolectric.setupService(FFMPEGService.class).onBind(null));
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).create().get();
        while (shadowOf(home).getNextStartedActivity() != null) {
            // the home's own start (the onboarding)
        }
        DaggerAppComponent c = (DaggerAppComponent) ((GeneratedComponentManager<?>) RuntimeEnvironment.getApplication()).generatedComponent();
        new VideoActionHandler(c.activityUtils(), c.videoSourceFactory()).onVideosSelected(home, Collections.singletonList(new VideoInfo.Builder()
                .setFilePath(video).setId(7).setDuration(AVInfoReader.getInstance().probePath(video.getPath()).m_Duration).build()), actionId);
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T editor = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return editor;
    }

    public static Fragment panel(VideoEditorActivity editor) {
        shadowOf(Looper.getMainLooper()).idle();
        return editor.getSupportFragmentManager().findFragmentById(ViewIds.video_editor_fragment_container);
    }

    @Test
    public void speedPanelFromTheMenuChangesTheClipsSpeed() throws Exception {
        VideoEditorActivity editor = openFromHome(tmp, VideoEditorActivity.class, ResourceIds.videopicker_edit);
        assertTrue(panel(editor) instanceof VideoEditorMenuFragment);
        assertFalse(editor.binding.toolbar.undoButton.isEnabled());

        doubleTheSpeed(editor);
        assertTrue(panel(editor) instanceof VideoEditorMenuFragment);
        assertEquals(2.0f, editor.videoEditor.getVideoSource().get(0).getPlaybackSpeed(), 0.001f);
        // the toolbar's undo takes the change back, its redo brings it again
        editor.binding.toolbar.undoButton.performClick();
        assertEquals(1.0f, editor.videoEditor.getVideoSource().get(0).getPlaybackSpeed(), 0.001f);
        assertTrue(editor.binding.toolbar.redoButton.isEnabled());
        editor.binding.toolbar.redoButton.performClick();
        assertEquals(2.0f, editor.videoEditor.getVideoSource().get(0).getPlaybackSpeed(), 0.001f);
    }

    /* the menu's speed panel, its slider to 2x, applied */
    static void doubleTheSpeed(VideoEditorActivity editor) {
        editor.onCategorySelected(0, new MenuItemData(null, "Speed", ViewIds.screen_action_playback_speed));
        VideoEditorPlaybackSpeedFragment speed = (VideoEditorPlaybackSpeedFragment) panel(editor);
        ((SeekBar) speed.rootView.findViewById(ViewIds.video_editor_video_speed_seekbar)).setProgress(200);
        speed.rootView.findViewById(ViewIds.screen_action_apply).performClick();
    }

    /** A tap on the menu bar's item with this id (the bar laid out wide enough to show them all). */
    public static void tap(LoopBarView bar, int id) {
        RecyclerView items = bar.recyclerView;
        items.measure(View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        items.layout(0, 0, 20000, 200);
        for (int i = 0; i < bar.adapter.getItemCount(); i++) {
            if (bar.adapter.getCategory(i).getId() == id) {
                items.findViewHolderForAdapterPosition(i).itemView.performClick();
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no menu item " + id);
    }

    public static void tapRow(RecyclerView list, int position) throws InterruptedException {
        tapRow(list, position, 0);
    }

    /** A tap on a row of the list (on its child with this id, when not 0), once the row is there. */
    public static void tapRow(RecyclerView list, int position, int childId) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 20000; System.currentTimeMillis() < end
                && (list.getAdapter() == null || list.getAdapter().getItemCount() <= position); Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        (childId == 0 ? row : row.findViewById(childId)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /* "New project": the picker (its folder, then the clip, then done) opens the editor on the picked clip */
    static VideoEditorActivity newProject(VideoEditorProjectSelectionActivity projects) throws Exception {
        ActivityController<VideoPickerActivity> pickerScreen = pickClip(projects);
        VideoPickerActivity picker = pickerScreen.get();
        ((ViewGroup) picker.findViewById(app.res4.ResourceIds.toolbar)).getChildAt(3).performClick();
        return editorFrom(pickerScreen);
    }

    /* the picker's answer, its Done pressed: the editor on the picked clip */
    static VideoEditorActivity editorFrom(ActivityController<VideoPickerActivity> pickerScreen) {
        VideoPickerActivity picker = pickerScreen.get();
        Intent edit = shadowOf(picker).getNextStartedActivity();
        assertTrue(picker.isFinishing());
        pickerScreen.pause().stop().destroy();
        assertEquals(VideoEditorActivity.class.getName(), edit.getComponent().getClassName());
        VideoEditorActivity editor = Robolectric.buildActivity(VideoEditorActivity.class, edit).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return editor;
    }

    /* "New project": the picker, its folder opened and the clip chosen */
    static ActivityController<VideoPickerActivity> pickClip(VideoEditorProjectSelectionActivity projects) throws Exception {
        projects.binding.newProjectButton.performClick();
        ActivityController<VideoPickerActivity> pickerScreen = Robolectric.buildActivity(VideoPickerActivity.class, Screens.awaitStarted(projects, VideoPickerActivity.class)).setup();
        VideoPickerActivity picker = pickerScreen.get();
        RecyclerView list = picker.findViewById(app.res4.ResourceIds.recyclerView);
        tapRow(list, 0, app.res4.ResourceIds.image_folder_thumbnail);
        // the clip, then done at once, and the finished picker goes (its selection strip's loading spinner is not drawn:
        // compose-material-desktop's CircularProgressIndicator calls an animation-core method that the Android 1.6.0 build lacks)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        return pickerScreen;
    }

    /* the home's Video tile, over a media folder with one clip: the projects screen */
    static ActivityController<VideoEditorProjectSelectionActivity> projectsFromHome(TemporaryFolder tmp) throws Exception {
        File media = Screens.homeWithMedia(tmp, "Movies");
        assertEquals(0, new ProcessBuilder("ffmpeg", "-v", "error", "-f", "lavfi", "-i", "testsrc=duration=2:size=64x48:rate=10",
                "-c:v", "libx264", "-pix_fmt", "yuv420p", new File(media, "clip.mp4").getPath()).inheritIO().start().waitFor());
        DirectoryConfig.getInstance().initializeSync(RuntimeEnvironment.getApplication(), "VideoKit", true);
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(new ComponentName(RuntimeEnvironment.getApplication(),
                FFMPEGService.class), Robolectric.setupService(FFMPEGService.class).onBind(null));
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Screens.click(Screens.findRoot(home.getWindow().getDecorView()).getSemanticsOwner().getRootSemanticsNode(), "Video");
        return Robolectric.buildActivity(VideoEditorProjectSelectionActivity.class,
                Screens.awaitStarted(home, VideoEditorProjectSelectionActivity.class)).setup();
    }

    @Test
    public void theVideoTilesProjectsStartFromPickedClipsAndKeepASavedDraftUntilDeleted() throws Exception {
        ActivityController<VideoEditorProjectSelectionActivity> screen = projectsFromHome(tmp);
        VideoEditorProjectSelectionActivity projects = screen.get();

        // two new projects, each sped up, then left: the editor asks first, and the draft is saved
        File sessions = new File(DirectoryConfig.getInstance().getSessionDirPath());
        RecyclerView list = projects.binding.previousProjectsRecycler;
        for (int n = 1; n <= 2; n++) {
            screen.pause();
            VideoEditorActivity editor = newProject(projects);
            doubleTheSpeed(editor);
            editor.binding.toolbar.cancelButton.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(editor.isFinishing());
            Screens.click(Screens.findRoot(ShadowDialog.getLatestDialog().getWindow().getDecorView()).getSemanticsOwner().getRootSemanticsNode(), "Save draft");
            assertTrue(editor.isFinishing());
            for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end && saved(sessions) < n; Thread.sleep(50)) {
                shadowOf(Looper.getMainLooper()).idle();
            }
            screen.resume();
            for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end && list.getAdapter().getItemCount() < n; Thread.sleep(50)) {
                shadowOf(Looper.getMainLooper()).idle();
            }
        }

        // back on the list: the drafts, as long as they play (2 s at double speed)
        list.measure(0, 0);
        list.layout(0, 0, 600, 600);
        assertEquals(2, saved(sessions));
        assertEquals(2, list.getAdapter().getItemCount());
        ProjectListAdapter.ViewHolder row = (ProjectListAdapter.ViewHolder) list.findViewHolderForAdapterPosition(0);
        assertEquals(TimeUtils.formatDuration(1000), row.durationText.getText().toString());

        // it reopens with its change
        row.itemView.performClick();
        VideoEditorActivity reopened = Robolectric.buildActivity(VideoEditorActivity.class, shadowOf(projects).getNextStartedActivity()).setup().get();
        assertEquals(2.0f, reopened.videoEditor.getVideoSource().get(0).getPlaybackSpeed(), 0.001f);
        assertFalse(reopened.hasChanges);

        // deleted, it leaves the list and the disk; the other project's row remains
        row.deleteButton.performClick();
        for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end
                && (saved(sessions) > 1 || list.getAdapter().getItemCount() > 1); Thread.sleep(50)) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, saved(sessions));
        assertEquals(1, list.getAdapter().getItemCount());
    }

    /* the saved projects: session folders whose project is written (FileSessionData's sssn.dat) */
    static int saved(File sessions) {
        File[] dirs = sessions.listFiles();
        int n = 0;
        for (File dir : dirs == null ? new File[0] : dirs) {
            n += new File(dir, "sssn.dat").length() > 0 ? 1 : 0;
        }
        return n;
    }

    public static LoopBarView menu(VideoEditorActivity editor) {
        return ((VideoEditorMenuFragment) panel(editor)).loopBar;
    }

    public static void apply(Fragment panel) {
        panel.getView().findViewById(ViewIds.screen_action_apply).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void sizeClipsAndLayersPanelsOpenFromTheMenuAndApply() throws Exception {
        VideoEditorActivity editor = openFromHome(tmp, VideoEditorActivity.class, ResourceIds.videopicker_edit);

        // Clips: the clip chosen in the strip, copied; the panel (no apply control: its bar stays hidden) is left by back,
        // and keeps the copy, which leaving the editor would lose
        tap(menu(editor), ViewIds.screen_action_arrange_clips);
        Fragment clips = panel(editor);
        assertTrue(clips instanceof ArrangeClipsFragment);
        tapRow(clips.getView().findViewById(ViewIds.clips_recycler_view), 0, ViewIds.video_thumbnail_cardview);
        tap(clips.getView().findViewById(ViewIds.loopbar_menu_view), ViewIds.screen_action_copy_clip);
        editor.onBackPressed();
        assertTrue(panel(editor) instanceof VideoEditorMenuFragment);
        assertEquals(2, editor.videoEditor.getVideoSource().size());
        assertTrue(editor.hasChanges);

        // Size: a square picture
        tap(menu(editor), ViewIds.screen_action_video_size);
        Fragment size = panel(editor);
        assertTrue(size instanceof VideoEditorSizeFragment);
        tap(((VideoEditorSizeFragment) size).loopBarView, ViewIds.option_aspect_ratio_1_1);
        apply(size);
        assertTrue(panel(editor) instanceof VideoEditorMenuFragment);
        assertEquals(0, editor.videoEditor.getCanvasManager().getOutputCanvasSettings().getAspectRatio().getId());

        // Layers: none yet; applied
        tap(menu(editor), ViewIds.screen_action_layers_management);
        Fragment layers = panel(editor);
        assertTrue(layers instanceof LayerManagementFragment);
        apply(layers);
        assertTrue(panel(editor) instanceof VideoEditorMenuFragment);
    }

    @Test
    public void theClipStripsArrangeButtonOpensTheClipsPanel() throws Exception {
        VideoEditorActivity editor = openFromHome(tmp, VideoEditorActivity.class, ResourceIds.videopicker_edit);
        ((VideoEditorMenuFragment) panel(editor)).thumbProgressView.findViewById(ViewIds.screen_action_arrange_clips).performClick();
        assertTrue(panel(editor) instanceof ArrangeClipsFragment);
    }

    @Test
    public void theClipsPanelsRemoveTakesTheChosenClipNotItsEarlierCopy() throws Exception {
        VideoEditorActivity editor = openFromHome(tmp, VideoEditorActivity.class, ResourceIds.videopicker_edit);
        tap(menu(editor), ViewIds.screen_action_arrange_clips);
        Fragment clips = panel(editor);
        tapRow(clips.getView().findViewById(ViewIds.clips_recycler_view), 0, ViewIds.video_thumbnail_cardview);
        // the copy goes in before the chosen clip, which stays chosen
        tap(clips.getView().findViewById(ViewIds.loopbar_menu_view), ViewIds.screen_action_copy_clip);
        Object copy = editor.videoEditor.getVideoSource().get(0);
        tap(clips.getView().findViewById(ViewIds.loopbar_menu_view), ViewIds.screen_action_remove_clip);
        assertEquals(1, editor.videoEditor.getVideoSource().size());
        assertSame(copy, editor.videoEditor.getVideoSource().get(0));
    }

    @Test
    public void filtersAndEffectsPanelsKeepTheChosenOne() throws Exception {
        // a device with OpenGL ES 2 (the panels' previews render on GPUImage)
        android.content.pm.ConfigurationInfo gl = new android.content.pm.ConfigurationInfo();
        gl.reqGlEsVersion = 0x20000;
        shadowOf((android.app.ActivityManager) RuntimeEnvironment.getApplication().getSystemService(android.content.Context.ACTIVITY_SERVICE)).setDeviceConfigurationInfo(gl);
        VideoEditorActivity editor = openFromHome(tmp, VideoEditorActivity.class, ResourceIds.videopicker_edit);

        tap(menu(editor), ViewIds.screen_action_video_filters);
        VideoEffectsFragment filters = (VideoEffectsFragment) panel(editor);
        tapRow(filters.menuBar, 1);
        // the chosen filter's settings panel shows (fading in)
        assertTrue(((android.view.ViewGroup) filters.getView().findViewById(ViewIds.video_effects_settings_container)).getChildAt(0).isShown());
        apply(filters);
        assertTrue(panel(editor) instanceof VideoEditorMenuFragment);
        assertEquals(1, editor.videoEditor.getFilterEditor().getAppliedFilterCount());

        // Sharpen (the sixth effect): its settings show its name
        tap(menu(editor), ViewIds.screen_action_video_effects);
        EffectsFragment effects = (EffectsFragment) panel(editor);
        tapRow(effects.menuBar, 5);
        // the chosen effect's settings panel shows (fading in) with its name; its own OK fades it out
        android.view.ViewGroup settings = effects.getView().findViewById(ViewIds.video_effects_settings_container);
        assertEquals(1, settings.getChildCount());
        View effectSettings = settings.getChildAt(0);
        assertTrue(effectSettings.isShown());
        assertEquals("Sharpen", ((android.widget.TextView) effectSettings.findViewById(ViewIds.effect_settings_filter_name)).getText().toString());
        effectSettings.findViewById(ViewIds.effectSettingsOKButton).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        assertEquals(View.GONE, effectSettings.getVisibility());
        apply(effects);
        assertTrue(panel(editor) instanceof VideoEditorMenuFragment);
        assertEquals(2, editor.videoEditor.getFilterEditor().getAppliedFilterCount());

        // the effects panel's manage button lists the applied ones; a row's delete takes its filter away
        tap(menu(editor), ViewIds.screen_action_video_effects);
        panel(editor).getView().findViewById(ViewIds.screen_action_effects_management).performClick();
        Fragment applied = panel(editor);
        assertTrue(applied instanceof app.videoeditor.navigation.VideoEditorFiltersFragment);
        RecyclerView rows = applied.getView().findViewById(ViewIds.filters_layer_management_recyclerView);
        assertEquals(2, rows.getAdapter().getItemCount());
        tapRow(rows, 1, ViewIds.deleteFilter);
        assertEquals(1, rows.getAdapter().getItemCount());
        assertEquals(1, editor.videoEditor.getFilterEditor().getAllFilters().size());
    }

    /** Each of the menu's items opens its screen (a panel, or the GIF search or audio picker), and leaving it returns to the menu. */
    @Test
    public void everyMenuItemOpensItsScreenAndLeavesBackToTheMenu() throws Exception {
        VideoEditorActivity editor = openFromHome(tmp, VideoEditorActivity.class, ResourceIds.videopicker_edit);
        assertEquals(18, menu(editor).adapter.getItemCount());
        for (int i = 0; i < 18; i++) {
            app.categories.CategoryItem item = menu(editor).adapter.getCategory(i);
            tap(menu(editor), item.getId());
            Intent started = shadowOf(editor).getNextStartedActivity();
            assertTrue(item.getTitle(), !(panel(editor) instanceof VideoEditorMenuFragment) || started != null);
            if (started != null) {
                // the search or picker is left without a choice
                shadowOf(editor).receiveResult(started, android.app.Activity.RESULT_CANCELED, null);
                shadowOf(Looper.getMainLooper()).idle();
            }
            if (!(panel(editor) instanceof VideoEditorMenuFragment)) {
                View cancel = panel(editor).getView().findViewById(ViewIds.screen_action_cancel);
                if (cancel != null && cancel.isShown()) {
                    cancel.performClick();
                } else {
                    editor.onBackPressed();
                }
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertTrue(item.getTitle() + " left", panel(editor) instanceof VideoEditorMenuFragment);
            assertFalse(editor.isFinishing());
        }
    }

    /** The menu's GIF item opens the GIF search (on the search service's stand-in), which its back button leaves; the GIF
        tapped there downloads and lands in the project as a sticker, which its settings' apply keeps. */
    @Test
    public void aGifFromTheSearchBecomesASticker() throws Exception {
        File folder = tmp.newFolder("gifs");
        assertEquals(0, new ProcessBuilder("ffmpeg", "-v", "error", "-f", "lavfi", "-i", "color=c=red:s=32x32", "-frames:v", "1",
                new File(folder, "cats_dogs_excited_cute_summer_i_love_dance_food_high_thumbs_thank_happy_help_cars_funny_family_friends_laptop_logo.gif")
                .getPath()).inheritIO().start().waitFor());
        GifSearchServer server = new GifSearchServer(folder);
        System.setProperty("giphy.api.url", server.baseUrl());
        try {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_MEDIA_VIDEO", "android.permission.READ_MEDIA_IMAGES");
            VideoEditorActivity editor = openFromHome(tmp, VideoEditorActivity.class, ResourceIds.videopicker_edit);
            // the search's back button leaves it with nothing picked; the finished screen is destroyed
            tap(menu(editor), ViewIds.screen_action_animated_stickers);
            Intent search = shadowOf(editor).getNextStartedActivity();
            ActivityController<OnlineGifsActivity> left = Robolectric.buildActivity(OnlineGifsActivity.class, search).setup();
            left.get().findViewById(ViewIds.giphy_back_button).performClick();
            assertTrue(left.get().isFinishing());
            left.pause().stop().destroy();
            shadowOf(editor).receiveResult(search, shadowOf(left.get()).getResultCode(), null);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(0, ((com.lormelix.StickerEditor) editor.videoEditor.getStickerEditor().getValue()).getStickerCount());
            tap(menu(editor), ViewIds.screen_action_animated_stickers);
            search = shadowOf(editor).getNextStartedActivity();
            OnlineGifsActivity gifs = Robolectric.buildActivity(OnlineGifsActivity.class, search).setup().get();
            tapRow(gifs.findViewById(ViewIds.giphy_recycler_view), 0);
            for (long end = System.currentTimeMillis() + 20000; System.currentTimeMillis() < end && !gifs.isFinishing(); Thread.sleep(50)) {
                shadowOf(Looper.getMainLooper()).idle();
            }
            shadowOf(editor).receiveResult(search, shadowOf(gifs).getResultCode(), shadowOf(gifs).getResultIntent());
            shadowOf(Looper.getMainLooper()).idle();
            com.lormelix.StickerEditor stickers = (com.lormelix.StickerEditor) editor.videoEditor.getStickerEditor().getValue();
            assertEquals(1, stickers.getStickerCount());
            apply(panel(editor));
            assertTrue(panel(editor) instanceof VideoEditorMenuFragment);
            assertEquals(1, stickers.getStickerCount());
        } finally {
            server.stop();
            System.clearProperty("giphy.api.url");
        }
    }

    /** The editor from the home, its Music item's audio picker, a song picked: the song's trim panel. */
    private VideoEditorActivity editorWithSong() throws Exception {
        File songs = Screens.homeWithMedia(tmp, "Music");
        assertEquals(0, new ProcessBuilder("ffmpeg", "-v", "error", "-f", "lavfi", "-i", "sine=duration=3", "-c:a", "aac",
                new File(songs, "song.m4a").getPath()).inheritIO().start().waitFor());
        Screens.bindsAudioPlayback();
        VideoEditorActivity editor = openFromHome(tmp, VideoEditorActivity.class, ResourceIds.videopicker_edit);
        tap(menu(editor), ViewIds.screen_action_add_music);
        Screens.pickFirstSong(editor);
        return editor;
    }

    @Test
    public void musicItemsSongBecomesTheBackgroundAudio() throws Exception {
        // no music yet: the item opens the audio picker; the song goes to its trim settings, then to the music panel
        VideoEditorActivity editor = editorWithSong();
        assertTrue(panel(editor) instanceof VideoEditorMusicTrimFragment);
        // the song's Volume slider moved before Apply: the music panel opens on the song's volume, and its own slider
        // (once the music's player reports its track) sets it again
        volumeSlider(panel(editor)).setProgress(50);
        apply(panel(editor));
        assertTrue(panel(editor) instanceof AddMusicFragment);
        assertEquals(50, volumeSlider(panel(editor)).getProgress());
        for (long end = System.currentTimeMillis() + 1000; System.currentTimeMillis() < end; Thread.sleep(50)) {
            shadowOf(Looper.getMainLooper()).idle(); // the song plays a moment
        }
        volumeSlider(panel(editor)).setProgress(300);
        apply(panel(editor));
        assertTrue(panel(editor) instanceof VideoEditorMenuFragment);
        assertEquals(1, editor.videoEditor.getBackgroundAudioManager().getSourceList().size());
        assertTrue(editor.videoEditor.getBackgroundAudioPlayer().hasAudioSource);
        assertEquals(0.75f, editor.videoEditor.getBackgroundAudioManager().getSourceList().get(0).getVolume(), 0.01f);
    }

    /** The music's player outlives its audio service's death (its binding reconnects once the service restarts): leaving the editor unbinds it. */
    @Test
    public void leavingTheEditorAfterTheMusicServiceDiedUnbindsIt() throws Exception {
        VideoEditorActivity editor = editorWithSong();
        apply(panel(editor));
        assertTrue(panel(editor) instanceof AddMusicFragment);
        android.content.ServiceConnection connection = editor.videoEditor.getBackgroundAudioPlayer().serviceClient.serviceConnection;
        connection.onServiceDisconnected(new ComponentName(editor, com.pribelio.audio.AudioPlaybackService.class));
        editor.finish();
        android.app.Instrumentation instrumentation = androidx.test.platform.app.InstrumentationRegistry.getInstrumentation();
        instrumentation.callActivityOnPause(editor);
        instrumentation.callActivityOnStop(editor);
        instrumentation.callActivityOnDestroy(editor);
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getUnboundServiceConnections().contains(connection));
    }

    /** On the layers panel, a text's range dragged shut at the start opens again: a press right of the shut handles takes the right one. */
    @Test
    public void aLayersRangeShutAtItsStartOpensAgain() throws Exception {
        VideoEditorActivity editor = openFromHome(tmp, VideoEditorActivity.class, ResourceIds.videopicker_edit);
        tap(menu(editor), ViewIds.screen_action_add_text);
        for (int step = 0; step < 3 && !(panel(editor) instanceof VideoEditorMenuFragment); step++) {
            apply(panel(editor)); // the text, then its settings
        }
        tap(menu(editor), ViewIds.screen_action_layers_management);
        RecyclerView rows = panel(editor).getView().findViewById(ViewIds.video_editor_layer_management_recyclerView);
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        View bar = null;
        for (int i = 0; bar == null || !bar.isShown(); i++) {
            bar = rows.findViewHolderForAdapterPosition(i).itemView.findViewById(ViewIds.layer_management_range_seek_bar);
        }
        int start = 12, end = bar.getWidth() - 12; // the track between the 12 dp paddings
        drag(bar, end, start);
        drag(bar, start + 6, (start + end) / 2);
        com.lormelix.StickerEditor texts = (com.lormelix.StickerEditor) editor.videoEditor.getStickerEditor().getValue();
        long shown = texts.getStickerAt(texts.getStickerCount() - 1).getPlayEndTime();
        assertTrue(String.valueOf(shown), shown > 0 && shown < Long.MAX_VALUE);
    }

    private static void drag(View view, float from, float to) {
        int y = view.getHeight() / 2;
        for (android.view.MotionEvent e : new android.view.MotionEvent[] {android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, from, y, 0),
                android.view.MotionEvent.obtain(0, 10, android.view.MotionEvent.ACTION_MOVE, to, y, 0), android.view.MotionEvent.obtain(0, 20, android.view.MotionEvent.ACTION_UP, to, y, 0)}) {
            view.dispatchTouchEvent(e);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A fade-in lengthened on the song's trim panel is applied after the screen is rebuilt (a rotation) before Apply. */
    @Test
    public void theSongsFadeSetBeforeARotationIsApplied() throws Exception {
        VideoEditorActivity editor = editorWithSong();
        com.google.android.material.tabs.TabLayout tabs = panel(editor).getView().findViewById(ViewIds.video_editor_music_trim_tabs);
        for (long end = System.currentTimeMillis() + 20000; System.currentTimeMillis() < end && !tabs.isShown(); Thread.sleep(50)) {
            shadowOf(Looper.getMainLooper()).idle(); // the song's waveform is read before its settings show
        }
        testutil.Screens.tap(editor, tabs.getTabAt(1).view);
        com.gui.ValueAdjusterView fadeIn = panel(editor).getView().findViewById(ViewIds.video_editor_music_trim_fadein_adjuster);
        long before = (long) (fadeIn.getValue() * 1000);
        testutil.Screens.tap(editor, fadeIn.plusButton);
        editor.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        VideoEditorActivity rebuilt = (VideoEditorActivity) androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry.getInstance()
                .getActivitiesInStage(androidx.test.runner.lifecycle.Stage.RESUMED).stream().filter(a -> a instanceof VideoEditorActivity).findFirst().get();
        assertTrue(panel(rebuilt) instanceof VideoEditorMusicTrimFragment);
        apply(panel(rebuilt));
        assertEquals(before + 500, rebuilt.videoEditor.getBackgroundAudioManager().getSourceList().get(0).getFadeInVolumeShaper().getDurationMs());
    }

    /* the song's Volume slider of the music panels */
    private static SeekBar volumeSlider(Fragment panel) {
        return panel.getView().findViewById(ViewIds.video_editor_audio_volume_adjuster).findViewById(ViewIds.gui_audio_volume_seekbar);
    }

    @Test
    public void outputSizePanelSetsTheOutputResolution() throws Exception {
        VideoEditorActivity compress = openFromHome(tmp, VideoCompressActivity.class, ResourceIds.videopicker_compress);
        compress.onCategorySelected(0, new MenuItemData(null, "Resolution", ViewIds.screen_action_video_resolution));
        ResolutionSelectionFragment sizes = (ResolutionSelectionFragment) panel(compress);
        SemanticsNode picker = Screens.findRoot(sizes.rootView).getSemanticsOwner().getRootSemanticsNode();
        Screens.click(picker, "480p");
        Screens.click(picker, "OK");

        assertTrue(panel(compress) instanceof VideoEditorMenuFragment);
        assertEquals(480, compress.videoEditor.getCanvasManager().getOutputCanvasSettings().getResolution());
    }

    /* On a 360 x 760 dp screen from the home: each control is drawn where it is seen (target/visible-*.png),
       and a finger's touch on it does its work. */

    /** The video picker's bar: its title and Done are drawn in a colour that shows on the bar; Done opens the editor. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h760dp")
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void thePickersTitleAndDoneShowAndDoneOpensTheEditor() throws Exception {
        ActivityController<VideoPickerActivity> pickerScreen = pickClip(projectsFromHome(tmp).get());
        ViewGroup bar = pickerScreen.get().findViewById(app.res4.ResourceIds.toolbar);
        int barColour = ((android.graphics.drawable.ColorDrawable) bar.getBackground()).getColor();
        for (int i : new int[]{1, 3}) {
            int text = ((android.widget.TextView) bar.getChildAt(i)).getCurrentTextColor();
            assertEquals(0xFF, android.graphics.Color.alpha(text));
            assertTrue(Math.abs(luminance(text) - luminance(barColour)) > 0.5);
        }
        testutil.Screens.shot(pickerScreen.get(), "visible-video-picker");
        testutil.Screens.tap(pickerScreen.get(), bar.getChildAt(3));
        assertEquals(1, editorFrom(pickerScreen).videoEditor.getVideoSource().size());
    }

    static double luminance(int colour) {
        return (0.299 * android.graphics.Color.red(colour) + 0.587 * android.graphics.Color.green(colour) + 0.114 * android.graphics.Color.blue(colour)) / 255;
    }

    /** The GIF search's close button shows its picture; it empties the typed search. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h760dp")
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void theGifSearchsCloseShowsAndEmptiesTheSearch() throws Exception {
        GifSearchServer server = new GifSearchServer(tmp.newFolder("gifs"));
        System.setProperty("giphy.api.url", server.baseUrl());
        try {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_MEDIA_VIDEO", "android.permission.READ_MEDIA_IMAGES");
            VideoEditorActivity editor = openFromHome(tmp, VideoEditorActivity.class, ResourceIds.videopicker_edit);
            tap(menu(editor), ViewIds.screen_action_animated_stickers);
            OnlineGifsActivity gifs = Robolectric.buildActivity(OnlineGifsActivity.class, shadowOf(editor).getNextStartedActivity()).setup().get();
            android.widget.ImageButton close = gifs.findViewById(ViewIds.search_close);
            assertTrue(close.getDrawable() != null);
            android.widget.SearchView search = gifs.findViewById(ViewIds.search_gifs);
            search.setQuery("cats", false);
            testutil.Screens.shot(gifs, "visible-gif-search");
            testutil.Screens.tap(gifs, close);
            assertEquals("", search.getQuery().toString());
            testutil.Screens.shot(gifs, "visible-gif-search-closed");
        } finally {
            server.stop();
            System.clearProperty("giphy.api.url");
        }
    }

    /** The volume panel's level (white) stands on a dark ground; a finger on its slider sets the clip's volume, Apply keeps it. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h760dp")
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void theVolumePanelsLevelReadsAndAFingerSetsIt() throws Exception {
        // what the device's metadata reader says of the clip with its sound (Robolectric's reader knows only what it is told)
        String clipPath = new File(tmp.getRoot(), "clip.mp4").getPath();
        org.robolectric.shadows.ShadowMediaMetadataRetriever.addMetadata(clipPath, android.media.MediaMetadataRetriever.METADATA_KEY_HAS_AUDIO, "yes");
        org.robolectric.shadows.ShadowMediaMetadataRetriever.addMetadata(clipPath, android.media.MediaMetadataRetriever.METADATA_KEY_HAS_VIDEO, "yes");
        VideoEditorActivity editor = openFromHome(tmp, VideoEditorActivity.class, ResourceIds.videopicker_edit,
                "-f", "lavfi", "-i", "sine=duration=2", "-c:a", "aac", "-shortest");
        tap(menu(editor), ViewIds.screen_action_volume_adjust);
        View slider = panel(editor).getView().findViewById(ViewIds.toolbox_video_sound_volume_adjuster);
        android.widget.TextView level = slider.findViewById(ViewIds.gui_audio_volume_text);
        int back = ((android.graphics.drawable.ColorDrawable) slider.getBackground()).getColor();
        testutil.Screens.shot(editor, "visible-volume");
        assertTrue(Math.abs(luminance(level.getCurrentTextColor()) - luminance(back)) > 0.5);
        testutil.Screens.tap(editor, slider.findViewById(ViewIds.gui_audio_volume_seekbar), 0.25f);
        testutil.Screens.shot(editor, "visible-volume-set");
        testutil.Screens.tap(editor, panel(editor).getView().findViewById(ViewIds.screen_action_apply));
        assertTrue(panel(editor) instanceof VideoEditorMenuFragment);
        float volume = editor.videoEditor.getVideoSource().get(0).getVolume();
        assertTrue(String.valueOf(volume), volume > 0.1f && volume < 0.9f);
    }

    /** The song's trim panel's level (white) stands on a dark ground; its Fade tab's + lengthens the song's fade-in, the
     *  length shown whole; the music panel's two sliders show which they set (Video, Music); a finger on each sets that
     *  one's volume only. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h760dp")
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void theMusicPanelsSlidersEachShowAndSetTheirSound() throws Exception {
        VideoEditorActivity editor = editorWithSong();
        View trim = panel(editor).getView().findViewById(ViewIds.video_editor_audio_volume_adjuster);
        android.widget.TextView trimLevel = trim.findViewById(ViewIds.gui_audio_volume_text);
        assertTrue(Math.abs(luminance(trimLevel.getCurrentTextColor()) - luminance(((android.graphics.drawable.ColorDrawable) trim.getBackground()).getColor())) > 0.5);
        com.google.android.material.tabs.TabLayout tabs = panel(editor).getView().findViewById(ViewIds.video_editor_music_trim_tabs);
        for (long end = System.currentTimeMillis() + 20000; System.currentTimeMillis() < end && !tabs.isShown(); Thread.sleep(50)) {
            shadowOf(Looper.getMainLooper()).idle(); // the song's waveform is read before its settings show
        }
        testutil.Screens.tap(editor, tabs.getTabAt(1).view);
        com.gui.ValueAdjusterView fadeIn = panel(editor).getView().findViewById(ViewIds.video_editor_music_trim_fadein_adjuster);
        float fadeInBefore = fadeIn.getValue();
        testutil.Screens.tap(editor, fadeIn.plusButton);
        testutil.Screens.tap(editor, fadeIn.plusButton);
        assertEquals(1, fadeIn.valueText.getLineCount()); // the length whole between its buttons
        apply(panel(editor));
        assertEquals((long) (fadeInBefore * 1000) + 1000, editor.videoEditor.getBackgroundAudioManager().getSourceList().get(0).getFadeInVolumeShaper().getDurationMs());
        View video = panel(editor).getView().findViewById(ViewIds.video_editor_video_volume_adjuster);
        View music = panel(editor).getView().findViewById(ViewIds.video_editor_audio_volume_adjuster);
        android.graphics.drawable.Drawable videoIcon = ((android.widget.ImageView) video.findViewById(ViewIds.gui_audio_volume_icon)).getDrawable();
        android.graphics.drawable.Drawable musicIcon = ((android.widget.ImageView) music.findViewById(ViewIds.gui_audio_volume_icon)).getDrawable();
        assertTrue(videoIcon.getConstantState() != musicIcon.getConstantState());
        for (long end = System.currentTimeMillis() + 1000; System.currentTimeMillis() < end; Thread.sleep(50)) {
            shadowOf(Looper.getMainLooper()).idle(); // the song plays a moment, and the panel hears of its track
        }
        testutil.Screens.shot(editor, "visible-add-music");

        testutil.Screens.tap(editor, video.findViewById(ViewIds.gui_audio_volume_seekbar), 0.25f);
        float clip = editor.videoEditor.getVideoSource().get(0).getVolume();
        assertTrue(String.valueOf(clip), clip > 0.1f && clip < 0.9f);
        assertEquals(1f, editor.videoEditor.getBackgroundAudioManager().getSourceList().get(0).getVolume(), 0.01f);
        testutil.Screens.tap(editor, music.findViewById(ViewIds.gui_audio_volume_seekbar), 0.25f);
        float song = editor.videoEditor.getBackgroundAudioManager().getSourceList().get(0).getVolume();
        assertTrue(String.valueOf(song), song > 0.1f && song < 0.9f);
        assertEquals(clip, editor.videoEditor.getVideoSource().get(0).getVolume(), 0.001f);
    }
}
