/*
 * Runs the video editor's bottom-panel navigation. It turns the editor's navigation nodes into
 * fragments and keeps the toolbar, ad banner, premium bar and bottom overlay in step with them.
 * navigateTo, navigateBack, navigateToIndex and showRootNode first update the navigation manager
 * held by videoEditor and run its primary and secondary actions, then call showScreen, which
 * switches on the node's EditorScreen. Most show methods begin a transaction, take a fragment from
 * fragmentFactory, replace the contents of a container, commit while allowing state loss and then
 * set the toolbar. The primary action always runs before the current node changes.
 */
package app.videoeditor.navigation;

import android.os.BaseBundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.resources13.AudioPickerBuilder;
import app.core.Logger;
import app.resources14.AnimationResources;
import app.resources14.ColorResources;
import app.resources14.StringRes;
import app.resources14.ViewIds;

import com.core.app.ApplicationConfig;
import com.core.app.IPremiumManager;
import com.core.media.audio.data.IAudioSource;
import com.core.media.video.data.IVideoSource;
import com.core.transition.TransitionPositionIdentifier;
import com.lormelix.EditorScreen;
import com.lormelix.config.IFragmentControlsConfig;
import com.lormelix.navigation.NavigationNode;
import com.pribelio.IVideoEditor;
import com.pribelio.config.IVideoEditorArrangeClipsConfig;
import com.pribelio.config.IVideoEditorConfig;

import databinding.VideoEditorBinding;
import app.task.ExportController;
import media2.HistoryManager;
import giphy.Renderer;
import premium.PremiumRouter;

import java.util.List;

/**
 * Holds no mutable state of its own. All collaborators come in through the constructor and stay
 * final, and the state it changes lives in the bound views, the fragment manager and the
 * navigation manager.
 */
public class VideoEditorNavigationController {
    public final FragmentActivity activity;
    public final IVideoEditor videoEditor;
    /**
     * Builds the fragment for every screen except layer management and filter management, which
     * come from their classes' static newInstance methods.
     */
    public final HistoryManager fragmentFactory;
    public final VideoEditorBinding binding;
    public final FragmentManager fragmentManager;
    public final IVideoEditorConfig editorConfig;
    public final IPremiumManager premiumManager;
    public final ApplicationConfig appConfig;
    /**
     * Opens the upgrade screen when the premium bar or a view wired to handleActionClick is
     * clicked.
     */
    public final PremiumRouter launcher;
    /**
     * Starts the GIPHY search activity for SCREEN_GIPHY_SEARCH_ACTIVITY.
     */
    public final Renderer giphyLauncher;
    public final ExportController transitionManager;

    /**
     * Stores each reference without checking it. Only hideAdView and showAdView guard against a
     * null binding, so every other method needs non-null arguments.
     */
    public VideoEditorNavigationController(FragmentActivity activity,
                                           IVideoEditor videoEditor,
                                           HistoryManager fragmentFactory,
                                           VideoEditorBinding binding,
                                           FragmentManager fragmentManager,
                                           IVideoEditorConfig editorConfig,
                                           IPremiumManager premiumManager,
                                           ApplicationConfig appConfig,
                                           PremiumRouter launcher,
                                           Renderer giphyLauncher,
                                           ExportController transitionManager) {
        this.activity = activity;
        this.videoEditor = videoEditor;
        this.fragmentFactory = fragmentFactory;
        this.binding = binding;
        this.fragmentManager = fragmentManager;
        this.editorConfig = editorConfig;
        this.premiumManager = premiumManager;
        this.appConfig = appConfig;
        this.launcher = launcher;
        this.giphyLauncher = giphyLauncher;
        this.transitionManager = transitionManager;
    }

    /* a click on the premium bar (ActionClickListener) */
    public static void handleActionClick(VideoEditorNavigationController controller, View view) {
        controller.onBackClick(view);
    }

    /* handle a click on the premium bar */
    private void onBackClick(View view) {
        // Asks the premium router to open the upgrade screen, with the hosting activity as the
        // context.
        launcher.showUpgradeScreen(activity);
    }

    /* runs before a new screen is shown; does nothing */
    public final void resetScreenState() {
    }

    /**
     * show the main editor fragment
     */
    public final void showEditorFragment() {
        // Same sequence as most show methods: begin a transaction, build the fragment, replace
        // what is in the container, commit, then adjust the toolbar and the ad view.
        FragmentTransaction transaction = this.fragmentManager.beginTransaction();
        Fragment fragment = this.fragmentFactory.createEditorFragment();
        setContainerHeight(164);
        // replace removes every fragment currently in the bottom container before adding this one,
        // so only one panel is shown at a time.
        transaction.replace(ViewIds.video_editor_fragment_container, fragment);

        // commitAllowingStateLoss does not throw if the activity has already saved its state, but
        // the change may then be lost on restore. The commit is scheduled on the main thread and
        // is not applied immediately.
        transaction.commitAllowingStateLoss();

        // The main editor is the only screen that asks for the banner. Every other screen leaves
        // the ad view as it was.
        showAdView();

        // Shows the toolbar with both the save and cancel buttons visible.
        setToolbarVisibility(true, false, true);
    }

