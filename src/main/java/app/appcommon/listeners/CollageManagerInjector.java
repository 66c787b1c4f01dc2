package app.appcommon.listeners;

import com.pelrivo.activity.CollageManagerActivity;

/**
 * Injects dependencies into {@link CollageManagerActivity}; the generated component of
 * {@link CollageManagerHiltActivity} implements it.
 */
public interface CollageManagerInjector {

    /**
     * Called once from CollageManagerHiltActivity.inject.
     */
    public void inject(CollageManagerActivity activity);
}
