package app.resources13;

import app.audio.gallery.AudioGallery;
import app.audio.AudioMetaLoader;
import app.player.helpers.AudioPlaylist;
import com.evmera.AlbumFragment;
import dagger.MembersInjector;

/**
 * Static setters for the album fragment; the method names do not match the fields they assign.
 */
public abstract class AudioPickerFieldInjector implements MembersInjector {
    public static void injectPlaybackController(AlbumFragment target, AudioGallery value) {
        target.mediaQuery = value;
    }

    public static void injectLibraryProvider(AlbumFragment target, AudioMetaLoader value) {
        target.sortOrder = value;
    }

    public static void injectStorageHelper(AlbumFragment target, AudioPlaylist value) {
        target.mediaStore = value;
    }
}
