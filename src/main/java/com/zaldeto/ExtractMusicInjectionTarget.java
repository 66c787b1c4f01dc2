package com.zaldeto;

/**
 * Injects the dependencies of a {@link VideoEditorExtractMusicFragment}.
 */

public interface ExtractMusicInjectionTarget {
    /**
     * Called by the generated component to fill the fragment's injected fields.
     */
    void inject(VideoEditorExtractMusicFragment vf);
}
