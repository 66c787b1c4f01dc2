/*
 * Holds the video editor's settings: flags, menu and icon resources, a title, a default window
 * mode, a navigation tree and one nested config per editing screen, on top of the fields kept by
 * AldaTroConfig. Callers fill an instance through Builder, whose build() fills in defaults for
 * most nested configs that are still null. saveInstance writes every value into an Android Bundle,
 * with each non-null nested config in its own sub-bundle, and restoreInstance reads them back
 * under the same keys. Both call the superclass first, so base fields and local fields travel in
 * the same Bundle.
 */
package com.zaldeto.config;

import android.content.Context;
import android.os.Bundle;

import app.video.menu.MenuCodes;
import com.lormelix.EditorScreen;
import com.lormelix.ads.IEditorAdsConfiguration;
import com.lormelix.navigation.NavigationNode;
import com.quavevex.config.AldaTroAdjustFragmentConfig;
import com.quavevex.config.AldaTroConfig;
import com.pribelio.IVideoEditorVolumeAdjustFragmentConfig;
import com.pribelio.config.IVideoEditorAddMusicConfig;
import com.pribelio.config.IVideoEditorArrangeClipsConfig;
import com.pribelio.config.IVideoEditorConfig;
import com.pribelio.config.IVideoEditorRotateFragmentConfig;
import com.pribelio.config.IVideoEditorSizeFragmentConfig;
import com.pribelio.config.IVideoEditorTrimConfig;
import com.pribelio.config.IVideoEditorViewerConfig;
import com.zaldeto.DrawableResources;
import com.zaldeto.MenuRes;

import editor.MenuWindowMode;

/**
 * Video editor settings layered on AldaTroConfig. Instances are only changed through Builder
 * or restoreInstance, because all setters are private.
 */
public class VideoEditorConfig extends AldaTroConfig implements IVideoEditorConfig {
	/**
	 * Prefix for almost every key that saveInstance and restoreInstance use, and the value
	 * getBundleName reports.
	 */
	public static final String BUNDLE_NAME = "VideoEditorConfig";
	/**
	 * A null title means no title: hasTitle tests for null, and restoreInstance falls back to null
	 * when the key is absent.
	 */
	private String title = null;
	/**
	 * These three flags default to true, and restoreInstance uses the same true fallbacks, so a
	 * Bundle without the keys gives the same result as a new instance.
	 */
	private boolean runVideoEngineService = true;
	private boolean clipArrangeEnabled = true;
	private boolean undoRedoEnabled = true;

	/**
	 * Default resource ids, kept only until restoreInstance replaces them with values mapped back
	 * through MenuCodes.
	 */
	private int editorMenuRes = MenuRes.video_editor_menu;
	private int saveIconRes = DrawableResources.ic_save_large;
	/**
	 * Both quality flags default to false, the same fallback restoreInstance uses.
	 */
	private boolean videoQualitySourceOptimizationEnabled = false;
	private boolean audioQualitySourceOptimizationEnabled = false;

	/**
	 * Nested screen configs stay null until Builder sets them, build() supplies a default, or
	 * restoreInstance finds a sub-bundle for them.
	 */
	private VideoEditorViewerConfig editorViewerConfig = null;
	private VideoEditorAddMusicFragmentConfig addMusicConfig = null;
	private VideoEditorTrimFragmentConfig trimConfig = null;
	private VideoEditorCropFragmentConfig cropConfig = null;
	private VideoEditorArrangeClipsConfig arrangeClipsConfig = null;
	private VideoEditorSizeFragmentConfig sizeFragmentConfig = null;
	private VideoEditorRotateFragmentConfig rotateFragmentConfig = null;
	/**
	 * build() gives no default for this config, so it stays null unless set through Builder or
	 * restored from a Bundle.
	 */
	private VideoEditorExtractMusicFragmentConfig extractMusicFragmentConfig = null;
	private VideoEditorVolumeAdjustFragmentConfig volumeAdjustFragmentConfig = null;
	/**
	 * Also the fallback restoreInstance uses when no saved window mode is present.
	 */
	private MenuWindowMode defaultWindowMode = MenuWindowMode.WINDOW_MODE_MENU_OVER_VIEWER;
	/**
	 * build() supplies no default here, so the getter can return null unless a navigation tree was
	 * set or restored.
	 */
	private NavigationNode navigationConfig = null;

