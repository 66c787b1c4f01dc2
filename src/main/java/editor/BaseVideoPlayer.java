/*
 * Empty subclass that inherits everything from BaseGlideModule and adds no members of its own.
 */
package editor;

import app.glide.BaseGlideModule;

public class BaseVideoPlayer extends BaseGlideModule {
}
