/*
 * Fills four OnlineAudioTrackFragment fields from outside that class's package, so those fields
 * must be public. The selection handler is typed as the OnlineSongPlayer interface declared here,
 * so any implementation of it can be supplied.
 */
package app.resources13;

import app.audio.AudioInfoProvider;
import premium.PremiumRouter;
import com.evmera.FolderSource;
import com.evmera.OnlineAudioTrackFragment;
import dagger.MembersInjector;

/**
 * Static setters for the online track fragment, each named by the field it assigns.
 */
public abstract class AudioPickerViewFieldInjector implements MembersInjector {
    public static void injectMetadataReader(OnlineAudioTrackFragment target, AudioInfoProvider value) {
        target.metadataReader = value;
    }

    public static void injectActionHandler(OnlineAudioTrackFragment target, PremiumRouter value) {
        target.actionHandler = value;
    }

    public static void injectSongProvider(OnlineAudioTrackFragment target, FolderSource value) {
        target.songProvider = value;
    }

    public static void injectSelectionHandler(OnlineAudioTrackFragment target, OnlineSongPlayer value) {
        target.selectionHandler = value;
    }
}
