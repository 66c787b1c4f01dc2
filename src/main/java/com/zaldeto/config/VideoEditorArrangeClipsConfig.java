/*
 * Stores settings on top of what BaseFragmentControlsConfig holds. These cover menu resources for
 * single, multiple and no selection, on/off flags for thumbnail progress, transitions, single
 * selection and an add button, an add-button icon resource, and three usedFor flags. The
 * IVideoEditorArrangeClipsConfig getters expose them. A nested builder fills one instance through
 * public static apply helpers that forward to private setters. saveInstance and restoreInstance
 * carry all fields through a Bundle after the base class has handled its own state.
 */
package com.zaldeto.config;

import android.content.Context;
import android.os.Bundle;

import com.quavevex.config.BaseFragmentControlsConfig;
import com.pribelio.config.IVideoEditorArrangeClipsConfig;
import com.zaldeto.DrawableResources;
import com.zaldeto.MenuRes;

public class VideoEditorArrangeClipsConfig extends BaseFragmentControlsConfig
        implements IVideoEditorArrangeClipsConfig {

    /**
     * Returned by getBundleName only; unlike the add-music config, this class writes its Bundle
     * keys as bare field names without this prefix.
     */
    private static final String BUNDLE_NAME = "VideoEditorArrangeClipsConfig";
    private boolean videoThumbsProgressEnabled = false;
    /**
     * These two defaults are also the fallbacks restoreInstance passes to getInt, so a bundle
     * without these keys restores the initial menus.
     */
    private int selectionMenuResForMultipleVideos = MenuRes.video_editor_arrange_single_clip_menu;
    private int selectionMenuResForSingleVideo =
            MenuRes.video_editor_arrange_single_clip_no_delete_menu;
    /**
     * Integer.MIN_VALUE means no menu is configured for the no-selection state; hasNoSelectionMenu
     * tests for exactly this value.
     */
    private int noSelectionMenuRes = Integer.MIN_VALUE;
    private boolean usedForReverseVideo = false;
    private boolean usedForImageAddMusic = false;
    private boolean usedForZalneNia = false;
    private boolean transitionEnabled = false;
    private boolean singleVideoSelectionEnabled = true;
    /**
     * No builder method changes this field; it leaves its initial true only when restoreInstance
     * reads a stored value.
     */
    private boolean addButtonEnabled = true;
    private int addButtonIconRes = DrawableResources.ic_add;

    @Override
    public boolean isVideoThumbsProgressEnabled() {
        return videoThumbsProgressEnabled;
    }

    @Override
    public int getSelectionMenuResForMultipleVideos() {
        return selectionMenuResForMultipleVideos;
    }

    @Override
    public int getSelectionMenuResForSingleVideo() {
        return selectionMenuResForSingleVideo;
    }

    @Override
    public int getNoSelectionMenuRes() {
        return noSelectionMenuRes;
    }

    /**
     * True once any resource has been set: the default Integer.MIN_VALUE gives false, while any
     * other int, including 0, gives true.
     */
    @Override
    public boolean hasNoSelectionMenu() {
        return noSelectionMenuRes != Integer.MIN_VALUE;
    }

    @Override
    public boolean isUsedForReverseVideo() {
        return usedForReverseVideo;
    }

    @Override
    public boolean isUsedForImageAddMusic() {
        return usedForImageAddMusic;
    }

    @Override
    public boolean isUsedForZalneNia() {
        return usedForZalneNia;
    }

    @Override
    public boolean isTransitionsEnabled() {
        return transitionEnabled;
    }

    @Override
    public boolean isSingleVideoSelectionEnabled() {
        return singleVideoSelectionEnabled;
    }

    @Override
    public boolean isAddButtonEnabled() {
        return addButtonEnabled;
    }

    @Override
    public int getAddButtonIconRes() {
        return addButtonIconRes;
    }

    @Override
    public String getBundleName() {
        return BUNDLE_NAME;
    }

    /**
     * inState is dereferenced, so it must be non-null; reads that pass a default fall back to the
     * same value the field starts with.
     */
    @Override
    public void restoreInstance(Context context, Bundle inState) {
        super.restoreInstance(context, inState);
        usedForReverseVideo = inState.getBoolean("usedForReverseVideo", false);
        usedForZalneNia = inState.getBoolean("usedForZalneNia", false);
        videoThumbsProgressEnabled = inState.getBoolean("videoThumbsProgressEnabled",
                false);
        selectionMenuResForMultipleVideos = inState.getInt(
                "selectionMenuResForMultipleVideos",
                MenuRes.video_editor_arrange_single_clip_menu);
        selectionMenuResForSingleVideo = inState.getInt(
                "selectionMenuResForSingleVideo",
                MenuRes.video_editor_arrange_single_clip_no_delete_menu);
        noSelectionMenuRes = inState.getInt("noSelectionMenuRes", Integer.MIN_VALUE);
        // These getBoolean calls pass no default, so a missing key yields false; for
        // singleVideoSelectionEnabled and addButtonEnabled that differs from their initial value
        // of true.
        transitionEnabled = inState.getBoolean("transitionEnabled");
        singleVideoSelectionEnabled = inState.getBoolean("singleVideoSelectionEnabled");
        addButtonEnabled = inState.getBoolean("addButtonEnabled");
        addButtonIconRes = inState.getInt("addButtonIconRes", DrawableResources.ic_add);
        usedForImageAddMusic = inState.getBoolean("usedForImageAddMusic");
    }

    /**
     * Each field goes under its bare name, matching the keys read in restoreInstance; a field
     * added to only one of the two methods will not survive a save and restore.
     */
    @Override
    public void saveInstance(Bundle outState) {
        super.saveInstance(outState);
        outState.putBoolean("videoThumbsProgressEnabled",
                videoThumbsProgressEnabled);
        outState.putBoolean("usedForZalneNia", usedForZalneNia);
        outState.putBoolean("usedForReverseVideo", usedForReverseVideo);
        outState.putBoolean("usedForImageAddMusic", usedForImageAddMusic);

        outState.putInt("selectionMenuResForMultipleVideos",
                selectionMenuResForMultipleVideos);
        outState.putInt("selectionMenuResForSingleVideo",
                selectionMenuResForSingleVideo);
        outState.putInt("noSelectionMenuRes", noSelectionMenuRes);
        outState.putBoolean("transitionEnabled", transitionEnabled);
        outState.putBoolean("singleVideoSelectionEnabled",
                singleVideoSelectionEnabled);
        outState.putBoolean("addButtonEnabled",
                addButtonEnabled);
        outState.putInt("addButtonIconRes",
                addButtonIconRes);
    }

    /**
     * Each setter writes into the builder's single config and returns the builder; back press,
     * button and toolbar settings are delegated to setters inherited from the base class.
     */
    public static class VideoEditorArrangeClipsConfigBuilder {

        /**
         * Public and final, and build() hands back this same object, so builder calls made after
         * build() still change the returned config.
         */
        public final VideoEditorArrangeClipsConfig config = new VideoEditorArrangeClipsConfig();

        public VideoEditorArrangeClipsConfigBuilder setVideoThumbsProgressEnabled(
                boolean videoThumbsProgressEnabled) {
            applyVideoThumbsProgressEnabled(config, videoThumbsProgressEnabled);
            return this;
        }

        public VideoEditorArrangeClipsConfigBuilder setSelectionMenuResForMultipleVideos(
                int selectionMenuResForMultipleVideos) {
            applySelectionMenuResForMultipleVideos(config, selectionMenuResForMultipleVideos);
            return this;
        }

        public VideoEditorArrangeClipsConfigBuilder setSelectionMenuResForSingleVideo(
                int selectionMenuResForSingleVideo) {
            applySelectionMenuResForSingleVideo(config, selectionMenuResForSingleVideo);
            return this;
        }

        public VideoEditorArrangeClipsConfigBuilder setNoSelectionMenuRes(int noSelectionMenuRes) {
            applyNoSelectionMenuRes(config, noSelectionMenuRes);
            return this;
        }

        public VideoEditorArrangeClipsConfigBuilder setUsedForReverseVideo(
                boolean usedForReverseVideo) {
            // setUsedForReverseVideo is public on the config, so this calls it directly rather
            // than through an apply helper.
            config.setUsedForReverseVideo(usedForReverseVideo);
            return this;
        }

        public VideoEditorArrangeClipsConfigBuilder setUsedForImageAddMusic(
                boolean usedForImageAddMusic) {
            applyUsedForImageAddMusic(config, usedForImageAddMusic);
            return this;
        }

        public VideoEditorArrangeClipsConfigBuilder setUsedForZalneNia(
                boolean usedForZalneNia) {
            applyUsedForZalneNia(config, usedForZalneNia);
            return this;
        }

        public VideoEditorArrangeClipsConfigBuilder setTransitionEnabled(boolean transitionEnabled) {
            applyTransitionEnabled(config, transitionEnabled);
            return this;
        }

        public VideoEditorArrangeClipsConfigBuilder setSingleVideoSelectionEnabled(
                boolean singleVideoSelectionEnabled) {
            config.applySingleVideoSelectionEnabled(config, singleVideoSelectionEnabled);
            return this;
        }

        public VideoEditorArrangeClipsConfigBuilder setProcessBackPress(boolean processBackPress) {
            config.setProcessBackPress(processBackPress);
            return this;
        }

        public VideoEditorArrangeClipsConfigBuilder setControlApplyButtonEnabled(
                boolean controlApplyButtonEnabled) {
            config.setControlApplyButtonEnabled(controlApplyButtonEnabled);
            return this;
        }

        public VideoEditorArrangeClipsConfigBuilder setControlCancelButtonEnabled(
                boolean controlCancelButtonEnabled) {
            config.setControlCancelButtonEnabled(controlCancelButtonEnabled);
            return this;
        }

        public VideoEditorArrangeClipsConfigBuilder setToolbarEnabled(boolean toolbarEnabled) {
            config.setToolbarEnabled(toolbarEnabled);
            return this;
        }

        public VideoEditorArrangeClipsConfigBuilder setAddButtonIconRes(int addButtonIconRes) {
            applyAddButtonIconRes(config, addButtonIconRes);
            return this;
        }

        /**
         * No copy is made; every call returns the same instance.
         */
        public VideoEditorArrangeClipsConfig build() {
            return config;
        }

    }

    /**
     * Private; outside this class, fields change only through the public static apply helpers,
     * setUsedForReverseVideo, or restoreInstance.
     */
    private void setVideoThumbsProgressEnabled(boolean videoThumbsProgressEnabled) {
        this.videoThumbsProgressEnabled = videoThumbsProgressEnabled;
    }

    private void setSelectionMenuResForMultipleVideos(int selectionMenuResForMultipleVideos) {
        this.selectionMenuResForMultipleVideos = selectionMenuResForMultipleVideos;
    }

    private void setSelectionMenuResForSingleVideo(int selectionMenuResForSingleVideo) {
        this.selectionMenuResForSingleVideo = selectionMenuResForSingleVideo;
    }

    private void setNoSelectionMenuRes(int noSelectionMenuRes) {
        this.noSelectionMenuRes = noSelectionMenuRes;
    }

    /**
     * The only public setter among the three usedFor flags; the other two are set through apply
     * helpers.
     */
    public void setUsedForReverseVideo(boolean usedForReverseVideo) {
        this.usedForReverseVideo = usedForReverseVideo;
    }

    private void setUsedForImageAddMusic(boolean usedForImageAddMusic) {
        this.usedForImageAddMusic = usedForImageAddMusic;
    }

    private void setUsedForZalneNia(boolean usedForZalneNia) {
        this.usedForZalneNia = usedForZalneNia;
    }

    private void setTransitionEnabled(boolean transitionEnabled) {
        this.transitionEnabled = transitionEnabled;
    }

    private void setSingleVideoSelectionEnabled(boolean singleVideoSelectionEnabled) {
        this.singleVideoSelectionEnabled = singleVideoSelectionEnabled;
    }

    private void setAddButtonEnabled(boolean addButtonEnabled) {
        this.addButtonEnabled = addButtonEnabled;
    }

    private void setAddButtonIconRes(int addButtonIconRes) {
        this.addButtonIconRes = addButtonIconRes;
    }

    /**
     * Forwards to the private setter for the builder and for any caller holding a config; the
     * value is stored without a check.
     */
    public static void applySelectionMenuResForMultipleVideos(
            VideoEditorArrangeClipsConfig config, int selectionMenuResForMultipleVideos) {
        config.setSelectionMenuResForMultipleVideos(selectionMenuResForMultipleVideos);
    }

    public static void applySelectionMenuResForSingleVideo(
            VideoEditorArrangeClipsConfig config, int selectionMenuResForSingleVideo) {
        config.setSelectionMenuResForSingleVideo(selectionMenuResForSingleVideo);
    }

    /**
     * Passing Integer.MIN_VALUE here makes hasNoSelectionMenu return false again; any other value
     * makes it true.
     */
    public static void applyNoSelectionMenuRes(VideoEditorArrangeClipsConfig config,
            int noSelectionMenuRes) {
        config.setNoSelectionMenuRes(noSelectionMenuRes);
    }

    public static void applyTransitionEnabled(VideoEditorArrangeClipsConfig config,
            boolean transitionEnabled) {
        config.setTransitionEnabled(transitionEnabled);
    }

    public static void applySingleVideoSelectionEnabled(VideoEditorArrangeClipsConfig config,
            boolean singleVideoSelectionEnabled) {
        config.setSingleVideoSelectionEnabled(singleVideoSelectionEnabled);
    }

    public static void applyVideoThumbsProgressEnabled(VideoEditorArrangeClipsConfig config,
            boolean videoThumbsProgressEnabled) {
        config.setVideoThumbsProgressEnabled(videoThumbsProgressEnabled);
    }

    public static void applyUsedForZalneNia(VideoEditorArrangeClipsConfig config,
            boolean usedForZalneNia) {
        config.setUsedForZalneNia(usedForZalneNia);
    }

    public static void applyUsedForImageAddMusic(VideoEditorArrangeClipsConfig config,
            boolean usedForImageAddMusic) {
        config.setUsedForImageAddMusic(usedForImageAddMusic);
    }

    /**
     * Overwrites the DrawableResources.ic_add default, which restoreInstance also uses when the
     * key is missing.
     */
    public static void applyAddButtonIconRes(VideoEditorArrangeClipsConfig config,
            int addButtonIconRes) {
        config.setAddButtonIconRes(addButtonIconRes);
    }
}
