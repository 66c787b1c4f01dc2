/*
 * Writes three injected values into public ArtistFragment fields, one static setter per field; the
 * setters only assign, so they check nothing and may run in any order.
 */
package app.resources13;

import app.audio.gallery.AudioGallery;
import app.audio.AudioMetaLoader;
import app.player.helpers.AudioPlaylist;
import com.evmera.ArtistFragment;
import dagger.MembersInjector;

public abstract class AudioPickerFragmentFieldInjector implements MembersInjector {
    public static void injectMediaQuery(ArtistFragment target, AudioGallery value) {
        target.mediaQuery = value;
    }

    public static void injectSortOrder(ArtistFragment target, AudioMetaLoader value) {
        target.sortOrder = value;
    }

    public static void injectMediaStore(ArtistFragment target, AudioPlaylist value) {
        target.mediaStore = value;
    }
}