    public final void showEditorViewerFragment() {
        Logger.debug("VideoEditorActivity.showEditorViewerFragment");
        FragmentTransaction transaction = this.fragmentManager.beginTransaction();
        // The viewer type comes from the editor viewer config. This fragment goes into the viewer
        // container, so the bottom panel is not touched.
        Fragment fragment = this.fragmentFactory.createViewerFragment(editorConfig.getEditorViewerConfig().getViewerType());
        setContainerHeight(164);
        // showEditorBlankFragment uses the same tag in the same container, so a lookup by this tag
        // finds whichever of the two was placed last.
        transaction.replace(ViewIds.video_editor_viewer_container, fragment, "VideoEditorViewerFragment");

        transaction.commitAllowingStateLoss();
    }

    /**
     * show the toolbar
     *
     * @param isVisible  true to show, false to hide
     * @param showDone   not used; the Done button follows showCancel
     * @param showCancel true to show the Done and Cancel buttons
     */
    public void setToolbarVisibility(boolean isVisible, boolean showDone, boolean showCancel) {
        if (isVisible) {
            binding.toolbarContainer.setVisibility(View.VISIBLE);
            // The title is written only when the config has one. Otherwise the title view keeps
            // whatever visibility and text it already had.
            if (editorConfig.hasTitle()) {
                binding.toolbar.titleText.setVisibility(View.VISIBLE);
                binding.toolbar.titleText.setText(editorConfig.getTitle());
            }


            // The save button depends only on showCancel and is hidden with GONE, so it gives up
            // its layout space.
            if (showCancel) {
                binding.toolbar.saveButton.setVisibility(View.VISIBLE);
            } else {
                binding.toolbar.saveButton.setVisibility(View.GONE);
            }

            if (showCancel) {
                binding.toolbar.cancelButton.setVisibility(View.VISIBLE);
            } else {
                // The cancel button is hidden with INVISIBLE rather than GONE, so it keeps its
                // space and the toolbar layout does not shift.
                binding.toolbar.cancelButton.setVisibility(View.INVISIBLE);
            }
        } else {
            // Hiding the whole container leaves the children's visibility untouched, so the next
            // visible call sets them again.
            binding.toolbarContainer.setVisibility(View.GONE);
        }
    }

    /**
     * show the text fragment
     */
    public final void showTextFragment(boolean forNewItem) {
        FragmentTransaction transaction = this.fragmentManager.beginTransaction();
        // forNewItem is passed unchanged to the factory; showScreen sets it from the navigation
        // param.
        Fragment fragment = this.fragmentFactory.createTextFragment(forNewItem);

        setContainerHeight(164);
        transaction.replace(ViewIds.video_editor_fragment_container, fragment, "AldaTroTextFragment");

        transaction.commitAllowingStateLoss();

        // The text screen always runs without the toolbar.
        setToolbarVisibility(false, false, false);
    }

    /**
     * show the size fragment
     */
    public final void showSizeFragment() {
        FragmentTransaction transaction = this.fragmentManager.beginTransaction();

        // The size panel is opened for the clip currently shown in the viewer.
        int position = this.videoEditor.getVideoViewer().getCurrentSourceIndex();
        // The player position is multiplied by 1000 in long arithmetic because of the L suffix.
        // For example, 2500 becomes 2,500,000 and cannot overflow an int on the way.
        Fragment fragment = this.fragmentFactory.createSizeFragment(position, this.videoEditor.getVideoViewer().getCurrentPlayerPosMs() * 1000L);

        setContainerHeight(164);
        transaction.replace(ViewIds.video_editor_fragment_container, fragment, "VideoEditorSizeFragment");

        transaction.commitAllowingStateLoss();

        setToolbarVisibility(false, false, false);
    }


    /**
     * show the sticker settings fragment
     */
    public final void showStickerSettings() {
        FragmentTransaction transaction = this.fragmentManager.beginTransaction();
        Fragment fragment = this.fragmentFactory.createStickerSettingsFragment();
        setContainerHeight(164);
        // The toolbar is left in whatever state the previous screen set.
        transaction.replace(ViewIds.video_editor_fragment_container, fragment, "VideoEditorStickerSettingsFragment");

        transaction.commitAllowingStateLoss();
    }

    /**
     * show the editor adjust fragment
     */
    public final void showAdjustFragment() {
        FragmentTransaction transaction = this.fragmentManager.beginTransaction();
        Fragment fragment = this.fragmentFactory.createAdjustFragment();
        setContainerHeight(164);
        transaction.replace(ViewIds.video_editor_fragment_container, fragment, "AldaTroAdjustFragment");

        transaction.commitAllowingStateLoss();

        // Whether the adjust screen shows the toolbar is decided by its own config. When enabled,
        // save and cancel are both visible.
        if (editorConfig.getEditorAdjustConfig().isToolbarEnabled()) {
            setToolbarVisibility(true, false, true);
        } else {
            setToolbarVisibility(false, false, false);
        }
    }

    /**
     * show the brush fragment
     */
    public final void showBrushFragment() {
        FragmentTransaction transaction = this.fragmentManager.beginTransaction();
        Fragment fragment = this.fragmentFactory.createBrushFragment();
        setContainerHeight(164);
        transaction.replace(ViewIds.video_editor_fragment_container, fragment, "AldaTroBrushFragment");

        transaction.commitAllowingStateLoss();
        // The toolbar container is shown, but showCancel is false, so save is GONE and cancel is
        // INVISIBLE.
        setToolbarVisibility(true, true, false);
    }