	@Override
	public String getBundleName() {
		return BUNDLE_NAME;
	}

	@Override
	public boolean hasTitle() {
		// True for any non-null title, including an empty one.
		return title != null;
	}

	@Override
	public boolean isRunVideoEngineService() {
		return runVideoEngineService;
	}

	@Override
	public boolean isClipArrangeEnabled() {
		return clipArrangeEnabled;
	}

	@Override
	public boolean isUndoRedoEnabled() {
		return undoRedoEnabled;
	}

	@Override
	public boolean isAudioQualitySourceOptimizationEnabled() {
		return audioQualitySourceOptimizationEnabled;
	}

	@Override
	public boolean isVideoQualitySourceOptimizationEnabled() {
		return videoQualitySourceOptimizationEnabled;
	}

	@Override
	public int getEditorMenuRes() {
		return editorMenuRes;
	}

	@Override
	public int getSaveIconRes() {
		return saveIconRes;
	}

	@Override
	public String getTitle() {
		return title;
	}

	@Override
	public IVideoEditorViewerConfig getEditorViewerConfig() {
		return editorViewerConfig;
	}

	@Override
	public IVideoEditorAddMusicConfig getAddMusicConfig() {
		return addMusicConfig;
	}

	@Override
	public IVideoEditorTrimConfig getVideoEditorTrimConfig() {
		return trimConfig;
	}

	/**
	 * Returns the concrete crop type rather than an interface, so Builder.build() and
	 * restoreInstance can call its methods directly.
	 */
	@Override
	public VideoEditorCropFragmentConfig getVideoEditorCropConfig() {
		return cropConfig;
	}

	@Override
	public IVideoEditorArrangeClipsConfig getArrangeClipsConfig() {
		return arrangeClipsConfig;
	}

	@Override
	public IVideoEditorSizeFragmentConfig getSizeFragmentConfig() {
		return sizeFragmentConfig;
	}

	@Override
	public IVideoEditorRotateFragmentConfig getRotateFragmentConfig() {
		return rotateFragmentConfig;
	}

	@Override
	public IVideoEditorVolumeAdjustFragmentConfig getVolumeAdjustFragmentConfig() {
		return volumeAdjustFragmentConfig;
	}

	/**
	 * Like the crop getter, this returns the concrete type, and it may be null because build()
	 * does not default it.
	 */
	@Override
	public VideoEditorExtractMusicFragmentConfig getExtractMusicFragmentConfig() {
		return extractMusicFragmentConfig;
	}

	@Override
	public MenuWindowMode getDefaultWindowMode() {
		return defaultWindowMode;
	}

	@Override
	public NavigationNode getNavigationConfig() {
		return navigationConfig;
	}

	/**
	 * Private setters are still reachable from the nested Builder, because Java lets a nested
	 * class use the private members of its enclosing class.
	 */
	private void setRunVideoEngineService(boolean runVideoEngineService) {
		this.runVideoEngineService = runVideoEngineService;
	}

	private void setClipArrangeEnabled(boolean clipArrangeEnabled) {
		this.clipArrangeEnabled = clipArrangeEnabled;
	}

	private void setUndoRedoEnabled(boolean undoRedoEnabled) {
		this.undoRedoEnabled = undoRedoEnabled;
	}

	private void setEditorMenuRes(int editorMenuRes) {
		this.editorMenuRes = editorMenuRes;
	}

	private void setSaveIconRes(int saveIconRes) {
		this.saveIconRes = saveIconRes;
	}

	private void setVideoQualitySourceOptimizationEnabled(boolean videoQualitySourceOptimizationEnabled) {
		this.videoQualitySourceOptimizationEnabled = videoQualitySourceOptimizationEnabled;
	}

