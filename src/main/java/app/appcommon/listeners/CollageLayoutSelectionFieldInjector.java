package app.appcommon.listeners;

import com.pelrivo.activity.CollageLayoutSelectionActivity;

import app.metadata.AVInfoProvider;

/**
 * Static setter that assigns the injected dependency to {@link CollageLayoutSelectionActivity}.
 */
public abstract class CollageLayoutSelectionFieldInjector implements dagger.MembersInjector {

    /**
     * Sets the provider on the activity's avInfoProvider field.
     */
    public static void injectAvInfoProvider(CollageLayoutSelectionActivity activity, AVInfoProvider provider) {
        activity.avInfoProvider = provider;
    }
}
