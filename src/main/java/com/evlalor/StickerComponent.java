/*
 * Declares an empty subclass of BaseGlideModule that adds no members or overrides.
 */
package com.evlalor;

import app.glide.BaseGlideModule;

public class StickerComponent extends BaseGlideModule {
}
