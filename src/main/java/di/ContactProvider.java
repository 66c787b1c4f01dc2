package di;

import android.content.Context;

import checks.ClassLookup;

import factories.ViewModelClassHolder;

import app.prefs2.Initializable;

public abstract class ContactProvider implements ViewModelClassHolder {

    /**
     * Checks that the settings preference manager from the module is not null.
     */
    public static Initializable provideContact(ServicesModule instance, Context context) {
        return ClassLookup
            .checkNotNull(
                instance.createContact(context)
            );
    }
}
