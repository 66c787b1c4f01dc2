package app.appcommon.listeners;

import com.pelrivo.activity.ViewSingleImageActivity;

/**
 * Injects dependencies into {@link ViewSingleImageActivity}.
 */
public interface ViewSingleImageInjector {

    /**
     * Called once by the generated component to fill the activity's fields.
     */
    public void inject(ViewSingleImageActivity activity);
}
