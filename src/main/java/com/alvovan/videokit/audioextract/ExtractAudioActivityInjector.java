package com.alvovan.videokit.audioextract;

/**
 * Implemented by the generated activity component (AppActivityComponent lists it); injects the
 * extract-audio screen.
 */
public interface ExtractAudioActivityInjector {
    void inject(AudioExtractActivity activity);
}
