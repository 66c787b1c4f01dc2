/*
 * Base a TextEditorFragment subclass extends for Hilt injection: on attach, initComponentContext
 * wraps the host context once, and inject hands this fragment to the lazily built component's
 * onTextFragmentReady. Through GeneratedComponentManagerHolder it exposes componentManager(),
 * which generatedComponent also uses. getContext returns the single componentContext,
 * onGetLayoutInflater wraps each inflater anew, and the view-model factory is Hilt's around the
 * superclass factory.
 */
package app.resources7;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

/**
 * Fragment base that builds its component lazily, wraps its context so injection can find it, and
 * injects itself once on attach.
 */
public abstract class HiltTextEditorFragment extends BaseEditorFragment implements GeneratedComponentManagerHolder {

    /**
     * The first wrapper, never replaced or cleared here; getContext returns it, and
     * onAttach(Activity) checks its activity.
     */
    public ContextWrapper componentContext;

    /**
     * Set from whether the host context is already a Hilt context; when true, getContext skips the
     * null early return.
     */
    public boolean disableGetContextFix;

    /**
     * Volatile so the double-checked creation in componentManager publishes a fully built manager
     * to other threads.
     */
    public volatile FragmentComponentManager componentManager;

    /**
     * Locks only manager creation in componentManager().
     */
    public final Object componentLock = new Object();

    /**
     * Never reset, so the instance is injected once across every attach.
     */
    public boolean injected = false;

    // Injects this fragment through the generated component, only once.
    public void inject() {
        // The flag is set before injecting, so a second onAttach call never injects twice.
        if (!injected) {
            injected = true;
            // Unchecked cast: the concrete instance must be a TextEditorFragment and the component
            // a TextFragmentListener, or ClassCastException leaves injected true with nothing
            // injected.
            TextEditorFragment fragmentInjector = (TextEditorFragment)
                    UnsafeCasts.unsafeCast(this);
            ((TextFragmentListener)generatedComponent()).onTextFragmentReady(fragmentInjector);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // Read into a local once, so the null test and the activity lookup see the same wrapper.
        ContextWrapper wrapper = componentContext;
        // A retained fragment reattached to a different activity would keep a wrapper tied to the
        // old one, so that case fails here.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        // Wrap first, then inject; on a same-activity reattach both are no-ops because the wrapper
        // exists and injected is true.
        initComponentContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // No activity check here; if both overloads run for one attach, the second pass finds
        // nothing left to do.
        initComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned onto a wrapper context so views it inflates can reach this
        // fragment's component.
        return layoutInflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }


    @Override
    public Context getContext() {
        // Returns null while detached unless the fix is disabled; otherwise it builds and returns
        // the wrapper.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        // Reached while attached, or while detached with disableGetContextFix true; in the latter
        // case the wrapper from the first attach comes back.
        initComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }


    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Built only once; later attaches reuse the first wrapper, which is why onAttach(Activity)
     * checks the activity matches.
     */
    private void initComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Read once, with the same base context that was wrapped; later attaches never refresh
            // it.
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Double-checked locking: the second null check inside the lock stops two threads from each
     * creating a manager.
     */
    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public FragmentComponentManager createComponentManager() {
        // Overridable; componentManager() calls it at most once, under componentLock.
        return new FragmentComponentManager(this);
    }

}