	private void setAudioQualitySourceOptimizationEnabled(boolean audioQualitySourceOptimizationEnabled) {
		this.audioQualitySourceOptimizationEnabled = audioQualitySourceOptimizationEnabled;
	}

	private void setTitle(String title) {
		this.title = title;
	}

	private void setEditorViewerConfig(VideoEditorViewerConfig editorViewerConfig) {
		this.editorViewerConfig = editorViewerConfig;
	}

	private void setAddMusicConfig(VideoEditorAddMusicFragmentConfig addMusicConfig) {
		this.addMusicConfig = addMusicConfig;
	}

	private void setTrimConfig(VideoEditorTrimFragmentConfig trimConfig) {
		this.trimConfig = trimConfig;
	}

	private void setCropConfig(VideoEditorCropFragmentConfig cropConfig) {
		this.cropConfig = cropConfig;
	}

	private void setArrangeClipsConfig(VideoEditorArrangeClipsConfig arrangeClipsConfig) {
		this.arrangeClipsConfig = arrangeClipsConfig;
	}

	private void setSizeFragmentConfig(VideoEditorSizeFragmentConfig sizeFragmentConfig) {
		this.sizeFragmentConfig = sizeFragmentConfig;
	}

	private void setRotateFragmentConfig(VideoEditorRotateFragmentConfig rotateFragmentConfig) {
		this.rotateFragmentConfig = rotateFragmentConfig;
	}

	private void setVolumeAdjustFragmentConfig(VideoEditorVolumeAdjustFragmentConfig volumeAdjustFragmentConfig) {
		this.volumeAdjustFragmentConfig = volumeAdjustFragmentConfig;
	}

	private void setExtractMusicFragmentConfig(VideoEditorExtractMusicFragmentConfig extractMusicFragmentConfig) {
		this.extractMusicFragmentConfig = extractMusicFragmentConfig;
	}

	private void setDefaultWindowMode(MenuWindowMode defaultWindowMode) {
		this.defaultWindowMode = defaultWindowMode;
	}

	private void setNavigationConfig(NavigationNode navigationConfig) {
		this.navigationConfig = navigationConfig;
	}

	/**
	 * Fluent builder: each setter writes straight into one VideoEditorConfig and returns the
	 * builder, so calls can be chained in any order before build().
	 */
	public static class Builder {
		/**
		 * Created once per builder and returned as-is by build(), so setters called after build()
		 * still change the config that was handed out.
		 */
		public final VideoEditorConfig config = new VideoEditorConfig();

		public Builder setTitle(String title) {
			config.setTitle(title);
			return this;
		}

		public Builder setEditorMenuRes(int editorMenuRes) {
			config.setEditorMenuRes(editorMenuRes);
			return this;
		}

		public Builder setSaveIconRes(int saveIconRes) {
			config.setSaveIconRes(saveIconRes);
			return this;
		}

		public Builder setVideoQualitySourceOptimizationEnabled(boolean videoQualitySourceOptimizationEnabled) {
			config.setVideoQualitySourceOptimizationEnabled(videoQualitySourceOptimizationEnabled);
			return this;
		}

		public Builder setAudioQualitySourceOptimizationEnabled(boolean audioQualitySourceOptimizationEnabled) {
			config.setAudioQualitySourceOptimizationEnabled(audioQualitySourceOptimizationEnabled);
			return this;
		}

		public Builder setEditorViewerConfig(VideoEditorViewerConfig editorViewerConfig) {
			config.setEditorViewerConfig(editorViewerConfig);
			return this;
		}

		public Builder setAddMusicConfig(VideoEditorAddMusicFragmentConfig addMusicConfig) {
			config.setAddMusicConfig(addMusicConfig);
			return this;
		}

		public Builder setTrimConfig(VideoEditorTrimFragmentConfig trimConfig) {
			config.setTrimConfig(trimConfig);
			return this;
		}

