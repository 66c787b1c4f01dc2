/*
 * Holds the editor's viewer settings: whether the adjust-size button is shown, the player height
 * in pixels, the background color and the viewer type. saveInstance writes each value into a
 * Bundle under a key made of BUNDLE_NAME, a dot and the field name, for example
 * "VideoEditorViewerConfig.videoPlayerHeightPx", and restoreInstance reads them back. The builder
 * and the public static assign methods are the only routes from outside to the private setters.
 */
package com.zaldeto.config;

import android.content.Context;
import android.os.Bundle;

import com.pribelio.config.IVideoEditorViewerConfig;

import media2.ViewerType;

public class VideoEditorViewerConfig implements IVideoEditorViewerConfig {

    private static final String BUNDLE_NAME = "VideoEditorViewerConfig";

    private boolean adjustVideoSizeButtonEnabled = true;
    /**
     * Integer.MIN_VALUE is both the field default and the restoreInstance fallback, so a bundle
     * that lacks the key yields the same value as a fresh instance; the getters return it
     * unchanged when nothing was set.
     */
    private int videoPlayerHeightPx = Integer.MIN_VALUE;
    private ViewerType viewerType = ViewerType.DEFAULT_VIDEO_VIEWER;
    private int playerBackgroundColor = Integer.MIN_VALUE;

    @Override
    public String getBundleName() {
        return BUNDLE_NAME;
    }

    @Override
    public void restoreInstance(Context context, Bundle bundle) {
        // The three primitive values are always overwritten and fall back to their field defaults
        // when a key is missing; for example, a bundle holding only the height key resets the
        // button flag to true and the color to Integer.MIN_VALUE.
        adjustVideoSizeButtonEnabled = bundle.getBoolean(BUNDLE_NAME + ".adjustVideoSizeButtonEnabled", true);
        videoPlayerHeightPx = bundle.getInt(BUNDLE_NAME + ".videoPlayerHeightPx", Integer.MIN_VALUE);
        playerBackgroundColor = bundle.getInt(BUNDLE_NAME + ".playerBackgroundColor", Integer.MIN_VALUE);
        // Guarded with containsKey because getInt would otherwise return 0, which is a valid
        // ordinal; without the key the current viewer type is kept rather than reset.
        if (bundle.containsKey(BUNDLE_NAME + ".viewerType")) {
            viewerType = ViewerType.fromOrdinal(bundle.getInt(BUNDLE_NAME + ".viewerType"));
        }
    }

    @Override
    public void saveInstance(Bundle bundle) {
        bundle.putBoolean(BUNDLE_NAME + ".adjustVideoSizeButtonEnabled", adjustVideoSizeButtonEnabled);
        bundle.putInt(BUNDLE_NAME + ".videoPlayerHeightPx", videoPlayerHeightPx);
        bundle.putInt(BUNDLE_NAME + ".playerBackgroundColor", playerBackgroundColor);
        // Stored by ordinal, so reordering the ViewerType constants changes which type an existing
        // bundle restores to; viewerType must be non-null here or ordinal() throws.
        bundle.putInt(BUNDLE_NAME + ".viewerType", viewerType.ordinal());
    }

    private void setAdjustVideoSizeButtonEnabled(boolean adjustVideoSizeButtonEnabled) {
        this.adjustVideoSizeButtonEnabled = adjustVideoSizeButtonEnabled;
    }

    private void setVideoPlayerHeightPx(int videoPlayerHeightPx) {
        this.videoPlayerHeightPx = videoPlayerHeightPx;
    }

    private void setViewerType(ViewerType viewerType) {
        this.viewerType = viewerType;
    }

    private void setPlayerBackgroundColor(int playerBackgroundColor) {
        this.playerBackgroundColor = playerBackgroundColor;
    }

    @Override
    public boolean isAdjustVideoSizeButtonEnabled() {
        return adjustVideoSizeButtonEnabled;
    }

    @Override
    public int getVideoPlayerHeightPx() {
        return videoPlayerHeightPx;
    }

    @Override
    public ViewerType getViewerType() {
        return viewerType;
    }

    @Override
    public int getPlayerBackgroundColor() {
        return playerBackgroundColor;
    }

    /**
     * Builds by mutating one instance created with the builder; build returns that same object,
     * and each with method delegates to the matching static assign method.
     */
    public static class ViewerConfigBuilder {

        public final VideoEditorViewerConfig videoEditorViewerConfig = new VideoEditorViewerConfig();

        public VideoEditorViewerConfig build() {
            return videoEditorViewerConfig;
        }

        public ViewerConfigBuilder withAdjustVideoSizeButtonEnabled(boolean adjustVideoSizeButtonEnabled) {
            assignAdjustVideoSizeButtonEnabled(videoEditorViewerConfig, adjustVideoSizeButtonEnabled);
            return this;
        }

        public ViewerConfigBuilder withPlayerBackgroundColor(int playerBackgroundColor) {
            assignPlayerBackgroundColor(videoEditorViewerConfig, playerBackgroundColor);
            return this;
        }

        public ViewerConfigBuilder withVideoPlayerHeightPx(int videoPlayerHeightPx) {
            assignVideoPlayerHeightPx(videoEditorViewerConfig, videoPlayerHeightPx);
            return this;
        }

        public ViewerConfigBuilder withViewerType(ViewerType viewerType) {
            assignViewerType(videoEditorViewerConfig, viewerType);
            return this;
        }

    }

    public static void assignAdjustVideoSizeButtonEnabled(VideoEditorViewerConfig config,
                                                          boolean adjustVideoSizeButtonEnabled) {
        config.setAdjustVideoSizeButtonEnabled(adjustVideoSizeButtonEnabled);
    }

    public static void assignPlayerBackgroundColor(VideoEditorViewerConfig config,
                                                   int playerBackgroundColor) {
        config.setPlayerBackgroundColor(playerBackgroundColor);
    }

    public static void assignVideoPlayerHeightPx(VideoEditorViewerConfig config, int videoPlayerHeightPx) {
        config.setVideoPlayerHeightPx(videoPlayerHeightPx);
    }

    public static void assignViewerType(VideoEditorViewerConfig config,
                                        ViewerType viewerType) {
        config.setViewerType(viewerType);
    }

}
