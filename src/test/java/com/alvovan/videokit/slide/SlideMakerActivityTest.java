/*
 * Follows images shared in from another app into the slide maker, then checks the slides, the
 * transitions and the rendering timeline. The test makes three PNGs with ffmpeg in a temporary
 * directory served by a local MediaStore provider. It queries them back in name order and hands
 * them to the share activity, whose started intent builds the slide maker. It then places two
 * transitions, checks their times, and drives a TransitionManager over the slides with a renderer
 * that records texture pairs. Finally it recreates the activity twice to check that the slides,
 * the transitions and the open picker's cut survive.
 */
package com.alvovan.videokit.slide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import static com.alvovan.videokit.home.HomeMediaTest.ffmpeg;
import static org.robolectric.Shadows.shadowOf;
import static com.pelrivo.video.editor.VideoEditorPanelsTest.panel;
import static com.pelrivo.video.editor.VideoEditorPanelsTest.tapRow;

import android.Manifest;
import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ConfigurationInfo;
import android.content.ClipData;
import android.content.ContentUris;
import android.database.Cursor;
import android.provider.MediaStore;
import android.content.Intent;
import android.net.Uri;

import org.robolectric.RuntimeEnvironment;

import com.alvovan.AlvovanApplication;
import com.alvovan.share.ExternalImageShareForSlideMakerActivity;
import localserver.LocalMediaStore;
import testutil.Screens;
import com.core.gpu.ITransitionItem;
import com.core.media.video.data.ILinkedVideoSource;
import com.fenvorio.transitions.FadeTransition;
import com.fenvorio.transitions.WipeLeftTransition;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import app.gl.ExternalTexture;
import app.resources5.ViewIds;
import app.video.transition.TransformParams;
import app.video.transition.TransitionManager;
import app.video.transition.TransitionRenderer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;
import videoeditor.transition.TransitionArrangeFragment;

/**
 * Three images made by ffmpeg, shared in from another app, open the slide maker through the app
 * component's router (VideoEditorLauncher.openSlideshow); transitions are placed between the slides and
 * the transition manager (what the slideshow renderer draws from) switches textures at those times.
 * The MediaCodec/OpenGL encoder below it does not run under Robolectric.
 */
@RunWith(RobolectricTestRunner.class)
public class SlideMakerActivityTest {

