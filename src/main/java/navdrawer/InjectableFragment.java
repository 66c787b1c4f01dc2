/*
 * Base fragment that hooks a Hilt FragmentComponentManager into the fragment lifecycle. On attach,
 * initContext wraps the host context once, and injectIfNeeded then asks the generated component to
 * fill the fragment's fields. From then on, getContext returns that wrapper, and the layout
 * inflater is cloned around a component-aware context. The component manager is created lazily and
 * shared across threads through double-checked locking.
 */
package navdrawer;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class InjectableFragment extends Fragment implements  GeneratedComponentManager {
    /**
     * Guards injection so it happens once per instance, even though both onAttach overloads call
     * injectIfNeeded.
     */
    public boolean injected = false;

    public ContextWrapper componentContext;
    /**
     * Taken from FragmentGetContextFix; when true, getContext keeps returning the wrapper even
     * after the base context becomes null.
     */
    public boolean componentContextReady;
    /**
     * Volatile so the double-checked read in getComponentManager sees a fully built manager
     * without taking the lock.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }



    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Null is returned only when there is no base context and the flag does not keep the
        // wrapper alive; otherwise the wrapper is built if needed and returned.
        if ((super.getContext() == null && !componentContextReady)) {
            return null;
        } else {
            initContext();
            return componentContext;
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Lets Hilt wrap the default factory so ViewModels created for this fragment can be
        // injected.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final FragmentComponentManager getComponentManager() {

        // Double-checked lazy creation of the component manager
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public final void initContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // The flag is read only once, when the wrapper is first created.
            componentContextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void injectIfNeeded() {
        if (!injected) {
            // The flag is set before the call, so a later attach never injects again, even if this
            // injection throws.
            injected = true;
            // The cast assumes the generated component implements FragmentInjector; if it does
            // not, a ClassCastException is thrown here.
            FragmentInjector fragmentInjector = (FragmentInjector) generatedComponent();

            RunnerFailFragment actualFragment = (RunnerFailFragment) UnsafeCasts.unsafeCast(this);

            fragmentInjector.injectFragment(actualFragment);

        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The existing wrapper is bound to the first activity, so reattaching to a different
        // activity fails this check instead of reusing a stale context.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");

        initContext();
        injectIfNeeded();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated by this fragment get the component-aware wrapper as their context.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }
}
