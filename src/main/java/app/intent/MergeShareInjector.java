/*
 * Single-method contract that takes an ExternalVideoShareForMergeActivity to fill with its
 * dependencies.
 */
package app.intent;

import com.alvovan.share.ExternalVideoShareForMergeActivity;

public interface MergeShareInjector {
    void inject(ExternalVideoShareForMergeActivity target);
}
