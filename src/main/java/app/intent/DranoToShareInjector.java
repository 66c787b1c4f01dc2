/*
 * Single-method contract that takes an ExternalVideoShareForDranoToActivity to fill with its
 * dependencies.
 */
package app.intent;

import com.alvovan.share.ExternalVideoShareForDranoToActivity;

public interface DranoToShareInjector {
    void inject(ExternalVideoShareForDranoToActivity target);
}
