/*
 * Provides one static setter that stores a ResourceProvider in the dimenResolver field of a
 * VideoEditorStickerSettingsFragment.
 */
package com.zaldeto;

import dagger.MembersInjector;
import app.resources10.ResourceProvider;

public abstract class TrimBaseInjector implements MembersInjector {

	public static void setDimenResolver(VideoEditorStickerSettingsFragment captureSettingsFragment, ResourceProvider dimenResolver) {
		captureSettingsFragment.dimenResolver = dimenResolver;

	}
}
