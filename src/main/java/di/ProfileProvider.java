package di;

import android.content.Context;

import audio.AudioNavigator;

import checks.ClassLookup;

import app.dispatch.TaskExecutor;

import factories.ViewModelClassHolder;

public abstract class ProfileProvider implements ViewModelClassHolder {

    /**
     * Checks that the module's permission handler, real or mock depending on the process, is not
     * null.
     */
    public static AudioNavigator provideProfile(ServicesModule instance, Context context, TaskExecutor apiScheduler) {
        return ClassLookup
            .checkNotNull(
                instance.createProfile(context, apiScheduler)
            );
    }
}
