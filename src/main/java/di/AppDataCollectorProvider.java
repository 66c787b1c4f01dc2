package di;

import checks.ClassLookup;

import com.core.app.ApplicationConfig;
import com.core.app.IAppDataCollector;

import factories.ViewModelClassHolder;

import app.feedback.RatingDataManager;

public abstract class AppDataCollectorProvider implements ViewModelClassHolder {

    /**
     * Null-checked wrapper around the module's app data collector, taking the config and rating
     * data it needs.
     */
    public static IAppDataCollector provideAppDataCollector(
        ServicesModule instance,
        ApplicationConfig applicationConfig,
        RatingDataManager ratingDataManager
    ) {
        return ClassLookup
            .checkNotNull(
                instance.createAppDataCollector(applicationConfig, ratingDataManager)
            );
    }
}
