package di;

import actions.ActionContract;

import checks.ClassLookup;

import factories.ViewModelClassHolder;

public abstract class ExtraFirstProvider implements ViewModelClassHolder {

    /**
     * Checks that the module's analytics contract is not null before handing it out.
     */
    public static ActionContract provideAnalytics(ExtraModule instance) {
        return ClassLookup
            .checkNotNull(
                instance.createAnalytics()
            );
    }
}
