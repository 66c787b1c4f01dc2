package com.pelrivo.activity;

import static com.alvovan.videokit.home.HomeMediaTest.ffmpeg;
import static com.alvovan.videokit.home.HomeMediaTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import app.res.StringIds;
import app.res.ViewIds;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.ads.interstitial.InterstitialAdManager;
import com.alvovan.videokit.home.HomeActivity;
import com.telvivo.view.CollageView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.piece.CollagePiece;
import app.resources15.ResourceIds;
import collage.fragments.LayoutListFragment;
import collage.fragments.RotateFragment;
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

/** From the home's collage entry: three ffmpeg images go into a chosen layout (the spinner goes, a free user's ads load), a piece is swapped, rotated and flipped, and the save writes one image of the layout's size. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CollageFromHomeTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void threeImagesAreLaidOutEditedAndSaved() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // the picker hands its growing selection over; the layout list then offers layouts for three
        CollageLayoutSelectionActivity selection = CollagePanelsTest.selectionFromHome(tmp);
        CollageViewModel model = new ViewModelProvider(selection).get(CollageViewModel.class);
        // each pick loads its own layouts; wait for the three-image ones, not an earlier pick's
        waitFor(() -> model.getLayout().getValue() != null && model.getLayout().getValue().getCellCount() == 3);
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
        // the spinner is gone; a free user's banner strip stays and the interstitial is preloaded
        assertEquals(View.GONE, manager.findViewById(ViewIds.collage_progress_container).getVisibility());
        assertEquals(View.VISIBLE, manager.findViewById(ViewIds.ad_layout).getVisibility());
        assertEquals(manager.getString(StringIds.admob_unit_id_interstitial_collage_maker), ((InterstitialAdManager) manager.interstitialAd).adUnitId);
        int[] colors = new int[3];
        for (int i = 0; i < 3; i++) colors[i] = hue(BitmapFactory.decodeStream(app.getContentResolver().openInputStream(view.images.get(i).getUri())).getPixel(60, 60));

        // drag piece 0 onto piece 1: they swap; a tap on piece 1 selects it and opens the piece menu
        touch(view, 0, 1);
        assertEquals(List.of(colors[1], colors[0], colors[2]), List.of(colorOf(view, 0), colorOf(view, 1), colorOf(view, 2)));
        int[] shown = {colors[1], colors[0], colors[2]};
        touch(view, 1, 1);
        CollagePanelsTest.menu(manager, "SELECTED_ITEM_MENU", ResourceIds.btn_rotate);
        RotateFragment rotate = (RotateFragment) manager.getSupportFragmentManager().findFragmentByTag("SELECTED_ITEM_MENU_FRAGMENT");
        rotate.rootView.findViewById(ResourceIds.clg_rotate_right_90).performClick();
        CollagePiece piece = view.pieces.get(1);
        waitFor(() -> piece.rotation == 90f);
        rotate.rootView.findViewById(ResourceIds.collage_fragment_control_apply).performClick();
        CollagePanelsTest.menu(manager, "SELECTED_ITEM_MENU", ResourceIds.btn_flip_horizontal);
        waitFor(() -> piece.rotation == -90f);   // the mirror turns the rotation's sense

        int w = view.getCollageWidth(), h = view.getCollageHeight();
        List<RectF> cells = new ArrayList<>();
        for (int i = 0; i < 3; i++) cells.add(new RectF(view.pieces.get(i).area));
        manager.binding.saveButton.performClick();
        Intent result = Screens.awaitStarted(manager, ImageResultActivity.class);
        Bitmap file = BitmapFactory.decodeStream(app.getContentResolver().openInputStream(Uri.parse(result.getStringExtra("ImageURI"))));
        assertEquals(w, file.getWidth());
        assertEquals(h, file.getHeight());
        for (int i = 0; i < 3; i++) {
            RectF cell = cells.get(i);
            assertEquals("cell " + i, shown[i], hue(file.getPixel((int) cell.centerX(), (int) cell.centerY())));
        }

        // removing the selected piece lays the other two out in a two-cell layout; a collage keeps at least two
        for (int round = 0; round < 2; round++) {
            touch(view, 0, 0);
            CollagePanelsTest.menu(manager, "SELECTED_ITEM_MENU", ResourceIds.btn_remove);
            assertEquals(2, view.pieces.size());
            assertEquals(List.of(shown[1], shown[2]), List.of(colorOf(view, 0), colorOf(view, 1)));
        }
    }

    /** The strongest channel of a solid colour (0 red, 1 green, 2 blue): decoding may round the rest. */
    private static int hue(int c) {
        int r = android.graphics.Color.red(c), g = android.graphics.Color.green(c), b = android.graphics.Color.blue(c);
        return r > g && r > b ? 0 : g > b ? 1 : 2;
    }

    private static int colorOf(CollageView view, int i) {
        Bitmap b = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.drawCollage(new Canvas(b));
        RectF cell = view.pieces.get(i).area;
        return hue(b.getPixel((int) cell.centerX(), (int) cell.centerY()));
    }

    /** A finger goes down in one piece and up in another (or the same: a tap). */
    private static void touch(CollageView view, int from, int to) {
        RectF a = view.pieces.get(from).area, b = view.pieces.get(to).area;
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, a.centerX(), a.centerY(), 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, b.centerX(), b.centerY(), 0));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
