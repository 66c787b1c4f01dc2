package app.glide;

import android.content.Context;

import com.bumptech.glide.GlideBuilder;

/**
 * Glide module that provides global configuration for the application.
 */
public abstract class AppGlideModule extends BaseGlideModule {

  /**
   * Returns whether manifest parsing is enabled.
   *
   * @return true by default.
   */
  public boolean isManifestParsingEnabled() {
    // Returning false would stop Glide from picking up modules declared in the manifest.
    return true;
  }

  /**
   * Applies options to the Glide builder.
   *
   * @param context Application context.
   * @param builder Glide builder.
   */
  public void applyOptions(Context context, GlideBuilder builder) {
    // Do nothing.
  }
}
