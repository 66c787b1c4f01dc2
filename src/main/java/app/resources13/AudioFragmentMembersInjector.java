package app.resources13;

import app.audio.AudioMetaLoader;
import app.audio.gallery.AudioGallery;
import app.player.helpers.AudioPlaylist;
import com.evmera.AudioPickerFragment;
import dagger.MembersInjector;

/**
 * Static setters that write dependencies into public fields of the fragment. Parameter names
 * differ from the target field names.
 */
public abstract class AudioFragmentMembersInjector implements MembersInjector {

    public static void injectSettings(AudioPickerFragment fragment, AudioGallery settings) {
        fragment.repository = settings;
    }

    public static void injectPlayerHelper(AudioPickerFragment fragment, AudioMetaLoader playerHelper) {
        fragment.metadataLoader = playerHelper;
    }

    public static void injectRepository(AudioPickerFragment fragment, AudioPlaylist repository) {
        fragment.durationResolver = repository;
    }
}
