package app.glide;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;

/**
 * Base class for Glide modules that register components.
 */
public abstract class BaseGlideModule {
  /**
   * Override this method to register components in Glide.
   *
   * @param context Application context.
   * @param glide the Glide instance.
   * @param registry Glide's component registry.
   */
  public void registerComponents(Context context, Glide glide, Registry registry) {
    // Do nothing.
  }
}
