/*
 * Single-method contract that takes an ExternalVideoShareForTrimActivity to fill with its
 * dependencies.
 */
package app.intent;

import com.alvovan.share.ExternalVideoShareForTrimActivity;

public interface TrimShareInjector {
    void inject(ExternalVideoShareForTrimActivity target);
}
