/*
 * Supplies the gallery preferences contract from ServicesModule.createPremiumStatus:
 * MockImageGalleryPreferences outside the main process, otherwise ImageGalleryPreferences built
 * from the Context and IPremiumManager; checkNotNull rejects null.
 */
package di;

import android.content.Context;

import dagger.internal.Preconditions;

import com.core.app.IPremiumManager;

import dagger.internal.Factory;

import app.settings2.ImageGalleryPreferencesContract;

public abstract class PremiumStatusProvider implements Factory {

    public static ImageGalleryPreferencesContract providePremiumStatus(
        ServicesModule instance, Context context, IPremiumManager manager
    ) {
        return Preconditions
            .checkNotNull(
                instance.createPremiumStatus(context, manager)
            );
    }
}
