package com.pririnex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.pririnex.emoji.SVGEmojiCategory;
import com.pririnex.models.StickerPackageInfo;

import java.io.File;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import app.download.StorageDownloaderFactory;
import app.stickers.DownloadedStickers;
import app.transfer.FileTransfer;
import app.transfer.TransferCallback;
import onlinedb.DbFileNames;
import rating.DirectoryConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Sticker packs: listed from the storage, downloaded and unpacked, then offered to the sticker panel. */
@RunWith(RobolectricTestRunner.class)
public class StickerStoreTest {
    private static final String DB = "{\"dbVersion\":3,\"stickerPackageInfoList\":[{\"packageName\":\"Cats\","
            + "\"packageStoragePath\":\"Stickers/cats.zip\",\"packageImageStoragePath\":\"Stickers/cats.png\","
            + "\"isFree\":true,\"numberOfStickers\":2,\"dbPackageVersion\":1}]}";

    /**
     * Keeps the first outcome only: compareAndSet ignores later callbacks, so a later report
     * cannot overwrite the first. JUnit makes a new instance per test, so it starts null each
     * time.
     */
    private final AtomicReference<String> outcome = new AtomicReference<>();

    private StickerPackagesDataManager load() {
        StickerPackagesDataManager manager = new StickerPackagesDataManager(AssetStorageFixture.versions(),
                new StorageDownloaderFactory(), new DbFileNames.Builder().build());
        // The listener is registered before the load starts, so an outcome reported during
        // loadStickerPackages is not missed.
        manager.registerListener(new StickerPackagesDataManager.DataManagerListener() {
            @Override public void onLoadSuccess() { outcome.compareAndSet(null, "loaded"); }
            @Override public void onLoadFailed() { outcome.compareAndSet(null, "failed"); }
            @Override public void onPackageImageDownloaded(StickerPackageInfo info, int position) { }
        });
        manager.loadStickerPackages(RuntimeEnvironment.getApplication());
        return manager;
    }

    @Test
    public void storeListsThePacksOfTheStorage() throws Exception {
        AssetStorageFixture storage = new AssetStorageFixture();
        storage.putForTransfer("Stickers/db_stickers.json", DB);
        storage.put("Stickers/cats.png", new byte[]{1, 2, 3});

        StickerPackagesDataManager manager = load();
        AssetStorageFixture.await(() -> outcome.get() != null);

        assertEquals("loaded", outcome.get());
        assertEquals("Cats", manager.getPackageInfo(0).getPackageName());
        // The pack image is fetched after the list has loaded, so its file needs its own wait.
        AssetStorageFixture.await(() -> new File(DirectoryConfig.getInstance().getStickersDir(), "cats.png").exists());
        assertTrue(new File(DirectoryConfig.getInstance().getStickersDir(), "cats.png").exists());
    }

    @Test
    public void aMissingListFailsTheLoad() throws Exception {
        // No list file is put in the storage, so the load must report failure.
        new AssetStorageFixture();
        load();
        AssetStorageFixture.await(() -> outcome.get() != null);
        assertEquals("failed", outcome.get());
    }

    @Test
    public void aDownloadedPackShowsAsDownloadedAndInTheStickerPanel() throws Exception {
        AssetStorageFixture storage = new AssetStorageFixture();
        storage.putPack("Stickers/cats.zip", "cats");
        // Built by hand rather than from the list, with just the name and the storage path set.
        StickerPackageInfo pack = new StickerPackageInfo();
        pack.setPackageName("Cats");
        pack.setPackageStoragePath("Stickers/cats.zip");
        assertFalse(pack.isDownloaded());

        FileTransfer transfer = new StorageDownloaderFactory().create(RuntimeEnvironment.getApplication());
        transfer.setCallback(new TransferCallback() {
            @Override public void onProgress(float percent) { }
            @Override public void onSuccess() { outcome.set("downloaded"); }
            @Override public void onFailure(Exception error) { outcome.set("failed"); }
        });
        transfer.copy(new File(pack.getPackageStoragePath()), pack.getPackageStickers());
        AssetStorageFixture.await(() -> outcome.get() != null);
        assertEquals("downloaded", outcome.get());

        // The unzip runs on a bare instance, outside any activity lifecycle, straight into the
        // stickers directory.
        new OnlineStickerInfoActivity().unzip(pack.getPackageStickers(), DirectoryConfig.getInstance().getStickersDir());

        assertTrue(pack.isDownloaded());
        List categories = DownloadedStickers.listDownloadedCategories();
        assertEquals(1, categories.size());
        assertEquals(2, ((SVGEmojiCategory) categories.get(0)).getEmojis().length);
    }
}
