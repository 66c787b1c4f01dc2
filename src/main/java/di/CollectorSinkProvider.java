/*
 * Supplies the RatingStateManager from ServicesModule.createCollectorSink. It needs a
 * RatingDataManager, so that must be resolvable first, and outside the main process it yields
 * MockRatingStateManager instead; checkNotNull rejects null.
 */
package di;

import android.content.Context;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import app.feedback.RatingDataManager;
import app.feedback.RatingStateManager;

public abstract class CollectorSinkProvider implements Factory {

    public static RatingStateManager provideCollectorSink(
        ServicesModule instance, Context context, RatingDataManager ratingDataManager
    ) {
        return Preconditions
            .checkNotNull(
                instance.createCollectorSink(context, ratingDataManager)
            );
    }
}
