/*
 * Supplies the RatingPrompter by building a RatingPrompterImpl from the ApplicationConfig through
 * ServicesModule.createConfig; checkNotNull throws on a null result.
 */
package di;

import dagger.internal.Preconditions;

import com.core.app.ApplicationConfig;

import dagger.internal.Factory;

import prompt.RatingPrompter;

public abstract class ConfigProvider implements Factory {

    public static RatingPrompter provideConfig(ServicesModule instance, ApplicationConfig applicationConfig) {
        return Preconditions
            .checkNotNull(
                instance.createConfig(applicationConfig)
            );
    }
}