    /**
     * shows the emoji fragment
     */
    public final void showEmojiFragment() {
        FragmentTransaction transaction = this.fragmentManager.beginTransaction();
        Fragment fragment = this.fragmentFactory.createEmojiFragment();
        setContainerHeight(164);
        transaction.replace(ViewIds.video_editor_fragment_container, fragment, "AldaTroEmojiFragment");

        transaction.commitAllowingStateLoss();
        setToolbarVisibility(false, false, false);
    }

    /**
     * shows the effects fragment
     */
    public final void showEffectsFragment() {
        FragmentTransaction transaction = this.fragmentManager.beginTransaction();
        // The factory gets two name lists from the effect config: all video effects and the
        // premium subset. It also gets no setContainerHeight call, unlike most screens.
        Fragment fragment = this.fragmentFactory.createEffectsFragment(this.appConfig.getEffectConfig().getVideoAllEffectsNameList(), this.appConfig.getEffectConfig().getVideoPremiumEffectsNameList());

        transaction.replace(ViewIds.video_editor_fragment_container, fragment, "AldaTroEffectsFragment");

        transaction.commitAllowingStateLoss();

        setToolbarVisibility(true, true, false);
    }

    /**
     * shows the filters fragment
     */
    public final void showFiltersFragment() {
        FragmentTransaction transaction = this.fragmentManager.beginTransaction();
        Fragment fragment;

        // Same pattern as effects, with the filter name lists.
        fragment = this.fragmentFactory.createFiltersFragment(this.appConfig.getEffectConfig().getVideoAllFiltersNameList(), this.appConfig.getEffectConfig().getVideoPremiumFiltersNameList());

        setContainerHeight(164);
        transaction.replace(ViewIds.video_editor_fragment_container, fragment, "AldaTroFiltersFragment");

        transaction.commitAllowingStateLoss();

        setToolbarVisibility(true, true, false);
    }


    /**
     * meant to set the height of the Fragment Container; has no effect
     *
     * @param containerHeight the requested container height
     */
    public final void setContainerHeight(float containerHeight) {
    }


    /**
     * hide the ad container view
     */
    public void hideAdView() {
        // A missing binding or ad layout is logged instead of throwing.
        if (this.binding != null && this.binding.adLayout != null) {
            this.binding.adLayout.setVisibility(View.GONE);
        } else {
            Logger.logError("VideoEditorNavigationCo", "hideAdView, binding or binding.adLayout is null");
        }
    }

    /**
     * show the ad container view
     */
    public void showAdView() {
        // Pro users and configs with the banner off return early. This does not hide an ad view
        // that is already visible; that takes hideAdView.
        if (this.premiumManager.isPro() || !this.editorConfig.getAdsConfiguration().isBannerAdEnabled()) {
            return;
        }

        if (this.binding != null && this.binding.adLayout != null) {
            this.binding.adLayout.setVisibility(View.VISIBLE);
        } else {
            Logger.logError("VideoEditorNavigationCo", "showAdView, binding or binding.adLayout is null");
        }
    }

    /**
     * show the picture add fragment
     */
    public final void showPictureAddFragment() {
        FragmentTransaction transaction = this.fragmentManager.beginTransaction();
        // false selects the ordinary picture-add mode. showWatermarkPictureAdd builds the same
        // fragment type with true.
        Fragment fragment = this.fragmentFactory.createPictureAddFragment(false);

        setContainerHeight(164);
        // Same tag as the watermark variant, so a lookup by tag cannot tell the two modes apart.
        transaction.replace(ViewIds.video_editor_fragment_container, fragment, "AldaTroPictureAddFragment");

        transaction.commitAllowingStateLoss();

        setToolbarVisibility(false, false, false);
    }

    /**
     * show the picture add fragment for the watermark
     */
    public final void showWatermarkPictureAdd() {
        FragmentTransaction transaction = this.fragmentManager.beginTransaction();
        Fragment fragment = this.fragmentFactory.createPictureAddFragment(true);

        setContainerHeight(320);
        transaction.replace(ViewIds.video_editor_fragment_container, fragment, "AldaTroPictureAddFragment");

        transaction.commitAllowingStateLoss();

        setToolbarVisibility(false, false, false);
    }

    /**
     * show the crop menu fragment
     */
    public final void showCropFragment() {
        FragmentTransaction transaction = this.fragmentManager.beginTransaction();
        Fragment fragment = this.fragmentFactory.createCropFragment();

        setContainerHeight(164);
        transaction.replace(ViewIds.video_editor_fragment_container, fragment, "VideoEditorCropMenuFragmentKotlin");

        transaction.commitAllowingStateLoss();

        // The crop config decides between a toolbar with save and cancel and no toolbar at all.
        if (this.editorConfig.getVideoEditorCropConfig().isToolbarEnabled()) {
            setToolbarVisibility(true, false, true);
        } else {
            setToolbarVisibility(false, false, false);
        }
    }

    /**
     * show the rotate fragment
     */
    public final void showRotateFragment() {
        FragmentTransaction transaction = this.fragmentManager.beginTransaction();
        int position = this.videoEditor.getVideoViewer().getCurrentSourceIndex();
        // Opened for the viewer's current clip, with the position scaled by 1000 as in
        // showSizeFragment.
        Fragment fragment = this.fragmentFactory.createRotateFragment(position, this.videoEditor.getVideoViewer().getCurrentPlayerPosMs() * 1000L);

        setContainerHeight(164);
        transaction.replace(ViewIds.video_editor_fragment_container, fragment, "VideoEditorRotateFragment");

        transaction.commitAllowingStateLoss();

        if (this.editorConfig.getRotateFragmentConfig().isToolbarEnabled()) {
            setToolbarVisibility(true, false, true);
        } else {
            // Unlike most screens, a disabled toolbar here still shows the toolbar container, only
            // with save GONE and cancel INVISIBLE.
            setToolbarVisibility(true, false, false);
        }

    }

