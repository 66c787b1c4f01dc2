/*
 * Runs dependency injection for a PeldaLioListActivity when its context becomes available and
 * routes view-model creation through Hilt's activity factory. The constructor registers a listener
 * that calls inject(). That method casts the component from a lazily built manager to
 * PeldaLioListComponent and this activity to PeldaLioListActivity, so a type mismatch throws a
 * ClassCastException.
 */
package app.fontpicker.ui;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.core.activity.NoStatusBarActivity;
import com.peldalio.PeldaLioListActivity;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class HiltPeldaLioListActivity extends NoStatusBarActivity
        implements GeneratedComponentManagerHolder {
    /**
     * Called from the constructor so no subclass must trigger injection itself.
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

    public HiltPeldaLioListActivity() {
        _initHiltInternal();
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    /**
     * Volatile so a thread that skips the lock still sees a fully built manager.
     */
    public volatile ActivityComponentManager cachedComponentManager;

    public final Object componentLock = new Object();

    /**
     * Double-checked locking: the lock is taken only while no manager exists, and the second check
     * stops a second creation.
     */
    public final ActivityComponentManager componentManager() {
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
     * Setting the flag first makes repeated context callbacks harmless.
     */
    public void inject() {
        if (!injected) {
            injected = true;
            ((PeldaLioListComponent)generatedComponent()).inject((PeldaLioListActivity) UnsafeCasts.unsafeCast(
                    this));
        }
    }

    public boolean injected = false;

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(
                this, super.getDefaultViewModelProviderFactory());
    }
}
