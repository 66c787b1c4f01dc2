/*
 * Single-method contract that takes an ExternalVideoShareForExtractAudioActivity to fill with its
 * dependencies.
 */
package app.intent;

import com.alvovan.share.ExternalVideoShareForExtractAudioActivity;

public interface ExtractAudioShareInjector {
    void inject(ExternalVideoShareForExtractAudioActivity target);
}
