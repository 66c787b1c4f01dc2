/*
 * Single-method contract that takes an ExternalImageShareForCollageActivity to fill with its
 * dependencies.
 */
package app.intent;

import com.alvovan.share.ExternalImageShareForCollageActivity;

public interface CollageShareInjector {
    void inject(ExternalImageShareForCollageActivity target);
}
