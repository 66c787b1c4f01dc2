package com.pelrivo.activity;

import static com.alvovan.videokit.home.HomeMediaTest.ffmpeg;
import static com.alvovan.videokit.home.HomeMediaTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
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
import app.res.ViewIds;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.alvovan.videokit.home.HomeActivity;
import com.core.media.image.info.IImageInfo;
import com.telvivo.view.CollageView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.piece.CollagePiece;
import app.resources15.ResourceIds;
import collage.fragments.ItemMenuFragment;
import collage.fragments.LayoutListFragment;
import collage.fragments.RotateFragment;
import menu.model.MenuItemData;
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

/** From the home's collage entry, each panel of the collage menu and a cell's Adjust; and the app's Collage share target. (A class of its own: Glide's cache, keyed by media uri, would serve one test's pictures to another.) */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CollagePanelsTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    /** The collage menu's panels: the ratio squares the collage, Border and Background draw a coloured frame, Corner rounds, and Cancel (X) of Frame and Background go back to the menu; a cell's Adjust applies a brightness and goes back (as Back does), its X drops one and goes back to the menu; the save is a JPEG showing the frame's colour. */
    @Test
    public void panelsApplyAndCancel() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        CollageManagerActivity manager = collageFromHome(tmp);
        View decor = manager.getWindow().getDecorView();
        decor.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 480, 800);
        waitFor(() -> manager.collageEditor.getCollageViewLiveData().getValue() instanceof CollageView);
        CollageView view = (CollageView) manager.collageEditor.getCollageViewLiveData().getValue();

        // ratio 1:1, applied
        menu(manager, "MAIN_MENU", ResourceIds.btn_aspect_ratio);
        menu(manager, "MENU_FRAGMENT", ResourceIds.option_aspect_ratio_1_1);
        click(manager, ResourceIds.collage_fragment_control_apply);
        waitFor(() -> {
            decor.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
            decor.layout(0, 0, 480, 800);
            return view.getCollageWidth() == view.getCollageHeight();
        });
        // Border: a wide frame; Background: its colour (magenta's swatch); Corner: rounded
        menu(manager, "MAIN_MENU", ResourceIds.btn_border);
        ((android.widget.SeekBar) manager.findViewById(ResourceIds.collage_scroll_progress)).setProgress(20);
        click(manager, ResourceIds.collage_fragment_control_apply);
        assertEquals(20f, manager.collageEditor.getBorderSize(), 0f);
        menu(manager, "MAIN_MENU", ResourceIds.btn_background);
        android.view.ViewGroup swatches = (android.view.ViewGroup) ((android.view.ViewGroup) manager.findViewById(ResourceIds.collage_color_picker)).getChildAt(0);
        swatches.getChildAt(13).performClick();
        int frame = ((android.graphics.drawable.GradientDrawable) swatches.getChildAt(13).getBackground()).getColor().getDefaultColor();
        assertEquals(android.graphics.Color.MAGENTA, frame);
        click(manager, ResourceIds.collage_fragment_control_apply);
        menu(manager, "MAIN_MENU", ResourceIds.btn_corner);
        ((android.widget.SeekBar) manager.findViewById(ResourceIds.collage_scroll_progress)).setProgress(30);
        click(manager, ResourceIds.collage_fragment_control_apply);
        assertEquals(30f, manager.collageEditor.getCornerRadius(), 0f);
        // Cancel of Frame and of Background, Back from a cell's Adjust: each ends on its menu
        for (int option : new int[]{ResourceIds.btn_clip, ResourceIds.btn_background}) {
            menu(manager, "MAIN_MENU", option);
            click(manager, ResourceIds.collage_fragment_control_cancel);
            assertEquals(20f, manager.collageEditor.getBorderSize(), 0f);
            assertTrue(manager.getSupportFragmentManager().findFragmentByTag("MAIN_MENU") != null);
        }
        // a cell's Adjust: a brightness, applied, ends on the cell's menu and stays (Back from the Adjust keeps it too)
        touch(view, 0, 0);
        menu(manager, "SELECTED_ITEM_MENU", ResourceIds.btn_adjust);
        app.resources7.AdjustFragment adjust = (app.resources7.AdjustFragment) manager.getSupportFragmentManager().findFragmentByTag("SELECTED_ITEM_MENU_FRAGMENT");
        menu(manager, "SELECTED_ITEM_MENU_FRAGMENT", ViewIds.option_brightness);
        adjust.binding.filterSeekBar1.setProgress(80);
        click(manager, ResourceIds.screen_action_apply);
        assertTrue(manager.getSupportFragmentManager().findFragmentByTag("SELECTED_ITEM_MENU_FRAGMENT") == null);
        assertTrue(manager.getSupportFragmentManager().findFragmentByTag("SELECTED_ITEM_MENU") != null);
        assertTrue(brightness(manager) > 0);
        // its X drops a new contrast, keeps the applied brightness and ends on the menu as a cell's Rotate X does (the cell let go)
        float kept = brightness(manager);
        menu(manager, "SELECTED_ITEM_MENU", ResourceIds.btn_adjust);
        menu(manager, "SELECTED_ITEM_MENU_FRAGMENT", ViewIds.option_contrast);
        ((app.resources7.AdjustFragment) manager.getSupportFragmentManager().findFragmentByTag("SELECTED_ITEM_MENU_FRAGMENT")).binding.filterSeekBar1.setProgress(20);
        click(manager, ResourceIds.screen_action_cancel);
        assertTrue(manager.getSupportFragmentManager().findFragmentByTag("SELECTED_ITEM_MENU_FRAGMENT") == null);
        assertTrue(manager.getSupportFragmentManager().findFragmentByTag("MAIN_MENU") != null);
        assertEquals(kept, brightness(manager), 0f);
        assertTrue(manager.collageEditor.getPieceEditors().get(0).getEditor().getFilterEditor().getAllFilters().stream()
                .noneMatch(f -> f instanceof com.solreno.gpuimage.GPUImageContrastFilter));
        touch(view, 0, 0);
        menu(manager, "SELECTED_ITEM_MENU", ResourceIds.btn_adjust);
        manager.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(manager.getSupportFragmentManager().findFragmentByTag("SELECTED_ITEM_MENU_FRAGMENT") == null);
        assertTrue(brightness(manager) > 0);

        manager.binding.saveButton.performClick();
        Intent result = Screens.awaitStarted(manager, ImageResultActivity.class);
        Uri saved = Uri.parse(result.getStringExtra("ImageURI"));
        assertEquals("image/jpeg", application.getContentResolver().getType(saved));
        Bitmap file = BitmapFactory.decodeStream(application.getContentResolver().openInputStream(saved));
        assertEquals(1.0, file.getWidth() / (double) file.getHeight(), 0.02);
        int top = file.getPixel(file.getWidth() / 2, 2);
        assertTrue(Integer.toHexString(top), android.graphics.Color.red(top) > 200 && android.graphics.Color.green(top) < 60 && android.graphics.Color.blue(top) > 200);
    }

    /** The Frame panel: a shape, a wide border and the transparent background, applied; the save is a PNG whose border is see-through. */
    @Test
    public void aTransparentCollageIsSavedSeeThrough() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        CollageManagerActivity manager = collageFromHome(tmp);
        layout(manager.getWindow().getDecorView());
        waitFor(() -> manager.collageEditor.getCollageViewLiveData().getValue() instanceof CollageView);
        menu(manager, "MAIN_MENU", ResourceIds.btn_clip);
        collage.fragments.ClipFragment clip = (collage.fragments.ClipFragment) manager.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof collage.fragments.ClipFragment).findFirst().get();
        ((android.widget.SeekBar) clip.rootView.findViewById(ResourceIds.clgLineSizeProgress)).setProgress(20);
        holder(clip.rootView.findViewById(ResourceIds.puzzle_list), 1).itemView.performClick();
        clip.transparencyCheck.performClick();
        click(manager, ResourceIds.collage_fragment_control_apply);
        assertTrue(manager.collageEditor.getSettings().isTransparent());

        manager.binding.saveButton.performClick();
        Uri saved = Uri.parse(Screens.awaitStarted(manager, ImageResultActivity.class).getStringExtra("ImageURI"));
        assertEquals("image/png", application.getContentResolver().getType(saved));
        Bitmap file = BitmapFactory.decodeStream(application.getContentResolver().openInputStream(saved));
        assertEquals(0, android.graphics.Color.alpha(file.getPixel(file.getWidth() / 2, 2)));
    }

    /** The home's Collage on three pictures (red, lime, blue): the collage screen. */
    /** The picture pickers over the collage: a cell's Replace lists the folders; a folder, its first picture and the tick put the picture in the collage (a fourth cell) and end on the menu; the menu's Add photo opens the same list, and its X ends on the menu. */
    @Test
    public void picturePickersApplyAndCancel() throws Exception {
        CollageManagerActivity manager = collageFromHome(tmp);
        View decor = manager.getWindow().getDecorView();
        waitFor(() -> manager.collageEditor.getCollageViewLiveData().getValue() instanceof CollageView);
        CollageView view = (CollageView) manager.collageEditor.getCollageViewLiveData().getValue();
        touch(view, 0, 0);
        menu(manager, "SELECTED_ITEM_MENU", ResourceIds.btn_replace);
        RecyclerView list = manager.findViewById(ResourceIds.tortaRelPicAddRecyclerView);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        layout(decor);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(ViewIds.image_folder_thumbnail).performClick();
        waitFor(() -> list.getAdapter().getItemCount() == 3);
        layout(decor);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        click(manager, ResourceIds.collage_fragment_control_apply);
        waitFor(() -> ((CollageView) manager.collageEditor.getCollageViewLiveData().getValue()).pieces.size() == 4);
        assertTrue(manager.getSupportFragmentManager().findFragmentByTag("MAIN_MENU") != null);
        menu(manager, "MAIN_MENU", ResourceIds.photo_add);
        waitFor(() -> ((RecyclerView) manager.findViewById(ResourceIds.tortaRelPicAddRecyclerView)).getAdapter().getItemCount() == 1);
        click(manager, ResourceIds.collage_fragment_control_cancel);
        assertTrue(manager.getSupportFragmentManager().findFragmentByTag("MAIN_MENU") != null);
    }

    private static void layout(View decor) {
        decor.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 480, 800);
        shadowOf(Looper.getMainLooper()).idle();
    }

    static CollageManagerActivity collageFromHome(TemporaryFolder tmp) throws Exception {
        CollageLayoutSelectionActivity selection = selectionFromHome(tmp);
        CollageViewModel model = new ViewModelProvider(selection).get(CollageViewModel.class);
        waitFor(() -> model.getLayout().getValue() != null && model.getLayout().getValue().getCellCount() == 3);
        selection.findViewById(ViewIds.clg_button).performClick();
        return Robolectric.buildActivity(CollageManagerActivity.class,
                Screens.awaitStarted(selection, CollageManagerActivity.class)).setup().get();
    }

    /** The home's Collage on three pictures (red, lime, blue), the three picked in the selection screen. */
    static CollageLayoutSelectionActivity selectionFromHome(TemporaryFolder tmp) throws Exception {
        File media = Screens.homeWithMedia(tmp, "Pictures");
        for (String c : new String[]{"red", "lime", "blue"}) {
            ffmpeg(media, c + ".png", "-i", "color=" + c + ":size=120x120", "-frames:v", "1");
        }
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        waitFor(() -> ((List<?>) home.imageGallery.getItemsLive().getValue()).size() == 3);
        Screens.click(com.alvovan.videokit.home.HomeMediaTest.screen(home), "Collage");
        CollageLayoutSelectionActivity selection = Robolectric.buildActivity(CollageLayoutSelectionActivity.class,
                Screens.awaitStarted(home, CollageLayoutSelectionActivity.class)).create().start().resume().get();
        pick(selection, 3);
        return selection;
    }

    /** On a 360 x 760 dp screen: the Layout panel's thumbnails draw their cells' lines on the panel's colour, not flat
        white (target/visible-collage-layouts.png); a finger on one gives the collage that layout. The menu's
        names read on the window's ground (they were white on white), as does a cell's Rotate dial. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h760dp")
    public void layoutPanelsThumbnailsShowTheirCellsAndAFingerChoosesOne() throws Exception {
        CollageManagerActivity manager = collageFromHome(tmp);
        waitFor(() -> manager.collageEditor.getCollageViewLiveData().getValue() instanceof CollageView);
        int name = ((android.widget.TextView) manager.findViewById(ViewIds.tvCategoryName)).getCurrentTextColor();
        int ground = ((android.graphics.drawable.ColorDrawable) manager.getWindow().getDecorView().getBackground()).getColor();
        assertTrue(Math.abs(android.graphics.Color.luminance(name) - android.graphics.Color.luminance(ground)) > 0.5);
        menu(manager, "MAIN_MENU", ResourceIds.btn_layout);
        RecyclerView list = manager.findViewById(ResourceIds.puzzle_list);
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            return list.getChildCount() > 2;
        });
        View thumb = list.getChildAt(1).findViewById(ResourceIds.puzzle);
        Bitmap drawn = Bitmap.createBitmap(thumb.getWidth(), thumb.getHeight(), Bitmap.Config.ARGB_8888);
        thumb.draw(new Canvas(drawn));
        // its lines (white) and its cells (the panel's dark colour) both show
        java.util.Set<Integer> colours = new java.util.HashSet<>();
        for (int y = 0; y < drawn.getHeight(); y += 2) {
            for (int x = 0; x < drawn.getWidth(); x += 2) colours.add(drawn.getPixel(x, y));
        }
        assertTrue(colours.contains(android.graphics.Color.WHITE));
        assertTrue(colours.stream().anyMatch(c -> android.graphics.Color.red(c) < 64 && android.graphics.Color.alpha(c) == 255));
        testutil.Screens.shot(manager, "visible-collage-layouts");
        com.telvivo.layout.LayoutInfo second = (com.telvivo.layout.LayoutInfo) collage.fragments.PuzzleLayoutAdapter.class
                .cast(list.getAdapter()).layoutInfos.get(1);
        testutil.Screens.tap(manager, list.getChildAt(1));
        assertEquals(second, manager.collageEditor.getLayoutInfo());
        testutil.Screens.shot(manager, "visible-collage-layout-chosen");
        // applied, a cell's Rotate: its degree dial reads on the window's ground too (it was white on white)
        testutil.Screens.tap(manager, manager.findViewById(ResourceIds.collage_fragment_control_apply));
        touch((CollageView) manager.collageEditor.getCollageViewLiveData().getValue(), 0, 0);
        menu(manager, "SELECTED_ITEM_MENU", ResourceIds.btn_rotate);
        int dial = ((com.telvivo.view.DegreeSeekBar) manager.findViewById(ResourceIds.clg_rotate_seek_bar)).paint.getColor();
        assertTrue(Math.abs(android.graphics.Color.luminance(dial) - android.graphics.Color.luminance(ground)) > 0.5);
    }

    /** The Layout panel, open when the screen turns: the recreated screen comes back on its menu. */
    @Test
    public void layoutPanelOutlivesARotation() throws Exception {
        CollageLayoutSelectionActivity selection = selectionFromHome(tmp);
        CollageViewModel model = new ViewModelProvider(selection).get(CollageViewModel.class);
        waitFor(() -> model.getLayout().getValue() != null && model.getLayout().getValue().getCellCount() == 3);
        selection.findViewById(ViewIds.clg_button).performClick();
        org.robolectric.android.controller.ActivityController<CollageManagerActivity> screen = Robolectric.buildActivity(
                CollageManagerActivity.class, Screens.awaitStarted(selection, CollageManagerActivity.class)).setup();
        waitFor(() -> screen.get().collageEditor.getCollageViewLiveData().getValue() instanceof CollageView);
        menu(screen.get(), "MAIN_MENU", ResourceIds.btn_layout);
        screen.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.get().getSupportFragmentManager().findFragmentByTag("MAIN_MENU") != null);
    }

    /** Shares two gallery images to the app's Collage target: the collage opens with both. */
    @Test
    public void sharedImagesOpenACollage() throws Exception {
        File media = Screens.homeWithMedia(tmp, "Pictures");
        for (String c : new String[]{"red", "lime"}) {
            ffmpeg(media, c + ".png", "-i", "color=" + c + ":size=120x120", "-frames:v", "1");
        }
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        waitFor(() -> ((List<?>) home.imageGallery.getItemsLive().getValue()).size() == 2);
        List<IImageInfo> images = new ArrayList<>((List<IImageInfo>) home.imageGallery.getItemsLive().getValue());
        android.content.ClipData clip = android.content.ClipData.newRawUri("", images.get(0).getUri());
        clip.addItem(new android.content.ClipData.Item(images.get(1).getUri()));
        Intent share = new Intent(Intent.ACTION_SEND_MULTIPLE).setType("image/png");
        share.setClipData(clip);
        com.alvovan.share.ExternalImageShareForCollageActivity target = Robolectric.buildActivity(
                com.alvovan.share.ExternalImageShareForCollageActivity.class, share).setup().get();
        Intent open = null;
        for (long end = System.currentTimeMillis() + 30000; open == null && System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(target).getNextStartedActivity();
            if (next != null && CollageManagerActivity.class.getName().equals(next.getComponent().getClassName())) open = next;
        }
        CollageManagerActivity manager = Robolectric.buildActivity(CollageManagerActivity.class, open).setup().get();
        waitFor(() -> manager.collageEditor.getCollageViewLiveData().getValue() instanceof CollageView);
        assertEquals(2, ((CollageView) manager.collageEditor.getCollageViewLiveData().getValue()).drawables.size());
    }

    /** The first cell's applied brightness. */
    private static float brightness(CollageManagerActivity manager) {
        return manager.collageEditor.getPieceEditors().get(0).getEditor().getFilterEditor().getAppliedFilters().getFilters().stream()
                .filter(f -> f instanceof com.solreno.gpuimage.GPUImageBrightnessFilter)
                .map(f -> ((com.solreno.gpuimage.GPUImageBrightnessFilter) f).getBrightness()).findAny().orElse(0f);
    }

    /** Picks the pictures of the selection screen's list: its one folder, then each picture in turn. */
    static void pick(CollageLayoutSelectionActivity selection, int count) throws Exception {
        RecyclerView list = ((collage.fragments.PhotoAddFragment) selection.getSupportFragmentManager().findFragmentById(ViewIds.picture_add_fragment_container)).recyclerView;
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        ((app.picker.adapter.MixedAdAdapter.PickerViewHolder) holder(list, 0)).binding.imageFolderThumbnail.performClick();
        waitFor(() -> list.getAdapter() instanceof app.picker.adapter.ImagePickerAdapter && list.getAdapter().getItemCount() == count);
        for (int i = 0; i < count; i++) {
            holder(list, i).itemView.performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static RecyclerView.ViewHolder holder(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        return list.findViewHolderForAdapterPosition(position);
    }

    /** Taps an entry of the menu bar in the fragment with that tag. */
    static void menu(CollageManagerActivity manager, String tag, int id) {
        shadowOf(Looper.getMainLooper()).idle();
        com.menubar.widget.LoopBarView bar = manager.getSupportFragmentManager().findFragmentByTag(tag).getView()
                .findViewById(ResourceIds.collage_menu_loopbar_view);
        if (bar == null) bar = find(manager.getSupportFragmentManager().findFragmentByTag(tag).getView());
        for (int i = 0; i < bar.adapter.getItemCount(); i++) {
            if (bar.adapter.getCategory(i).getId() == id) {
                bar.recyclerView.scrollToPosition(i);
                bar.recyclerView.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(120, View.MeasureSpec.EXACTLY));
                bar.recyclerView.layout(0, 0, 480, 120);
                bar.recyclerView.findViewHolderForAdapterPosition(i).itemView.performClick();
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no entry " + id + " in " + tag);
    }

    private static com.menubar.widget.LoopBarView find(View view) {
        if (view instanceof com.menubar.widget.LoopBarView) return (com.menubar.widget.LoopBarView) view;
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            com.menubar.widget.LoopBarView found = find(((android.view.ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    private static void click(CollageManagerActivity manager, int id) {
        manager.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The strongest channel of a solid colour (0 red, 1 green, 2 blue): decoding may round the rest. */
    private static int hue(int c) {
        int r = android.graphics.Color.red(c), g = android.graphics.Color.green(c), b = android.graphics.Color.blue(c);
        return r > g && r > b ? 0 : g > b ? 1 : 2;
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
