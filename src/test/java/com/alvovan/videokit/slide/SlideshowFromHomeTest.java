package com.alvovan.videokit.slide;

import static com.alvovan.videokit.home.HomeMediaTest.ffmpeg;
import static com.alvovan.videokit.home.HomeMediaTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testutil.Screens.awaitStarted;
import static testutil.Screens.click;
import static testutil.Screens.findRoot;

import testutil.Screens;
import static com.pelrivo.video.editor.VideoEditorPanelsTest.apply;
import static com.pelrivo.video.editor.VideoEditorPanelsTest.panel;
import static com.pelrivo.video.editor.VideoEditorPanelsTest.tapRow;
import androidx.fragment.app.Fragment;
import com.zaldeto.ArrangeClipsFragment;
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

    @Test
    public void chosenImagesBecomeTheSlides() throws Exception {
        File media = Screens.homeWithMedia(tmp, "Pictures");
        for (String color : new String[]{"red", "green", "blue"}) {
            ffmpeg(media, color + ".png", "-i", "color=c=" + color + ":s=320x240", "-frames:v", "1");
        }

        // a device with OpenGL ES 2 (the transition picker previews on GPUImage views)
        android.content.pm.ConfigurationInfo gl = new android.content.pm.ConfigurationInfo();
        gl.reqGlEsVersion = 0x20000;
        shadowOf((android.app.ActivityManager) RuntimeEnvironment.getApplication().getSystemService(android.content.Context.ACTIVITY_SERVICE)).setDeviceConfigurationInfo(gl);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        click(findRoot(home.getWindow().getDecorView()).getSemanticsOwner().getRootSemanticsNode(), "Slideshow");
        ImageListActivity list = Robolectric.buildActivity(ImageListActivity.class, awaitStarted(home, ImageListActivity.class)).setup().get();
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
        SlideMakerActivity maker = Robolectric.buildActivity(SlideMakerActivity.class, awaitStarted(list, SlideMakerActivity.class)).setup().get();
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
        tapRow(transitions.getView().findViewById(ViewIds.transition_rv), 1);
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

    private static void layOut(View decor) {
        shadowOf(Looper.getMainLooper()).idle();
        decor.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 480, 800);
    }
}
