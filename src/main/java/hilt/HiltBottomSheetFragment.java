/*
 * Base bottom sheet dialog fragment that wires itself into Hilt. On attach it wraps the host
 * Context once in a component-aware ContextWrapper, then injects its members a single time through
 * FragmentComponent, casting itself to InjectableFragment. getContext and onGetLayoutInflater both
 * hand out component-aware contexts. The component manager is created lazily under a lock on first
 * use. Both onAttach overloads call initContext before inject.
 */
package hilt;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import navdrawer.InjectableFragment;

public abstract class HiltBottomSheetFragment
    extends BottomSheetDialogFragment
    implements GeneratedComponentManager {

    /**
     * Set once by initContext from the fragment's base context; it is null until the first attach
     * and no code here clears it afterwards.
     */
    public ContextWrapper contextWrapper;
    /**
     * Holds the FragmentGetContextFix flag for the attached context. When it is false, getContext
     * returns null once the base context is gone, instead of returning the kept wrapper.
     */
    public boolean injected;
    /**
     * Volatile so that the unlocked null check in getComponentManager sees a fully published
     * manager.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Monitor that guards the one-time creation of componentManager.
     */
    public final Object componentLock = new Object();
    /**
     * Keeps member injection to one run per instance, even though both onAttach overloads call
     * inject.
     */
    public boolean injectedFlag = false;

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // For example, before the first attach super.getContext() is null and injected is false,
        // so null is returned and initContext never wraps a null base context.
        if (super.getContext() == null && !injected) {
            return null;
        }
        // Builds the wrapper if it does not exist yet; otherwise returns the one created at
        // attach.
        initContext();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory, so ViewModels requested from this fragment are created
        // through Hilt's fragment factory.
        return DefaultViewModelFactories.getFragmentFactory(
            this, super.getDefaultViewModelProviderFactory()
        );
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        int i = 3 << 0;
        // An existing wrapper must resolve to the same activity that is attaching now; checkState
        // throws with the message below if the fragment comes back under a different one.
        Preconditions.checkState(
            contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );
        initContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        // super.onAttach can itself call the Activity overload, which is one reason inject has to
        // tolerate repeated calls.
        super.onAttach(context);
        initContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater superLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater with a context wrapper tied to this fragment, so views inflated for
        // the sheet get the component-aware context.
        return superLayoutInflater.cloneInContext(
            FragmentComponentManager
                .createContextWrapper(superLayoutInflater, this)
        );
    }

    public final FragmentComponentManager getComponentManager() {
        // Double-checked locking: the outer check skips the lock once the manager exists, and the
        // inner check stops two threads that both saw null from creating two managers.
        if (componentManager == null) {
            synchronized (
                componentLock
            ) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }

        return componentManager;
    }

    public FragmentComponentManager createComponentManager() {
        // Overridable hook that getComponentManager calls at most once per fragment instance.
        return new FragmentComponentManager(this);
    }

    public final void initContext() {
        // Only the first call builds the wrapper and later attaches reuse it, which is why
        // onAttach(Activity) checks that it still belongs to the same activity.
        if (contextWrapper == null) {
            contextWrapper =
                FragmentComponentManager
                    .createContextWrapper(super.getContext(), this);
            // The flag is read together with the wrapper, so the null behaviour of getContext
            // stays fixed for the life of this fragment.
            injected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void inject() {
        // The flag is set before injecting, so a nested call cannot inject twice; if
        // injectFragment throws, the flag stays set and injection is not retried.
        if (!injectedFlag) {
            injectedFlag = true;
            ((FragmentComponent) generatedComponent()).injectFragment((InjectableFragment) UnsafeCasts.unsafeCast(this));
        }
    }
}
