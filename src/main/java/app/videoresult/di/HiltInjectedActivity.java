/*
 * Base activity that supplies the Hilt activity component for VideoEditorResultActivity. The
 * constructor registers a context-available listener that calls inject. inject takes the generated
 * component from the lazily created ActivityComponentManager and injects this activity through
 * VideoEditorResultComponent.
 */
package app.videoresult.di;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.pelrivo.video.videoresult.VideoEditorResultActivity;
import com.core.activity.NoStatusBarActivity;

import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class HiltInjectedActivity extends NoStatusBarActivity
		implements GeneratedComponentManagerHolder {

	/**
	 * Volatile so that the unlocked first check in componentManager() sees a fully built manager.
	 */
	public volatile ActivityComponentManager componentManager;

	public final Object componentLock = new Object();
	public boolean injected = false;

	public HiltInjectedActivity() {
		super();
		_initHiltInternal();
	}

	private void _initHiltInternal() {

		addOnContextAvailableListener(
				new OnContextAvailableListener() {
					@Override
					public void onContextAvailable(Context context) {
						inject();
					}

				});
	}

	/**
	 * Lazily creates the component manager using double-checked locking.
	 */
	public final ActivityComponentManager componentManager() {
		if (componentManager == null) {
			synchronized (componentLock) {
				if (componentManager == null) {
					componentManager = createComponentManager();
				}
			}
		}
		return componentManager;
	}

	public ActivityComponentManager createComponentManager() {
		return new ActivityComponentManager(this);
	}

	@Override
	public final Object generatedComponent() {
		return componentManager().generatedComponent();
	}

	@Override
	public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		// Wraps the default factory in Hilt's, so this activity's view models can be built with
		// their dependencies.
		return DefaultViewModelFactories
				.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
	}

	/**
	 * Injects the members of this activity, at most once.
	 */
	public void inject() {
		// The flag is set before injecting, so any later call returns at once. The cast requires
		// this object to be a VideoEditorResultActivity.
		if (!injected) {
			injected = true;
			((VideoEditorResultComponent) generatedComponent())
					.injectActivity((VideoEditorResultActivity) UnsafeCasts.unsafeCast(this));
		}
	}
}
