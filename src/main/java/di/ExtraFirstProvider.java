/*
 * Supplies the ActionContract from ExtraModule.createAnalytics, an AnalyticsActionContract
 * constructed with false; checkNotNull rejects null.
 */
package di;

import actions.ActionContract;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public abstract class ExtraFirstProvider implements Factory {

    public static ActionContract provideAnalytics(ExtraModule instance) {
        return Preconditions
            .checkNotNull(
                instance.createAnalytics()
            );
    }
}
