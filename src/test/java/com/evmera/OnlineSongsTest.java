package com.evmera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.core.app.ApplicationConfig;
import com.evmera.models.OnlineSong;
import com.evmera.models.SongCategory;
import com.google.firebase.storage.FirebaseStorage;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import onlinedb.DbFileNames;
import onlinedb.OnlineDbVersions;
import rating.DirectoryConfig;

/** The online songs tab's list comes from the song database in the storage folder the setting names. */
@RunWith(RobolectricTestRunner.class)
public class OnlineSongsTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @After
    public void tearDown() {
        // The storage root is a system property, so it is cleared here or later tests in this JVM
        // would read the deleted temp folder.
        System.clearProperty(FirebaseStorage.ROOT_PROPERTY);
    }

    /**
     * Only the songs version is used here. The sticker and font versions stay 0.
     */
    static OnlineDbVersions versions(final int songs) {
        return new OnlineDbVersions() {
            @Override public void init() { }
            @Override public int getSongsDbVersion() { return songs; }
            @Override public int getStickersDbVersion() { return 0; }
            @Override public int getFontsDbVersion() { return 0; }
        };
    }

    @Test
    public void listsTheServedCategoriesAndTheirSongs() throws Exception {
        File db = new File(tmp.newFolder("OnlineSongs"), "_db_songs.json");
        // The file's dbVersion 2 equals the version handed to the manager through versions(2).
        Files.write(db.toPath(), ("{\"dbVersion\":2,"
                + "\"songCategoryList\":[{\"category\":\"Dance\",\"category_id\":\"dance\"},{\"category\":\"Rock\",\"category_id\":\"rock\"}],"
                + "\"onlineSongList\":[{\"songName\":\"Beat\",\"category\":\"Dance\",\"duration\":\"0:03\",\"fileName\":\"beat.mp3\"},"
                + "{\"songName\":\"Riff\",\"category\":\"Rock\",\"duration\":\"0:04\",\"fileName\":\"riff.mp3\"}]}")
                .getBytes(StandardCharsets.UTF_8));
        // Points storage reads at the temp root, so the manager finds OnlineSongs/_db_songs.json.
        System.setProperty(FirebaseStorage.ROOT_PROPERTY, tmp.getRoot().getPath());

        Context context = RuntimeEnvironment.getApplication();
        DirectoryConfig.getInstance().initializeSync(context, "VideoKit", true);
        ApplicationConfig appConfig = new ApplicationConfig.ApplicationConfigBuilder(context)
                .setFirebaseConfig(new DbFileNames()).build();
        OnlineSongDataManager songs = new OnlineSongDataManager(versions(2), appConfig);
        final boolean[] loaded = {false};
        songs.addListener(new OnlineSongDataManager.SongDataListener() {
            @Override public void onLoaded() { loaded[0] = true; }
            @Override public void onFailed() { }
        });
        songs.reload(context);
        // Polls for up to 300 rounds of 5 ms, about 1.5 s. It idles the main looper each round so
        // callbacks posted from the loading thread run.
        for (int i = 0; i < 300 && !loaded[0]; i++) {
            Thread.sleep(5);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(loaded[0]);
        // Item 1 casts to SongCategory and holds Rock, the second category in the file.
        assertEquals("Rock", ((SongCategory) songs.getItems().get(1)).getCategory());
        // Filtering by the category name "Dance" keeps only Beat, out of the two songs.
        List<OnlineSong> dance = songs.filterItems("Dance");
        assertEquals(1, dance.size());
        assertEquals("Beat", dance.get(0).getSongName());
    }
}
