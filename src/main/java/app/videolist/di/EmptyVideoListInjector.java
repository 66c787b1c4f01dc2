/*
 * Declares the call that InjectableAppCompatActivity.inject makes on its generated component.
 */
package app.videolist.di;

import com.alvovan.videokit.videolist.EmptyVideoListActivity;

/**
 * Injector
 */

public interface EmptyVideoListInjector {
    void injectEmptyVideoListActivity(EmptyVideoListActivity activity);
}