		public Builder setCropConfig(VideoEditorCropFragmentConfig cropConfig) {
			config.setCropConfig(cropConfig);
			return this;
		}

		public Builder setArrangeClipsConfig(VideoEditorArrangeClipsConfig arrangeClipsConfig) {
			config.setArrangeClipsConfig(arrangeClipsConfig);
			return this;
		}

		public Builder setSizeFragmentConfig(VideoEditorSizeFragmentConfig sizeFragmentConfig) {
			config.setSizeFragmentConfig(sizeFragmentConfig);
			return this;
		}

		public Builder setRotateFragmentConfig(VideoEditorRotateFragmentConfig rotateFragmentConfig) {
			config.setRotateFragmentConfig(rotateFragmentConfig);
			return this;
		}

		public Builder setVolumeAdjustFragmentConfig(VideoEditorVolumeAdjustFragmentConfig volumeAdjustFragmentConfig) {
			config.setVolumeAdjustFragmentConfig(volumeAdjustFragmentConfig);
			return this;
		}

		public Builder setExtractMusicFragmentConfig(VideoEditorExtractMusicFragmentConfig extractMusicFragmentConfig) {
			config.setExtractMusicFragmentConfig(extractMusicFragmentConfig);
			return this;
		}

		public Builder setDefaultWindowMode(MenuWindowMode defaultWindowMode) {
			config.setDefaultWindowMode(defaultWindowMode);
			return this;
		}

		public Builder setRunVideoEngineService(boolean runVideoEngineService) {
			config.setRunVideoEngineService(runVideoEngineService);
			return this;
		}

		public Builder setClipArrangeEnabled(boolean clipArrangeEnabled) {
			config.setClipArrangeEnabled(clipArrangeEnabled);
			return this;
		}

		public Builder setUndoRedoEnabled(boolean undoRedoEnabled) {
			config.setUndoRedoEnabled(undoRedoEnabled);
			return this;
		}

		public Builder setNavigationConfig(NavigationNode navigationConfig) {
			config.setNavigationConfig(navigationConfig);
			return this;
		}

		/**
		 * This setter and the four after it forward to setters inherited from AldaTroConfig.
		 */
		public Builder setEditorAdjustConfig(AldaTroAdjustFragmentConfig aldaTroAdjustFragmentConfig) {
			config.setEditorAdjustConfig(aldaTroAdjustFragmentConfig);
			return this;
		}

		public Builder setInitialScreen(EditorScreen initialScreen) {
			config.setInitialScreen(initialScreen);
			return this;
		}

		public Builder setSessionSaveEnabled(boolean sessionSaveEnabled) {
			config.setSessionSaveEnabled(sessionSaveEnabled);
			return this;
		}

		public Builder setExitAction(int exitAction) {
			config.setExitAction(exitAction);
			return this;
		}

		public Builder setAdsConfiguration(IEditorAdsConfiguration adsConfiguration) {
			config.setAdsConfiguration(adsConfiguration);
			return this;
		}

		/**
		 * Restores into the builder's instance. Any nested config missing from the Bundle keeps
		 * its current value, and a later build() fills in most of those that are still null.
		 */
		public Builder restoreInstance(Context context, Bundle savedInstanceState) {
			config.restoreInstance(context, savedInstanceState);
			return this;
		}