    /**
     * show the trim fragment
     */
    public final void showTrimFragment() {
        FragmentTransaction transaction = this.fragmentManager.beginTransaction();
        int position = this.videoEditor.getVideoViewer().getCurrentSourceIndex();
        Fragment fragment = this.fragmentFactory.createTrimFragment(position, this.videoEditor.getVideoViewer().getCurrentPlayerPosMs() * 1000L);

        // The trim config is read before the commit and is then used only for the toolbar choice.
        IFragmentControlsConfig config = this.editorConfig.getVideoEditorTrimConfig();

        setContainerHeight(0);
        transaction.replace(ViewIds.video_editor_fragment_container, fragment, "VideoEditorTrimFragment");
        // The tag is shared with showTrimFragmentForSelected, so either trim entry finds the same
        // fragment by tag.
        transaction.commitAllowingStateLoss();

        if (config.isToolbarEnabled()) {
            // When enabled, the trim toolbar is shown with save and cancel visible.
            setToolbarVisibility(true, true, true);
        } else {
            setToolbarVisibility(false, false, false);
        }
    }

    /**
     * show the trim fragment for the first selected clip
     */
    public final void showTrimFragmentForSelected() {
        FragmentTransaction transaction = this.fragmentManager.beginTransaction();
        // Trims the first selected clip, unlike showTrimFragment, which uses the clip at the
        // viewer's current index.
        List<IVideoSource> list = this.videoEditor.getVideoSource().getSelectedVideos();
        // With no selection the method returns before committing. The transaction begun above is
        // dropped and the screen stays as it was.
        if (list.size() == 0) {
            return;
        }

        // Takes the clip's own index, not its place in the selection list. If clip 3 is the first
        // selected, position is 3.
        int position = list.get(0).getIndex();
        Fragment fragment = this.fragmentFactory.createTrimFragment(position, this.videoEditor.getVideoViewer().getCurrentPlayerPosMs() * 1000L);

        setContainerHeight(280);
        transaction.replace(ViewIds.video_editor_fragment_container, fragment, "VideoEditorTrimFragment");

        transaction.commitAllowingStateLoss();

        if (this.editorConfig.getVideoEditorTrimConfig().isToolbarEnabled()) {
            setToolbarVisibility(true, true, true);
        } else {
            setToolbarVisibility(false, false, false);
        }
    }

    /**
     * show the layer management fragment
     */
    public final void showLayerManagement() {
        FragmentTransaction transaction = this.fragmentManager.beginTransaction();
        // Built directly through its static factory, not through fragmentFactory.
        LayerManagementFragment fragment = LayerManagementFragment.newInstance();

        setContainerHeight(320);
        transaction.replace(ViewIds.video_editor_fragment_container, fragment, "VideoEditorLayerManagementFragment");
        transaction.commitAllowingStateLoss();
        setToolbarVisibility(false, false, false);

    }


    /**
     * hide premium bar
     */
    public void hidePremiumBar() {
        // Returns early only on GONE. An INVISIBLE bar still goes through the removal path.
        if (this.binding.premiumBarContainer.getVisibility() == View.GONE) {
            return;
        }
        // The premium bar fragment is looked up by container id because it is added there without
        // a tag.
        Fragment prev = this.fragmentManager.findFragmentById(ViewIds.video_editor_premium_bar_container);
        if (prev != null) {
            FragmentTransaction transaction = this.fragmentManager.beginTransaction();
            // Sets the enter and exit animations for this transaction. The zeros give no animation
            // for back-stack pops, and neither method adds to the back stack.
            transaction.setCustomAnimations(AnimationResources.premium_slide_down,
                    AnimationResources.premium_slide_up,
                    0, 0);
            transaction.remove(prev).commitAllowingStateLoss();
        }
        // The container is hidden even when no fragment was found, so the next showPremiumBar call
        // passes its guard.
        this.binding.premiumBarContainer.setVisibility(View.GONE);
    }

    /**
     * show premium bar
     */
    public void showPremiumBar() {
        // Returns early only when the bar is already VISIBLE, which avoids stacking a second
        // replace and a second animation.
        if (this.binding.premiumBarContainer.getVisibility() == View.VISIBLE) {
            return;
        }

        FragmentTransaction transaction = this.fragmentManager.beginTransaction();
        transaction.setCustomAnimations(AnimationResources.premium_slide_down,
                AnimationResources.premium_slide_up,
                0, 0);
        Fragment fragment = this.fragmentFactory.createPremiumBarFragment();
        transaction.replace(ViewIds.video_editor_premium_bar_container, fragment);
        // The container is made visible before the commit, so the enter animation plays inside a
        // container that is already laid out.
        this.binding.premiumBarContainer.setVisibility(View.VISIBLE);
        transaction.commitAllowingStateLoss();

        // Each show sets a new listener on the container, replacing the earlier one. A click opens
        // the upgrade screen.
        this.binding.premiumBarContainer.setOnClickListener(view -> VideoEditorNavigationController.this.onBackClick(view));
    }

