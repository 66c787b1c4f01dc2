/*
 * Supplies the RatingNavigator by passing the IAppDataCollector and RatingDataManager to
 * ServicesModule.createDataCollector, which combines them in a FeedbackUtil. Both dependencies
 * must be resolvable first, and checkNotNull rejects a null result.
 */
package di;

import dagger.internal.Preconditions;

import com.core.app.IAppDataCollector;

import dagger.internal.Factory;

import app.feedback.RatingDataManager;
import app.feedback.RatingNavigator;

public abstract class DataCollectorProvider implements Factory {

    public static RatingNavigator provideDataCollector(
        ServicesModule instance,
        IAppDataCollector appDataCollector,
        RatingDataManager ratingDataManager
    ) {
        return Preconditions
            .checkNotNull(
                instance.createDataCollector(appDataCollector, ratingDataManager)
            );
    }
}
