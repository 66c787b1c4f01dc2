package di;

import android.content.Context;

import checks.ClassLookup;

import factories.ViewModelClassHolder;

import app.prefs2.Initializable;

import rating.AppSettings;

import thumbnail.ThumbnailLoader;

public abstract class ReportProvider implements ViewModelClassHolder {

    /**
     * Checks that the thumbnail loader, real or mock depending on the process, is not null before
     * it is handed out.
     */
    public static ThumbnailLoader provideReport(
        ServicesModule instance, Context context, AppSettings settings, Initializable initializable
    ) {
        return ClassLookup
            .checkNotNull(
                instance.createReport(context, settings, initializable)
            );
    }
}
