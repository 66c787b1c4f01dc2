/*
 * Injects dependencies into an OnlineStickerInfoActivity through a lazily created
 * ActivityComponentManager. The constructor registers a context-available listener, so inject runs
 * once the activity's context exists. The injected flag stops later callbacks from injecting
 * again. componentManager creates the manager on first use with double-checked locking, and the
 * volatile field lets other threads see the finished object. generatedComponent, the cast to
 * OnlineStickerInfoComponent and the default ViewModel factory all share that single manager.
 */
package app.resources4;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import com.core.activity.NoStatusBarActivity;
import com.pririnex.OnlineStickerInfoActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

/**
 * Base activity that injects the members of {@link OnlineStickerInfoActivity} once a context is available.
 */
public abstract class BaseOnlineStickerInfoActivity extends NoStatusBarActivity implements GeneratedComponentManagerHolder
{

	public volatile ActivityComponentManager componentManager;
	public final Object componentLock = new Object();
	public boolean injected = false;

	public BaseOnlineStickerInfoActivity()
	{
		_initHiltInternal();
	}

	public final void _initHiltInternal()
	{
		addOnContextAvailableListener(new OnContextAvailableListener()
		{
			@Override
			public void onContextAvailable(Context context)
			{
				BaseOnlineStickerInfoActivity.this.inject();
			}
		});
	}

	public final ActivityComponentManager componentManager()
	{
		if (componentManager == null)
		{
			synchronized (componentLock)
			{
				if (componentManager == null)
				{
					// createComponentManager is not final, so a subclass can return a different
					// manager here.
					componentManager = createComponentManager();
				}
			}
		}
		return componentManager;
	}

	public ActivityComponentManager createComponentManager()
	{
		return new ActivityComponentManager(this);
	}

	@Override
	public final Object generatedComponent()
	{
		return componentManager().generatedComponent();
	}

	@Override
	public ViewModelProvider.Factory getDefaultViewModelProviderFactory()
	{
		return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
	}

	public void inject()
	{
		if (!injected)
		{
			// The flag is set before the inject call, so a nested call returns without injecting a
			// second time.
			injected = true;
			((OnlineStickerInfoComponent) generatedComponent()).inject((OnlineStickerInfoActivity) UnsafeCasts.unsafeCast(this));
		}
	}

}