    /**
     * show playback speed controls
     */
    public final void showPlaybackSpeedFragment() {
        FragmentTransaction transaction = this.fragmentManager.beginTransaction();
        int position = this.videoEditor.getVideoViewer().getCurrentSourceIndex();
        // Opened for the viewer's current clip and position, like the rotate and size screens.
        Fragment fragment = this.fragmentFactory.createPlaybackSpeedFragment(position, this.videoEditor.getVideoViewer().getCurrentPlayerPosMs() * 1000L);

        setContainerHeight(164);
        transaction.replace(ViewIds.video_editor_fragment_container, fragment, "VideoEditorVideoPlaybackSpeedFragment");

        transaction.commitAllowingStateLoss();

        // Always shows the toolbar container with save and cancel hidden; there is no config check
        // here.
        setToolbarVisibility(true, false, false);
    }

    /**
     * show video quality controls
     */
    public final void showVideoQualityFragment() {
        FragmentTransaction transaction = this.fragmentManager.beginTransaction();
        Fragment fragment = this.fragmentFactory.createVideoQualityFragment();
        // Added without a tag and without a setContainerHeight call, so it can only be found by
        // container id.
        transaction.replace(ViewIds.video_editor_fragment_container, fragment);

        transaction.commitAllowingStateLoss();
        setToolbarVisibility(true, false, false);
    }

    /**
     * show video resolution controls
     */
    public final void showVideoResolutionFragment() {
        FragmentTransaction transaction = this.fragmentManager.beginTransaction();
        Fragment fragment = this.fragmentFactory.createVideoResolutionFragment();
        transaction.replace(ViewIds.video_editor_fragment_container, fragment);

        transaction.commitAllowingStateLoss();
        setToolbarVisibility(true, false, false);
    }

    /**
     * show the controls for volume adjust
     */
    public final void showVolumeAdjustFragment() {
        FragmentTransaction transaction = this.fragmentManager.beginTransaction();
        Fragment fragment = this.fragmentFactory.createVolumeAdjustFragment();
        setContainerHeight(164);
        // This uses the playback speed tag, so a lookup by that tag returns whichever of the two
        // screens is in the container.
        transaction.replace(ViewIds.video_editor_fragment_container, fragment, "VideoEditorVideoPlaybackSpeedFragment");

        transaction.commitAllowingStateLoss();

        if (this.editorConfig.getVolumeAdjustFragmentConfig().isToolbarEnabled()) {
            setToolbarVisibility(true, false, true);
        } else {
            setToolbarVisibility(false, false, false);
        }
    }

    /**
     * show the video sound settings used with added music
     */
    public final void showMusicVideoSoundSettings(int clipId) {
        FragmentTransaction transaction = this.fragmentManager.beginTransaction();
        int position = this.videoEditor.getVideoViewer().getCurrentSourceIndex();
        // clipId is passed alongside the current index and the scaled position. showScreen
        // supplies it from its position argument.
        Fragment fragment = this.fragmentFactory.createMusicVideoSoundSettingsFragment(position, this.videoEditor.getVideoViewer().getCurrentPlayerPosMs() * 1000L, clipId);

        setContainerHeight(164);
        transaction.replace(ViewIds.video_editor_fragment_container, fragment, "VideoEditorMusicVideoSoundSettingsFragment");

        transaction.commitAllowingStateLoss();
        // The sound settings screen always hides the toolbar.
        setToolbarVisibility(false, false, false);
    }

    ///// screen node navigation

