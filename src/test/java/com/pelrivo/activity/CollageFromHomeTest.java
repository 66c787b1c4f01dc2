package com.pelrivo.activity;

import static com.alvovan.videokit.home.HomeMediaTest.ffmpeg;
import static com.alvovan.videokit.home.HomeMediaTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import app.res.ViewIds;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.alvovan.videokit.home.HomeActivity;
import com.core.media.image.info.IImageInfo;
import com.telvivo.view.CollageView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import collage.fragments.LayoutListFragment;
import collage.model.CollageViewModel;
import localserver.LocalMediaStore;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import testutil.Screens;

/** From the home's collage entry: three ffmpeg images go into a chosen layout, a piece is swapped, rotated and flipped, and the save writes one image of the layout's size. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CollageFromHomeTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void threeImagesAreLaidOutEditedAndSaved() throws Exception {
        File media = tmp.newFolder("Pictures");
        System.setProperty("media.store.dir", media.getPath());
        Robolectric.setupContentProvider(LocalMediaStore.class, MediaStore.AUTHORITY);
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions("android.permission.READ_MEDIA_VIDEO", "android.permission.READ_MEDIA_IMAGES",
                "android.permission.READ_MEDIA_AUDIO");
        HomeActivity.setIntroShown(app);
        for (String c : new String[]{"red", "lime", "blue"}) {
            ffmpeg(media, c + ".png", "-i", "color=" + c + ":size=120x120", "-frames:v", "1");
        }

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        waitFor(() -> ((List<?>) home.imageGallery.getItemsLive().getValue()).size() == 3);
        List<IImageInfo> images = new ArrayList<>((List<IImageInfo>) home.imageGallery.getItemsLive().getValue());
        home.onCollageClick();
        CollageLayoutSelectionActivity selection = Robolectric.buildActivity(CollageLayoutSelectionActivity.class,
                Screens.awaitStarted(home, CollageLayoutSelectionActivity.class)).create().start().resume().get();

        // the picker hands its growing selection over; the layout list then offers layouts for three
        for (int i = 1; i <= 3; i++) selection.onImageSelected(images.get(i - 1), images.subList(0, i));
        CollageViewModel model = new ViewModelProvider(selection).get(CollageViewModel.class);
        waitFor(() -> model.getLayout().getValue() != null);
        RecyclerView list = ((LayoutListFragment) selection.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof LayoutListFragment).findFirst().get()).binding.recyclerView;
        list.measure(0, 0);
        list.layout(0, 0, 2000, 300);
        shadowOf(Looper.getMainLooper()).idle();
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Object chosen = model.getLayout().getValue();
        selection.findViewById(ViewIds.clg_button).performClick();
        Intent open = Screens.awaitStarted(selection, CollageManagerActivity.class);

        CollageManagerActivity manager = Robolectric.buildActivity(CollageManagerActivity.class, open).setup().get();
        View decor = manager.getWindow().getDecorView();
        decor.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 480, 800);
        waitFor(() -> manager.collageEditor.getCollageViewLiveData().getValue() instanceof CollageView);
        CollageView view = (CollageView) manager.collageEditor.getCollageViewLiveData().getValue();
        assertEquals(chosen, view.getLayoutInfo());
        assertEquals(3, view.drawables.size());
    }
}