		/**
		 * Only null nested configs are replaced, so a config set earlier or restored from a Bundle
		 * is kept. The extract-music and navigation configs are not defaulted here.
		 */
		public VideoEditorConfig build() {

			if (config.getEditorViewerConfig() == null) {
				config.setEditorViewerConfig(new VideoEditorViewerConfig.ViewerConfigBuilder().build());
			}
			if (config.getAddMusicConfig() == null) {
				config.setAddMusicConfig(new VideoEditorAddMusicFragmentConfig.VideoEditorAddMusicFragmentConfigBuilder().build());
			}
			if (config.getVideoEditorTrimConfig() == null) {
				config.setTrimConfig(new VideoEditorTrimFragmentConfig.TrimFragmentConfigBuilder().build());
			}
			if (config.getVideoEditorCropConfig() == null) {
				config.setCropConfig(new VideoEditorCropFragmentConfig.Builder().build());
			}
			if (config.getArrangeClipsConfig() == null) {
				config.setArrangeClipsConfig(new VideoEditorArrangeClipsConfig.VideoEditorArrangeClipsConfigBuilder().build());
			}
			if (config.getRotateFragmentConfig() == null) {
				config.setRotateFragmentConfig(new VideoEditorRotateFragmentConfig.RotateFragmentConfigBuilder().build());
			}
			if (config.getVolumeAdjustFragmentConfig() == null) {
				config.setVolumeAdjustFragmentConfig(new VideoEditorVolumeAdjustFragmentConfig.VolumeAdjustFragmentConfigBuilder().build());
			}
			if (config.getSizeFragmentConfig() == null) {
				config.setSizeFragmentConfig(new VideoEditorSizeFragmentConfig.SizeFragmentConfigBuilder().build());
			}
			// The adjust config belongs to AldaTroConfig, but it gets its default here along with
			// the local ones.
			if (config.getEditorAdjustConfig() == null) {
				config.setEditorAdjustConfig(new AldaTroAdjustFragmentConfig.AdjustConfigBuilder().build());
			}
			// The same object is returned on every call, so calling build() twice gives two
			// references to one config.
			return config;
		}
	}

