package com.alvovan.videokit.slide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import org.robolectric.RuntimeEnvironment;

import com.alvovan.AlvovanApplication;
import com.core.Resolution;
import com.core.gpu.ITransitionItem;
import com.core.media.image.info.ImageInfo;
import com.core.media.video.data.ILinkedVideoSource;
import com.fenvorio.transitions.FadeTransition;
import com.fenvorio.transitions.WipeLeftTransition;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import app.gl.ExternalTexture;
import app.video.transition.TransformParams;
import app.video.transition.TransitionManager;
import app.video.transition.TransitionRenderer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * Three images made by ffmpeg open the slide maker through the app component, as
 * VideoEditorLauncher.openSlideshow hands them over; transitions are placed between the slides and
 * the transition manager (what the slideshow renderer draws from) switches textures at those times.
 * The MediaCodec/OpenGL encoder below it does not run under Robolectric.
 */
@RunWith(RobolectricTestRunner.class)
public class SlideMakerActivityTest {

    static File image(File dir, String name, String color) throws Exception {
        File out = new File(dir, name);
        Process p = new ProcessBuilder("ffmpeg", "-nostdin", "-y", "-f", "lavfi", "-i",
                "color=c=" + color + ":s=320x240", "-frames:v", "1", out.getAbsolutePath())
                .redirectErrorStream(true).redirectOutput(new File(dir, name + ".log")).start();
        assertEquals(0, p.waitFor());
        return out;
    }

    @Test
    public void imagesMakeSlidesWithTransitionsBetweenThem() throws Exception {
        AlvovanApplication app = (AlvovanApplication) RuntimeEnvironment.getApplication();
        File dir = Files.createTempDirectory("slides").toFile();
        String[] colors = {"red", "green", "blue"};
        ILinkedVideoSource chosen = app.videoSourceFactory.createEmptyLinkedSource();
        for (int i = 0; i < 3; i++) {
            File f = image(dir, "img" + i + ".png", colors[i]);
            ImageInfo info = new ImageInfo.Builder().withId(i + 1).withUri(Uri.fromFile(f)).withFilePath(f)
                    .withName(f.getName()).withMimeType("image/png").withResolution(new Resolution(320, 240)).build();
            chosen.add(app.videoSourceFactory.createSlideSource(info));
        }
        Bundle extra = new Bundle();
        chosen.saveInstance(extra);
        Intent intent = new Intent(app, SlideMakerActivity.class).putExtra("IVideoInfo", extra);

        ActivityController<SlideMakerActivity> controller = Robolectric.buildActivity(SlideMakerActivity.class, intent).setup();
        SlideMakerActivity activity = controller.get();
        assertNotNull(activity.avInfoProvider);
        assertSame(app.videoSourceFactory, activity.videoSourceFactory);

        ILinkedVideoSource slides = activity.slides;
        assertEquals(3, slides.size());
        for (int i = 0; i < 3; i++) {
            assertTrue(slides.get(i).getPath().endsWith("img" + i + ".png"));
        }
        // each slide lasts the default 5 s, one after the other
        assertEquals(15000, slides.getDurationMs());
        assertEquals(10000, slides.get(2).getLinkedStartOffsetUs() / 1000);

        // a 1 s fade centred on the first cut, a 2 s wipe on the second
        activity.transitions.setTransitionBetween(slides.get(0), slides.get(1), new FadeTransition(activity), 1000);
        activity.transitions.setTransitionBetween(slides.get(1), slides.get(2), new WipeLeftTransition(activity), 2000);
        List<ITransitionItem> items = activity.transitions.getTransitionList();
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
            manager.setTexture(slides.get(i), new ExternalTexture(i + 1));
        }
        assertTrue(manager.isReady());
        for (long t : new long[]{1000, 5000, 7000, 10000, 12000}) {
            manager.updateTransition(t);
        }
        assertEquals(List.of("1>1", "1>2", "2>2", "2>3", "3>3"), bound);

        // the slides and their transitions outlive a recreation of the screen
        controller.recreate();
        SlideMakerActivity recreated = controller.get();
        assertEquals(3, recreated.slides.size());
        assertEquals(2, recreated.transitions.getTransitionList().size());
        assertEquals(9000, recreated.transitions.getTransitionList().get(1).getTransitionStartTimeMs());
    }
}