    /**
     * navigate to the new screen from the navigation manager
     *
     * @param node     reference to the node to navigate to
     * @param position an option position value to check against
     */
    public void showScreen(NavigationNode node, int position, Object param) {
        // The node config may be null. Only the picture-add case reads it, and it checks for null.
        EditorScreen screen = node.getScreen();
        BaseBundle config = node.getNodeConfig();

        // The reset hook runs before every screen change, before the switch.
        resetScreenState();
        // Screens with no case fall to default and change nothing: no fragment, toolbar or ad
        // change.
        switch (screen) {
            case SCREEN_CROP:
                showCropFragment();
                break;

            case SCREEN_ROTATE:
                showRotateFragment();
                break;

            case SCREEN_PICTURE_ADD:
                boolean forBackground = false;
                // A null config or a missing "forWatermark" key both give false, so the ordinary
                // picture add is shown.
                if (config != null) {
                    forBackground = config.getBoolean("forWatermark", false);
                }

                if (forBackground) {
                    showWatermarkPictureAdd();
                } else {
                    showPictureAddFragment();
                }

                break;

            case SCREEN_OVERLAY_MANAGEMENT:
                showLayerManagement();
                break;

            case SCREEN_TRIM:
                // Position 0 trims the viewer's current clip; any other value trims the first
                // selected clip. Every call inside this class passes 0.
                if (position == 0) {
                    showTrimFragment();
                } else {
                    showTrimFragmentForSelected();
                }

                break;

            case SCREEN_EDITOR:
                showEditorFragment();
                break;

            case SCREEN_ADJUST:
                showAdjustFragment();
                break;

            case SCREEN_TEXT:
                // if param is null we assume it is a new screen.
                boolean forNewItem = true;
                // A non-Boolean param throws ClassCastException here. A null param keeps the
                // default true.
                if (param != null) {
                    Boolean isNew = (Boolean) param;
                    forNewItem = isNew;
                }
                showTextFragment(forNewItem);
                break;

            case SCREEN_BRUSH:
                showBrushFragment();
                break;

            case SCREEN_EMOJI:
                showEmojiFragment();
                break;

            case SCREEN_EFFECTS:
                showEffectsFragment();
                break;

            case SCREEN_FILTERS:
                showFiltersFragment();
                break;

            case SCREEN_FILTER_TIMING:
                // The position argument is forwarded as the timing fragment's index.
                showFilterTimingFragment(position);
                break;

            case SCREEN_FILTER_MANAGEMENT:
                // The current screen value itself is passed, so the filters fragment knows it was
                // opened for management.
                showFilterManagement(screen);
                break;

            case SCREEN_STICKER_SETTINGS:
                showStickerSettings();
                break;

            case SCREEN_SIZE:
                showSizeFragment();
                break;

            case SCREEN_ADJUST_CLIPS:
                showArrangeClipsFragment();
                break;

            case SCREEN_ADD_MUSIC_VIDEO_SOUND_SETTINGS:
                // The position argument becomes the clipId of the sound settings fragment.
                showMusicVideoSoundSettings(position);
                break;

            case SCREEN_ADD_MUSIC:
                showAddMusicFragment();
                // Order matters here: the fragment is committed, the background audio state is
                // saved, and then the editor records SCREEN_ADD_MUSIC as its current screen.
                this.videoEditor.getBackgroundAudioManager().saveCurrentState();
                this.videoEditor.setCurrentScreen(EditorScreen.SCREEN_ADD_MUSIC);
                break;

            case SCREEN_ADD_MUSIC_TRIM_SETTINGS:
                // The param is cast to IAudioSource. A null param passes the cast and reaches the
                // factory as null.
                showAddMusicTrimSettings((IAudioSource) param);
                break;

            case SCREEN_EXTRACT_MUSIC_FROM_VIDEO:
                showAudioTrack((IAudioSource) param);
                break;

            case SCREEN_ADD_MUSIC_PICKER:
                // The picker opens through its own builder, not the fragment container. The
                // background audio state is saved right after it starts.
                showMusicPicker();
                this.videoEditor.getBackgroundAudioManager().saveCurrentState();
                break;

            case SCREEN_ADD_WATERMARK:
                showWatermarkFragment();
                break;

            case SCREEN_VIDEO_PLAYBACK_SPEED:
                showPlaybackSpeedFragment();
                break;

            case SCREEN_ADJUST_VOLUME:
                showVolumeAdjustFragment();
                break;

            case SCREEN_VIDEO_QUALITY:
                showVideoQualityFragment();
                break;

            case SCREEN_VIDEO_RESOLUTION:
                showVideoResolutionFragment();
                break;

            case SCREEN_GIPHY_SEARCH_ACTIVITY:
                openGiphySearch();
                break;

            case SCREEN_TRANSITION_SELECTION:
                // The param must be a TransitionPositionIdentifier or null, otherwise the cast
                // throws.
                showTransitionSelection((TransitionPositionIdentifier) param);
                break;

            default:
                break;
        }
    }

    /**
     * show transition selection screen
     */
    public final void showTransitionSelection(TransitionPositionIdentifier transitionIdentifier) {
        FragmentTransaction transaction = this.fragmentManager.beginTransaction();
        // The identifier is handed to the factory, and the fragment is added without a tag.
        Fragment fragment = this.fragmentFactory.createTransitionSelectionFragment(transitionIdentifier);
        transaction.replace(ViewIds.video_editor_fragment_container, fragment);

        transaction.commitAllowingStateLoss();
        setToolbarVisibility(false, false, false);
    }


    /**
     * shows the add music fragment
     */
    public final void showAddMusicFragment() {
        FragmentTransaction transaction = this.fragmentManager.beginTransaction();
        Fragment fragment = this.fragmentFactory.createAddMusicFragment();

        transaction.replace(ViewIds.video_editor_fragment_container, fragment);

        transaction.commitAllowingStateLoss();

        // The add-music config decides between the full toolbar with save and cancel and no
        // toolbar.
        if (this.editorConfig.getAddMusicConfig().isToolbarEnabled()) {
            setToolbarVisibility(true, true, true);
        } else {
            setToolbarVisibility(false, false, false);
        }
    }

    /**
     * show the trim settings of the added music
     */
    public final void showAddMusicTrimSettings(IAudioSource backgroundAudioItem) {
        FragmentTransaction transaction = this.fragmentManager.beginTransaction();
        // The audio item from the navigation param goes straight to the factory.
        Fragment fragment = this.fragmentFactory.createAddMusicTrimSettingsFragment(backgroundAudioItem);

        transaction.replace(ViewIds.video_editor_fragment_container, fragment);

        transaction.commitAllowingStateLoss();
        setToolbarVisibility(false, false, false);
    }

    /**
     * shows the watermark fragment
     */
    public final void showWatermarkFragment() {
        FragmentTransaction transaction = this.fragmentManager.beginTransaction();
        Fragment fragment = this.fragmentFactory.createAddWatermarkFragment();

        setContainerHeight(320);
        // Shares the bottom container with every other panel, so any visible panel is replaced.
        transaction.replace(ViewIds.video_editor_fragment_container, fragment, "AldaTroAddWatermarkFragment");

        transaction.commitAllowingStateLoss();

        setToolbarVisibility(false, false, false);
    }

