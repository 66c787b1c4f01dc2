/*
 * Drives the app end to end under Robolectric, from the home screen through the asset store, and
 * checks that downloaded assets reach the image editor and the GIF screen. The first test seeds
 * the storage fixture with a sticker catalogue, its preview and its archive. It walks home, store,
 * sticker list, pack info and download, then adds a font catalogue and downloads that font. Last,
 * it opens the home's image in the editor and checks the sticker and text panels. The second test
 * serves one GIF from a local search server, downloads it, checks the downloaded list and runs a
 * search that matches nothing. Each next activity is built from the intent the previous one
 * started, so the steps must run in this order.
 */
package com.pririnex;

import static com.alvovan.videokit.home.HomeMediaTest.ffmpeg;
import static com.alvovan.videokit.home.HomeMediaTest.pressRecent;
import static com.alvovan.videokit.home.HomeMediaTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testutil.Screens.awaitStarted;
import static testutil.Screens.findRoot;

import testutil.Screens;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.pm.ConfigurationInfo;
import android.provider.MediaStore;
import android.view.View;
import android.widget.SearchView;

import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function0;

import com.alvovan.videokit.home.HomeActivity;
import com.alvovan.videokit.imageview.ViewImageActivity;
import com.core.media.common.info.IMediaInfo;
import com.pelrivo.activity.ImageEditorActivity;
import com.peldalio.FontListActivity;
import com.peldalio.PeldaLioInfo;
import com.peldalio.PeldaLioListActivity;
import com.pririnex.giphy.OnlineGifsActivity;
import com.welvinia.AssetStoreActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import app.resources5.ViewIds;
import app.resources7.EmojiFragment;
import localserver.GifSearchServer;
import localserver.LocalMediaStore;
import menu.model.MenuItemData;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The asset store from the home: a sticker pack and a font of the storage download, then the image editor's sticker
 * panel lists the pack and adds its stickers and its text panel offers the font; a GIF search that finds nothing
 * empties the GIF grid.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AssetStoreFromHomeTest {
    /**
     * A fresh folder for each test holds the home's media; JUnit deletes it after the test.
     */
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void aPackAndAFontFromTheStoreAreOfferedInTheEditor() throws Exception {
        AssetStorageFixture storage = new AssetStorageFixture();
        // The catalogue lists one free pack with two stickers, and its storage paths are the keys
        // stored just below. The sticker list later waits for exactly this one item.
        storage.putForTransfer("Stickers/db_stickers.json", "{\"dbVersion\":3,\"stickerPackageInfoList\":[{\"packageName\":\"Cats\","
                + "\"packageStoragePath\":\"Stickers/cats.zip\",\"packageImageStoragePath\":\"Stickers/cats.png\","
                + "\"isFree\":true,\"numberOfStickers\":2,\"dbPackageVersion\":1}]}");
        storage.put("Stickers/cats.png", new byte[]{1});
        // The archive is in place before the download is tapped. Its name, cats, is what the
        // editor's first sticker category folder is checked against later.
        storage.putPack("Stickers/cats.zip", "cats");
        // The returned folder receives the red test image, which gives the home the one recent
        // item that pressRecent(home, 0) opens.
        File media = Screens.homeWithMedia(tmp, "Pictures");
        Application app = RuntimeEnvironment.getApplication();
        ConfigurationInfo gl = new ConfigurationInfo();
        // Sets the device's reported OpenGL ES version before any activity is built.
        gl.reqGlEsVersion = 0x20000;
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setDeviceConfigurationInfo(gl);
        // Writes red.jpg, a single 200x100 red frame, into the home's media folder through the
        // ffmpeg helper.
        ffmpeg(media, "red.jpg", "-i", "color=red:size=200x100", "-frames:v", "1");

        // the home's "more functions" bar (the asset store first) -> asset store -> stickers -> the pack -> download
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Opens the store through the home's Compose bar, so the home's own click path is
        // exercised.
        AssetStoreActivity store = openStore(home);
        store.findViewById(ViewIds.stickers).performClick();
        // awaitStarted returns the intent the store started, so the stickers click above must come
        // before this build.
        OnlineStickerActivity online = Robolectric.buildActivity(OnlineStickerActivity.class, awaitStarted(store, OnlineStickerActivity.class)).setup().get();
        RecyclerView list = online.findViewById(ViewIds.stickerPacketsRecyclerView);
        // The list fills asynchronously, and a count of 1 matches the single pack in the
        // catalogue.
        AssetStorageFixture.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        // Lays the window out at 480x800 so the list has child views to click by index.
        layOut(online);
        list.getChildAt(0).performClick();
        OnlineStickerInfoActivity info = Robolectric.buildActivity(OnlineStickerInfoActivity.class, awaitStarted(online, OnlineStickerInfoActivity.class)).setup().get();
        info.findViewById(ViewIds.stickerDownload).performClick();
        // The downloaded marker turning visible is the sign that the pack download finished.
        AssetStorageFixture.await(() -> info.findViewById(ViewIds.downloaded).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, info.findViewById(ViewIds.downloaded).getVisibility());

        // the store's fonts -> "get fonts" -> the storage's font downloads from the online list
        storage.put("Fonts/db_fonts.json", ("{\"dbVersion\":1,\"fonts\":[{\"fontName\":\"Roboto\",\"fontFileName\":\"roboto.ttf\","
                + "\"fontPictureFileName\":\"roboto\",\"supportedLanguages\":\"en\"}]}").getBytes("UTF-8"));
        // The font catalogue and the four-byte font file are stored only now, before the fonts
        // screen is opened.
        storage.putForTransfer("Fonts/roboto.ttf", new byte[]{0, 1, 0, 0});
        store.findViewById(ViewIds.assetStore_fonts).performClick();
        FontListActivity fonts = Robolectric.buildActivity(FontListActivity.class, awaitStarted(store, FontListActivity.class)).setup().get();
        fonts.findViewById(ViewIds.floating_getFontsButton).performClick();
        PeldaLioListActivity getFonts = Robolectric.buildActivity(PeldaLioListActivity.class, awaitStarted(fonts, PeldaLioListActivity.class)).setup().get();
        // One item, matching the single font in the catalogue.
        AssetStorageFixture.await(() -> getFonts.fontListAdapter.getItemCount() == 1);
        layOut(getFonts);
        ((RecyclerView) getFonts.findViewById(ViewIds.online_font_recycler_view)).getChildAt(0).findViewById(ViewIds.download_font_icon).performClick();
        PeldaLioInfo roboto = (PeldaLioInfo) getFonts.fontListAdapter.fonts.get(0);
        // Waits for the font's download status before the editor is opened, so the font is in
        // place when the text panel lists fonts.
        AssetStorageFixture.await(() -> roboto.getDownloadFontStatus().getValue() == 2);

        // the home's image in the editor: its sticker panel lists the pack (a store tile and its two stickers), then the GIFs
        ViewImageActivity viewer = Robolectric.buildActivity(ViewImageActivity.class, pressRecent(home, 0)).setup().get();
        // The view argument is null. The edit action starts the editor, and its intent is taken
        // from the viewer's shadow on the next line.
        ViewImageActivity.onEditClick(viewer, null);
        ImageEditorActivity editor = Robolectric.buildActivity(ImageEditorActivity.class, shadowOf(viewer).getNextStartedActivity()).setup().get();
        // Selects the stickers entry by its menu id at position 0. The fragment it shows becomes
        // editor.currentFragment, which is read next.
        editor.onCategorySelected(0, new MenuItemData(null, "stickers", ViewIds.option_image_stickers));
        EmojiFragment panel = (EmojiFragment) editor.currentFragment;
        // Two categories, with the pack first. Its first sticker's file sits in a folder named
        // cats, the name given to putPack.
        assertEquals(2, panel.categories.size());
        assertEquals("cats", new File(panel.categories.get(0).getEmojis()[0].getUri().getPath()).getParentFile().getName());
        // Three items: the store tile plus the pack's two stickers, matching numberOfStickers 2 in
        // the catalogue.
        assertEquals(3, panel.emojiView.getAdapter().getItemCount());

        // a tap on a sticker puts it on the image
        layOut(editor);
        // Child 1 is the first sticker, because child 0 is the store tile. Clicking by index needs
        // the layout just above.
        panel.emojiView.getChildAt(1).findViewById(ViewIds.emojiCategoryItemImgButton).performClick();
        // One tap gives one sticker, read from the editor's sticker editor value.
        assertEquals(1, ((com.lormelix.StickerEditor) editor.getImageEditor().getStickerEditor().getValue()).getStickerCount());

        // the text panel offers the downloaded font
        editor.onCategorySelected(0, new MenuItemData(null, "text", ViewIds.option_add_text));
        // Takes the text fragment's font list adapter; the font downloaded above must appear in it
        // by name.
        app.resources7.FontListAdapter offered = (app.resources7.FontListAdapter) ((app.resources7.TextEditorFragment) editor.currentFragment).fontsRecycler.getAdapter();
        assertTrue(offered.fonts.stream().anyMatch(f -> f.getFontName().equals("Roboto")));
    }
    /**
     * A local GIF search server stands in for the online one. It is reached through the
     * giphy.api.url property, which the finally block clears.
     */
    @Test
    public void aGifDownloadsToTheDownloadedListAndAnEmptySearchEmptiesTheGrid() throws Exception {
        // Built only for what its constructor sets up; the instance is not kept.
        new AssetStorageFixture();
        // one GIF that each of the screen's trending keywords finds
        File folder = tmp.newFolder("gifs");
        // The file's content is six bytes, and the downloaded copy keeps this file name.
        Files.write(new File(folder, "cats_dogs_excited_cute_summer_i_love_dance_food_high_thumbs_thank_happy_help_cars_funny_family_friends_laptop_logo.gif").toPath(),
                new byte[]{'G', 'I', 'F', '8', '9', 'a'});
        GifSearchServer server = new GifSearchServer(folder);
        // The property is set before the GIF screen opens. The finally block stops the server and
        // clears the property even when an assertion fails.
        System.setProperty("giphy.api.url", server.baseUrl());
        try {
            // Media permissions are granted before the home is built.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_MEDIA_VIDEO", "android.permission.READ_MEDIA_IMAGES");
            // Marks the intro as shown before the home is built.
            HomeActivity.setIntroShown(RuntimeEnvironment.getApplication());
            AssetStoreActivity store = openStore(Robolectric.buildActivity(HomeActivity.class).setup().get());
            store.findViewById(ViewIds.animatedStickers).performClick();
            OnlineGifsActivity gifs = Robolectric.buildActivity(OnlineGifsActivity.class, awaitStarted(store, OnlineGifsActivity.class)).setup().get();
            RecyclerView grid = gifs.findViewById(ViewIds.giphy_recycler_view);
            // One result, from the single served file.
            AssetStorageFixture.await(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() == 1);
            assertEquals(1, grid.getAdapter().getItemCount());

            // the GIF found downloads into the app's GIFs, which the downloaded list shows
            layOut(gifs);
            grid.getChildAt(0).performClick();
            // The expected target is the app's GIFs directory plus the served file's name.
            // listFiles()[0] is the single file written above.
            File gif = new File(rating.DirectoryConfig.getInstance().getGifsDir(), folder.listFiles()[0].getName());
            AssetStorageFixture.await(gif::isFile);
            // Opens the downloaded list from the GIF screen; its intent is picked up on the next
            // line.
            gifs.findViewById(ViewIds.giphy_downloads).performClick();
            android.app.Activity downloaded = Robolectric.buildActivity(com.pririnex.giphy.DownloadedGifActivity.class,
                    awaitStarted(gifs, com.pririnex.giphy.DownloadedGifActivity.class)).setup().get();
            assertEquals(1, ((RecyclerView) downloaded.findViewById(ViewIds.giphy_saved_recycler_view)).getAdapter().getItemCount());

            ((SearchView) gifs.findViewById(ViewIds.search_gifs)).setQuery("zebra", true);
            AssetStorageFixture.await(() -> grid.getAdapter().getItemCount() == 0);
            assertEquals(0, grid.getAdapter().getItemCount());
        } finally {
            server.stop();
            System.clearProperty("giphy.api.url");
        }
    }

    /** The home's "more functions" bar: its first item opens the asset store. */
    private static AssetStoreActivity openStore(HomeActivity home) throws InterruptedException {
        // Searches the Compose semantics tree under the decor view for the first horizontally
        // scrolling node, which is the bar.
        SemanticsNode tools = row(findRoot(home.getWindow().getDecorView()).getSemanticsOwner().getRootSemanticsNode());
        ((Function0<?>) tools.getChildren().get(0).getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction()).invoke();
        // The invoked click starts the store, and that started intent builds it.
        return Robolectric.buildActivity(AssetStoreActivity.class, awaitStarted(home, AssetStoreActivity.class)).setup().get();
    }

    /**
     * Gives the decor view an exact 480 by 800 size. RecyclerViews then have laid-out child views
     * that the tests click by index.
     */
    private static void layOut(android.app.Activity activity) {
        View decor = activity.getWindow().getDecorView();
        decor.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 480, 800);
    }

    /** The first horizontally scrolling row under the node (the home's "more functions" bar). */
    private static SemanticsNode row(SemanticsNode node) {
        // Checks the node before its children, so the outermost scrolling row wins. A null return
        // means no row in that subtree, and the loop goes on.
        if (node.getConfig().contains(SemanticsProperties.INSTANCE.getHorizontalScrollAxisRange())) return node;
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = row(child);
            if (found != null) return found;
        }
        return null;
    }
}
