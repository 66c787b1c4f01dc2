/*
 * Adds an aspect-ratio flag to the crop screen's base controls config and saves and restores it
 * with the base fields in the same Bundle.
 */
package com.zaldeto.config;

import android.content.Context;
import android.os.Bundle;

import com.quavevex.config.BaseFragmentControlsConfig;
import com.pribelio.config.IVideoEditorCropConfig;

public class VideoEditorCropFragmentConfig extends BaseFragmentControlsConfig implements IVideoEditorCropConfig {
	private static final String BUNDLE_NAME = "VideoEditorCropFragmentConfig";

	/**
	 * Defaults to false, the same fallback that restoreInstance uses when the key is absent.
	 */
	private boolean modifyAspectRatio = false;

	@Override
	public String getBundleName() {
		return BUNDLE_NAME;
	}

	public void setModifyAspectRatio(boolean modifyAspectRatio) {
		this.modifyAspectRatio = modifyAspectRatio;
	}

	@Override
	public boolean shouldModifyAspectRatio() {
		return modifyAspectRatio;
	}

	@Override
	public void restoreInstance(Context context, Bundle savedInstanceState) {
		super.restoreInstance(context, savedInstanceState);
		// The key has no prefix. VideoEditorConfig keeps it apart from its own keys by storing
		// this whole config in a separate nested cropConfig bundle.
		modifyAspectRatio = savedInstanceState.getBoolean("modifyAspectRatio", false);
	}

	@Override
	public void saveInstance(Bundle saveInstanceBundle) {
		super.saveInstance(saveInstanceBundle);
		saveInstanceBundle.putBoolean("modifyAspectRatio", modifyAspectRatio);
	}

	public static class Builder {
		public final VideoEditorCropFragmentConfig config = new VideoEditorCropFragmentConfig();

		public Builder setModifyAspectRatio(boolean modifyAspectRatio) {
			config.setModifyAspectRatio(modifyAspectRatio);
			return this;
		}

		/**
		 * Returns the builder's own instance with no defaults applied, so later builder calls
		 * still change it.
		 */
		public VideoEditorCropFragmentConfig build() {
			return config;
		}

	}
}
