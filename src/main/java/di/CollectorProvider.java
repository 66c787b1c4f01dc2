/*
 * Supplies the RatingDataManager from ServicesModule.createCollector, which returns
 * MockRatingDataManager outside the main process and otherwise a RatingDataManagerImpl using the
 * Context and dispatcher; checkNotNull rejects null.
 */
package di;

import android.content.Context;

import dagger.internal.Preconditions;

import app.dispatch.TaskExecutor;

import dagger.internal.Factory;

import app.feedback.RatingDataManager;

public abstract class CollectorProvider implements Factory {

    public static RatingDataManager provideCollector(ServicesModule instance, Context context, TaskExecutor dispatcher) {
        return Preconditions
            .checkNotNull(
                instance.createCollector(context, dispatcher)
            );
    }
}
