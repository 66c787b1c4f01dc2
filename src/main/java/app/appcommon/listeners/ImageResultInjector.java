package app.appcommon.listeners;

import com.pelrivo.activity.ImageResultActivity;

/**
 * Injects dependencies into {@link ImageResultActivity}.
 */
public interface ImageResultInjector {

    /**
     * Called once by the generated component to fill the activity's fields.
     */
    public void inject(ImageResultActivity activity);
}
