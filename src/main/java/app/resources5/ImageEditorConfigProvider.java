/*
 * Builds the image editor configuration with the no-ads configuration and the image_editor_menu
 * menu resource, as a new object on every call rather than a shared one.
 */
package app.resources5;

import com.tortarel.config.IImageEditorConfig;
import com.mivifen.config.ImageEditorConfig;
import com.lormelix.ads.NoAdsConfiguration;

import imageconfig.ImageEditorConfigSource;

public class ImageEditorConfigProvider implements ImageEditorConfigSource {
  @Override
  public IImageEditorConfig getImageEditorConfig() {
    IImageEditorConfig config = new ImageEditorConfig.Builder()
        .withAdsConfiguration(new NoAdsConfiguration())
        .withEditorMenuRes(MenuIds.image_editor_menu)
        .build();
    return config;
  }
}
