/*
 * Injector contract that the generated component is cast to, which fills an ImageListActivity's
 * fields.
 */
package app.injection2;

import com.alvovan.videokit.imagelist.ImageListActivity;

public interface ImageListInjector
{
    void inject(ImageListActivity activity);
}
