package di;

import android.content.Context;

import checks.ClassLookup;

import com.core.app.ApplicationConfig;

import factories.ViewModelClassHolder;

import app.media.job.TaskBuilder;

import app.request.RequestRegistry;

public abstract class ImageUploadProvider implements ViewModelClassHolder {

    /**
     * Checks that the request registry built from the context, config and task builder is not
     * null.
     */
    public static RequestRegistry provideImageUpload(
        ServicesModule instance, Context context, ApplicationConfig config, TaskBuilder taskBuilder
    ) {
        return ClassLookup
            .checkNotNull(
                instance.createImageUpload(context, config, taskBuilder)
            );
    }
}
