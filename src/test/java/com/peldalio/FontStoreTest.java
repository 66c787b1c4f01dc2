package com.peldalio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import com.core.app.ApplicationConfig;
import com.pririnex.AssetStorageFixture;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import app.download.StorageDownloaderFactory;
import app.fontpicker.ui.PeldaLioListAdapter;
import app.fontpicker.ui.ViewIds;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Fonts: listed from the storage by language, downloaded, then listed as downloaded. */
@RunWith(RobolectricTestRunner.class)
public class FontStoreTest {
    /**
     * Roboto is free with languages en and ru. Noto is premium and ja only. Only roboto.ttf can be
     * downloaded, so Noto's download fails.
     */
    private static final String DB = "{\"dbVersion\":1,\"fonts\":["
            + "{\"fontName\":\"Roboto\",\"fontFileName\":\"roboto.ttf\",\"fontPictureFileName\":\"roboto\",\"supportedLanguages\":\"en|ru\"},"
            + "{\"fontName\":\"Noto\",\"fontFileName\":\"noto.ttf\",\"fontPictureFileName\":\"noto\",\"supportedLanguages\":\"ja\",\"isPremium\":true}]}";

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
        // Counts manager updates; setUp waits for the first before any test runs.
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
        // An empty language matches every font, 2 here.
        assertEquals(2, manager.getFontsForLanguage("").size());
        List japanese = manager.getFontsForLanguage("ja");
        assertEquals(1, japanese.size());
        assertEquals("Noto", ((PeldaLioInfo) japanese.get(0)).getFontName());
    }

    @Test
    public void aFontDownloadsAndIsListedAsDownloaded() throws Exception {
        PeldaLioListAdapter adapter = adapter();
        // The query "ru" matches Roboto through its languages, so it is item 0.
        adapter.setSearchQuery("ru");
        PeldaLioInfo roboto = (PeldaLioInfo) adapter.fonts.get(0);
        adapter.startDownload(roboto, 0);
        AssetStorageFixture.await(() -> roboto.getDownloadFontStatus().getValue() == 2);

        assertTrue(roboto.getFontFile().exists());
        // The download keeps the searched language as the font's preferred one.
        assertEquals("ru", roboto.getPrefferedLanguage());
        List downloaded = manager.getDownloadedFonts();
        assertEquals(1, downloaded.size());
        assertEquals("Roboto", ((PeldaLioInfo) downloaded.get(0)).getFontName());
    }

    /** A free user presses each font of the online list, then its download button: the free font downloads, the premium one opens the upgrade screen. */
    @Test
    public void aPremiumFontAsksAFreeUserToUpgrade() throws Exception {
        // No premium is granted here, so the user is free.
        PeldaLioListActivity online = Robolectric.buildActivity(PeldaLioListActivity.class).setup().get();
        AssetStorageFixture.await(() -> online.fontListAdapter.getItemCount() == 2);
        RecyclerView list = online.findViewById(ViewIds.online_font_recycler_view);
        // For each row, presses the row, then its download icon.
        for (int i = 0; i < 2; i++) {
            press(list, i, 0);
            press(list, i, ViewIds.download_font_icon);
        }
        PeldaLioInfo roboto = (PeldaLioInfo) online.fontListAdapter.fonts.get(0), noto = (PeldaLioInfo) online.fontListAdapter.fonts.get(1);
        AssetStorageFixture.await(() -> roboto.getDownloadFontStatus().getValue() == 2);
        // Noto never starts downloading; instead the upgrade screen is the next activity started.
        assertEquals(0, noto.getDownloadFontStatus().getValue());
        assertEquals("com.alvovan.videokit.premium.upgrade.AlvovanPremiumUpgradeActivity",
                shadowOf(online).getNextStartedActivity().getComponent().getClassName());
    }

    /** Lays the list out and presses the row (id 0) or the row's view with that id. */
    private static void press(RecyclerView list, int position, int id) {
        // Measures and lays out again on every press, so a holder exists for the position after
        // earlier clicks.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        // Id 0 stands for the row itself.
        View row = list.findViewHolderForAdapterPosition(position).itemView, target = id == 0 ? row : row.findViewById(id);
        // The click must land on a visible view, as a user's would.
        assertEquals(View.VISIBLE, target.getVisibility());
        target.performClick();
        // Runs the work the click posted to the main looper.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aFontMissingFromTheStorageGoesBackToNotDownloaded() throws Exception {
        PeldaLioListAdapter adapter = adapter();
        // Without a query both fonts are listed in database order, so item 1 is Noto.
        PeldaLioInfo noto = (PeldaLioInfo) adapter.fonts.get(1);
        // Status 1 is set before the start so the wait below can see it change.
        noto.getDownloadFontStatus().setValue(1);
        adapter.startDownload(noto, 1);
        AssetStorageFixture.await(() -> noto.getDownloadFontStatus().getValue() != 1);

        // noto.ttf is not in the storage, so the status returns to 0 and nothing is recorded as
        // downloaded.
        assertEquals(0, noto.getDownloadFontStatus().getValue());
        assertTrue(manager.getDownloadedFonts().isEmpty());
    }
}