    /**
     * show the filter timing fragment
     */
    public final void showFilterTimingFragment(int position) {
        FragmentTransaction transaction = this.fragmentManager.beginTransaction();
        // The index is passed through untouched, so its range is set by whoever navigates here.
        Fragment fragment = this.fragmentFactory.createFilterTimingFragment(position);

        transaction.replace(ViewIds.video_editor_fragment_container, fragment);

        transaction.commitAllowingStateLoss();

        setToolbarVisibility(true, false, false);
    }

    public final void showAudioTrack(IAudioSource audioSource) {
        FragmentTransaction transaction = this.fragmentManager.beginTransaction();
        // Builds the extraction panel for the given audio source and shows the toolbar with save
        // and cancel.
        Fragment fragment = this.fragmentFactory.createAudioExtractFragment(audioSource);

        transaction.replace(ViewIds.video_editor_fragment_container, fragment);

        transaction.commitAllowingStateLoss();
        setToolbarVisibility(true, false, true);
    }

    public final void openGiphySearch() {
        // Hands the activity and the constant 8888 to the GIPHY launcher. The fragment container
        // and toolbar are left as they were.
        giphyLauncher.startSearchActivity(activity, 8888);
    }

    /**
     * shows the manage filters fragment
     *
     * @param navigationScreen the Editor Screen to show in
     */
    public final void showFilterManagement(EditorScreen navigationScreen) {
        FragmentTransaction transaction = this.fragmentManager.beginTransaction();

        // Created through the class's own static factory with the requesting screen, not through
        // fragmentFactory.
        VideoEditorFiltersFragment filtersFragment = VideoEditorFiltersFragment.newInstance(navigationScreen);

        setContainerHeight(320);

        transaction.replace(ViewIds.video_editor_fragment_container, filtersFragment, "VideoEditorFiltersManagementFragment");

        transaction.commitAllowingStateLoss();

        setToolbarVisibility(false, false, false);
    }

    /**
     * show the arrange clips fragment
     */
    public final void showArrangeClipsFragment() {
        FragmentTransaction transaction = this.fragmentManager.beginTransaction();
        Fragment fragment = this.fragmentFactory.createArrangeClipsFragment();

        IVideoEditorArrangeClipsConfig config = this.editorConfig.getArrangeClipsConfig();

        // The config flag only chooses between 289 and 184 as the height argument. The toolbar is
        // decided separately below.
        if (config.isUsedForZalneNia()) {
            setContainerHeight(289);
        } else {
            setContainerHeight(184);
        }

        transaction.replace(ViewIds.video_editor_fragment_container, fragment, "VideoEditorArrangeClipsFragment");
        transaction.commitAllowingStateLoss();

        if (config.isToolbarEnabled()) {
            setToolbarVisibility(true, false, true);
        } else {
            setToolbarVisibility(false, false, false);
        }

    }

    /**
     * open the music picker
     */
    public final void showMusicPicker() {
        // Opens the audio picker in single-selection mode, with toolbar colours and title from
        // resources and the theme from the app config. No fragment or toolbar state changes here.
        AudioPickerBuilder
                .createBuilder(this.activity)
                .setMultipleMode(false)
                .setToolBarColorRes(this.activity, ColorResources.md_primary_background_dark)
                .setToolBarTitle(this.activity.getString(StringRes.MUSIC_PICKER_TITLE))
                .setToolBarTextColorRes(this.activity, ColorResources.md_secondary_text)
                .setThemeRes(this.appConfig.getActionBarThemeRes())
                .start();
    }

    /**
     * setContainerHeight is called here and again inside showEditorBlankFragment; both calls leave
     * the layout unchanged.
     */
    public void showBlankEditor() {
        setContainerHeight(164);
        showEditorBlankFragment();
    }

    /**
     * Same double call as showBlankEditor, this time for the viewer.
     */
    public void showViewer() {
        setContainerHeight(164);
        showEditorViewerFragment();
    }

    public final void showEditorBlankFragment() {
        Logger.debug("VideoEditorActivity.showEditorBlankFragment");
        FragmentTransaction transaction = this.fragmentManager.beginTransaction();
        // The blank fragment takes the viewer's container and tag, so it and the viewer replace
        // each other.
        Fragment fragment = this.fragmentFactory.createBlankFragment();

        setContainerHeight(164);
        transaction.replace(ViewIds.video_editor_viewer_container, fragment, "VideoEditorViewerFragment");

        transaction.commitAllowingStateLoss();
    }

    /**
     * shows the root node of the navigation
     */
    public void showRootNode(Object param) {
        // Resets the navigation manager to its root and runs the secondary action, then makes the
        // editor layout visible before the root screen is built.
        this.videoEditor.getNavigationManager().resetToRoot();
        videoEditor.getNavigationManager().runSecondaryAction(videoEditor);
        this.binding.editorLayout.setVisibility(View.VISIBLE);

        // After the reset the current node is the root, shown with position 0 and the caller's
        // param.
        showScreen(videoEditor.getNavigationManager().getCurrentNode(), 0, param);
    }


