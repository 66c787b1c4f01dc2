package com.zaldeto;

import injection.ActivityInjector;
import app.resources10.ResourceProvider;

/**
 * Static setter that assigns the dimension resolver to a sticker settings fragment.
 */
public abstract class TrimBaseInjector implements ActivityInjector {

	public static void setPresenter(VideoEditorStickerSettingsFragment captureSettingsFragment, ResourceProvider dimenResolver) {
		captureSettingsFragment.dimenResolver = dimenResolver;

	}
}
