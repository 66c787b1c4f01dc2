/*
 * Runs dependency injection for a FontListActivity and routes view-model creation through Hilt's
 * activity factory. The constructor registers a context listener that calls inject(), which takes
 * the component from a lazily built manager and casts it to FontListComponent, and casts this
 * activity to FontListActivity; a mismatch in either type makes the cast throw.
 */
package app.fontpicker.ui;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.core.activity.NoStatusBarActivity;
import com.peldalio.FontListActivity;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/** Base activity that injects the dependencies of {@link FontListActivity} once a context is available. */
public abstract class HiltFontListActivity extends NoStatusBarActivity
        implements GeneratedComponentManagerHolder {

    /**
     * Registered from the constructor, so injection happens as soon as a context is available,
     * without subclasses having to call it.
     */
    public final void _initHiltInternal() {
        addOnContextAvailableListener(
                new OnContextAvailableListener() {
                    @Override
                    public void onContextAvailable(Context context) {
                        inject();
                    }
                });
    }

    public HiltFontListActivity() {
        _initHiltInternal();
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Overridable; componentManager() calls it at most once per activity.
     */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    /**
     * Volatile so the unsynchronized first check sees a fully built manager.
     */
    public volatile ActivityComponentManager cachedComponentManager;

    public final Object componentLock = new Object();

    public final ActivityComponentManager componentManager() {
        // Created lazily, once, with double-checked locking.
        if (cachedComponentManager == null) {
            synchronized (componentLock) {
                if (cachedComponentManager == null) {
                    cachedComponentManager = createComponentManager();
                }
            }
        }
        return cachedComponentManager;
    }

    /**
     * The flag is set before the component call, so any later call, including one made during
     * injection, does nothing.
     */
    public void inject() {
        if (!injected) {
            injected = true;
            ((FontListComponent) generatedComponent())
                    .inject((FontListActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    public boolean injected = false;

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(
                this, super.getDefaultViewModelProviderFactory());
    }
}
