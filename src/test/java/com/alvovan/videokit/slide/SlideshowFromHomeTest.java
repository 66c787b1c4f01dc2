package com.alvovan.videokit.slide;

import static com.alvovan.videokit.home.HomeMediaTest.ffmpeg;
import static com.alvovan.videokit.home.HomeMediaTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testutil.Screens.awaitStarted;
import static testutil.Screens.click;
import static testutil.Screens.findRoot;

import testutil.Screens;
import static com.pelrivo.video.editor.VideoEditorPanelsTest.apply;
import static com.pelrivo.video.editor.VideoEditorPanelsTest.panel;
import static com.pelrivo.video.editor.VideoEditorPanelsTest.tap;
import static com.pelrivo.video.editor.VideoEditorPanelsTest.tapRow;
import static com.alvovan.videokit.tools.SingleVideoToolsTest.drag;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import app.categories.CategoryItem;
import app.ffmpeg2.AVInfoReader;
import app.slideshow.SlideShowExporter;
import app.util.ProcessUtils;
import com.alvovan.videokit.runner.AlvovanVideoEditorRunnerActivity;
import com.core.media.video.data.ILinkedVideoSource;
import com.menubar.widget.LoopBarView;
import com.pribelio.service.VideoEngineService;
import com.welnorel.FFMPEGService;
import com.zaldeto.TrimFragment;
import com.zaldeto.VideoEditorStickerSettingsFragment;
import com.zaldeto.ViewIds2;
import com.gui.video.trim.VideoTrimTimelinePlayView;
import com.lormelix.StickerEditor;
import com.evlalor.IStickerList;
import com.pribelio.VideoStickerOverlayNortaRex;
import app.resources7.PictureAddFragment;
import app.resources7.EmojiFragment;
import java.util.List;
import org.robolectric.util.ReflectionHelpers;
import processor.SlideshowProcessor;
import androidx.fragment.app.Fragment;
import com.zaldeto.ArrangeClipsFragment;
import com.zaldeto.AddMusicFragment;
import com.zaldeto.VideoEditorMusicTrimFragment;
import videoeditor.transition.TransitionArrangeFragment;
import android.app.Application;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alvovan.videokit.home.HomeActivity;
import com.alvovan.videokit.imagelist.ImageListActivity;
import com.alvovan.videokit.imagelist.fragments.ImageGridFragment;

import java.io.File;

