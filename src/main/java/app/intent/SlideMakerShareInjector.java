/*
 * Single-method contract that takes an ExternalImageShareForSlideMakerActivity to fill with its
 * dependencies.
 */
package app.intent;

import com.alvovan.share.ExternalImageShareForSlideMakerActivity;

public interface SlideMakerShareInjector {
    void inject(ExternalImageShareForSlideMakerActivity target);
}
