/*
 * Empty subclass of BaseGlideModule that adds no members of its own.
 */
package playback;

import app.glide.BaseGlideModule;

public class PlayerBase extends BaseGlideModule {
}
