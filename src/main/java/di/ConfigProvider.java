package di;

import checks.ClassLookup;

import com.core.app.ApplicationConfig;

import factories.ViewModelClassHolder;

import prompt.RatingPrompter;

public abstract class ConfigProvider implements ViewModelClassHolder {

    /**
     * Checks that the rating prompter built from the config is not null before handing it out.
     */
    public static RatingPrompter provideConfig(ServicesModule instance, ApplicationConfig applicationConfig) {
        return ClassLookup
            .checkNotNull(
                instance.createConfig(applicationConfig)
            );
    }
}
