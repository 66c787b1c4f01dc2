/*
 * Supplies the RequestRegistry by passing the Context, ApplicationConfig and TaskBuilder to
 * ServicesModule.createImageUpload, which builds a DefaultRequestRegistry from them in every
 * process; checkNotNull throws on a null result.
 */
package di;

import android.content.Context;

import dagger.internal.Preconditions;

import com.core.app.ApplicationConfig;

import dagger.internal.Factory;

import app.media.job.TaskBuilder;

import app.request.RequestRegistry;

public abstract class ImageUploadProvider implements Factory {

    public static RequestRegistry provideImageUpload(
        ServicesModule instance, Context context, ApplicationConfig config, TaskBuilder taskBuilder
    ) {
        return Preconditions
            .checkNotNull(
                instance.createImageUpload(context, config, taskBuilder)
            );
    }
}
