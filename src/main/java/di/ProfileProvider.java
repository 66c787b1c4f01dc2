/*
 * Supplies the AudioNavigator from ServicesModule.createProfile, which returns
 * MockPermissionManager outside the main process and otherwise a PermissionManager using the given
 * TaskExecutor; checkNotNull rejects null.
 */
package di;

import android.content.Context;

import audio.AudioNavigator;

import dagger.internal.Preconditions;

import app.dispatch.TaskExecutor;

import dagger.internal.Factory;

public abstract class ProfileProvider implements Factory {

    public static AudioNavigator provideProfile(ServicesModule instance, Context context, TaskExecutor apiScheduler) {
        return Preconditions
            .checkNotNull(
                instance.createProfile(context, apiScheduler)
            );
    }
}
