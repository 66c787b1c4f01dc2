/*
 * Single-method contract that takes an ExternalVideoShareForEditActivity to fill with its
 * dependencies.
 */
package app.intent;

import com.alvovan.share.ExternalVideoShareForEditActivity;

public interface VideoEditShareInjector {
    void inject(ExternalVideoShareForEditActivity target);
}
