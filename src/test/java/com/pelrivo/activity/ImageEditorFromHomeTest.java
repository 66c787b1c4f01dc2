package com.pelrivo.activity;

import static com.alvovan.videokit.home.HomeMediaTest.ffmpeg;
import static com.alvovan.videokit.home.HomeMediaTest.pressRecent;
import static com.alvovan.videokit.home.HomeMediaTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import testutil.Screens;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.pm.ConfigurationInfo;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.provider.MediaStore;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;

import com.alvovan.videokit.home.HomeActivity;
import com.alvovan.videokit.imageview.ViewImageActivity;
import com.core.media.common.info.IMediaInfo;
import app.res3.EditorViewIds;
import app.resources5.ViewIds;
import java.io.File;
import java.util.List;
import localserver.LocalMediaStore;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** An ffmpeg-made image picked on the home opens in the viewer, then in the image editor (save hidden until a change); a 1:1 crop, a brightness from the adjust panel and a text (undone, redone) are saved to a new image file showing the crop and the text, and the result screen is started with it. A free user: the home's banner and the result's native ad slot stay empty (no ad loads), the watermark's remove offer opens the upgrade screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageEditorFromHomeTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void imageIsCroppedAndSavedToANewFile() throws Exception {
        File media = Screens.homeWithMedia(tmp, "Pictures");
        Application app = RuntimeEnvironment.getApplication();
        ConfigurationInfo gl = new ConfigurationInfo();
        gl.reqGlEsVersion = 0x20000;
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setDeviceConfigurationInfo(gl);
        ffmpeg(media, "red.jpg", "-i", "color=red:size=200x100", "-frames:v", "1");

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // a free user's banner slot: the ads stand-in loads nothing into it
        assertEquals(0, adView(home.getWindow().getDecorView()).getChildCount());
        ViewImageActivity viewer = Robolectric.buildActivity(ViewImageActivity.class, pressRecent(home, 0)).setup().get();
        viewer.binding.bottomAppBarFab.performClick();
        Intent edit = shadowOf(viewer).getNextStartedActivity();
        assertEquals(ImageEditorActivity.class.getName(), app.getPackageManager().resolveActivity(edit, 0).activityInfo.name);

        ImageEditorActivity editor = Robolectric.buildActivity(ImageEditorActivity.class, edit).setup().get();
        assertTrue(!editor.isFinishing());
        // with no change yet, save is not offered
        assertEquals(View.INVISIBLE, editor.findViewById(ViewIds.toolbar_btn_save).getVisibility());
        // the watermark's remove offer (no rewarded ad loads to take it off) opens the upgrade screen
        assertEquals(View.VISIBLE, editor.findViewById(EditorViewIds.watermark_fragment_container).getVisibility());
        editor.findViewById(EditorViewIds.btn_remove_watermark).performClick();
        assertEquals("com.alvovan.videokit.premium.upgrade.AlvovanPremiumUpgradeActivity",
                shadowOf(editor).getNextStartedActivity().getComponent().getClassName());

        // crop to 1:1 from the menu's crop entry, then apply
        menu(editor, EditorViewIds.option_crop_image);
        menu((com.menubar.widget.LoopBarView) ((app.res3.AdjustFragment) editor.currentFragment).rootView.findViewById(EditorViewIds.loopbar_menu_view), EditorViewIds.option_aspect_ratio_1_1);
        View decor = editor.getWindow().getDecorView();
        decor.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 480, 800);
        ((app.res3.AdjustFragment) editor.currentFragment).rootView.findViewById(ViewIds.screen_action_apply).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Bitmap cropped = (Bitmap) editor.getImageEditor().getCurrentBitmapLiveData().getValue();
        assertEquals(cropped.getWidth(), cropped.getHeight());
        // back on the menu the toolbar offers no cancel
        assertEquals(View.GONE, editor.findViewById(ViewIds.toolbar_btn_cancel).getVisibility());

        // brightness from the adjust panel's menu, raised on its seek bar, then applied
        menu(editor, ViewIds.option_image_adjust);
        app.resources7.AdjustFragment adjust = (app.resources7.AdjustFragment) editor.currentFragment;
        menu(adjust.binding.loopBarMenu, ViewIds.option_brightness);
        adjust.binding.filterSeekBar1.setProgress(80);
        adjust.rootView.findViewById(ViewIds.screen_action_apply).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        com.solreno.gpuimage.GPUImageBrightnessFilter bright = (com.solreno.gpuimage.GPUImageBrightnessFilter) editor.getImageEditor()
                .getFilterEditor().getAppliedFilters().getFilters().stream().filter(f -> f instanceof com.solreno.gpuimage.GPUImageBrightnessFilter).findAny().get();
        assertTrue(bright.getBrightness() > 0);
        // the saved pixels keep it only through GPUImage's off-screen EGL pass, which has no native EGL here

        // a text from the text panel, applied; undo takes it back, redo brings it again
        menu(editor, ViewIds.option_add_text);
        app.resources7.TextEditorFragment text = (app.resources7.TextEditorFragment) editor.currentFragment;
        shadowOf(Looper.getMainLooper()).idle();
        text.textInput.setText("HELLO");
        text.rootView.findViewById(ViewIds.screen_action_apply).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, stickers(editor));
        editor.findViewById(ViewIds.toolbar_btn_undo).performClick();
        assertEquals(0, stickers(editor));
        editor.findViewById(ViewIds.toolbar_btn_redo).performClick();
        assertEquals(1, stickers(editor));

        editor.findViewById(ViewIds.toolbar_btn_save).performClick();
        waitFor(() -> shadowOf(editor).peekNextStartedActivity() != null);
        Intent result = shadowOf(editor).getNextStartedActivity();
        assertEquals(ImageResultActivity.class.getName(), result.getComponent().getClassName());
        Uri saved = Uri.parse(result.getStringExtra("ImageURI"));
        Bitmap file = BitmapFactory.decodeStream(app.getContentResolver().openInputStream(saved));
        assertEquals(cropped.getWidth(), file.getWidth());
        assertEquals(cropped.getHeight(), file.getHeight());
        int[] px = new int[file.getWidth() * file.getHeight()];
        // the text, above the watermark bar of the picture's bottom edge
        file.getPixels(px, 0, file.getWidth(), 0, 0, file.getWidth(), file.getHeight() * 2 / 3);
        assertTrue(java.util.Arrays.stream(px).anyMatch(c -> android.graphics.Color.green(c) > 128));

        // the result screen opens the saved image full screen
        ImageResultActivity shown = Robolectric.buildActivity(ImageResultActivity.class, result).setup().get();
        // the native ad slot under the picture: no ad loads, so it stays empty
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, ((app.resources7.AldaTroAdsFragment) shown.getSupportFragmentManager()
                .findFragmentByTag("AldaTroAdsFragment")).binding.nativeAdsContainer.getChildCount());
        shown.findViewById(ViewIds.photo_frame_photo).performClick();
        Intent full = shadowOf(shown).getNextStartedActivity();
        assertEquals(ViewSingleImageActivity.class.getName(), full.getComponent().getClassName());
        assertEquals(saved.toString(), full.getExtras().getString("imageURI"));
        Robolectric.buildActivity(ViewSingleImageActivity.class, full).setup();
    }

    /** The editor's menu opens each panel: a filter is applied, a quarter turn is applied, the picture panel's pick of the other gallery image becomes a sticker, the style panel lists the asset styles (from the eighth on, premium: Apply is disabled), face blur applies, and each other panel's X goes back to the menu; the save is a JPEG under its .jpg name, turned (the quadrants' colours moved) and with the sticker; the result's details list the file. */
    @Test
    public void panelsApplyAndCancel() throws Exception {
        File media = media();
        Application application = RuntimeEnvironment.getApplication();
        // quadrants: red, lime over blue, yellow; and a cyan picture for the picture panel
        ffmpeg(media, "quad.png", "-i", "color=red:size=200x100", "-vf", "drawbox=x=100:y=0:w=100:h=50:color=lime:t=fill,"
                + "drawbox=x=0:y=50:w=100:h=50:color=blue:t=fill,drawbox=x=100:y=50:w=100:h=50:color=yellow:t=fill", "-frames:v", "1");
        // a minute older, so the quadrants come first (newest) in the home's Recent media row
        ffmpeg(media, "cyan.png", "-i", "color=cyan:size=60x20", "-frames:v", "1").setLastModified(System.currentTimeMillis() - 60000);
        ImageEditorActivity editor = edit(Robolectric.buildActivity(HomeActivity.class).setup().get());
        View decor = editor.getWindow().getDecorView();
        decor.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 480, 800);

        // filters: the first one in the list, applied
        int applied = editor.getImageEditor().getFilterEditor().getAppliedFilterCount();
        menu(editor, ViewIds.option_image_filters);
        tap(((app.resources7.VideoEffectsFragment) editor.currentFragment).binding.gpuMenuBar, 0);
        editor.findViewById(ViewIds.screen_action_apply).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(editor.currentFragment instanceof app.res3.MenuFragment);
        assertEquals(applied + 1, editor.getImageEditor().getFilterEditor().getAppliedFilterCount());

        // rotate: a quarter turn clockwise, applied
        menu(editor, ViewIds.option_rotate_image);
        editor.findViewById(ViewIds.tortaRelRotateButton).performClick();
        editor.findViewById(ViewIds.screen_action_apply).performClick();
        assertTrue(panel(editor) instanceof app.res3.MenuFragment);

        // the picture panel lists the gallery's images: the cyan one, picked and applied, is a sticker
        int stickers = stickers(editor);
        cyanPicked(editor);
        Screens.shot(editor, "editor-picture-crop");
        editor.findViewById(ViewIds.screen_action_apply).performClick();
        waitFor(() -> stickers(editor) == stickers + 1);
        assertTrue(panel(editor) instanceof app.res3.MenuFragment);

        // the style panel lists the nine asset styles: a free user may apply the seventh, not the eighth (premium)
        menu(editor, ViewIds.option_image_style);
        decor.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 720, 800);
        shadowOf(Looper.getMainLooper()).idle();
        List<SemanticsNode> styles = new java.util.ArrayList<>();
        clickables(Screens.findRoot(panel(editor).getView()).getSemanticsOwner().getRootSemanticsNode(), styles);
        assertEquals(9, styles.size());
        for (int i = 0; i < 20; i++, Thread.sleep(30)) Screens.shot(editor, "editor-style");   // the thumbnails load off the main thread
        // (with no model, no chosen style is styled, so its spinner does not show)
        for (int i : new int[]{6, 7}) {
            ((kotlin.jvm.functions.Function0<?>) styles.get(i).getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction()).invoke();
            assertEquals(i < 7, editor.findViewById(ViewIds.screen_action_apply).isEnabled());
        }
        app.style.StyleTransferViewModel styling = new androidx.lifecycle.ViewModelProvider(editor.getSupportFragmentManager()
                .findFragmentById(ViewIds.img_editor_fragment_container)).get("ImageEditorStyleFragment", app.style.StyleTransferViewModel.class);
        editor.findViewById(ViewIds.screen_action_cancel).performClick();
        assertTrue(panel(editor) instanceof app.res3.MenuFragment);
        assertTrue(!Boolean.TRUE.equals(styling.getThumbnails().getValue()));
        decor.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 480, 800);

        for (int option : new int[]{ViewIds.option_image_picture_add, ViewIds.option_image_effects, ViewIds.option_image_brush, ViewIds.option_image_stickers}) {
            menu(editor, option);
            assertTrue(!(panel(editor) instanceof app.res3.MenuFragment));
            editor.findViewById(ViewIds.screen_action_cancel).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(option + "", panel(editor) instanceof app.res3.MenuFragment);
        }
        // face blur: switched on, applied
        menu(editor, ViewIds.option_alrezo);
        ((android.widget.CompoundButton) editor.findViewById(app.res3.EditorViewIds.alrezo_switch)).setChecked(true);
        editor.findViewById(ViewIds.screen_action_apply).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(panel(editor) instanceof app.res3.MenuFragment);

        editor.findViewById(ViewIds.toolbar_btn_save).performClick();
        waitFor(() -> shadowOf(editor).peekNextStartedActivity() != null);
        Intent result = shadowOf(editor).getNextStartedActivity();
        Uri saved = Uri.parse(result.getStringExtra("ImageURI"));
        byte[] head = new byte[2];
        try (java.io.InputStream in = application.getContentResolver().openInputStream(saved)) {
            assertEquals(2, in.read(head));
        }
        assertEquals(0xFFD8, ((head[0] & 0xFF) << 8) | (head[1] & 0xFF));   // JPEG data
        assertEquals("image/jpeg", application.getContentResolver().getType(saved));
        Bitmap file = BitmapFactory.decodeStream(application.getContentResolver().openInputStream(saved));
        png(file, "editor-saved");
        assertEquals(200, file.getHeight());   // the source picture's width, turned: the editor does not enlarge it
        assertEquals(0.5, file.getWidth() / (double) file.getHeight(), 0.05);
        // turned clockwise: (blue, under the sticker,) red over yellow, lime
        assertEquals(List.of(0, 3, 1), List.of(hue(file.getPixel(94, 90)), hue(file.getPixel(5, 194)), hue(file.getPixel(94, 194))));
        int[] px = new int[file.getWidth() * file.getHeight()];
        file.getPixels(px, 0, file.getWidth(), 0, 0, file.getWidth(), file.getHeight());
        assertTrue("the cyan sticker", java.util.Arrays.stream(px).anyMatch(c -> android.graphics.Color.red(c) < 60 && android.graphics.Color.green(c) > 200 && android.graphics.Color.blue(c) > 200));

        // the result's details list the saved file
        ImageResultActivity shown = Robolectric.buildActivity(ImageResultActivity.class, result).setup().get();
        shown.findViewById(ViewIds.detailsButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        android.app.Dialog details = ((androidx.fragment.app.DialogFragment) shown.getSupportFragmentManager().findFragmentByTag("ImageDetailsDialog")).getDialog();
        android.widget.ListView rows = find(details.getWindow().getDecorView(), android.widget.ListView.class);
        View row = rows.getAdapter().getView(0, null, rows);
        assertTrue(((android.widget.TextView) row.findViewById(ViewIds.image_detail_item_value)).getText().length() > 0);
    }

    /** The picture panel's circle crop of the cyan picture, applied over a red one and saved: the file's sticker is round, where it was shown over the picture (the sticker layer covers just the shown picture). */
    @Test
    public void circlePictureIsSavedRoundWhereShown() throws Exception {
        File media = media();
        ffmpeg(media, "red.png", "-i", "color=red:size=200x100", "-frames:v", "1");
        ffmpeg(media, "cyan.png", "-i", "color=cyan:size=60x20", "-frames:v", "1").setLastModified(System.currentTimeMillis() - 60000);
        ImageEditorActivity editor = edit(Robolectric.buildActivity(HomeActivity.class).setup().get());
        app.resources7.PictureAddFragment picture = cyanPicked(editor);
        Screens.tap(editor, picture.cropCircleButton);
        Screens.tap(editor, editor.findViewById(ViewIds.screen_action_apply));
        waitFor(() -> stickers(editor) == 1);
        android.graphics.Rect shown = cyan(BitmapFactory.decodeFile(Screens.shot(editor, "editor-circle-sticker").getPath()));
        android.graphics.Rect area = Screens.whole(editor, editor.findViewById(EditorViewIds.img_editor_gpu_image));

        editor.findViewById(ViewIds.toolbar_btn_save).performClick();
        waitFor(() -> shadowOf(editor).peekNextStartedActivity() != null);
        Bitmap file = BitmapFactory.decodeStream(RuntimeEnvironment.getApplication().getContentResolver()
                .openInputStream(Uri.parse(shadowOf(editor).getNextStartedActivity().getStringExtra("ImageURI"))));
        android.graphics.Rect saved = cyan(file);
        // round on the screen and in the file
        assertTrue(shown + " " + saved, saved.width() > 20 && Math.abs(saved.width() - saved.height()) <= 2 && Math.abs(shown.width() - shown.height()) <= 2);
        // where the shown picture (fitted, centred in the GPU view) has it
        float k = Math.min(area.width() / 200f, area.height() / 100f);
        assertEquals(saved.left, (shown.left - area.exactCenterX() + 100 * k) / k, 2);
        assertEquals(saved.top, (shown.top - area.exactCenterY() + 50 * k) / k, 2);
        assertEquals(saved.width(), shown.width() / k, 2);
    }

    /** The extent of the bitmap's cyan pixels. */
    private static android.graphics.Rect cyan(Bitmap b) {
        android.graphics.Rect r = new android.graphics.Rect();
        for (int y = 0; y < b.getHeight(); y++) for (int x = 0; x < b.getWidth(); x++) {
            int c = b.getPixel(x, y);
            if (android.graphics.Color.red(c) < 100 && android.graphics.Color.green(c) > 180 && android.graphics.Color.blue(c) > 180) r.union(x, y, x + 1, y + 1);
        }
        return r;
    }

    /** The editor's picture panel, its gallery folder, then the cyan one of its two pictures: shown to crop. */
    private static app.resources7.PictureAddFragment cyanPicked(ImageEditorActivity editor) throws Exception {
        menu(editor, ViewIds.option_image_picture_add);
        app.resources7.PictureAddFragment picture = (app.resources7.PictureAddFragment) editor.getSupportFragmentManager().findFragmentById(ViewIds.img_editor_fragment_container);
        waitFor(() -> picture.imageRecycler.getAdapter() != null && picture.imageRecycler.getAdapter().getItemCount() == 1);
        Screens.shot(editor, "editor-picture-folders");
        tap(picture.imageRecycler, 0);   // lays the list out
        ((app.picker.adapter.MixedAdAdapter.PickerViewHolder) picture.imageRecycler.findViewHolderForAdapterPosition(0)).binding.imageFolderThumbnail.performClick();
        waitFor(() -> picture.imageRecycler.getAdapter() instanceof app.picker.adapter.ImagePickerAdapter && picture.imageRecycler.getAdapter().getItemCount() == 2);
        Screens.shot(editor, "editor-picture-list");
        tap(picture.imageRecycler, ((IMediaInfo) ((app.picker.adapter.ImagePickerAdapter) picture.imageRecycler.getAdapter()).images.get(0)).getName().startsWith("cyan") ? 0 : 1);
        waitFor(() -> picture.cropView.getCroppedImage() != null);
        return picture;
    }

    /** A finger's stroke on the brush panel draws on the picture in the colour picked before it (black, the second swatch); the toolbar's undo takes it off, redo brings it back; the saved file shows it. */
    @Test
    public void brushStrokeShowsAndIsSaved() throws Exception {
        File media = media();
        ffmpeg(media, "red.jpg", "-i", "color=red:size=200x100", "-frames:v", "1");
        ImageEditorActivity editor = edit(Robolectric.buildActivity(HomeActivity.class).setup().get());
        menu(editor, ViewIds.option_image_brush);
        Screens.tap(editor, ((app.resources7.BrushEditorFragment) panel(editor)).colorPicker, 0.15f);
        View shown = editor.findViewById(EditorViewIds.img_editor_sticker_view);
        android.graphics.Rect canvas = Screens.whole(editor, shown);
        long t = android.os.SystemClock.uptimeMillis();
        for (int i = 0; i <= 10; i++) {   // down, moves to the right, up: a level line across the middle half
            int action = i == 0 ? android.view.MotionEvent.ACTION_DOWN : i == 10 ? android.view.MotionEvent.ACTION_UP : android.view.MotionEvent.ACTION_MOVE;
            editor.getWindow().getDecorView().dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + i * 20, action, canvas.left + canvas.width() * (0.25f + i * 0.05f), canvas.exactCenterY(), 0));
        }
        Screens.shot(editor, "editor-brush");
        assertEquals(android.graphics.Color.BLACK, middle(shown));
        Screens.tap(editor, editor.findViewById(ViewIds.toolbar_btn_undo));
        assertTrue(android.graphics.Color.BLACK != middle(shown));
        Screens.tap(editor, editor.findViewById(ViewIds.toolbar_btn_redo));
        assertEquals(android.graphics.Color.BLACK, middle(shown));
        Screens.tap(editor, panel(editor).getView().findViewById(ViewIds.screen_action_apply));
        Screens.shot(editor, "editor-brush-applied");

        Screens.tap(editor, editor.findViewById(ViewIds.toolbar_btn_save));
        waitFor(() -> shadowOf(editor).peekNextStartedActivity() != null);
        Bitmap file = BitmapFactory.decodeStream(RuntimeEnvironment.getApplication().getContentResolver()
                .openInputStream(Uri.parse(shadowOf(editor).getNextStartedActivity().getStringExtra("ImageURI"))));
        png(file, "editor-brush-saved");
        // the black stroke across the middle (no colour of the picture is black)
        assertTrue(java.util.stream.IntStream.range(file.getHeight() / 4, file.getHeight() * 3 / 4).map(y -> file.getPixel(file.getWidth() / 2, y))
                .anyMatch(c -> android.graphics.Color.red(c) < 60 && android.graphics.Color.green(c) < 60 && android.graphics.Color.blue(c) < 60));
    }

    /** Two edits in a row: the first edit's picture is saved whole, though the second replaces it while its save still runs. */
    @Test
    public void twoQuickEditsEachKeepTheirSavedPicture() throws Exception {
        ffmpeg(media(), "red.jpg", "-i", "color=red:size=200x100", "-frames:v", "1");
        ImageEditorActivity editor = edit(Robolectric.buildActivity(HomeActivity.class).setup().get());
        Bitmap first = Bitmap.createBitmap(2000, 2000, Bitmap.Config.ARGB_8888);
        first.eraseColor(android.graphics.Color.RED);
        File saved = new File(rating.DirectoryConfig.getInstance().getCacheDir(), first.hashCode() + ".webp");
        // a busy device: the background threads are all taken while the user edits twice, so the first save is still to run
        int threads = Math.max(2, Runtime.getRuntime().availableProcessors());
        java.util.concurrent.CountDownLatch taken = new java.util.concurrent.CountDownLatch(threads), edited = new java.util.concurrent.CountDownLatch(1);
        for (int i = 0; i < threads; i++) {
            kotlinx.coroutines.Dispatchers.getDefault().dispatch(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, () -> {
                taken.countDown();
                try { edited.await(); } catch (InterruptedException e) { }
            });
        }
        assertTrue(taken.await(10, java.util.concurrent.TimeUnit.SECONDS));
        editor.getImageEditor().updateCurrentBitmap(first);
        editor.getImageEditor().updateCurrentBitmap(Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888));
        edited.countDown();
        for (long end = System.currentTimeMillis() + 20000; BitmapFactory.decodeFile(saved.getPath()) == null && System.currentTimeMillis() < end; Thread.sleep(50)) { }
        Bitmap file = BitmapFactory.decodeFile(saved.getPath());
        assertTrue("saved: " + saved.length() + " bytes", file != null);
        assertEquals(2000, file.getWidth());
        assertEquals(android.graphics.Color.RED, file.getPixel(1000, 1000));
    }

    /** The view's middle pixel, drawn on its own (the window's drawing scales stickers by the window's size over the view's, AbstractSticker.draw(Canvas, View)). */
    private static int middle(View view) {
        Bitmap b = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new android.graphics.Canvas(b));
        return b.getPixel(view.getWidth() / 2, view.getHeight() / 2);
    }

    /** The home's media folder, on a device with OpenGL ES 2 (the editor's picture view asks for it). */
    private File media() throws Exception {
        File media = Screens.homeWithMedia(tmp, "Pictures");
        ConfigurationInfo gl = new ConfigurationInfo();
        gl.reqGlEsVersion = 0x20000;
        shadowOf((ActivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.ACTIVITY_SERVICE)).setDeviceConfigurationInfo(gl);
        return media;
    }

    /** The home's newest picture, from its Recent row to the viewer, and the viewer's Edit button: the image editor. */
    static ImageEditorActivity edit(HomeActivity home) throws Exception {
        ViewImageActivity viewer = Robolectric.buildActivity(ViewImageActivity.class, pressRecent(home, 0)).setup().get();
        viewer.binding.bottomAppBarFab.performClick();
        return Robolectric.buildActivity(ImageEditorActivity.class, shadowOf(viewer).getNextStartedActivity()).setup().get();
    }

    private static void png(Bitmap b, String name) throws Exception {
        try (java.io.FileOutputStream out = new java.io.FileOutputStream("target/" + name + ".png")) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static void clickables(SemanticsNode node, List<SemanticsNode> found) {
        if (node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) found.add(node);
        for (SemanticsNode child : node.getChildren()) clickables(child, found);
    }

    /** 0 red, 1 lime, 2 blue, 3 yellow (decoding may round). */
    private static int hue(int c) {
        int r = android.graphics.Color.red(c), g = android.graphics.Color.green(c), b = android.graphics.Color.blue(c);
        return r > 128 && g > 128 ? 3 : r > 128 ? 0 : g > 128 ? 1 : 2;
    }

    /** The home's newest picture through the viewer's Edit button and the editor's text panel, saved: the result screen's intent. */
    static Intent savedWithText(HomeActivity home, String words) throws Exception {
        ImageEditorActivity editor = edit(home);
        menu(editor, ViewIds.option_add_text);
        app.resources7.TextEditorFragment text = (app.resources7.TextEditorFragment) editor.currentFragment;
        text.textInput.setText(words);
        text.rootView.findViewById(ViewIds.screen_action_apply).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        editor.findViewById(ViewIds.toolbar_btn_save).performClick();
        waitFor(() -> shadowOf(editor).peekNextStartedActivity() != null);
        return shadowOf(editor).getNextStartedActivity();
    }

    /** Taps the editor menu's entry. */
    static void menu(ImageEditorActivity editor, int id) {
        menu(((app.res3.MenuFragment) panel(editor)).menuView, id);
    }

    /** Taps the bar's entry. */
    private static void menu(com.menubar.widget.LoopBarView bar, int id) {
        for (int i = 0; i < bar.adapter.getItemCount(); i++) {
            if (bar.adapter.getCategory(i).getId() == id) {
                bar.recyclerView.scrollToPosition(i);
                tap(bar.recyclerView, i);
                return;
            }
        }
        throw new AssertionError("no menu entry " + id);
    }

    private static androidx.fragment.app.Fragment panel(ImageEditorActivity editor) {
        shadowOf(Looper.getMainLooper()).idle();
        return editor.getSupportFragmentManager().findFragmentById(ViewIds.img_editor_fragment_container);
    }

    private static void tap(androidx.recyclerview.widget.RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(120, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 120);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static <T> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            T found = find(((android.view.ViewGroup) view).getChildAt(i), type);
            if (found != null) return found;
        }
        return null;
    }

    private static android.view.ViewGroup adView(View view) {
        if (view instanceof com.google.android.gms.ads.AdView) return (android.view.ViewGroup) view;
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            android.view.ViewGroup found = adView(((android.view.ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    private static int stickers(ImageEditorActivity editor) {
        return ((com.lormelix.StickerEditor) editor.getImageEditor().getStickerEditor().getValue()).getStickerCount();
    }
}
