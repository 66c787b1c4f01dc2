/*
 * Places an audio gallery, a meta loader and a playlist into the matching public FolderFragment
 * fields; each setter only assigns, so a repeat call simply overwrites the field.
 */
package app.resources13;

import app.audio.gallery.AudioGallery;
import app.audio.AudioMetaLoader;
import app.player.helpers.AudioPlaylist;
import com.evmera.FolderFragment;
import dagger.MembersInjector;

public abstract class AudioPickerListFieldInjector implements MembersInjector {
    public static void injectMediaQuery(FolderFragment target, AudioGallery value) {
        target.mediaQuery = value;
    }

    public static void injectSortOrder(FolderFragment target, AudioMetaLoader value) {
        target.sortOrder = value;
    }

    public static void injectMediaStore(FolderFragment target, AudioPlaylist value) {
        target.mediaStore = value;
    }
}
