package imageconfig;

import com.tortarel.config.IImageEditorConfig;

/**
 * Makes the configuration an image editor starts with (menu, ads, save icon).
 */
public interface ImageEditorConfigSource {

    IImageEditorConfig getImageEditorConfig();
}
