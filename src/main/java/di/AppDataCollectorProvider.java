/*
 * Supplies the IAppDataCollector by handing the ApplicationConfig and RatingDataManager to
 * ServicesModule.createAppDataCollector, which builds an AppDataCollector from them; checkNotNull
 * throws a NullPointerException instead of injecting null.
 */
package di;

import dagger.internal.Preconditions;

import com.core.app.ApplicationConfig;
import com.core.app.IAppDataCollector;

import dagger.internal.Factory;

import app.feedback.RatingDataManager;

public abstract class AppDataCollectorProvider implements Factory {

    public static IAppDataCollector provideAppDataCollector(
        ServicesModule instance,
        ApplicationConfig applicationConfig,
        RatingDataManager ratingDataManager
    ) {
        return Preconditions
            .checkNotNull(
                instance.createAppDataCollector(applicationConfig, ratingDataManager)
            );
    }
}
