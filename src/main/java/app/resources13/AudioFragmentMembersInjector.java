package app.resources13;

import app.audio.AudioMetaLoader;
import app.audio.gallery.AudioGallery;
import app.player.helpers.AudioPlaylist;
import com.evmera.AudioPickerFragment;
import dagger.MembersInjector;

/**
 * Static setters that write dependencies into public fields of the fragment, each named after the
 * field it sets.
 */
public abstract class AudioFragmentMembersInjector implements MembersInjector {

    public static void injectRepository(AudioPickerFragment fragment, AudioGallery repository) {
        fragment.repository = repository;
    }

    public static void injectMetadataLoader(AudioPickerFragment fragment, AudioMetaLoader metadataLoader) {
        fragment.metadataLoader = metadataLoader;
    }

    public static void injectDurationResolver(AudioPickerFragment fragment, AudioPlaylist durationResolver) {
        fragment.durationResolver = durationResolver;
    }
}
