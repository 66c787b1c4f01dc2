package di;

import android.content.Context;

import checks.ClassLookup;

import app.dispatch.TaskExecutor;

import factories.ViewModelClassHolder;

import app.feedback.RatingDataManager;

public abstract class CollectorProvider implements ViewModelClassHolder {

    /**
     * Checks that the rating data manager, real or mock depending on the process, is not null.
     */
    public static RatingDataManager provideCollector(ServicesModule instance, Context context, TaskExecutor dispatcher) {
        return ClassLookup
            .checkNotNull(
                instance.createCollector(context, dispatcher)
            );
    }
}
