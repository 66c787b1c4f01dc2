/*
 * Copies an AppSettings instance into the fragment's audioManager field as a static
 * member-injection helper.
 */
package com.zaldeto;

import app.media.helpers.AppSettings;
import dagger.MembersInjector;

public abstract class ExtractMusicFragmentInjector implements MembersInjector {
    public static void injectAudioManager(VideoEditorExtractMusicFragment vf, AppSettings settings) {
        vf.audioManager = settings;
    }
}
