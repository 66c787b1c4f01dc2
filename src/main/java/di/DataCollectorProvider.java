package di;

import checks.ClassLookup;

import com.core.app.IAppDataCollector;

import factories.ViewModelClassHolder;

import app.feedback.RatingDataManager;
import app.feedback.RatingNavigator;

public abstract class DataCollectorProvider implements ViewModelClassHolder {

    /**
     * Checks that the feedback navigator built from the collector and rating data is not null
     * before handing it out.
     */
    public static RatingNavigator provideDataCollector(
        ServicesModule instance,
        IAppDataCollector appDataCollector,
        RatingDataManager ratingDataManager
    ) {
        return ClassLookup
            .checkNotNull(
                instance.createDataCollector(appDataCollector, ratingDataManager)
            );
    }
}
