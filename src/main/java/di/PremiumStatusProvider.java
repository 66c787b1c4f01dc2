package di;

import android.content.Context;

import checks.ClassLookup;

import com.core.app.IPremiumManager;

import factories.ViewModelClassHolder;

import preferences.ImageGalleryPreferencesContract;

public abstract class PremiumStatusProvider implements ViewModelClassHolder {

    /**
     * Wraps the module's gallery preferences in a not-null check; outside the main process this is
     * a mock, whatever the premium state.
     */
    public static ImageGalleryPreferencesContract providePremiumStatus(
        ServicesModule instance, Context context, IPremiumManager manager
    ) {
        return ClassLookup
            .checkNotNull(
                instance.createPremiumStatus(context, manager)
            );
    }
}
