/*
 * Contract with a single method that receives the CollageLayoutSelectionActivity whose
 * dependencies are to be filled in.
 */
package app.appcommon.listeners;

import com.pelrivo.activity.CollageLayoutSelectionActivity;

/**
 * Injects dependencies into {@link CollageLayoutSelectionActivity}.
 */
public interface CollageLayoutSelectionInjector {

    public void inject(CollageLayoutSelectionActivity activity);
}
