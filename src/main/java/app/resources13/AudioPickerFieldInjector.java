/*
 * Assigns injected dependencies straight into AlbumFragment fields. The fields are written from
 * another package, so they must be public. Each setter touches one field only, so calls may come
 * in any order.
 */
package app.resources13;

import app.audio.gallery.AudioGallery;
import app.audio.AudioMetaLoader;
import app.player.helpers.AudioPlaylist;
import com.evmera.AlbumFragment;
import dagger.MembersInjector;

/**
 * Static setters for the album fragment, each named after the field it assigns.
 */
public abstract class AudioPickerFieldInjector implements MembersInjector {
    public static void injectMediaQuery(AlbumFragment target, AudioGallery value) {
        target.mediaQuery = value;
    }

    public static void injectSortOrder(AlbumFragment target, AudioMetaLoader value) {
        target.sortOrder = value;
    }

    public static void injectMediaStore(AlbumFragment target, AudioPlaylist value) {
        target.mediaStore = value;
    }
}
