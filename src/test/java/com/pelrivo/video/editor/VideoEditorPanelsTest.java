package com.pelrivo.video.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
        File video = new File(tmp.getRoot(), "clip.mp4");
        assertEquals(0, new ProcessBuilder("ffmpeg", "-v", "error", "-f", "lavfi", "-i", "testsrc=duration=2:size=64x48:rate=10",
                "-c:v", "libx264", "-pix_fmt", "yuv420p", video.getPath()).inheritIO().start().waitFor());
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
        ((ViewGroup) picker.findViewById(app.res4.ResourceIds.toolbar)).getChildAt(3).performClick();
        Intent edit = shadowOf(picker).getNextStartedActivity();
        assertTrue(picker.isFinishing());
        pickerScreen.pause().stop().destroy();
        assertEquals(VideoEditorActivity.class.getName(), edit.getComponent().getClassName());
        VideoEditorActivity editor = Robolectric.buildActivity(VideoEditorActivity.class, edit).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return editor;
    }

    @Test
    public void theVideoTilesProjectsStartFromPickedClipsAndKeepASavedDraftUntilDeleted() throws Exception {
        File media = Screens.homeWithMedia(tmp, "Movies");
        assertEquals(0, new ProcessBuilder("ffmpeg", "-v", "error", "-f", "lavfi", "-i", "testsrc=duration=2:size=64x48:rate=10",
                "-c:v", "libx264", "-pix_fmt", "yuv420p", new File(media, "clip.mp4").getPath()).inheritIO().start().waitFor());
        DirectoryConfig.getInstance().initializeSync(RuntimeEnvironment.getApplication(), "VideoKit", true);
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(new ComponentName(RuntimeEnvironment.getApplication(),
                FFMPEGService.class), Robolectric.setupService(FFMPEGService.class).onBind(null));
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Screens.click(Screens.findRoot(home.getWindow().getDecorView()).getSemanticsOwner().getRootSemanticsNode(), "Video");
        ActivityController<VideoEditorProjectSelectionActivity> screen = Robolectric.buildActivity(VideoEditorProjectSelectionActivity.class,
                Screens.awaitStarted(home, VideoEditorProjectSelectionActivity.class)).setup();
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
    public void filtersAndEffectsPanelsKeepTheChosenOne() throws Exception {
        // a device with OpenGL ES 2 (the panels' previews render on GPUImage)
        android.content.pm.ConfigurationInfo gl = new android.content.pm.ConfigurationInfo();
        gl.reqGlEsVersion = 0x20000;
        shadowOf((android.app.ActivityManager) RuntimeEnvironment.getApplication().getSystemService(android.content.Context.ACTIVITY_SERVICE)).setDeviceConfigurationInfo(gl);
        VideoEditorActivity editor = openFromHome(tmp, VideoEditorActivity.class, ResourceIds.videopicker_edit);

        tap(menu(editor), ViewIds.screen_action_video_filters);
        VideoEffectsFragment filters = (VideoEffectsFragment) panel(editor);
        tapRow(filters.menuBar, 1);
        apply(filters);
        assertTrue(panel(editor) instanceof VideoEditorMenuFragment);
        assertEquals(1, editor.videoEditor.getFilterEditor().getAppliedFilterCount());

        // Sharpen (the sixth effect): its settings show its name
        tap(menu(editor), ViewIds.screen_action_video_effects);
        EffectsFragment effects = (EffectsFragment) panel(editor);
        tapRow(effects.menuBar, 5);
        View settings = effects.currentEffect.createView(editor, null);
        assertEquals("Sharpen", ((android.widget.TextView) settings.findViewById(ViewIds.effect_settings_filter_name)).getText().toString());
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

    /** The menu's GIF item opens the GIF search (on the search service's stand-in); the GIF tapped there downloads and
        lands in the project as a sticker, which its settings' apply keeps. */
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
            tap(menu(editor), ViewIds.screen_action_animated_stickers);
            Intent search = shadowOf(editor).getNextStartedActivity();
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

    @Test
    public void musicItemsSongBecomesTheBackgroundAudio() throws Exception {
        File songs = Screens.homeWithMedia(tmp, "Music");
        assertEquals(0, new ProcessBuilder("ffmpeg", "-v", "error", "-f", "lavfi", "-i", "sine=duration=3", "-c:a", "aac",
                new File(songs, "song.m4a").getPath()).inheritIO().start().waitFor());
        Screens.bindsAudioPlayback();
        VideoEditorActivity editor = openFromHome(tmp, VideoEditorActivity.class, ResourceIds.videopicker_edit);
        // no music yet: the item opens the audio picker; the song goes to its trim settings, then to the music panel
        tap(menu(editor), ViewIds.screen_action_add_music);
        Screens.pickFirstSong(editor);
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
}
