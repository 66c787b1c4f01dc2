/*
 * Checks the sticker store list and a pack download from the pack info screen, including one
 * failed attempt and a retry. The catalogue goes into the storage fixture first, then the list
 * activity is built and waited on. The info screen is built directly from an intent carrying the
 * first pack. The pack's archive is stored only after the first tap, so that attempt must fail and
 * the second must succeed.
 */
package com.pririnex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.pririnex.models.StickerPackageInfo;

import app.resources5.ViewIds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The sticker screens: the store lists the storage's packs, and a pack downloads from its screen. */
@RunWith(RobolectricTestRunner.class)
public class StickerScreensTest {

    @Test
    public void theStoreListsPacksAndAPackDownloads() throws Exception {
        AssetStorageFixture storage = new AssetStorageFixture();
        // Only the catalogue and the preview image are stored; the archive is left out so the
        // first download fails.
        storage.putForTransfer("Stickers/db_stickers.json", "{\"dbVersion\":3,\"stickerPackageInfoList\":[{\"packageName\":\"Cats\","
                + "\"packageStoragePath\":\"Stickers/cats.zip\",\"packageImageStoragePath\":\"Stickers/cats.png\","
                + "\"isFree\":true,\"numberOfStickers\":2,\"dbPackageVersion\":1}]}");
        storage.put("Stickers/cats.png", new byte[]{1});

        // the user has given media access
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO);
        // Built without an intent after the permissions are granted; the list fills asynchronously
        // from the catalogue.
        OnlineStickerActivity store = Robolectric.buildActivity(OnlineStickerActivity.class).setup().get();
        RecyclerView list = store.findViewById(ViewIds.stickerPacketsRecyclerView);
        AssetStorageFixture.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        assertEquals(1, list.getAdapter().getItemCount());

        // Takes the pack from the store's manager instead of tapping the list. The pack goes into
        // the intent extras along with a non-premium flag.
        StickerPackageInfo pack = store.stickerManager.getPackageInfo(0);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OnlineStickerInfoActivity.class)
                .putExtra("stickerPackageInfo", pack).putExtra("isUserPremium", false);
        OnlineStickerInfoActivity info = Robolectric.buildActivity(OnlineStickerInfoActivity.class, intent).setup().get();
        // with the pack's archive not yet in the storage the download fails, and its button comes back for a retry
        info.findViewById(ViewIds.stickerDownload).performClick();
        // The button showing again marks the end of the failed attempt. The hidden progress wheel
        // checked below confirms that it stopped.
        AssetStorageFixture.await(() -> info.findViewById(ViewIds.stickerDownload).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, info.findViewById(ViewIds.stickerDownload).getVisibility());
        assertEquals(View.GONE, info.progressWheel.getVisibility());
        // With the archive now stored, the second tap is expected to succeed.
        storage.putPack("Stickers/cats.zip", "cats");
        info.findViewById(ViewIds.stickerDownload).performClick();
        AssetStorageFixture.await(() -> info.findViewById(ViewIds.downloaded).getVisibility() == View.VISIBLE);

        assertEquals(View.VISIBLE, info.findViewById(ViewIds.downloaded).getVisibility());
        // The same pack object read from the manager is now flagged as downloaded.
        assertTrue(pack.isDownloaded());
    }
}
