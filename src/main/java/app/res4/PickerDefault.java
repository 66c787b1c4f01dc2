/*
 * Subclasses BaseGlideModule without overrides, so it behaves exactly like its parent.
 */
package app.res4;

import app.glide.BaseGlideModule;

public class PickerDefault extends BaseGlideModule {
}
