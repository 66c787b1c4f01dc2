/*
 * Stores screen settings on top of what BaseFragmentControlsConfig holds: two colours, a drawable
 * resource for the add-music button, and the pixel width and height of a video progress frame. The
 * IVideoEditorAddMusicConfig getters read them back. The nested builder fills one instance through
 * public static apply helpers that forward to private setters. saveInstance and restoreInstance
 * carry every field through a Bundle after the base class has handled its own state.
 * Integer.MIN_VALUE is each field's starting value and also its restore fallback.
 */
package com.zaldeto.config;

import android.content.Context;
import android.os.Bundle;

import com.lormelix.EditorScreen;
import com.quavevex.config.BaseFragmentControlsConfig;
import com.pribelio.config.IVideoEditorAddMusicConfig;

public class VideoEditorAddMusicFragmentConfig extends BaseFragmentControlsConfig
        implements IVideoEditorAddMusicConfig {

    /**
     * Prefix for every key this class puts in a Bundle; for example, backgroundColor is stored
     * under "VideoEditorAddMusicFragmentConfig.backgroundColor".
     */
    private static final String BUNDLE_NAME = "VideoEditorAddMusicFragmentConfig";
    /**
     * Integer.MIN_VALUE marks a value that was never set; getters return it unchanged, and
     * restoreInstance falls back to it for a missing key, so an unset field comes back unset after
     * a save and restore.
     */
    private int backgroundColor = Integer.MIN_VALUE;
    private int controlViewBackgroundColor = Integer.MIN_VALUE;
    private int addMusicButtonDrawableRes = Integer.MIN_VALUE;
    private int videoProgressFrameWidthPx = Integer.MIN_VALUE, videoProgressFrameHeightPx = Integer.MIN_VALUE;

    @Override
    public int getBackgroundColor() {
        return backgroundColor;
    }

    /**
     * Public, unlike this class's other setters, so the background colour can be changed on an
     * existing config without the builder.
     */
    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    @Override
    public int getControlViewBackgroundColor() {
        return controlViewBackgroundColor;
    }

    @Override
    public int getAddMusicButtonDrawableRes() {
        return addMusicButtonDrawableRes;
    }

    @Override
    public String getBundleName() {
        return BUNDLE_NAME;
    }

    @Override
    public int getVideoProgressFrameWidthPx() {
        return videoProgressFrameWidthPx;
    }

    @Override
    public int getVideoProgressFrameHeightPx() {
        return videoProgressFrameHeightPx;
    }

    /**
     * inState is dereferenced, so it must be non-null; the base class reads its own state from the
     * same bundle first, then each field reads its prefixed key.
     */
    @Override
    public void restoreInstance(Context context, Bundle inState) {
        super.restoreInstance(context, inState);
        backgroundColor = inState.getInt(BUNDLE_NAME + ".backgroundColor", Integer.MIN_VALUE);
        controlViewBackgroundColor = inState.getInt(BUNDLE_NAME + ".controlViewBackgroundColor",
                Integer.MIN_VALUE);
        addMusicButtonDrawableRes = inState.getInt(BUNDLE_NAME + ".addMusicButtonDrawableRes",
                Integer.MIN_VALUE);
        videoProgressFrameWidthPx = inState.getInt(BUNDLE_NAME + ".videoProgressFrameWidthPx",
                Integer.MIN_VALUE);
        videoProgressFrameHeightPx = inState.getInt(BUNDLE_NAME + ".videoProgressFrameHeightPx",
                Integer.MIN_VALUE);
    }

    /**
     * The keys written here match those read in restoreInstance one for one; a field added to only
     * one of the two methods will not survive a save and restore.
     */
    @Override
    public void saveInstance(Bundle outState) {
        super.saveInstance(outState);
        outState.putInt(BUNDLE_NAME + ".backgroundColor", backgroundColor);
        outState.putInt(BUNDLE_NAME + ".controlViewBackgroundColor", controlViewBackgroundColor);
        outState.putInt(BUNDLE_NAME + ".addMusicButtonDrawableRes", addMusicButtonDrawableRes);
        outState.putInt(BUNDLE_NAME + ".videoProgressFrameWidthPx", videoProgressFrameWidthPx);
        outState.putInt(BUNDLE_NAME + ".videoProgressFrameHeightPx", videoProgressFrameHeightPx);
    }

    /**
     * Each setter writes straight into the builder's single config and returns the builder for
     * chaining; back press, next screen, button and toolbar settings are delegated to setters
     * inherited from the base class.
     */
    public static class VideoEditorAddMusicFragmentConfigBuilder {

        /**
         * Public and final, and build() returns this same object, so builder calls made after
         * build() still change the config already handed out.
         */
        public final VideoEditorAddMusicFragmentConfig config =
                new VideoEditorAddMusicFragmentConfig();

        public VideoEditorAddMusicFragmentConfigBuilder setProcessBackPress(
                boolean processBackPress) {
            config.setProcessBackPress(processBackPress);
            return this;
        }

        public VideoEditorAddMusicFragmentConfigBuilder setNextScreen(EditorScreen nextScreen) {
            config.setNextScreen(nextScreen);
            return this;
        }

        public VideoEditorAddMusicFragmentConfigBuilder setBackgroundColor(int backgroundColor) {
            config.setBackgroundColor(backgroundColor);
            return this;
        }

        public VideoEditorAddMusicFragmentConfigBuilder setControlViewBackgroundColor(
                int controlViewBackgroundColor) {
            applyControlViewBackgroundColor(config, controlViewBackgroundColor);
            return this;
        }

        public VideoEditorAddMusicFragmentConfigBuilder setControlApplyButtonEnabled(
                boolean controlApplyButtonEnabled) {
            config.setControlApplyButtonEnabled(controlApplyButtonEnabled);
            return this;
        }

        public VideoEditorAddMusicFragmentConfigBuilder setControlCancelButtonEnabled(
                boolean controlCancelButtonEnabled) {
            config.setControlCancelButtonEnabled(controlCancelButtonEnabled);
            return this;
        }

        public VideoEditorAddMusicFragmentConfigBuilder setAddMusicButtonDrawableRes(
                int addMusicButtonDrawableRes) {
            applyAddMusicButtonDrawableRes(config, addMusicButtonDrawableRes);
            return this;
        }

        public VideoEditorAddMusicFragmentConfigBuilder setToolbarEnabled(boolean toolbarEnabled) {
            config.setToolbarEnabled(toolbarEnabled);
            return this;
        }

        public VideoEditorAddMusicFragmentConfigBuilder setVideoProgressFrameWidthPx(
                int videoProgressFrameWidthPx) {
            applyVideoProgressFrameWidthPx(config, videoProgressFrameWidthPx);
            return this;
        }

        public VideoEditorAddMusicFragmentConfigBuilder setVideoProgressFrameHeightPx(
                int videoProgressFrameHeightPx) {
            applyVideoProgressFrameHeightPx(config, videoProgressFrameHeightPx);
            return this;
        }

        /**
         * No copy is made, so calling build() twice yields the same instance.
         */
        public VideoEditorAddMusicFragmentConfig build() {
            return config;
        }

    }

    /**
     * Private; code outside this class sets these fields through the public static apply helpers
     * below.
     */
    private void setControlViewBackgroundColor(int controlViewBackgroundColor) {
        this.controlViewBackgroundColor = controlViewBackgroundColor;
    }

    private void setAddMusicButtonDrawableRes(int addMusicButtonDrawableRes) {
        this.addMusicButtonDrawableRes = addMusicButtonDrawableRes;
    }

    private void setVideoProgressFrameWidthPx(int videoProgressFrameWidthPx) {
        this.videoProgressFrameWidthPx = videoProgressFrameWidthPx;
    }

    private void setVideoProgressFrameHeightPx(int videoProgressFrameHeightPx) {
        this.videoProgressFrameHeightPx = videoProgressFrameHeightPx;
    }

    /**
     * Forwards to the private setter with no range check; passing Integer.MIN_VALUE marks the
     * value as unset again.
     */
    public static void applyControlViewBackgroundColor(VideoEditorAddMusicFragmentConfig config,
            int controlViewBackgroundColor) {
        config.setControlViewBackgroundColor(controlViewBackgroundColor);
    }

    public static void applyAddMusicButtonDrawableRes(VideoEditorAddMusicFragmentConfig config,
            int addMusicButtonDrawableRes) {
        config.setAddMusicButtonDrawableRes(addMusicButtonDrawableRes);
    }

    public static void applyVideoProgressFrameWidthPx(VideoEditorAddMusicFragmentConfig config,
            int videoProgressFrameWidthPx) {
        config.setVideoProgressFrameWidthPx(videoProgressFrameWidthPx);
    }

    public static void applyVideoProgressFrameHeightPx(VideoEditorAddMusicFragmentConfig config,
            int videoProgressFrameHeightPx) {
        config.setVideoProgressFrameHeightPx(videoProgressFrameHeightPx);
    }

}
