/*
 * Injector contract that the generated component is cast to, which fills an
 * EmptyImageListActivity's fields.
 */
package app.injection2;

import com.alvovan.videokit.imagelist.EmptyImageListActivity;

public interface EmptyImageListInjector
{
    void inject(EmptyImageListActivity activity);
}
