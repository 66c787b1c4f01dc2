package di;

import android.content.Context;

import checks.ClassLookup;

import factories.ViewModelClassHolder;

import app.feedback.RatingDataManager;
import app.feedback.RatingStateManager;

public abstract class CollectorSinkProvider implements ViewModelClassHolder {

    /**
     * Checks that the rating state manager built on the rating data is not null before handing it
     * out.
     */
    public static RatingStateManager provideCollectorSink(
        ServicesModule instance, Context context, RatingDataManager ratingDataManager
    ) {
        return ClassLookup
            .checkNotNull(
                instance.createCollectorSink(context, ratingDataManager)
            );
    }
}