import app.resources5.ViewIds;
import localserver.LocalMediaStore;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** The home's slideshow button opens the image list; two images chosen there go to the slide maker as its slides; with nothing chosen, back leaves the list. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SlideshowFromHomeTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    private ImageListActivity list;

    /* the home's slideshow button, the image grid's first and third images chosen, the contextual bar's slideshow */
    private SlideMakerActivity makerFromHome() throws Exception {
        File media = Screens.homeWithMedia(tmp, "Pictures");
        for (String color : new String[]{"red", "green", "blue"}) {
            ffmpeg(media, color + ".png", "-i", "color=c=" + color + ":s=320x240", "-frames:v", "1");
        }
        ffmpeg(media, "song.m4a", "-i", "sine=duration=3", "-c:a", "aac"); // the Music item's song

        // a device with OpenGL ES 2 (the transition picker previews on GPUImage views)
        android.content.pm.ConfigurationInfo gl = new android.content.pm.ConfigurationInfo();
        gl.reqGlEsVersion = 0x20000;
        shadowOf((android.app.ActivityManager) RuntimeEnvironment.getApplication().getSystemService(android.content.Context.ACTIVITY_SERVICE)).setDeviceConfigurationInfo(gl);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        click(findRoot(home.getWindow().getDecorView()).getSemanticsOwner().getRootSemanticsNode(), "Slideshow");
        list = Robolectric.buildActivity(ImageListActivity.class, awaitStarted(home, ImageListActivity.class)).setup().get();
        waitFor(() -> list.viewModel.images.size() == 3);
        list.binding.imageListBottomNavigationView.setSelectedItemId(ViewIds.option_grid_view);
        shadowOf(Looper.getMainLooper()).idle();
        layOut(list.getWindow().getDecorView());
        RecyclerView grid = ((ImageGridFragment) list.getSupportFragmentManager().findFragmentById(ViewIds.image_list_fragment_container)).binding.imageListView;

        // a long press starts choosing, a tap adds the third image; the contextual bar makes the slideshow
        grid.getChildAt(0).performLongClick();
        layOut(list.getWindow().getDecorView());
        grid.getChildAt(2).performClick();
        layOut(list.getWindow().getDecorView());
        list.actionMode.getMenu().performIdentifierAction(ViewIds.option_make_slide, 0);
        return Robolectric.buildActivity(SlideMakerActivity.class, awaitStarted(list, SlideMakerActivity.class)).setup().get();
    }

    @Test
    public void chosenImagesBecomeTheSlides() throws Exception {
        SlideMakerActivity maker = makerFromHome();
        assertEquals(2, maker.slides.size());
        assertEquals(list.viewModel.images.get(0).getUri(), maker.slides.get(0).getUri());
        assertEquals(list.viewModel.images.get(2).getUri(), maker.slides.get(1).getUri());

        // the slide maker shows its panels: the slides' strip with the slideshow's menu; the button after the first
        // slide opens the transition picker, and the transition chosen there is placed between the two slides
        Fragment clips = panel(maker);
        assertTrue(clips instanceof ArrangeClipsFragment);
        RecyclerView strip = clips.getView().findViewById(ViewIds.clips_recycler_view);
        layOut(maker.getWindow().getDecorView());
        strip.findViewHolderForAdapterPosition(0).itemView.findViewById(ViewIds.after_transition_button).performClick();
        Fragment transitions = panel(maker);
        assertTrue(transitions instanceof TransitionArrangeFragment);
        // a pick taken back by the panel's cancel control leaves no transition; the button opens the picker again
        tapRow(transitions.getView().findViewById(ViewIds.transition_rv), 1);
        transitions.getView().findViewById(ViewIds.screen_action_cancel).performClick();
        assertEquals(0, maker.transitions.getTransitionList().size());
        layOut(maker.getWindow().getDecorView());
        strip(maker).findViewHolderForAdapterPosition(0).itemView.findViewById(ViewIds.after_transition_button).performClick();
        transitions = panel(maker);
        // it offers each of the 79 transitions that start-up registers (each reads its shader as it is made)
        RecyclerView rows = transitions.getView().findViewById(ViewIds.transition_rv);
        tapRow(rows, 1);
        assertEquals(79, rows.getAdapter().getItemCount());
        apply(transitions);
        assertTrue(panel(maker) instanceof ArrangeClipsFragment);
        assertEquals(1, maker.transitions.getTransitionList().size());
        assertTrue(maker.videoEditor.getTransitionFiltersEditor() == maker.transitions);

        // nothing is chosen any more: no contextual bar, and back closes the list without opening anything
        assertNull(list.actionMode);
        list.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(list.isFinishing());
        assertNull(shadowOf(list).getNextStartedActivity());
    }

    /** Each item of the slide maker's menus opens its panel (or the GIF search) and applies; the layers placed, the length
        set on a slide's Duration panel and the transition placed reach the slideshow exporter on Save. */
    @Test
    public void slideMakerMenusApplyAndTheSlidesLengthsAndTransitionsReachTheExporter() throws Exception {
        VideoEngineService engine = bindEngine();
        SlideMakerActivity maker = makerFromHome();
        File gifs = rating.DirectoryConfig.getInstance().getGifsDir(); // a GIF downloaded from the asset store
        ffmpeg(gifs, "cat.gif", "-i", "color=c=yellow:s=32x32", "-frames:v", "1");
        LoopBarView menu = panel(maker).getView().findViewById(ViewIds.loopbar_menu_view);
        int placed = 0;
        for (int i = 0; i < menu.adapter.getItemCount(); i++) {
            CategoryItem item = menu.adapter.getCategory(i);
            if (item.getId() == ViewIds.screen_action_add_music) {
                continue; // the add-music panel's own test
            }
            tap(menu, item.getId());
            Intent started = shadowOf(maker).getNextStartedActivity();
            if (started != null) {
                shadowOf(maker).receiveResult(started, Activity.RESULT_CANCELED, null);
                shadowOf(Looper.getMainLooper()).idle();
            } else {
                assertFalse(item.getTitle().toString(), panel(maker) instanceof ArrangeClipsFragment);
            }
            if (item.getId() == ViewIds.screen_action_video_stickers) {
                // the sticker panel (the downloaded packs and GIFs): the GIF tapped (after the GIF search tile)
                tapRow(((EmojiFragment) panel(maker)).emojiView, 1, ViewIds.emojiCategoryItemImgButton);
            }
            if (item.getId() == ViewIds.screen_action_add_picture) {
                // the gallery's folder, then its first image, into the crop frame
                RecyclerView images = ((PictureAddFragment) panel(maker)).imageRecycler;
                tapRow(images, 0, app.res4.ResourceIds.image_folder_thumbnail);
                tapRow(images, 0);
                PictureAddFragment picture = (PictureAddFragment) panel(maker);
                for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end && picture.cropView.getCroppedImage() == null; Thread.sleep(50)) {
                    shadowOf(Looper.getMainLooper()).idle();
                }
            }
            // applied, panel after panel (a sticker's settings follow its choice), back to the slides
            for (int step = 0; step < 3 && !(panel(maker) instanceof ArrangeClipsFragment); step++) {
                if (panel(maker) instanceof VideoEditorStickerSettingsFragment && item.getId() == ViewIds.screen_action_add_text) {
                    // the text's settings: each control pressed once (the lock twice: it stays unlocked)
                    View settings = panel(maker).getView();
                    for (int id : new int[]{ViewIds2.video_editor_sticker_anim_rotate_btn, ViewIds2.video_editor_sticker_anim_scale_vertical_btn,
                            ViewIds2.video_editor_sticker_anim_scale_horizontal_btn, ViewIds2.video_editor_sticker_anim_scale_both_btn,
                            ViewIds2.video_editor_sticker_anim_fadein_btn, ViewIds2.video_editor_sticker_anim_fadeout_btn, ViewIds2.viewStickerLock,
                            ViewIds2.viewStickerLock, com.zaldeto.ViewIds.videoPlayerControlPlayPause, com.zaldeto.ViewIds.videoPlayerControlSkipNext,
                            com.zaldeto.ViewIds.videoPlayerControlSkipPrev}) {
                        settings.findViewById(id).performClick();
                        shadowOf(Looper.getMainLooper()).idle();
                    }
                    ((android.widget.SeekBar) settings.findViewById(ViewIds2.tortaRelStickerOpacityProgress)).setProgress(128);
                }
                View ok = panel(maker).getView().findViewById(ViewIds.screen_action_apply);
                if (ok != null && ok.isShown()) {
                    apply(panel(maker));
                } else {
                    maker.onBackPressed();
                    shadowOf(Looper.getMainLooper()).idle();
                }
            }
            assertTrue(item.getTitle() + " applied", panel(maker) instanceof ArrangeClipsFragment);
            // the sticker, the picture, the text and the drawing are layers of the slideshow
            placed += java.util.List.of(ViewIds.screen_action_video_stickers, ViewIds.screen_action_add_picture, ViewIds.screen_action_add_text,
                    ViewIds.screen_action_video_brush).contains(item.getId()) ? 1 : 0;
            assertEquals(item.getTitle().toString(), placed, ((StickerEditor) maker.videoEditor.getStickerEditor().getValue()).getStickerCount());
            menu = panel(maker).getView().findViewById(ViewIds.loopbar_menu_view);
        }

        // the first slide chosen: its Duration panel's range bar kept to 2 of its 5 s
        // (the tap seeks the player to it; the slideshow player's render thread takes the seek at its next frame, and the
        // Duration panel opens on the slide at the player's position)
        tapRow(strip(maker), 0, ViewIds.video_thumbnail_cardview);
        for (long end = System.currentTimeMillis() + 5000; System.currentTimeMillis() < end && maker.videoEditor.getVideoViewer().getCurrentSourceIndex() != 0; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        tap(panel(maker).getView().findViewById(ViewIds.loopbar_menu_view), ViewIds.screen_action_trim_selected_video);
        TrimFragment duration = (TrimFragment) panel(maker);
        layOut(maker.getWindow().getDecorView());
        VideoTrimTimelinePlayView bar = duration.trimBinding.trimControlView.timelineView;
        drag(bar, 1.0f, 0.4f);
        assertTrue("bar " + bar.getLeftTime() + "-" + bar.getRightTime() + " of " + bar.videoLength + " in " + bar.trimRect, bar.getRightTime() - bar.getLeftTime() < 2500);
        apply(duration);
        assertTrue(panel(maker) instanceof ArrangeClipsFragment);
        long first = maker.slides.get(0).getPlaybackDurationMs();
        assertTrue("slide " + first, first > 1500 && first < 2500);

        // a copy of the second slide, put before it; the second, still chosen, deleted
        tapRow(strip(maker), 1, ViewIds.video_thumbnail_cardview);
        tap(panel(maker).getView().findViewById(ViewIds.loopbar_menu_view), ViewIds.screen_action_copy_clip);
        assertEquals(3, maker.slides.size());
        tap(panel(maker).getView().findViewById(ViewIds.loopbar_menu_view), ViewIds.screen_action_remove_clip);
        assertEquals(2, maker.slides.size());

        // a transition between the slides
        layOut(maker.getWindow().getDecorView());
        strip(maker).findViewHolderForAdapterPosition(0).itemView.findViewById(ViewIds.after_transition_button).performClick();
        Fragment transitions = panel(maker);
        tapRow(transitions.getView().findViewById(ViewIds.transition_rv), 1);
        apply(transitions);

        // Save: the runner's engine hands the slides, the transition and the layers to the slideshow exporter (which stops at
        // the encoder)
        SlideShowExporter exporter = save(maker, engine);
        ILinkedVideoSource slides = ReflectionHelpers.getField(exporter, "source");
        assertEquals(2, slides.size());
        long exported = slides.get(0).getPlaybackDurationMs();
        assertTrue("exported slide " + exported, exported > 1500 && exported < 2500);
        assertEquals(5000, slides.get(1).getPlaybackDurationMs());
        VideoStickerOverlayNortaRex layers = ReflectionHelpers.getField(exporter, "filter");
        assertEquals(4, ((IStickerList) ReflectionHelpers.getField(layers, "stickerList")).size());
        List<?> items = ReflectionHelpers.getField(exporter, "items");
        assertEquals(1, items.size());
    }

    /** The slides panel's Copy: the copy of a slide is a slide (an image), as the slide is. */
    @Test
    public void aCopiedSlideIsAnImageToo() throws Exception {
        bindEngine();
        SlideMakerActivity maker = makerFromHome();
        tapRow(strip(maker), 1, ViewIds.video_thumbnail_cardview);
        tap(panel(maker).getView().findViewById(ViewIds.loopbar_menu_view), ViewIds.screen_action_copy_clip);
        assertEquals(3, maker.slides.size());
        for (int i = 0; i < 3; i++) {
            assertEquals("slide " + i, app.media3.MediaType.IMAGE, maker.slides.get(i).getMediaType());
        }
    }

    /** The toolbar's undo rebuilds the slideshow's player for the state taken back: the player it replaces is released. */
    @Test
    public void undoReleasesThePlayerItReplaces() throws Exception {
        SlideMakerActivity maker = makerFromHome();
        app.player2.SlideShowPlayer shown = (app.player2.SlideShowPlayer) maker.videoEditor.getPlayerManager().getPlayer();
        assertTrue(shown.thread.isAlive());
        tap(panel(maker).getView().findViewById(ViewIds.loopbar_menu_view), ViewIds.screen_action_add_text);
        apply(panel(maker));
        apply(panel(maker));
        maker.binding.toolbar.undoButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(maker.videoEditor.getPlayerManager().getPlayer() != shown);
        shown.thread.join(5000);
        assertFalse(shown.thread.isAlive());
    }

    /** The Music item: the song picked in the audio picker goes through its trim and music panels; undo and redo of it and
        of a text layer keep one song and the text, and on Save the audio pass's file of it is the slideshow exporter's music. */
    @Test
    public void musicItemsSongReachesTheExporterAsTheSlideshowsMusic() throws Exception {
        VideoEngineService engine = bindEngine();
        SlideMakerActivity maker = makerFromHome();
        Screens.bindsAudioPlayback();
        tap(panel(maker).getView().findViewById(ViewIds.loopbar_menu_view), ViewIds.screen_action_add_music);
        Screens.pickFirstSong(maker);
        assertTrue(panel(maker) instanceof VideoEditorMusicTrimFragment);
        apply(panel(maker));
        assertTrue(panel(maker) instanceof AddMusicFragment);
        apply(panel(maker));
        assertTrue(panel(maker) instanceof ArrangeClipsFragment);
        // the toolbar's undo takes the song back (its adding, then its trim), its redo brings it again, once
        View undo = maker.binding.toolbar.undoButton, redo = maker.binding.toolbar.redoButton;
        press(undo, 2);
        assertEquals(0, maker.videoEditor.getBackgroundAudioManager().getSourceList().size());
        press(redo, 2);
        assertEquals(1, maker.videoEditor.getBackgroundAudioManager().getSourceList().size());
        // a text layer (its text, then its settings applied): undo takes it back, redo brings it again
        tap(panel(maker).getView().findViewById(ViewIds.loopbar_menu_view), ViewIds.screen_action_add_text);
        apply(panel(maker));
        apply(panel(maker));
        StickerEditor layers = (StickerEditor) maker.videoEditor.getStickerEditor().getValue();
        assertEquals(1, layers.getStickerCount());
        press(undo, 2);
        assertEquals(0, layers.getStickerCount());
        press(redo, 2);
        assertEquals(1, layers.getStickerCount());
        assertEquals(1, maker.videoEditor.getBackgroundAudioManager().getSourceList().size());
        // Save: the audio pass's file (the song once) is the exporter's music, with the text layer
        SlideShowExporter exporter = save(maker, engine);
        Object music = ReflectionHelpers.getField(exporter, "musicSource");
        long sound = AVInfoReader.getInstance().probePath(ReflectionHelpers.getField(music, "audioPath")).m_Duration;
        assertTrue("music " + sound, sound > 2900 && sound < 4000);
        VideoStickerOverlayNortaRex text = ReflectionHelpers.getField(exporter, "filter");
        assertEquals(1, ((IStickerList) ReflectionHelpers.getField(text, "stickerList")).size());
    }

    private static void press(View button, int times) {
        for (int i = 0; i < times; i++) {
            button.performClick();
        }
    }

    /* the runner's engine and the FFmpeg service (as in VideoEngineExportTest), in the test's process */
    private static VideoEngineService bindEngine() {
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(new ComponentName(RuntimeEnvironment.getApplication(),
                FFMPEGService.class), Robolectric.setupService(FFMPEGService.class).onBind(new Intent()));
        VideoEngineService engine = Robolectric.setupService(VideoEngineService.class);
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(new ComponentName(RuntimeEnvironment.getApplication(),
                VideoEngineService.class), engine.onBind(new Intent()));
        ProcessUtils.setCurrentProcessName(null);
        return engine;
    }

    /* Save, the runner run to its end: the slideshow exporter that the engine made */
    private static SlideShowExporter save(SlideMakerActivity maker, VideoEngineService engine) throws Exception {
        maker.binding.toolbar.saveButton.performClick();
        AlvovanVideoEditorRunnerActivity runner = Robolectric.buildActivity(AlvovanVideoEditorRunnerActivity.class,
                awaitStarted(maker, AlvovanVideoEditorRunnerActivity.class)).setup().get();
        for (long end = System.currentTimeMillis() + 60000; !runner.finished && System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        return ((SlideshowProcessor) engine.currentTask).exporter;
    }

    /* the slides' strip of the shown slides panel */
    private static RecyclerView strip(SlideMakerActivity maker) {
        return panel(maker).getView().findViewById(ViewIds.clips_recycler_view);
    }

    private static void layOut(View decor) {
        shadowOf(Looper.getMainLooper()).idle();
        decor.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 480, 800);
    }
}
