/*
 * Supplies the Initializable from ServicesModule.createContact, which returns a
 * SettingsPreferenceManager over the Context in every process; checkNotNull rejects null.
 */
package di;

import android.content.Context;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import app.prefs2.Initializable;

public abstract class ContactProvider implements Factory {

    public static Initializable provideContact(ServicesModule instance, Context context) {
        return Preconditions
            .checkNotNull(
                instance.createContact(context)
            );
    }
}
