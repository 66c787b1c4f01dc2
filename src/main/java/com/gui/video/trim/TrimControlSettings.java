package com.gui.video.trim;

import android.content.Context;
import android.os.Bundle;

import com.pribelio.config.ITrimControlSettings;

/**
 * Defaults are cutout, trim, wheels and zoom on, split off. The setters are private, so after
 * construction only the Builder or restoreInstance changes state.
 */
public class TrimControlSettings implements ITrimControlSettings {

	/**
	 * Whether cutout mode is enabled.
	 */
	private boolean cutoutModeEnabled = true;
	/**
	 * Whether trim mode is enabled.
	 */
	private boolean trimModeEnabled = true;

	/**
	 * Whether split mode is enabled.
	 */
	private boolean splitModeEnabled = false;
	/**
	 * Whether the wheels are enabled.
	 */
	private boolean wheelsEnabled = true;
	/**
	 * Whether the zoom button is enabled.
	 */
	private boolean zoomButtonEnabled = true;

	// region SETTERS & GETTERS

	private void setCutoutModeEnabled(boolean enabled) {
		cutoutModeEnabled = enabled;
	}

	private void setSplitModeEnabled(boolean enabled) {
		splitModeEnabled = enabled;
	}

	private void setTrimModeEnabled(boolean enabled) {
		trimModeEnabled = enabled;
	}

	private void setWheelsEnabled(boolean enabled) {
		wheelsEnabled = enabled;
	}

	private void setZoomButtonEnabled(boolean enabled) {
		zoomButtonEnabled = enabled;
	}

	@Override
	public String getBundleName() {
		// Prefix shared by every key below; changing it breaks reading bundles saved earlier.
		return "TrimControlSettings";
	}

	@Override
	public boolean isCutoutModeEnabled() {
		return cutoutModeEnabled;
	}

	@Override
	public boolean isSplitModeEnabled() {
		return splitModeEnabled;
	}

	@Override
	public boolean isTrimModeEnabled() {
		return trimModeEnabled;
	}

	@Override
	public boolean isWheelsEnabled() {
		return wheelsEnabled;
	}

	@Override
	public boolean isZoomButtonEnabled() {
		return zoomButtonEnabled;
	}

	@Override
	public void restoreInstance(Context context, Bundle bundle) {
		// Missing keys read as false, not as the field defaults, so restoring from a bundle this
		// class never saved turns cutout, trim, wheels and zoom off.
		cutoutModeEnabled = bundle.getBoolean("TrimControlSettings.cutoutModeEnabled");
		trimModeEnabled = bundle.getBoolean("TrimControlSettings.trimModeEnabled");
		splitModeEnabled = bundle.getBoolean("TrimControlSettings.splitModeEnabled");
		wheelsEnabled = bundle.getBoolean("TrimControlSettings.wheelsEnabled");
		zoomButtonEnabled = bundle.getBoolean("TrimControlSettings.zoomButtonEnabled");
	}

	@Override
	public void saveInstance(Bundle bundle) {
		// Key strings must match restoreInstance exactly; renaming one here silently resets that
		// flag to false on restore.
		bundle.putBoolean("TrimControlSettings.cutoutModeEnabled", cutoutModeEnabled);
		bundle.putBoolean("TrimControlSettings.trimModeEnabled", trimModeEnabled);
		bundle.putBoolean("TrimControlSettings.splitModeEnabled", splitModeEnabled);
		bundle.putBoolean("TrimControlSettings.wheelsEnabled", wheelsEnabled);
		bundle.putBoolean("TrimControlSettings.zoomButtonEnabled", zoomButtonEnabled);
	}

	// endregion

	/**
	 * Builder class to construct instances of TrimControlSettings.
	 */
	public static class Builder {
		/**
		 * Local instance of TrimControlSettings object maintained by the builder to
		 * be returned after calling the {@link #build} method.
		 */
		public final TrimControlSettings settings;

		/**
		 * Initializes a new builder.
		 */
		public Builder() {
			// One settings object per builder; a fresh Builder starts from the field defaults.
			settings = new TrimControlSettings();
		}

		/**
		 * Returns the TrimControlSettings instance with the given configurations.
		 *
		 * @return The configured TrimControlSettings.
		 */
		public TrimControlSettings build() {
			// Returns the same instance the builder keeps mutating, so later apply calls also
			// change settings already returned by build.
			return settings;
		}

		/**
		 * Enables or disables trim mode support.
		 *
		 * @param enabled true to enable, false to disable it.
		 * @return This builder.
		 */
		public Builder applyTrimMode(boolean enabled) {
			settings.setTrimModeEnabled(enabled);
			return this;
		}

		/**
		 * Enables or disables cutout mode support.
		 *
		 * @param enabled true to enable, false to disable it.
		 * @return This builder.
		 */
		public Builder applyCutoutMode(boolean enabled) {
			settings.setCutoutModeEnabled(enabled);
			return this;
		}

		/**
		 * Enables or disables split mode support.
		 *
		 * @param enabled true to enable, false to disable it.
		 * @return This builder.
		 */
		public Builder applySplitMode(boolean enabled) {
			settings.setSplitModeEnabled(enabled);
			return this;
		}

		/**
		 * Enables or disables the wheels.
		 *
		 * @param enabled true to enable, false to disable them.
		 * @return This builder.
		 */
		public Builder applyWheels(boolean enabled) {
			settings.setWheelsEnabled(enabled);
			return this;
		}

		/**
		 * Enables or disables the zoom button.
		 *
		 * @param enabled true to enable, false to disable it.
		 * @return This builder.
		 */
		public Builder applyZoomButton(boolean enabled) {
			settings.setZoomButtonEnabled(enabled);
			return this;
		}
	}
}