	@Override
	public void restoreInstance(Context context, Bundle savedInstanceState) {
		// The base class restores its own fields first from the same Bundle, and then this class
		// overwrites only its own fields.
		super.restoreInstance(context, savedInstanceState);
		// The saved value is a MenuCodes code, not a resource id, and it is mapped back here. The
		// literal is only the code used when the key is absent, and toVideoMenuCode in
		// saveInstance must stay the inverse of this mapping for values to round-trip.
		editorMenuRes = MenuCodes
				.toVideoMenuResource(savedInstanceState.getInt(BUNDLE_NAME + ".editorMenuRes", 200));
		// Uses the compress mapping pair, separate from the menu mapping, and must match
		// toCompressCode in saveInstance.
		saveIconRes = MenuCodes.toCompressResource(savedInstanceState.getInt(BUNDLE_NAME + ".saveIconRes", 100));
		// The fallbacks for the five flags match the field initializers above.
		videoQualitySourceOptimizationEnabled = savedInstanceState.getBoolean(BUNDLE_NAME + ".videoQualitySourceOptimizationEnabled", false);
		audioQualitySourceOptimizationEnabled = savedInstanceState.getBoolean(BUNDLE_NAME + ".audioQualitySourceOptimizationEnabled", false);
		clipArrangeEnabled = savedInstanceState.getBoolean(BUNDLE_NAME + ".clipArrangeEnabled", true);
		runVideoEngineService = savedInstanceState.getBoolean(BUNDLE_NAME + ".runVideoEngineService", true);
		undoRedoEnabled = savedInstanceState.getBoolean(BUNDLE_NAME + ".undoRedoEnabled", true);
		// A null fallback keeps hasTitle false when no title was saved or when a null title was
		// written.
		title = savedInstanceState.getString(BUNDLE_NAME + ".title", null);
		// The key here has no BUNDLE_NAME prefix and must match the one in saveInstance. The mode
		// is stored by ordinal, so reordering MenuWindowMode constants changes what saved values
		// restore to.
		defaultWindowMode = MenuWindowMode.fromIndex(savedInstanceState.getInt("defaultWindowMode",
				MenuWindowMode.WINDOW_MODE_MENU_OVER_VIEWER.ordinal()));
		// Each nested config is first built fresh from its own builder and then filled from its
		// sub-bundle, so it does not share state with the instance it replaces.
		Bundle viewerBundle = savedInstanceState.getBundle(BUNDLE_NAME + ".editorViewerConfig");
		if (viewerBundle != null) {
			editorViewerConfig = new VideoEditorViewerConfig.ViewerConfigBuilder().build();
			editorViewerConfig.restoreInstance(context, viewerBundle);
		}
		Bundle addMusicBundle = savedInstanceState.getBundle(BUNDLE_NAME + ".addMusicConfig");
		if (addMusicBundle != null) {
			addMusicConfig = new VideoEditorAddMusicFragmentConfig.VideoEditorAddMusicFragmentConfigBuilder().build();
			addMusicConfig.restoreInstance(context, addMusicBundle);
		}
		Bundle trimBundle = savedInstanceState.getBundle(BUNDLE_NAME + ".trimConfig");
		if (trimBundle != null) {
			trimConfig = new VideoEditorTrimFragmentConfig.TrimFragmentConfigBuilder().build();
			trimConfig.restoreInstance(context, trimBundle);
		}
		Bundle cropBundle = savedInstanceState.getBundle(BUNDLE_NAME + ".cropConfig");
		if (cropBundle != null) {
			cropConfig = new VideoEditorCropFragmentConfig.Builder().build();
			cropConfig.restoreInstance(context, cropBundle);
		}
		Bundle clipsBundle = savedInstanceState.getBundle(BUNDLE_NAME + ".arrangeClipsConfig");
		if (clipsBundle != null) {
			arrangeClipsConfig = new VideoEditorArrangeClipsConfig.VideoEditorArrangeClipsConfigBuilder().build();
			arrangeClipsConfig.restoreInstance(context, clipsBundle);
		}
		Bundle sizeBundle = savedInstanceState.getBundle(BUNDLE_NAME + ".sizeFragmentConfig");
		if (sizeBundle != null) {
			sizeFragmentConfig = new VideoEditorSizeFragmentConfig.SizeFragmentConfigBuilder().build();
			sizeFragmentConfig.restoreInstance(context, sizeBundle);
		}
		Bundle rotateBundle = savedInstanceState.getBundle(BUNDLE_NAME + ".rotateFragmentConfig");
		if (rotateBundle != null) {
			rotateFragmentConfig = new VideoEditorRotateFragmentConfig.RotateFragmentConfigBuilder().build();
			rotateFragmentConfig.restoreInstance(context, rotateBundle);
		}
		Bundle volumeBundle = savedInstanceState.getBundle(BUNDLE_NAME + ".volumeAdjustFragmentConfig");
		if (volumeBundle != null) {
			volumeAdjustFragmentConfig = new VideoEditorVolumeAdjustFragmentConfig.VolumeAdjustFragmentConfigBuilder().build();
			volumeAdjustFragmentConfig.restoreInstance(context, volumeBundle);
		}
		Bundle extractBundle = savedInstanceState.getBundle(BUNDLE_NAME + ".extractMusicFragmentConfig");
		if (extractBundle != null) {
			extractMusicFragmentConfig = new VideoEditorExtractMusicFragmentConfig.ExtractMusicFragmentConfigBuilder().build();
			extractMusicFragmentConfig.restoreInstance(context, extractBundle);
		}
		Bundle navigationBundle = savedInstanceState.getBundle(BUNDLE_NAME + ".navigationConfig");
		if (navigationBundle != null) {
			// The node is created with SCREEN_NONE and then filled from the saved sub-bundle.
			navigationConfig = new NavigationNode(EditorScreen.SCREEN_NONE);
			navigationConfig.restoreInstance(context, navigationBundle);
		}
	}

