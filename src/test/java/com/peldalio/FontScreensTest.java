package com.peldalio;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.pririnex.AssetStorageFixture;

import app.fontpicker.ui.ViewIds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The font screens: the online list shows the storage's fonts; a downloaded font shows in the font list. */
@RunWith(RobolectricTestRunner.class)
public class FontScreensTest {

    @Test
    public void aFontDownloadsFromTheOnlineListAndIsListed() throws Exception {
        AssetStorageFixture storage = new AssetStorageFixture();
        // One free font whose only language is "en".
        storage.put("Fonts/db_fonts.json", ("{\"dbVersion\":1,\"fonts\":[{\"fontName\":\"Roboto\",\"fontFileName\":\"roboto.ttf\","
                + "\"fontPictureFileName\":\"roboto\",\"supportedLanguages\":\"en\"}]}").getBytes("UTF-8"));
        // The font file bytes are served for download, apart from the database entry.
        storage.putForTransfer("Fonts/roboto.ttf", new byte[]{0, 1, 0, 0});

        PeldaLioListActivity online = Robolectric.buildActivity(PeldaLioListActivity.class).setup().get();
        // The list fills asynchronously from the storage database.
        AssetStorageFixture.await(() -> online.fontListAdapter.getItemCount() == 1);
        assertEquals(1, ((RecyclerView) online.findViewById(ViewIds.online_font_recycler_view)).getAdapter().getItemCount());

        PeldaLioInfo roboto = (PeldaLioInfo) online.fontListAdapter.fonts.get(0);
        online.fontListAdapter.startDownload(roboto, 0);
        // The test treats status 2 as downloaded. 0 is not downloaded and 1 is in progress, as
        // FontStoreTest sets and checks them.
        AssetStorageFixture.await(() -> roboto.getDownloadFontStatus().getValue() == 2);

        // A new activity must list the font that was just written.
        FontListActivity downloaded = Robolectric.buildActivity(FontListActivity.class).setup().get();
        AssetStorageFixture.await(() -> downloaded.fontListAdapter.getItemCount() == 1);
        assertEquals(1, ((RecyclerView) downloaded.findViewById(ViewIds.getFontsRecyclerView)).getAdapter().getItemCount());
    }
}
