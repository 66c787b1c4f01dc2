/*
 * Single-method contract that takes an ExternalVideoShareForAddMusicActivity to fill with its
 * dependencies.
 */
package app.intent;

import com.alvovan.share.ExternalVideoShareForAddMusicActivity;

public interface AddMusicShareInjector {
    void inject(ExternalVideoShareForAddMusicActivity target);
}