	@Override
	public void saveInstance(Bundle saveInstanceBundle) {
		// The superclass writes its fields into the same Bundle first, and restoreInstance reads
		// them back in the same order.
		super.saveInstance(saveInstanceBundle);
		// The resource id is turned into a MenuCodes code before it is stored, and restoreInstance
		// maps it back.
		saveInstanceBundle.putInt(BUNDLE_NAME + ".editorMenuRes", MenuCodes.toVideoMenuCode(editorMenuRes));
		saveInstanceBundle.putInt(BUNDLE_NAME + ".saveIconRes", MenuCodes.toCompressCode(saveIconRes));
		saveInstanceBundle.putBoolean(BUNDLE_NAME + ".videoQualitySourceOptimizationEnabled", videoQualitySourceOptimizationEnabled);
		saveInstanceBundle.putBoolean(BUNDLE_NAME + ".audioQualitySourceOptimizationEnabled", audioQualitySourceOptimizationEnabled);
		saveInstanceBundle.putBoolean(BUNDLE_NAME + ".clipArrangeEnabled", clipArrangeEnabled);
		saveInstanceBundle.putBoolean(BUNDLE_NAME + ".runVideoEngineService", runVideoEngineService);
		saveInstanceBundle.putBoolean(BUNDLE_NAME + ".undoRedoEnabled", undoRedoEnabled);
		// A null title is written as null, and restoreInstance reads it back as null.
		saveInstanceBundle.putString(BUNDLE_NAME + ".title", title);
		// Stored by ordinal under the unprefixed key that restoreInstance reads.
		saveInstanceBundle.putInt("defaultWindowMode", defaultWindowMode.ordinal());
		// Null nested configs are skipped entirely, and the missing key later tells
		// restoreInstance to leave that field as it is.
		if (editorViewerConfig != null) {
			Bundle viewerBundle = new Bundle();
			editorViewerConfig.saveInstance(viewerBundle);
			saveInstanceBundle.putBundle(BUNDLE_NAME + ".editorViewerConfig", viewerBundle);
		}
		if (addMusicConfig != null) {
			Bundle addMusicBundle = new Bundle();
			addMusicConfig.saveInstance(addMusicBundle);
			saveInstanceBundle.putBundle(BUNDLE_NAME + ".addMusicConfig", addMusicBundle);
		}
		if (trimConfig != null) {
			Bundle trimBundle = new Bundle();
			trimConfig.saveInstance(trimBundle);
			saveInstanceBundle.putBundle(BUNDLE_NAME + ".trimConfig", trimBundle);
		}
		if (cropConfig != null) {
			Bundle cropBundle = new Bundle();
			cropConfig.saveInstance(cropBundle);
			saveInstanceBundle.putBundle(BUNDLE_NAME + ".cropConfig", cropBundle);
		}
		if (arrangeClipsConfig != null) {
			Bundle clipsBundle = new Bundle();
			arrangeClipsConfig.saveInstance(clipsBundle);
			saveInstanceBundle.putBundle(BUNDLE_NAME + ".arrangeClipsConfig", clipsBundle);
		}
		if (sizeFragmentConfig != null) {
			Bundle sizeBundle = new Bundle();
			sizeFragmentConfig.saveInstance(sizeBundle);
			saveInstanceBundle.putBundle(BUNDLE_NAME + ".sizeFragmentConfig", sizeBundle);
		}
		if (rotateFragmentConfig != null) {
			Bundle rotateBundle = new Bundle();
			rotateFragmentConfig.saveInstance(rotateBundle);
			saveInstanceBundle.putBundle(BUNDLE_NAME + ".rotateFragmentConfig", rotateBundle);
		}
		if (volumeAdjustFragmentConfig != null) {
			Bundle volumeBundle = new Bundle();
			volumeAdjustFragmentConfig.saveInstance(volumeBundle);
			saveInstanceBundle.putBundle(BUNDLE_NAME + ".volumeAdjustFragmentConfig", volumeBundle);
		}
		if (extractMusicFragmentConfig != null) {
			Bundle extractBundle = new Bundle();
			extractMusicFragmentConfig.saveInstance(extractBundle);
			saveInstanceBundle.putBundle(BUNDLE_NAME + ".extractMusicFragmentConfig", extractBundle);
		}
		if (navigationConfig != null) {
			Bundle navigationBundle = new Bundle();
			navigationConfig.saveInstance(navigationBundle);
			saveInstanceBundle.putBundle(BUNDLE_NAME + ".navigationConfig", navigationBundle);
		}
	}
}
