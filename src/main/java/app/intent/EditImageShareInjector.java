/*
 * Single-method contract that takes an ExternalImageShareForEditActivity to fill with its
 * dependencies.
 */
package app.intent;

import com.alvovan.share.ExternalImageShareForEditActivity;

public interface EditImageShareInjector {
    void inject(ExternalImageShareForEditActivity target);
}