    /**
     * navigates to the node at the given index
     *
     * @param position the index of the node to navigate to
     */
    public void navigateToIndex(int position, Object param) {
        // The primary action runs on the node being left, before the next node is resolved.
        this.videoEditor.getNavigationManager().runPrimaryAction(videoEditor);
        NavigationNode currentNode = this.videoEditor.getNavigationManager().getCurrentNode();
        // The next node is resolved from the index and the editor; it may be the node that is
        // already current.
        NavigationNode newNode = this.videoEditor.getNavigationManager().resolveNextNode(position, videoEditor);

        // Nodes are compared by identity. moveToNode and the node's action run only when the
        // resolved node is a different object.
        if (currentNode != newNode) {
            this.videoEditor.getNavigationManager().moveToNode(newNode);
            this.videoEditor.getNavigationManager().runActionFor(newNode, videoEditor);
        }

        // The screen is shown even when the node did not change, so the current panel is rebuilt
        // with a fresh fragment.
        showScreen(newNode, 0, param);
    }


    /**
     * handle back pressed button
     *
     * @return true if the event was handled, false if it was not handled
     */
    public boolean handleBackPressed() {
        // Worked cases: a null, root or no-cancel-on-back node returns true; a cancellable child
        // returns false after navigateBack; the music picker returns false after its overlay is
        // removed.
        boolean ret = false;

        NavigationNode currentNode = this.videoEditor.getNavigationManager().getCurrentNode();

        if (currentNode != null) {
            EditorScreen screen = currentNode.getScreen();
            // The picker only closes its bottom overlay here. The navigation node stays where it
            // is.
            if (screen == EditorScreen.SCREEN_ADD_MUSIC_PICKER) {
                removeBottomOverlay();
                return ret;
            }
        }

        // The null check comes first in the condition, so isRootNode and isCancelScreenOnBackspace
        // are never called on null.
        if (currentNode == null || currentNode.isRootNode() || !currentNode.isCancelScreenOnBackspace()) {
            ret = true;
        } else {
            navigateBack();
        }

        return ret;
    }


    /**
     * handle navigation to the target node
     *
     * @param navTarget reference to the navigation target to navigate to
     */
    public void navigateTo(Object navTarget) {
        this.videoEditor.getNavigationManager().runPrimaryAction(videoEditor);
        // Captured before applyCurrent, because the overlay check and the parent comparison below
        // need the node being left.
        NavigationNode currentNode = this.videoEditor.getNavigationManager().getCurrentNode();

        // add the next nav target
        this.videoEditor.getNavigationManager().applyCurrent(navTarget);

        // get the newly specified node.
        NavigationNode newNode = this.videoEditor.getNavigationManager().getCurrentNode();

        // Only non-premium users have the premium bar hidden on navigation.
        if (!this.videoEditor.isPremiumUser()) {
            hidePremiumBar();
        }


        // Leaving the music picker also closes the bottom overlay it used.
        if (currentNode.getScreen() == EditorScreen.SCREEN_ADD_MUSIC_PICKER) {
            removeBottomOverlay();
        }

        // The secondary action runs only for a real move that is not up to the old node's parent.
        // Moving from a child back to its parent skips it; moving to a sibling or a deeper node
        // runs it.
        if (currentNode != newNode && newNode != currentNode.getParent()) {
            videoEditor.getNavigationManager().runSecondaryAction(videoEditor);
        }

        // A null new node skips showScreen, leaving the old panel visible.
        if (newNode != null) {
            showScreen(newNode, 0, newNode.getNodeParam());
        }
    }

    /**
     * handle navigating back
     */
    public void navigateBack() {
        // Runs the primary action on the node being left, then captures that node before cancel
        // changes it.
        videoEditor.getNavigationManager().runPrimaryAction(videoEditor);
        NavigationNode currentNode = videoEditor.getNavigationManager().getCurrentNode();

        // remove the current node
        videoEditor.getNavigationManager().cancel();

        // now show the newly specified node.
        NavigationNode newNode = videoEditor.getNavigationManager().getCurrentNode();
        // Same premium bar and overlay handling as navigateTo, applied after the node is removed.
        if (!videoEditor.isPremiumUser()) {
            hidePremiumBar();
        }


        if (currentNode.getScreen() == EditorScreen.SCREEN_ADD_MUSIC_PICKER) {
            removeBottomOverlay();
        }

        // After cancel the new node is normally the parent, so this usually skips the secondary
        // action. It runs only if cancel lands on some other node.
        if (currentNode != newNode && newNode != currentNode.getParent()) {
            videoEditor.getNavigationManager().runSecondaryAction(videoEditor);
        }
        // The param is always null here, so a text screen reached by going back opens with
        // forNewItem set to true.
        showScreen(newNode, 0, null);
    }

    public void removeBottomOverlay() {
        // Looks up the overlay fragment by container id. When there is none, nothing happens, not
        // even a visibility change.
        Fragment prev = this.fragmentManager.findFragmentById(ViewIds.video_editor_bottom_overlay_container);
        if (prev != null) {
            FragmentTransaction ft = this.fragmentManager.beginTransaction();
            ft.remove(prev).commitAllowingStateLoss();
            // The animation and hiding happen only while the container is visible, so an already
            // hidden overlay is not animated again.
            if (this.binding.bottomOverlayContainer.getVisibility() == View.VISIBLE) {
                // The push-down animation is loaded and attached to the container before it is set
                // to GONE.
                Animation animation = AnimationUtils.loadAnimation(this.activity, AnimationResources.push_down_out);
                this.binding.bottomOverlayContainer.setAnimation(animation);
                this.binding.bottomOverlayContainer.setVisibility(View.GONE);
            }
        }
    }
}