    @Test
    public void sharedImagesMakeSlidesWithTransitionsBetweenThem() throws Exception {
        AlvovanApplication app = (AlvovanApplication) RuntimeEnvironment.getApplication();
        File dir = Files.createTempDirectory("slides").toFile();
        // The property names the same directory ffmpeg writes into, and it is set before the store
        // provider is registered.
        System.setProperty("media.store.dir", dir.getPath());
        Robolectric.setupContentProvider(LocalMediaStore.class, MediaStore.AUTHORITY);
        // Read permissions are granted before the query and before the share is handled.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_AUDIO);
        String[] colors = {"red", "green", "blue"};
        // Each image gets its own colour; img0 to img2 sort by display name in that order, which
        // is the order the query returns.
        for (int i = 0; i < 3; i++) {
            ffmpeg(dir, "img" + i + ".png", "-i", "color=c=" + colors[i] + ":s=320x240", "-frames:v", "1");
        }
        // three gallery images shared in from another app, in name order
        Intent share = new Intent(Intent.ACTION_SEND_MULTIPLE).setType("image/png");
        List<Uri> shared = new ArrayList<>();
        try (Cursor c = app.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.MediaColumns._ID}, null, null, MediaStore.MediaColumns.DISPLAY_NAME)) {
            while (c.moveToNext()) {
                Uri uri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, c.getLong(0));
                shared.add(uri);
                // The first Uri creates the clip data and later ones are appended as items, so the
                // clip keeps the query order.
                if (share.getClipData() == null) share.setClipData(ClipData.newRawUri("", uri)); else share.getClipData().addItem(new ClipData.Item(uri));
            }
        }
        ExternalImageShareForSlideMakerActivity sharer = Robolectric.buildActivity(ExternalImageShareForSlideMakerActivity.class,
                share.setClass(app, ExternalImageShareForSlideMakerActivity.class)).setup().get();
        // Waits for the share activity to start the slide maker and returns that intent, which
        // carries the shared images.
        Intent intent = Screens.awaitStarted(sharer, SlideMakerActivity.class);

        ActivityController<SlideMakerActivity> controller = Robolectric.buildActivity(SlideMakerActivity.class, intent).setup();
        SlideMakerActivity activity = controller.get();
        assertNotNull(activity.avInfoProvider);
        // The activity holds the very factory instance the application holds, so its fields were
        // filled from the app component.
        assertSame(app.videoSourceFactory, activity.videoSourceFactory);

        ILinkedVideoSource slides = activity.slides;
        assertEquals(3, slides.size());
        for (int i = 0; i < 3; i++) {
            // The slides keep the order in which the images were shared.
            assertEquals(shared.get(i), slides.get(i).getUri());
        }
        // each slide lasts the default 5 s, one after the other
        assertEquals(15000, slides.getDurationMs());
        // Offsets are in microseconds. The third slide starts after two 5 s slides, which is 10
        // 000 000 µs, or 10000 ms after dividing by 1000.
        assertEquals(10000, slides.get(2).getLinkedStartOffsetUs() / 1000);

        // a 1 s fade centred on the first cut, a 2 s wipe on the second
        activity.transitions.setTransitionBetween(slides.get(0), slides.get(1), new FadeTransition(activity), 1000);
        activity.transitions.setTransitionBetween(slides.get(1), slides.get(2), new WipeLeftTransition(activity), 2000);
        List<ITransitionItem> items = activity.transitions.getTransitionList();
        // A transition is centred on its cut. The first cut is at 5000 ms, so 1000 ms gives 4500
        // to 5500. The second cut is at 10000 ms, so 2000 ms gives 9000 to 11000.
        assertEquals(4500, items.get(0).getTransitionStartTimeMs());
        assertEquals(5500, items.get(0).getTransitionEndTimeMs());
        assertEquals(9000, items.get(1).getTransitionStartTimeMs());
        assertEquals(11000, items.get(1).getTransitionEndTimeMs());

        // the renderer gets slide 1 alone, then slides 1 -> 2 during the fade, then slide 2 alone
        final List<String> bound = new ArrayList<>();
        TransitionManager manager = new TransitionManager();
        manager.setRenderer(new TransitionRenderer() {
            public void bindTextures(ExternalTexture from, ExternalTexture to) {
                bound.add(from.getTextureName() + ">" + to.getTextureName());
            }
            public void setTransform(TransformParams transform) { }
        });
        manager.setVideoSource(slides);
        manager.setTransitionItems(items);
        for (int i = 0; i < 3; i++) {
            // Textures are named 1 to 3, so each recorded pair reads as slide numbers.
            manager.setTexture(slides.get(i), new ExternalTexture(i + 1));
        }
        // Readiness is checked only after the renderer, the source, the items and a texture for
        // every slide have been set.
        assertTrue(manager.isReady());
        // Times in ms: 1000 and 7000 fall inside single slides, 5000 inside the fade, 10000 inside
        // the wipe and 12000 inside the last slide. Each update binds one pair, which gives the
        // five entries checked below.
        for (long t : new long[]{1000, 5000, 7000, 10000, 12000}) {
            manager.updateTransition(t);
        }
        assertEquals(List.of("1>1", "1>2", "2>2", "2>3", "3>3"), bound);

        // the slides and their transitions outlive a recreation of the screen
        controller.recreate();
        // After recreate the controller hands back the new instance; the old activity reference no
        // longer reflects the screen.
        SlideMakerActivity recreated = controller.get();
        assertEquals(3, recreated.slides.size());
        assertEquals(2, recreated.transitions.getTransitionList().size());
        assertEquals(9000, recreated.transitions.getTransitionList().get(1).getTransitionStartTimeMs());

        // the picker of the second cut's transition (it previews on GPUImage views: a device with OpenGL ES 2) keeps its cut
        // through a recreation
        ConfigurationInfo gl = new ConfigurationInfo();
        // The field holds the major version in its upper 16 bits and the minor version in its
        // lower 16 bits.
        gl.reqGlEsVersion = 0x20000;
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setDeviceConfigurationInfo(gl);
        // Row 1's after-transition button is the cut between the second and third slides.
        tapRow(panel(recreated).getView().findViewById(ViewIds.clips_recycler_view), 1, ViewIds.after_transition_button);
        // The field is read before recreation and compared with equals afterwards.
        Object cut = ReflectionHelpers.getField(panel(recreated), "transitionPosition");
        controller.recreate();
        assertTrue(panel(controller.get()) instanceof TransitionArrangeFragment);
        assertEquals(cut, ReflectionHelpers.getField(panel(controller.get()), "transitionPosition"));
    }
}
