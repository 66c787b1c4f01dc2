package com.peldalio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.core.app.ApplicationConfig;
import com.pririnex.AssetStorageFixture;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import app.download.StorageDownloaderFactory;
import app.billing2.GoogleBillingProvider;
import app.fontpicker.ui.FontItemListener;
import app.fontpicker.ui.PeldaLioListAdapter;
import app.res.PremiumManagerImpl;
import fontclick.FontClickHandlerImpl;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Fonts: listed from the storage by language, downloaded, then listed as downloaded. */
@RunWith(RobolectricTestRunner.class)
public class FontStoreTest {
    private static final String DB = "{\"dbVersion\":1,\"fonts\":["
            + "{\"fontName\":\"Roboto\",\"fontFileName\":\"roboto.ttf\",\"fontPictureFileName\":\"roboto\",\"supportedLanguages\":\"en|ru\"},"
            + "{\"fontName\":\"Noto\",\"fontFileName\":\"noto.ttf\",\"fontPictureFileName\":\"noto\",\"supportedLanguages\":\"ja\"}]}";

    private AssetStorageFixture storage;
    private PeldaLioManager manager;
    private final AtomicInteger updates = new AtomicInteger();

    @Before
    public void loadFonts() throws Exception {
        storage = new AssetStorageFixture();
        storage.put("Fonts/db_fonts.json", DB.getBytes(java.nio.charset.StandardCharsets.UTF_8));
        storage.putForTransfer("Fonts/roboto.ttf", new byte[]{0, 1, 0, 0});
        manager = new PeldaLioManager(AssetStorageFixture.versions(),
                new ApplicationConfig.ApplicationConfigBuilder(RuntimeEnvironment.getApplication()).build());
        manager.addListener(updates::incrementAndGet);
        manager.initialize(RuntimeEnvironment.getApplication());
        AssetStorageFixture.await(() -> updates.get() > 0);
    }

    private PeldaLioListAdapter adapter() {
        return new PeldaLioListAdapter(RuntimeEnvironment.getApplication(), null, null, true, null,
                new StorageDownloaderFactory(), manager);
    }

    @Test
    public void theStoreListsFontsByLanguage() {
        assertEquals(2, manager.getFontsForLanguage("").size());
        List japanese = manager.getFontsForLanguage("ja");
        assertEquals(1, japanese.size());
        assertEquals("Noto", ((PeldaLioInfo) japanese.get(0)).getFontName());
    }

    @Test
    public void aFontDownloadsAndIsListedAsDownloaded() throws Exception {
        PeldaLioListAdapter adapter = adapter();
        adapter.setSearchQuery("ru");
        PeldaLioInfo roboto = (PeldaLioInfo) adapter.fonts.get(0);
        adapter.startDownload(roboto, 0);
        AssetStorageFixture.await(() -> roboto.getDownloadFontStatus().getValue() == 2);

        assertTrue(roboto.getFontFile().exists());
        assertEquals("ru", roboto.getPrefferedLanguage());
        List downloaded = manager.getDownloadedFonts();
        assertEquals(1, downloaded.size());
        assertEquals("Roboto", ((PeldaLioInfo) downloaded.get(0)).getFontName());
    }

    @Test
    public void aPremiumFontAsksAFreeUserToUpgrade() {
        GoogleBillingProvider billing = new GoogleBillingProvider(RuntimeEnvironment.getApplication(), "key");
        shadowOf(Looper.getMainLooper()).idle();
        FontClickHandlerImpl handler = new FontClickHandlerImpl(null, new PremiumManagerImpl(false, billing), null);
        List<String> calls = new ArrayList<>();
        handler.setItemListener(new FontItemListener() {
            @Override public void onPremiumRequested(PeldaLioInfo font, int position) { calls.add("premium " + font.getFontName()); }
            @Override public void startDownload(PeldaLioInfo font, int position) { calls.add("download " + font.getFontName()); }
        });
        List fonts = manager.getFontsForLanguage("");
        ((PeldaLioInfo) fonts.get(1)).setPremium(true);
        handler.onItemClick(null, (PeldaLioInfo) fonts.get(0), 0);
        handler.onItemClick(null, (PeldaLioInfo) fonts.get(1), 1);
        assertEquals(Arrays.asList("download Roboto", "premium Noto"), calls);
    }

    @Test
    public void aFontMissingFromTheStorageGoesBackToNotDownloaded() throws Exception {
        PeldaLioListAdapter adapter = adapter();
        PeldaLioInfo noto = (PeldaLioInfo) adapter.fonts.get(1);
        noto.getDownloadFontStatus().setValue(1);
        adapter.startDownload(noto, 1);
        AssetStorageFixture.await(() -> noto.getDownloadFontStatus().getValue() != 1);

        assertEquals(0, noto.getDownloadFontStatus().getValue());
        assertTrue(manager.getDownloadedFonts().isEmpty());
    }
}
