package com.zaldeto;

import app.media.helpers.AppSettings;
import injectors.ActivityInjector;

public abstract class ExtractMusicFragmentInjector implements ActivityInjector {
    /**
     * Stores the given settings in the fragment's audioManager field.
     */
    public static void injectField(VideoEditorExtractMusicFragment vf, AppSettings settings) {
        vf.audioManager = settings;
    }
}
