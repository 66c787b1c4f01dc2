package app.resources13;

import app.audio.AudioInfoProvider;
import premium.PremiumRouter;
import com.evmera.FolderSource;
import com.evmera.OnlineAudioTrackFragment;
import dagger.MembersInjector;

/**
 * Static setters for the online track fragment; the method names differ from the fields they
 * assign.
 */
public abstract class AudioPickerViewFieldInjector implements MembersInjector {
    public static void injectMediaSource(OnlineAudioTrackFragment target, AudioInfoProvider value) {
        target.metadataReader = value;
    }

    public static void injectEventBus(OnlineAudioTrackFragment target, PremiumRouter value) {
        target.actionHandler = value;
    }

    public static void injectAdapter(OnlineAudioTrackFragment target, FolderSource value) {
        target.songProvider = value;
    }

    public static void injectPlaybackHandler(OnlineAudioTrackFragment target, OnlineSongPlayer value) {
        target.selectionHandler = value;
    }
}
