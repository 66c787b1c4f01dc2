/*
 * Supplies the ThumbnailLoader from ServicesModule.createReport: MockNativeAdStyleManager outside
 * the main process, otherwise a NativeAdStyler over the Context, AppSettings and Initializable;
 * checkNotNull rejects null.
 */
package di;

import android.content.Context;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import app.prefs2.Initializable;

import rating.AppSettings;

import app.ads4.ThumbnailLoader;

public abstract class ReportProvider implements Factory {

    public static ThumbnailLoader provideReport(
        ServicesModule instance, Context context, AppSettings settings, Initializable initializable
    ) {
        return Preconditions
            .checkNotNull(
                instance.createReport(context, settings, initializable)
            );
    }
}
