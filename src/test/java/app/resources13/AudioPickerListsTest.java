package app.resources13;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;

import org.robolectric.RuntimeEnvironment;

import com.evmera.models.AlbumInfo;
import com.evmera.models.ArtistInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The audio picker's artist and album tabs read MediaStore; a name filter narrows the query. */
@RunWith(RobolectricTestRunner.class)
public class AudioPickerListsTest {

    /** MediaStore's "media" provider with two artists and one album. */
    public static class FakeMediaStore extends ContentProvider {
        /**
         * Static so a test can read what the last query asked for. Each query overwrites both.
         */
        static String lastSelection;
        static Uri lastUri;

        @Override public boolean onCreate() { return true; }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            lastUri = uri;
            lastSelection = selection;
            MatrixCursor cursor = new MatrixCursor(projection);
            // MatrixCursor.addRow throws unless the row has as many values as the projection has
            // columns: four for artists, three for albums. Values are positional, so the managers
            // must ask for id, name, then the counts.
            if (uri.getPath().contains("artists")) {
                cursor.addRow(new Object[]{11L, "Rock Band", "2", "9"});
                // The fake ignores the selection and always returns both rows; the filter checks
                // look only at the selection text.
                cursor.addRow(new Object[]{12L, "Ro'man", "1", "3"});
            } else {
                cursor.addRow(new Object[]{21L, "Tones", "4"});
            }
            return cursor;
        }

        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    Context context;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        // Registered under MediaStore's authority, so the managers' media queries reach this fake.
        Robolectric.setupContentProvider(FakeMediaStore.class, MediaStore.AUTHORITY);
    }

    @Test
    public void artistTabListsArtistsAndFiltersByName() {
        ArtistListManager artists = new ArtistListManager();
        // Before any reload there is no data, so a lookup gives null and does not throw.
        assertNull(artists.getArtist(0));

        artists.reload(context);
        // An unfiltered load sends no selection at all.
        assertNull(FakeMediaStore.lastSelection);
        assertEquals(2, artists.getCount());
        ArtistInfo first = artists.getArtist(0);
        assertEquals("Rock Band", first.getArtistName());
        assertEquals("9", first.getNumberOfTracks());
        assertEquals(11L, first.getArtistId());

        // A blank filter changes nothing; a name is matched anywhere, its quote escaped.
        artists.applyFilter(context, "  ");
        assertNull(FakeMediaStore.lastSelection);
        artists.applyFilter(context, "o'm");
        // The quote is doubled for SQL and the term is wrapped in % for a substring match. Empty
        // artist names are excluded too.
        assertEquals("artist != '' AND artist LIKE '%o''m%'", FakeMediaStore.lastSelection);
        artists.clearFilter(context);
        assertNull(FakeMediaStore.lastSelection);
    }

    @Test
    public void albumTabListsAlbumsFromTheAlbumTable() {
        AlbumListManager albums = new AlbumListManager();
        albums.reload(context);
        // Albums must be queried from the albums table, not built from the artist rows.
        assertTrue(FakeMediaStore.lastUri.getPath().contains("albums"));
        AlbumInfo album = albums.getAlbum(0);
        assertEquals("Tones", album.getAlbumName());
        assertEquals("4", album.getNumberOfSongs());
        albums.close();
        // After close, lookups answer null again.
        assertNull(albums.getAlbum(0));
    }
}
