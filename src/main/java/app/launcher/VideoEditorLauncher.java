/*
 * Turns a chosen video, video selection or set of images into a running editor activity. Most
 * start and open methods follow one path: wrap the input into an ILinkedVideoSource through the
 * source factory, save it into a Bundle under "IVideoInfo", build an ads configuration, per-screen
 * fragment configs and a VideoEditorConfig, save that config under "VideoEditorConfig.Bundle.Key",
 * and start an explicit intent from the caller activity. The navigation factories build trees of
 * NavigationNode objects that map screen action ids to follow-up screens, and a new tree is built
 * on every call before it is handed to a config as its navigation graph. The premium manager
 * decides the watermark flag on several paths and which about dialog appears, while the
 * create*Intent methods return intents so that the start methods can launch them.
 */
package app.launcher;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.alvovan.videokit.addmusic.VideoAddMusicActivity;
import com.alvovan.videokit.adjust.VideoColorAdjustActivity;
import com.alvovan.videokit.audioextract.AudioExtractActivity;
import com.alvovan.videokit.compress.VideoCompressActivity;
import com.alvovan.videokit.framegrab.FrameGrabberActivity;
import com.alvovan.videokit.joiner.ZalneNiaActivity;
import com.alvovan.videokit.dranoto.DranoToActivity;
import com.alvovan.videokit.recycle.RecycleBinVideoPlayerActivity;
import com.alvovan.videokit.reverse.VideoReverseActivity;
import com.alvovan.videokit.rotate.VideoRotateActivity;
import com.alvovan.videokit.split.BelroTecActivity;
import com.alvovan.videokit.trim.VideoTrimActivity;
import com.alvovan.videokit.transcode.VideoTranscodeActivity;
import com.alvovan.videokit.videocrop.VideoCropActivityNew;
import com.alvovan.videokit.volume.VideoVolumeAdjustActivity;
import com.pelrivo.video.editor.VideoEditorActivity;
import com.core.app.IPremiumManager;
import com.core.media.image.info.IImageInfo;
import com.core.media.image.info.ImageSelection;
import com.core.media.video.data.ILinkedVideoSource;
import com.core.media.video.data.VideoSelection;
import com.core.media.video.info.IVideoInfo;
import com.gui.video.trim.TrimControlSettings;
import com.lormelix.EditorScreen;
import com.lormelix.ads.DefaultAdsConfiguration;
import com.lormelix.ads.IEditorAdsConfiguration;
import com.lormelix.navigation.INodeSelector;
import com.lormelix.navigation.NavigationNode;
import com.quavevex.config.AldaTroAdjustFragmentConfig;
import com.quavevex.config.AldaTroConfig;
import com.pribelio.node.AddMusicNodeSelector;
import com.zaldeto.config.VideoEditorAddMusicFragmentConfig;
import com.zaldeto.config.VideoEditorArrangeClipsConfig;
import com.zaldeto.config.VideoEditorConfig;
import com.zaldeto.config.VideoEditorCropFragmentConfig;
import com.zaldeto.config.VideoEditorExtractMusicFragmentConfig;
import com.zaldeto.config.VideoEditorRotateFragmentConfig;
import com.zaldeto.config.VideoEditorSizeFragmentConfig;
import com.zaldeto.config.VideoEditorTrimFragmentConfig;
import com.zaldeto.config.VideoEditorViewerConfig;
import com.zaldeto.config.VideoEditorVolumeAdjustFragmentConfig;

import app.core.Logger;
import app.util.PixelUtils;
import app.resources5.ColorIds;
import app.resources5.DrawableIds;
import app.resources5.LayoutIds;
import app.resources5.MenuIds;
import app.resources5.StringResourceIds;
import app.resources5.ViewIds;
import app.video.gallery.VideoSourceFactory;
import app.editor.flow.EditorStateController;
import app.editor.flow.StickerCommitController;
import editor.MenuWindowMode;
import media2.ViewerType;
import trim.TrimMode;
import dialog.AlertBuilder;
import prompt.RatingPrompter;
import rating.AppSettings;
import app.metadata.AVInfoProvider;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements ActivityUtils on top of collaborators that the constructor sets once. Its own fields
 * are final, so its methods can be called in any order and repeatedly. Every call builds new
 * nodes, configs, bundles and intents rather than reusing earlier ones, so changing one launch
 * path does not affect another through shared objects.
 */
public class VideoEditorLauncher implements ActivityUtils
{
    /**
     * Used only to build the StickerCommitController and EditorStateController objects inside
     * navigation nodes. The activity-facing methods read strings and colors from the caller they
     * receive. Inside the create*Intent methods, the parameter named context hides this field, so
     * resource lookups there use the context passed in.
     */
    public final Context context;
    /**
     * Only isGoProBtnEnabledOnRunner() is read from this, and only on the reverse, joiner, slide
     * maker and compress paths. The other ads configurations leave the go-pro runner flag at the
     * builder's value.
     */
    public final AppSettings goProSettings;
    /**
     * Shown from the Rate Us button of both the pro and the free about dialog, before that dialog
     * is dismissed.
     */
    public final RatingPrompter ratingPrompter;
    /**
     * Converts IVideoInfo, VideoSelection and IImageInfo inputs into ILinkedVideoSource objects
     * before they are bundled. It is also handed to the EditorStateController that every crop node
     * creates.
     */
    public final VideoSourceFactory sourceFactory;
    public final AVInfoProvider appHelper;
    /**
     * Its isPro() answer does two things. It turns the watermark off for premium users on the
     * reverse, crop, full editor, joiner, slide maker, compress and trim paths, and it chooses
     * between the pro and the free about dialog. The other tools pass false to the watermark
     * setting whatever this returns.
     */
    public final IPremiumManager premiumManager;


    /**
     * Stores the collaborators without checking them. A null argument is not caught here: it only
     * shows up as a NullPointerException when a method that dereferences that field runs, for
     * example premiumManager on any path that computes the watermark flag.
     */
    public VideoEditorLauncher(
            final Context context,
            final RatingPrompter ratingPrompter,
            final AppSettings goProSettings,
            final VideoSourceFactory sourceFactory,
            final AVInfoProvider appHelper,
            final IPremiumManager premiumManager)
    {
        this.context = context;
        this.ratingPrompter = ratingPrompter;
        this.goProSettings = goProSettings;
        this.sourceFactory = sourceFactory;
        this.appHelper = appHelper;
        this.premiumManager = premiumManager;
    }

    /**
     * Copies the video info into the intent as a nested Bundle under "IVideoInfo", through the
     * info's own saveInstance. With a null info the intent leaves with no such extra, so the
     * target activity has to cope with its absence. The frame grabber, transcode and recycle-bin
     * paths use this and attach no editor config at all.
     */
    public void putVideoInfo(final Intent intent, final IVideoInfo videoInfo)
    {
        if (videoInfo != null)
        {
            final Bundle videoInfoBundle = new Bundle();
            videoInfo.saveInstance(videoInfoBundle);
            intent.putExtra("IVideoInfo", videoInfoBundle);
        }
    }


// NAVIGATION NODES
//---------------------------------------------------------------------------------------------------

    public final INodeSelector createAddMusicSelector()
    {
        // Builds the add-music graph bottom-up, because a node has to exist before another node
        // can point at it. The three bare leaf screens come first, then the add-music root that
        // links to them by action id, and last the trim-settings and picker nodes that lead back
        // into that root on apply.
        final NavigationNode settingsSelectionNode  = new NavigationNode.NodeBuilder(EditorScreen.SCREEN_ADD_MUSIC_VIDEO_SOUND_SETTINGS)
                .getNode();
        final NavigationNode trimSettingsNode  = new NavigationNode.NodeBuilder(EditorScreen.SCREEN_ADD_MUSIC_TRIM_SETTINGS)
                .getNode();
        final NavigationNode musicPickerNode = new NavigationNode.NodeBuilder(EditorScreen.SCREEN_ADD_MUSIC_PICKER)
                .getNode();
        // Root of the add-music flow. Both apply and cancel go back to the navigation root. Its
        // three action ids open the sound-settings, trim-settings and picker leaves built just
        // above, each of which has no further links.
        final NavigationNode addMusicStart = new NavigationNode.NodeBuilder(EditorScreen.SCREEN_ADD_MUSIC)
                .withReturnToRootOnApply(true)
                .withReturnToRootOnCancel(true)
                .withNextScreen(ViewIds.screen_action_add_music_video_sound_settings, settingsSelectionNode)
                .withNextScreen(ViewIds.screen_action_add_music_trim_settings, trimSettingsNode)
                .withNextScreen(ViewIds.screen_action_add_music_picker, musicPickerNode)
                .getNode();

        // A second trim-settings node, separate from trimSettingsNode. This one continues into
        // addMusicStart when applied instead of ending there, while cancel still returns to the
        // root, so a user who backs out skips the add-music screen entirely.
        final NavigationNode settingsNode = new NavigationNode.NodeBuilder(EditorScreen.SCREEN_ADD_MUSIC_TRIM_SETTINGS)
                .withNodeOnApply(addMusicStart)
                .withReturnToRootOnCancel(true)
                .getNode();
        // Picker entry of the chain. Applying moves to settingsNode, and applying there lands on
        // addMusicStart. The resulting order is picker, then trim settings, then the add-music
        // screen.
        final NavigationNode pickerNode = new NavigationNode.NodeBuilder(EditorScreen.SCREEN_ADD_MUSIC_PICKER)
                .withNodeOnApply(settingsNode)
                .withReturnToRootOnCancel(true)
                .getNode();
        // The selector gets both the picker chain and the add-music root. Which of the two it
        // opens when the add_music action fires is decided inside AddMusicNodeSelector, not here.
        return new AddMusicNodeSelector(pickerNode, addMusicStart);
    }

    /**
     * Clip-arrangement screen whose only branch is trimming the selected clip, registered through
     * the conditional variant with a true flag. Apply and cancel use the shared
     * screen_action_apply and screen_action_cancel ids. The full editor reaches this screen
     * through its arrange_clips action, and each call builds a new trim node.
     */
    public final NavigationNode createArrangeClipsNode()
    {
        return new NavigationNode.NodeBuilder(EditorScreen.SCREEN_ADJUST_CLIPS)
                .withConditionalNextScreen(ViewIds.screen_action_trim_selected_video, createTrimNode(), true)
                .withApplyScreenAction(ViewIds.screen_action_apply)
                .withCancelScreenAction(ViewIds.screen_action_cancel)
                .getNode();
    }

    /**
     * Text overlay screen that moves on to its own new sticker-settings node when applied. Unlike
     * the brush, emoji and picture nodes it passes false to withCancelScreenOnBackspace, the same
     * setting the full editor root uses.
     */
    public final NavigationNode createTextNode()
    {
        return new NavigationNode.NodeBuilder(EditorScreen.SCREEN_TEXT)
                .withNodeOnApply(createStickerSettingsNode())
                .withApplyScreenAction(ViewIds.screen_action_apply)
                .withCancelScreenAction(ViewIds.screen_action_cancel)
                .withCancelScreenOnBackspace(false)
                .getNode();
    }

    /**
     * Brush screen wired like the text node but without the backspace setting. After apply,
     * control passes to a new sticker-settings node whose builder sets return-to-root on both
     * apply and cancel, so the brush flow ends back at the root.
     */
    public final NavigationNode createBrushNode()
    {
        return new NavigationNode.NodeBuilder(EditorScreen.SCREEN_BRUSH)
                .withNodeOnApply(createStickerSettingsNode())
                .withApplyScreenAction(ViewIds.screen_action_apply)
                .withCancelScreenAction(ViewIds.screen_action_cancel)
                .getNode();
    }

    /**
     * Emoji sticker screen with the same shape as the brush node: it continues into a new
     * sticker-settings node on apply and binds the shared apply and cancel ids.
     */
    public final NavigationNode createEmojiNode()
    {
        return new NavigationNode.NodeBuilder(EditorScreen.SCREEN_EMOJI)
                .withNodeOnApply(createStickerSettingsNode())
                .withApplyScreenAction(ViewIds.screen_action_apply)
                .withCancelScreenAction(ViewIds.screen_action_cancel)
                .getNode();
    }

    /**
     * Animated-sticker search screen. Unlike the other sticker sources it binds no apply or cancel
     * action ids. It relies on its node-on-apply link to a new sticker-settings node, and on
     * returning to the root when cancelled.
     */
    public final NavigationNode createGiphyNode()
    {
        return new NavigationNode.NodeBuilder(EditorScreen.SCREEN_GIPHY_SEARCH_ACTIVITY)
                .withNodeOnApply(createStickerSettingsNode())
                .withReturnToRootOnCancel(true)
                .getNode();
    }

    /**
     * Picture screen for an ordinary picture sticker. It carries no node config, which is the
     * difference from createPictureAddNode: that method opens the same SCREEN_PICTURE_ADD with a
     * watermark flag and lets the caller choose the apply target.
     */
    public final NavigationNode createPictureNode()
    {
        return new NavigationNode.NodeBuilder(EditorScreen.SCREEN_PICTURE_ADD)
                .withNodeOnApply(createStickerSettingsNode())
                .withApplyScreenAction(ViewIds.screen_action_apply)
                .withCancelScreenAction(ViewIds.screen_action_cancel)
                .getNode();
    }

    /**
     * Same picture screen as createPictureNode, but with a config bundle and a caller-chosen apply
     * target. createWatermarkNode passes in its own sticker-settings node, so the picture and
     * sticker routes of the watermark screen meet at one node.
     */
    public final NavigationNode createPictureAddNode(final NavigationNode nodeOnApply)
    {
        final Bundle pictureScreenConfig = new Bundle();
        // The picture screen receives this boolean through withNodeConfig. Apart from the apply
        // target, it is the only thing that separates the watermark picture node from a normal
        // picture node.
        pictureScreenConfig.putBoolean("forWatermark", true);

        return new NavigationNode.NodeBuilder(EditorScreen.SCREEN_PICTURE_ADD)
                .withNodeConfig(pictureScreenConfig)
                .withNodeOnApply(nodeOnApply)
                .withApplyScreenAction(ViewIds.screen_action_apply)
                .withCancelScreenAction(ViewIds.screen_action_cancel)
                .getNode();
    }

    /**
     * Filters screen with two conditional branches, effect management and effect timing. Every
     * call builds its own management and timing nodes, so the filters and effects trees share no
     * node objects even though they use the same action ids.
     */
    public final NavigationNode createFiltersNode()
    {
        return new NavigationNode.NodeBuilder(EditorScreen.SCREEN_FILTERS)
                .withConditionalNextScreen(ViewIds.screen_action_effects_management, createFilterManagementNode(), true)
                .withConditionalNextScreen(ViewIds.screen_action_effect_timing, createFilterTimingNode(), true)
                .withCancelScreenAction(ViewIds.screen_action_cancel)
                .withApplyScreenAction(ViewIds.screen_action_apply)
                .getNode();
    }

    /**
     * Built exactly like createFiltersNode, differing only in the root screen. Both use
     * screen_action_effects_management and screen_action_effect_timing, so any change to one
     * tree's wiring has to be repeated in the other if the two screens are to keep behaving alike.
     */
    public final NavigationNode createEffectsNode()
    {
        return new NavigationNode.NodeBuilder(EditorScreen.SCREEN_EFFECTS)
                .withConditionalNextScreen(ViewIds.screen_action_effects_management, createFilterManagementNode(), true)
                .withConditionalNextScreen(ViewIds.screen_action_effect_timing, createFilterTimingNode(), true)
                .withCancelScreenAction(ViewIds.screen_action_cancel)
                .withApplyScreenAction(ViewIds.screen_action_apply)
                .getNode();
    }

    /**
     * Leaf for effect management. It binds only the apply id and no cancel id, and it has no
     * children.
     */
    public final NavigationNode createFilterManagementNode()
    {
        return new NavigationNode.NodeBuilder(EditorScreen.SCREEN_FILTER_MANAGEMENT)
                .withApplyScreenAction(ViewIds.screen_action_apply)
                .getNode();
    }

    /**
     * Leaf for effect timing, bound to the apply id only, like the management leaf. It is reached
     * through the conditional branches of the filters and effects nodes.
     */
    public final NavigationNode createFilterTimingNode()
    {
        return new NavigationNode.NodeBuilder(EditorScreen.SCREEN_FILTER_TIMING)
                .withApplyScreenAction(ViewIds.screen_action_apply)
                .getNode();
    }

    /**
     * Color-adjust leaf with apply and cancel ids. It appears inside the full editor, slideshow
     * and joiner trees, and it is the whole navigation graph of startColorAdjust.
     */
    public final NavigationNode createAdjustNode()
    {
        return new NavigationNode.NodeBuilder(EditorScreen.SCREEN_ADJUST)
                .withApplyScreenAction(ViewIds.screen_action_apply)
                .withCancelScreenAction(ViewIds.screen_action_cancel)
                .getNode();
    }

    /**
     * Compression editor graph: root SCREEN_EDITOR with the compress menu attached to
     * rvCategories, and five plain branches keyed by action id, namely trim current video, size,
     * crop, quality and resolution. startCompress passes it to createCompressIntent. The quality
     * and resolution leaves appear in no other tree here.
     */
    public NavigationNode createEditorNode()
    {
        return new NavigationNode.NodeBuilder(EditorScreen.SCREEN_EDITOR)
                .withMenu(ViewIds.rvCategories, MenuIds.video_compress_menu)
                .withNextScreen(ViewIds.screen_action_trim_current_video, createTrimNode())
                .withNextScreen(ViewIds.screen_action_video_size, createSizeNode())
                .withNextScreen(ViewIds.screen_action_crop_video, createCropNode())
                .withNextScreen(ViewIds.screen_action_video_quality, createVideoQualityNode())
                .withNextScreen(ViewIds.screen_action_video_resolution, createVideoResolutionNode())
                .getNode();
    }

    /**
     * Full editor graph used by startVideoEditor, so openVideoEditor and openEditorFromSource both
     * go through it. Each helper call below builds a separate subtree. For example, the
     * trim-current and trim-selected actions lead to two distinct trim nodes, and each sticker
     * source gets its own sticker-settings node.
     */
    public NavigationNode createFullEditorNode()
    {
        // Built before the builder chain so that the watermark subtree gets a sticker-settings
        // node of its own. Inside that subtree, the picture route and the direct sticker-settings
        // route share that one node.
        final NavigationNode watermarkNode = createWatermarkNode(createStickerSettingsNode());
        return new NavigationNode.NodeBuilder(EditorScreen.SCREEN_EDITOR)
                .withMenu(ViewIds.rvCategories, MenuIds.video_editor_menu)
                .withCancelScreenOnBackspace(false)
                .withNextScreen(ViewIds.screen_action_trim_current_video, createTrimNode())
                .withConditionalNextScreen(ViewIds.screen_action_trim_selected_video, createTrimNode(), true)
                .withNextScreen(ViewIds.screen_action_video_size, createSizeNode())
                .withNextScreen(ViewIds.screen_action_video_filters, createFiltersNode())
                .withNextScreen(ViewIds.screen_action_video_effects, createEffectsNode())
                .withNextScreen(ViewIds.screen_action_image_adjust, createAdjustNode())
                .withNextScreen(ViewIds.screen_action_video_stickers, createEmojiNode())
                .withNextScreen(ViewIds.screen_action_add_picture, createPictureNode())
                .withNextScreen(ViewIds.screen_action_add_text, createTextNode())
                .withNextScreen(ViewIds.screen_action_video_brush, createBrushNode())
                .withConditionalNextScreen(ViewIds.screen_action_sticker_settings, createStickerSettingsNode(), true)
                .withNextScreen(ViewIds.screen_action_arrange_clips, createArrangeClipsNode())
                .withNodeSelector(ViewIds.screen_action_add_music, createAddMusicSelector())
                .withNextScreen(ViewIds.screen_action_rotate_image, createRotateNode())
                .withNextScreen(ViewIds.screen_action_crop_video, createCropNode())
                .withNextScreen(ViewIds.screen_action_playback_speed, createPlaybackSpeedNode())
                .withNextScreen(ViewIds.screen_action_add_watermark, watermarkNode)
                .withNextScreen(ViewIds.screen_action_animated_stickers, createGiphyNode())
                .withNextScreen(ViewIds.screen_action_layers_management, createOverlayNode())
                .withNextScreen(ViewIds.screen_action_volume_adjust, createVolumeAdjustNode())
                .getNode();
    }

    /**
     * Slideshow graph rooted at the clip-arrangement screen rather than SCREEN_EDITOR, with the
     * slideshow no-selection menu. Compared with the full editor it has no trim-current,
     * arrange-clips, rotate, crop, playback-speed or volume branches, and it adds a conditional
     * transition-selection branch. startSlideshow pairs it with the slide-maker intent.
     */
    public final NavigationNode createSlideshowNode()
    {
        final NavigationNode watermarkNode = createWatermarkNode(createStickerSettingsNode());
        return new NavigationNode.NodeBuilder(EditorScreen.SCREEN_ADJUST_CLIPS)
                .withMenu(ViewIds.rvCategories, MenuIds.slideshow_no_selection_menu)
                // a chosen slide's length (the slide maker's trim config returns to the slides)
                .withConditionalNextScreen(ViewIds.screen_action_trim_selected_video, createTrimNode(), true)
                .withNextScreen(ViewIds.screen_action_video_size, createSizeNode())
                .withNextScreen(ViewIds.screen_action_video_filters, createFiltersNode())
                .withNextScreen(ViewIds.screen_action_video_effects, createEffectsNode())
                .withNextScreen(ViewIds.screen_action_image_adjust, createAdjustNode())
                .withNextScreen(ViewIds.screen_action_video_stickers, createEmojiNode())
                .withNextScreen(ViewIds.screen_action_add_picture, createPictureNode())
                .withNextScreen(ViewIds.screen_action_add_text, createTextNode())
                .withNextScreen(ViewIds.screen_action_video_brush, createBrushNode())
                .withConditionalNextScreen(ViewIds.screen_action_sticker_settings, createStickerSettingsNode(), true)
                .withNodeSelector(ViewIds.screen_action_add_music, createAddMusicSelector())
                .withNextScreen(ViewIds.screen_action_add_watermark, watermarkNode)
                .withNextScreen(ViewIds.screen_action_animated_stickers, createGiphyNode())
                .withConditionalNextScreen(ViewIds.screen_action_transition_selection, createTransitionSelectionNode(), true)
                .withNextScreen(ViewIds.screen_action_layers_management, createOverlayNode())
                .getNode();
    }

    /**
     * Transition picker leaf with cancel and apply ids. It is reached only from the slideshow
     * graph, through a conditional branch.
     */
    public final NavigationNode createTransitionSelectionNode()
    {
        return new NavigationNode.NodeBuilder(EditorScreen.SCREEN_TRANSITION_SELECTION)
                .withCancelScreenAction(ViewIds.screen_action_cancel)
                .withApplyScreenAction(ViewIds.screen_action_apply)
                .getNode();
    }

    /**
     * Joiner graph rooted at the clip-arrangement screen with the joiner no-selection menu. Size
     * and add-music are plain branches, while the per-clip tools (trim, adjust, rotate, crop,
     * playback speed) go through the conditional variant with a true flag. startReverse reuses a
     * fresh copy of this graph for the reverse screen.
     */
    public NavigationNode createJoinerNode()
    {
        return new NavigationNode.NodeBuilder(EditorScreen.SCREEN_ADJUST_CLIPS)
                .withMenu(ViewIds.rvCategories, MenuIds.video_joiner_no_selection_menu)
                .withNextScreen(ViewIds.screen_action_video_size, createSizeNode())
                .withNodeSelector(ViewIds.screen_action_add_music, createAddMusicSelector())
                .withConditionalNextScreen(ViewIds.screen_action_trim_selected_video, createTrimNode(), true)
                .withConditionalNextScreen(ViewIds.screen_action_image_adjust, createAdjustNode(), true)
                .withConditionalNextScreen(ViewIds.screen_action_rotate_image, createRotateNode(), true)
                .withConditionalNextScreen(ViewIds.screen_action_crop_video, createCropNode(), true)
                .withConditionalNextScreen(ViewIds.screen_action_playback_speed, createPlaybackSpeedNode(), true)
                .getNode();
    }

    /**
     * Sticker-settings screen that returns to the navigation root on both apply and cancel. Text,
     * brush, emoji, picture and animated-sticker nodes each apply into a fresh instance of it, so
     * finishing sticker settings ends the whole sticker flow in one step.
     */
    public final NavigationNode createStickerSettingsNode()
    {
        return new NavigationNode.NodeBuilder(EditorScreen.SCREEN_STICKER_SETTINGS)
                .withReturnToRootOnCancel(true)
                .withReturnToRootOnApply(true)
                .withApplyScreenAction(ViewIds.screen_action_apply)
                .withCancelScreenAction(ViewIds.screen_action_cancel)
                .getNode();
    }

    /**
     * Watermark screen. The add_picture action opens the watermark picture node, whose apply leads
     * to stickerSettingNode, and the conditional sticker_settings action leads to that same
     * instance, so both routes end in one settings node.
     */
    public final NavigationNode createWatermarkNode(final NavigationNode stickerSettingNode)
    {
        // add sticker or picture
        final NavigationNode pictureSettingsNode = createPictureAddNode(stickerSettingNode);

        // A new commit controller for each watermark node, built from the launcher's context. Its
        // commit action is bound as the cancel callback, and this node defines no apply action id
        // or apply callback.
        final StickerCommitController stickerCommitController = new StickerCommitController(context);
        return new NavigationNode.NodeBuilder(EditorScreen.SCREEN_ADD_WATERMARK)
                .withCancelCallback(stickerCommitController.createStickerCommitAction())
                .withNextScreen(ViewIds.screen_action_add_picture, pictureSettingsNode)
                .withConditionalNextScreen(ViewIds.screen_action_sticker_settings, stickerSettingNode, true)
                .getNode();
    }

    /**
     * Layer management leaf with only an apply id. Both the full editor and the slideshow reach it
     * through screen_action_layers_management.
     */
    public final NavigationNode createOverlayNode()
    {
        return new NavigationNode.NodeBuilder(EditorScreen.SCREEN_OVERLAY_MANAGEMENT)
                .withApplyScreenAction(ViewIds.screen_action_apply)
                .getNode();
    }

    /**
     * Output size leaf with only an apply id. The joiner, slide maker and reverse configs send the
     * size panel back to SCREEN_ADJUST_CLIPS through their size fragment config, not through this
     * node.
     */
    public final NavigationNode createSizeNode()
    {
        return new NavigationNode.NodeBuilder(EditorScreen.SCREEN_SIZE)
                .withApplyScreenAction(ViewIds.screen_action_apply)
                .getNode();
    }

    /**
     * Crop screen whose cancel and apply callbacks both come from one EditorStateController
     * created here with the launcher's context and source factory. A new controller is made for
     * every crop node, so two crop branches in different trees do not share one.
     */
    public final NavigationNode createCropNode()
    {
        final EditorStateController stateController = new EditorStateController(context, sourceFactory);
        return new NavigationNode.NodeBuilder(EditorScreen.SCREEN_CROP)
                .withCancelCallback(stateController.createSaveAction())
                .withApplyCallback(stateController.createRestoreAction())
                .getNode();
    }

    /**
     * Trim graph used by openTrim: a plain trim node plus a size branch attached after
     * construction. createTrimNode is reused by trees that must not get that extra branch.
     */
    public NavigationNode getDefaultTrimNode()
    {
        // a true trim chooses its output size on the size panel, as a true merge does
        final NavigationNode trimNode = createTrimNode();
        // attachNext changes trimNode in place. Because trimNode was created on the line above, no
        // other tree sees the added size branch.
        NavigationNode.attachNext(trimNode, ViewIds.screen_action_video_size, createSizeNode());
        return trimNode;
    }

    /**
     * Trim leaf with apply and cancel ids. It is reused by the full editor, slideshow, joiner,
     * arrange-clips, compress, crop, split and DranoTo paths, and each of them gets its own node.
     */
    public final NavigationNode createTrimNode()
    {
        return new NavigationNode.NodeBuilder(EditorScreen.SCREEN_TRIM)
                .withApplyScreenAction(ViewIds.screen_action_apply)
                .withCancelScreenAction(ViewIds.screen_action_cancel)
                .getNode();
    }

    /**
     * Resolution leaf binding cancel before apply. It is used only by the compression editor
     * graph.
     */
    public final NavigationNode createVideoResolutionNode()
    {
        return new NavigationNode.NodeBuilder(EditorScreen.SCREEN_VIDEO_RESOLUTION)
                .withCancelScreenAction(ViewIds.screen_action_cancel)
                .withApplyScreenAction(ViewIds.screen_action_apply)
                .getNode();
    }

    /**
     * Quality leaf with the same shape as the resolution leaf, also used only by the compression
     * editor graph.
     */
    public final NavigationNode createVideoQualityNode()
    {
        return new NavigationNode.NodeBuilder(EditorScreen.SCREEN_VIDEO_QUALITY)
                .withCancelScreenAction(ViewIds.screen_action_cancel)
                .withApplyScreenAction(ViewIds.screen_action_apply)
                .getNode();
    }

    /**
     * Volume leaf with cancel and apply ids. It is a branch of the full editor and the whole graph
     * of startVolumeAdjust.
     */
    public final NavigationNode createVolumeAdjustNode()
    {
        return new NavigationNode.NodeBuilder(EditorScreen.SCREEN_ADJUST_VOLUME)
                .withCancelScreenAction(ViewIds.screen_action_cancel)
                .withApplyScreenAction(ViewIds.screen_action_apply)
                .getNode();
    }

    /**
     * Playback-speed leaf. It is a plain branch of the full editor and a conditional per-clip
     * branch of the joiner graph.
     */
    public final NavigationNode createPlaybackSpeedNode()
    {
        return new NavigationNode.NodeBuilder(EditorScreen.SCREEN_VIDEO_PLAYBACK_SPEED)
                .withCancelScreenAction(ViewIds.screen_action_cancel)
                .withApplyScreenAction(ViewIds.screen_action_apply)
                .getNode();
    }

    /**
     * Rotate leaf used by the full editor, by the joiner as a conditional branch, and as the sole
     * node of startRotate.
     */
    public final NavigationNode createRotateNode()
    {
        return new NavigationNode.NodeBuilder(EditorScreen.SCREEN_ROTATE)
                .withCancelScreenAction(ViewIds.screen_action_cancel)
                .withApplyScreenAction(ViewIds.screen_action_apply)
                .getNode();
    }


//---------------------------------------------------------------------------------------------------
// ACTIVITY UTILS
//---------------------------------------------------------------------------------------------------

    @Override
    public void startVideoEditor(final Activity caller, final ILinkedVideoSource input, final String mediaSessionKey)
    {
        // The caller activity serves as the context for createEditorIntent's resource lookups. The
        // navigation graph is the full editor tree, built fresh for this start.
        final Intent intent = createEditorIntent(caller, input, createFullEditorNode());
        // The session key is optional. openVideoEditor and openEditorFromSource pass null, so
        // those starts carry no "SessionKey" extra. A non-null key is logged and added before the
        // activity starts.
        if (mediaSessionKey != null)
        {
            Logger.debug("ActivityUtils.startVideoEditorActivity, SessionKey: " + mediaSessionKey);
            intent.putExtra("SessionKey", mediaSessionKey);
        }
        caller.startActivity(intent);
    }

    /**
     * Compression flow: the compact SCREEN_EDITOR graph from createEditorNode is packed into a
     * compress intent and started from the caller. openCompress reaches this after converting its
     * video info.
     */
    @Override
    public void startCompress(final Activity caller, final ILinkedVideoSource input)
    {
        final NavigationNode navigationNode = createEditorNode();
        final Intent intent = createCompressIntent(caller, input, navigationNode);
        caller.startActivity(intent);
    }

    /**
     * Joiner flow using a fresh joiner graph. openJoiner and openJoinerFromSource both end here
     * after building the linked source in different ways.
     */
    @Override
    public void startJoiner(final Activity caller, final ILinkedVideoSource source)
    {
        final Intent intent = createJoinerIntent(caller, source, createJoinerNode());
        caller.startActivity(intent);
    }

    /**
     * Builds the reverse-screen intent inline. It borrows the joiner's navigation graph and its
     * clip-arrangement layout, but marks the arrange config as used for reverse video and swaps in
     * the reverser clip menus.
     */
    public void startReverse(final Activity caller, final ILinkedVideoSource input)
    {
        final Intent intent = new Intent();
        intent.setClass(caller, VideoReverseActivity.class);

        // bundle extras and put them to intent
        final Bundle videoInfoBundle = new Bundle();
        // input is dereferenced without a null check, unlike in createEditorIntent, so a null
        // source throws here. openReverse always supplies one from
        // sourceFactory.createLinkedFromInfo.
        input.saveInstance(videoInfoBundle);
        intent.putExtra("IVideoInfo", videoInfoBundle);

        // Premium users get no watermark: isPro() returning true gives false here, and returning
        // false gives true.
        final boolean watermarkEnabled = !premiumManager.isPro();

        // Reverse screens enable interstitial and native runner ads plus a banner that uses the
        // joiner banner layout with the reverse unit id. The runner's go-pro button follows
        // goProSettings.
        final IEditorAdsConfiguration adsConfiguration = new DefaultAdsConfiguration.Builder()
                .withIntertitialAdsEnabled(true)
                .withGoProBtnEnabledOnRunner(goProSettings.isGoProBtnEnabledOnRunner())
                .withInterstitialAdUnitId(caller.getString(StringResourceIds.admob_unit_id_interstitial_video_editor))
                .withNativeRunnerAdEnabled(true)
                .withNativeRunnerAdUnitId(caller.getString(StringResourceIds.admob_unit_id_native_video_editor_runner))
                .withBannerAdUnitId(caller.getString(StringResourceIds.admob_unit_id_video_reverse_activity))
                .withBannerAdLayoutResId(LayoutIds.video_joiner_banner_ad_layout)
                .withWatermarkEnabled(watermarkEnabled)
                .build();

        // Trim controls for cutting a single clip from the arrangement screen: wheels, zoom button
        // and trim mode are on, while cutout and split are off. The same combination is used by
        // the joiner and slide maker.
        final TrimControlSettings videoTrimControlSettings = (new TrimControlSettings.Builder())
                .applyWheels(true)
                .applyCutoutMode(false)
                .applySplitMode(false)
                .applyZoomButton(true)
                .applyTrimMode(true)
                .build();

        // The trim screen is embedded: it has no toolbar, shows its own apply and cancel controls,
        // and afterwards goes back to SCREEN_ADJUST_CLIPS, the screen this flow starts on.
        final VideoEditorTrimFragmentConfig trimConfig = (new VideoEditorTrimFragmentConfig.TrimFragmentConfigBuilder())
                .withTrimControlSettings(videoTrimControlSettings)
                .withToolbarEnabled(false)
                .withControlApplyButtonEnabled(true)
                .withControlCancelButtonEnabled(true)
                .withNextScreen(EditorScreen.SCREEN_ADJUST_CLIPS)
                .build();

        // The size panel also returns to SCREEN_ADJUST_CLIPS, which matches the initial screen set
        // below, so both side screens end where the user began.
        final VideoEditorSizeFragmentConfig sizeFragmentConfig = new VideoEditorSizeFragmentConfig.SizeFragmentConfigBuilder().withNextScreen(EditorScreen.SCREEN_ADJUST_CLIPS).build();

        // Apply and cancel controls are off, and back presses are left to the editor. The reverser
        // menu with delete is passed for multiple videos and the one without delete for a single
        // video, so the last clip cannot be removed through that menu.
        final VideoEditorArrangeClipsConfig arrangeClipsConfig = new VideoEditorArrangeClipsConfig.VideoEditorArrangeClipsConfigBuilder()
                .setVideoThumbsProgressEnabled(true)
                .setToolbarEnabled(true)
                .setControlApplyButtonEnabled(false)
                .setControlCancelButtonEnabled(false)
                .setUsedForReverseVideo(true)
                .setSelectionMenuResForMultipleVideos(MenuIds.video_reverser_single_clip_menu)
                .setSelectionMenuResForSingleVideo(MenuIds.video_reverser_single_clip_no_delete_menu)
                .setProcessBackPress(false)
                .build();

        // Ties the pieces together. Clip arranging, session saving and undo/redo are off,
        // source-quality optimization is on for audio and video, leaving takes a double back
        // press, and the editor opens on SCREEN_ADJUST_CLIPS with a fresh joiner graph.
        final VideoEditorConfig zalneNiaConfig = new VideoEditorConfig.Builder()
                .setEditorMenuRes(MenuIds.video_compress_menu)
                .setSaveIconRes(DrawableIds.ic_link)
                .setTitle(caller.getString(StringResourceIds.REVERSE))
                .setUndoRedoEnabled(false)
                .setExitAction(AldaTroConfig.EXIT_WITH_DOUBLE_BACKSPACE)
                .setAudioQualitySourceOptimizationEnabled(true)
                .setVideoQualitySourceOptimizationEnabled(true)
                .setClipArrangeEnabled(false)
                .setSessionSaveEnabled(false)
                .setAdsConfiguration(adsConfiguration)
                .setTrimConfig(trimConfig)
                .setSizeFragmentConfig(sizeFragmentConfig)
                .setArrangeClipsConfig(arrangeClipsConfig)
                .setInitialScreen(EditorScreen.SCREEN_ADJUST_CLIPS)
                .setNavigationConfig(createJoinerNode())
                .build();

        // The config travels as a Bundle under "VideoEditorConfig.Bundle.Key". Every path here
        // that builds a VideoEditorConfig writes it under this key, and the target activity reads
        // it back from there.
        final Bundle videoEditorConfigBundle = new Bundle();
        zalneNiaConfig.saveInstance(videoEditorConfigBundle);
        intent.putExtra("VideoEditorConfig.Bundle.Key", videoEditorConfigBundle);
        caller.startActivity(intent);
    }

    /**
     * Volume tool with a one-node graph. No initial screen is set here, unlike the add-music,
     * extract, split, crop, DranoTo and trim paths.
     */
    public final void startVolumeAdjust(final Activity caller, final ILinkedVideoSource input)
    {
        final Intent intent = new Intent();
        intent.setClass(caller, VideoVolumeAdjustActivity.class);

        // bundle extras and put them to intent
        final Bundle videoInfoBundle = new Bundle();
        input.saveInstance(videoInfoBundle);
        intent.putExtra("IVideoInfo", videoInfoBundle);

        // Toolbox ad setup: an interstitial plus the toolbox banner layout, with the watermark off
        // whatever the premium status.
        final IEditorAdsConfiguration adsConfiguration = new DefaultAdsConfiguration.Builder()
                .withIntertitialAdsEnabled(true)
                .withInterstitialAdUnitId(caller.getString(StringResourceIds.admob_unit_id_interstitial_video_editor))
                .withWatermarkEnabled(false)
                .withBannerAdUnitId(caller.getString(StringResourceIds.admob_unit_id_video_toolbox_activity))
                .withBannerAdLayoutResId(LayoutIds.video_toolbox_banner_ad_layout)
                .build();

        // Color.argb(30, 0, 0, 0) is black at alpha 30 of 255, roughly 12% opacity, which gives a
        // faint dark backdrop behind the player. The size-adjust button is hidden.
        final VideoEditorViewerConfig videoEditorViewerConfig = new VideoEditorViewerConfig.ViewerConfigBuilder()
                .withAdjustVideoSizeButtonEnabled(false)
                .withPlayerBackgroundColor(Color.argb(30, 0, 0, 0))
                .build();

        // This fragment handles back presses itself (true). The rotate, color-adjust, add-music,
        // extract, split and DranoTo fragments pass false. Its toolbar and its apply and cancel
        // controls are all hidden.
        final VideoEditorVolumeAdjustFragmentConfig videoEditorVolumeAdjustFragmentConfig = new VideoEditorVolumeAdjustFragmentConfig.VolumeAdjustFragmentConfigBuilder()
                .withControlApplyButtonEnabled(false)
                .withControlCancelButtonEnabled(false)
                .withProcessBackPress(true)
                .withToolbarEnabled(false)
                .build();

        // Uses the VOLUME string as title, the large save icon and the double-back exit, with the
        // volume node as the entire navigation graph.
        final VideoEditorConfig videoEditorConfig = new VideoEditorConfig.Builder()
                .setTitle(caller.getString(StringResourceIds.VOLUME))
                .setSaveIconRes(DrawableIds.ic_save_large)
                .setExitAction(AldaTroConfig.EXIT_WITH_DOUBLE_BACKSPACE)
                .setClipArrangeEnabled(false)
                .setSessionSaveEnabled(false)
                .setAdsConfiguration(adsConfiguration)
                .setEditorViewerConfig(videoEditorViewerConfig)
                .setNavigationConfig(createVolumeAdjustNode())
                .setVolumeAdjustFragmentConfig(videoEditorVolumeAdjustFragmentConfig)
                .build();

        final Bundle videoEditorConfigBundle = new Bundle();
        videoEditorConfig.saveInstance(videoEditorConfigBundle);
        intent.putExtra("VideoEditorConfig.Bundle.Key", videoEditorConfigBundle);
        caller.startActivity(intent);
    }

    /**
     * Rotate tool built like the volume tool: same toolbox banner layout but the add-music banner
     * unit id, the same faint player backdrop, and a single rotate node as the graph.
     */
    public final void startRotate(final Activity caller, final ILinkedVideoSource input)
    {
        final Intent intent = new Intent();
        intent.setClass(caller, VideoRotateActivity.class);

        // bundle extras and put them to intent
        final Bundle videoInfoBundle = new Bundle();
        input.saveInstance(videoInfoBundle);
        intent.putExtra("IVideoInfo", videoInfoBundle);

        final IEditorAdsConfiguration adsConfiguration = new DefaultAdsConfiguration.Builder()
                .withIntertitialAdsEnabled(true)
                .withInterstitialAdUnitId(caller.getString(StringResourceIds.admob_unit_id_interstitial_video_editor))
                .withWatermarkEnabled(false)
                .withBannerAdUnitId(caller.getString(StringResourceIds.admob_unit_id_add_music_activity))
                .withBannerAdLayoutResId(LayoutIds.video_toolbox_banner_ad_layout)
                .build();

        final VideoEditorViewerConfig videoEditorViewerConfig = new VideoEditorViewerConfig.ViewerConfigBuilder()
                .withAdjustVideoSizeButtonEnabled(false)
                .withPlayerBackgroundColor(Color.argb(30, 0, 0, 0))
                .build();

        // Created ahead of the configs only so that it can be passed to setNavigationConfig. It
        // has no children.
        final NavigationNode rotateNode = createRotateNode();

        // The rotate fragment shows its toolbar but not its apply and cancel controls, and it
        // leaves back presses to the editor.
        final VideoEditorRotateFragmentConfig videoRotateFragmentConfig = new VideoEditorRotateFragmentConfig.RotateFragmentConfigBuilder()
                .withControlApplyButtonEnabled(false)
                .withControlCancelButtonEnabled(false)
                .withToolbarEnabled(true)
                .withProcessBackPress(false)
                .build();

        final VideoEditorConfig videoEditorConfig = new VideoEditorConfig.Builder()
                .setTitle(caller.getString(StringResourceIds.ROTATE))
                .setSaveIconRes(DrawableIds.ic_save_large)
                .setExitAction(AldaTroConfig.EXIT_WITH_DOUBLE_BACKSPACE)
                .setClipArrangeEnabled(false)
                .setSessionSaveEnabled(false)
                .setAdsConfiguration(adsConfiguration)
                .setEditorViewerConfig(videoEditorViewerConfig)
                .setRotateFragmentConfig(videoRotateFragmentConfig)
                .setNavigationConfig(rotateNode)
                .build();

        final Bundle videoEditorConfigBundle = new Bundle();
        videoEditorConfig.saveInstance(videoEditorConfigBundle);
        intent.putExtra("VideoEditorConfig.Bundle.Key", videoEditorConfigBundle);
        caller.startActivity(intent);
    }

    /**
     * Add-music tool. Unlike the other tools it builds its navigation graph locally instead of
     * calling createAddMusicSelector, and it starts on SCREEN_ADD_MUSIC.
     */
    public final void startAddMusic(final Activity caller, final ILinkedVideoSource input)
    {
        final Intent intent = new Intent();
        intent.setClass(caller, VideoAddMusicActivity.class);

        // bundle extras and put them to intent
        final Bundle videoInfoBundle = new Bundle();
        input.saveInstance(videoInfoBundle);
        intent.putExtra("IVideoInfo", videoInfoBundle);

        // Same toolbox ad setup as the rotate tool: interstitial, the add-music banner unit id and
        // the toolbox banner layout, with the watermark off.
        final IEditorAdsConfiguration adsConfiguration = new DefaultAdsConfiguration.Builder()
                .withIntertitialAdsEnabled(true)
                .withInterstitialAdUnitId(caller.getString(StringResourceIds.admob_unit_id_interstitial_video_editor))
                .withWatermarkEnabled(false)
                .withBannerAdUnitId(caller.getString(StringResourceIds.admob_unit_id_add_music_activity))
                .withBannerAdLayoutResId(LayoutIds.video_toolbox_banner_ad_layout)
                .build();

        // player height: 40% of the screen, or 320dp when the screen height is unknown
        final int playerHeightPx = (int) (PixelUtils.getScreenHeight() * 0.4);
        // Example: a 2000 px screen gives 2000 × 0.4 = 800 px, and a 2399 px screen gives 959.6,
        // which the int cast truncates to 959. A reported height of 0 gives 0 and takes the 320 dp
        // fallback, about 640 px at a density of 2.
        final VideoEditorViewerConfig videoEditorViewerConfig = new VideoEditorViewerConfig.ViewerConfigBuilder()
                .withAdjustVideoSizeButtonEnabled(false)
                .withVideoPlayerHeightPx(playerHeightPx <= 0 ? PixelUtils.dpToPxRounded(caller, 320.0F) : playerHeightPx)
                .withPlayerBackgroundColor(Color.argb(30, 0, 0, 0))
                .build();

        // The panel draws on the theme's primary background with a transparent control area and
        // uses the large pick-music button. It moves to SCREEN_EXIT_EDITOR when done and sizes
        // video progress frames at 90 × 60 dp converted to whole pixels.
        final VideoEditorAddMusicFragmentConfig addMusicConfig = new VideoEditorAddMusicFragmentConfig.VideoEditorAddMusicFragmentConfigBuilder()
                .setToolbarEnabled(true)
                .setBackgroundColor(ContextCompat.getColor(caller, ColorIds.md_primary_background))
                .setControlViewBackgroundColor(Color.TRANSPARENT)
                .setControlApplyButtonEnabled(false)
                .setControlCancelButtonEnabled(false)
                .setAddMusicButtonDrawableRes(DrawableIds.pick_music_button_large)
                .setNextScreen(EditorScreen.SCREEN_EXIT_EDITOR)
                .setVideoProgressFrameWidthPx(PixelUtils.dpToPxInt(caller, 90))
                .setVideoProgressFrameHeightPx(PixelUtils.dpToPxInt(caller, 60))
                .setProcessBackPress(false)
                .build();

        // This local trim-settings node returns to the root on apply. Unlike the selector version,
        // it does not continue into the add-music screen and sets no return-to-root on cancel.
        final NavigationNode settingsNode = new NavigationNode.NodeBuilder(EditorScreen.SCREEN_ADD_MUSIC_TRIM_SETTINGS)
                .withReturnToRootOnApply(true)
                .getNode();
        // The picker continues into trim settings on apply. No cancel behaviour is set on this
        // node.
        final NavigationNode pickerNode = new NavigationNode.NodeBuilder(EditorScreen.SCREEN_ADD_MUSIC_PICKER)
                .withNodeOnApply(settingsNode)
                .getNode();
        // Root of this graph. The sound-settings and trim-settings actions get new bare nodes, and
        // the picker action gets the picker chain above. No return-to-root flags are set here,
        // unlike the selector's root.
        final NavigationNode addMusicStart = new NavigationNode.NodeBuilder(EditorScreen.SCREEN_ADD_MUSIC)
                .withNextScreen(ViewIds.screen_action_add_music_video_sound_settings,
                        new NavigationNode.NodeBuilder(EditorScreen.SCREEN_ADD_MUSIC_VIDEO_SOUND_SETTINGS)
                                .getNode())
                .withNextScreen(ViewIds.screen_action_add_music_trim_settings,
                        new NavigationNode.NodeBuilder(EditorScreen.SCREEN_ADD_MUSIC_TRIM_SETTINGS)
                                .getNode())
                .withNextScreen(ViewIds.screen_action_add_music_picker, pickerNode)
                .getNode();

        // No title is set for this tool. The initial screen matches the root of the navigation
        // graph, so the first screen shown has its action links ready.
        final VideoEditorConfig videoEditorConfig = new VideoEditorConfig.Builder()
                .setSaveIconRes(DrawableIds.ic_save_large)
                .setExitAction(AldaTroConfig.EXIT_WITH_DOUBLE_BACKSPACE)
                .setClipArrangeEnabled(false)
                .setSessionSaveEnabled(false)
                .setAdsConfiguration(adsConfiguration)
                .setInitialScreen(EditorScreen.SCREEN_ADD_MUSIC)
                .setEditorViewerConfig(videoEditorViewerConfig)
                .setAddMusicConfig(addMusicConfig)
                .setNavigationConfig(addMusicStart)
                .build();

        // The bundle variable name differs, but the key is the same one the other editor configs
        // use.
        final Bundle videoAddMusicConfigBundle = new Bundle();
        videoEditorConfig.saveInstance(videoAddMusicConfigBundle);
        intent.putExtra("VideoEditorConfig.Bundle.Key", videoAddMusicConfigBundle);
        caller.startActivity(intent);
    }

    /**
     * Color-adjust tool with the same toolbox ad and viewer setup as the volume tool. The adjust
     * node is the whole graph, and the adjust fragment shows its toolbar but not its apply and
     * cancel controls.
     */
    public final void startColorAdjust(final Activity caller, final ILinkedVideoSource input)
    {
        final Intent intent = new Intent();
        intent.setClass(caller, VideoColorAdjustActivity.class);

        // bundle extras and put them to intent
        final Bundle videoInfoBundle = new Bundle();
        input.saveInstance(videoInfoBundle);
        intent.putExtra("IVideoInfo", videoInfoBundle);

        final IEditorAdsConfiguration adsConfiguration = new DefaultAdsConfiguration.Builder()
                .withIntertitialAdsEnabled(true)
                .withInterstitialAdUnitId(caller.getString(StringResourceIds.admob_unit_id_interstitial_video_editor))
                .withWatermarkEnabled(false)
                .withBannerAdUnitId(caller.getString(StringResourceIds.admob_unit_id_video_toolbox_activity))
                .withBannerAdLayoutResId(LayoutIds.video_toolbox_banner_ad_layout)
                .build();

        final VideoEditorViewerConfig videoEditorViewerConfig = new VideoEditorViewerConfig.ViewerConfigBuilder()
                .withAdjustVideoSizeButtonEnabled(false)
                .withPlayerBackgroundColor(Color.argb(30, 0, 0, 0))
                .build();

        final AldaTroAdjustFragmentConfig adjustFragmentConfig = new AldaTroAdjustFragmentConfig.AdjustConfigBuilder()
                .controlApplyButtonEnabled(false)
                .controlCancelButtonEnabled(false)
                .toolbarEnabled(true)
                .processBackPress(false)
                .build();

        // A fresh adjust node. The adjust fragment config below decides which of the screen's
        // controls appear.
        final NavigationNode colorAdjustNode = createAdjustNode();

        // Sets neither a title nor an initial screen, unlike the volume and rotate tools, which
        // set a title.
        final VideoEditorConfig videoEditorConfig = new VideoEditorConfig.Builder()
                .setSaveIconRes(DrawableIds.ic_save_large)
                .setExitAction(AldaTroConfig.EXIT_WITH_DOUBLE_BACKSPACE)
                .setClipArrangeEnabled(false)
                .setSessionSaveEnabled(false)
                .setAdsConfiguration(adsConfiguration)
                .setEditorViewerConfig(videoEditorViewerConfig)
                .setNavigationConfig(colorAdjustNode)
                .setEditorAdjustConfig(adjustFragmentConfig)
                .build();

        final Bundle videoEditorConfigBundle = new Bundle();
        videoEditorConfig.saveInstance(videoEditorConfigBundle);
        intent.putExtra("VideoEditorConfig.Bundle.Key", videoEditorConfigBundle);
        caller.startActivity(intent);
    }

    @Override
    public void pickMusic(final Activity caller)
    {
        final Intent pickMusicIntent = new Intent();
        pickMusicIntent.setType("audio/*");
        pickMusicIntent.setAction(Intent.ACTION_GET_CONTENT);
        pickMusicIntent.addCategory(Intent.CATEGORY_OPENABLE);
        caller.startActivityForResult(
                Intent.createChooser(pickMusicIntent, "Select Music"),
                342);
    }

// ABOUT
//----------------------------------------------------------------------------------------------

    @Override
    public void showAbout(final Activity activity)
    {
        // Premium users get the plain-text pro dialog. Everyone else gets the web-page dialog,
        // which has an upgrade button.
        if (premiumManager.isPro())
        {
            showAboutPro(activity);
        }
        else
        {
            showAboutFree(activity);
        }
    }

    /**
     * Pro about dialog. The title is the about_title string, then " - ", then the version text.
     * The only button opens the rating prompt and then dismisses the dialog obtained from
     * create().
     */
    public void showAboutPro(final Activity activity)
    {
        final AlertBuilder alertBuilder = new AlertBuilder(activity);
        // The dialog is taken from create() before the listener is built, so the listener can
        // capture it as a final local and dismiss it.
        final AlertDialog dialog = alertBuilder.create();
        alertBuilder.setTitle(activity.getString(StringResourceIds.about_title)
                + " - " + ImageTransformProvider.getVersionText(activity));
        alertBuilder.setMessage(StringResourceIds.about_text_pro);
        alertBuilder.setPositiveButton(StringResourceIds.RATE_US, new DialogInterface.OnClickListener()
        {
            @Override
            public void onClick(final DialogInterface d, final int whichButton)
            {
                ratingPrompter.show(activity);
                ImageTransformProvider.dismissDialog(dialog);
            }
        });
        // Cancelable, so the user can close it with back or an outside tap without rating.
        alertBuilder.setCancelable(true);
        alertBuilder.show();
    }

    /**
     * Free about dialog with the same title as the pro one. The message area is a web page, and a
     * second button leads to the upgrade screen.
     */
    public void showAboutFree(final Activity activity)
    {
        final AlertBuilder alertBuilder = new AlertBuilder(activity);
        final AlertDialog dialog = alertBuilder.create();
        alertBuilder.setTitle(activity.getString(StringResourceIds.about_title)
                + " - " + ImageTransformProvider.getVersionText(activity));
        // The dialog body is a WebView showing an HTML page from the app's assets, in place of a
        // text message.
        final WebView wv = new WebView(activity);
        wv.loadUrl("file:///android_asset/AboutFree/index.html");
        // shouldOverrideUrlLoading loads each clicked URL into this same WebView and returns true,
        // so links open inside the dialog rather than in another app.
        wv.setWebViewClient(new WebViewClient()
        {
            @Override
            public boolean shouldOverrideUrlLoading(final WebView view, final String url)
            {
                view.loadUrl(url);
                return true;
            }
        });
        // Places the WebView as the dialog's content view, so the page scrolls inside the dialog.
        alertBuilder.setView(wv);
        alertBuilder.setPositiveButton(StringResourceIds.RATE_US, new DialogInterface.OnClickListener()
        {
            @Override
            public void onClick(final DialogInterface dialogInterface, final int whichButton)
            {
                ratingPrompter.show(activity);
                ImageTransformProvider.dismissDialog(dialog);
            }
        });
        // The upgrade entry point. Only the free dialog has this negative button.
        alertBuilder.setNegativeButton(StringResourceIds.buy_pro_version_button, new DialogInterface.OnClickListener()
        {
            @Override
            public void onClick(final DialogInterface dialogInterface, final int whichButton)
            {
                // The upgrade screen is started before the about dialog is dismissed.
                // Named by class name until the upgrade screen is in the build.
                final Intent proIntent = new Intent().setClassName(activity, "com.alvovan.videokit.premium.upgrade.AlvovanPremiumUpgradeActivity");
                activity.startActivity(proIntent);
                ImageTransformProvider.dismissDialog(dialog);
            }
        });
        alertBuilder.setCancelable(true);
        alertBuilder.show();
    }

    /**
     * Slideshow flow: a fresh slideshow graph and the slide-maker intent. isAddMusic is passed
     * straight through and decides the arrange-clips mode.
     */
    public final void startSlideshow(final Activity caller, final ILinkedVideoSource input, final boolean isAddMusic)
    {
        final NavigationNode navigationNode = createSlideshowNode();
        final Intent intent = createSlideMakerIntent(caller, input, navigationNode, isAddMusic);
        caller.startActivity(intent);
    }

    // TOOLBOX
//----------------------------------------------------------------------------------------------

    @Override
    public void openVideoEditor(final Activity caller, final IVideoInfo videoInfo)
    {
        // Wraps the single video info in a linked source and opens the full editor with no session
        // key.
        final ILinkedVideoSource linkedVideoSource = sourceFactory.createLinkedFromInfo(videoInfo);
        startVideoEditor(caller, linkedVideoSource, null);
    }

    /**
     * Same as openVideoEditor, except that the linked source comes from the whole selection
     * through createLinkedFromLinked.
     */
    @Override
    public void openEditorFromSource(final Activity caller, final VideoSelection videoSource)
    {
        final ILinkedVideoSource linkedVideoSource = sourceFactory.createLinkedFromLinked(videoSource);
        startVideoEditor(caller, linkedVideoSource, null);
    }

    /**
     * Each image becomes a slide source, appended in the order of toList(), so the slides follow
     * the selection order. An empty selection still starts the slide maker, with an empty linked
     * source. The cast requires every element to be an IImageInfo; any other element throws
     * ClassCastException inside the loop.
     */
    @Override
    public void openSlideshow(final Activity caller, final ImageSelection iiGridResult)
    {
        final ILinkedVideoSource linkedVideoSource = sourceFactory.createEmptyLinkedSource();
        for (IImageInfo imageInfo : (List<IImageInfo>) iiGridResult.toList()) {
            linkedVideoSource.add(sourceFactory.createSlideSource(imageInfo));
        }
        startSlideshow(caller, linkedVideoSource, false);
    }

    /**
     * A single-image path with isAddMusic set to true, so the slide maker opens in its image
     * add-music mode rather than the normal slideshow mode.
     */
    @Override
    public void openSlideshowFromImage(final Activity caller, final IImageInfo imageInfo)
    {
        final ILinkedVideoSource linkedVideoSource = sourceFactory.createEmptyLinkedSource();
        linkedVideoSource.add(sourceFactory.createSlideSource(imageInfo));
        startSlideshow(caller, linkedVideoSource, true);
    }

    /**
     * Converts the info and opens the volume tool, which gets the volume node as its only screen.
     */
    @Override
    public void openVolumeAdjust(final Activity caller, final IVideoInfo videoInfo)
    {
        final ILinkedVideoSource linkedVideoSource = sourceFactory.createLinkedFromInfo(videoInfo);
        startVolumeAdjust(caller, linkedVideoSource);
    }

    /**
     * Builds the linked source from the selection and opens the joiner with a fresh joiner graph.
     */
    @Override
    public void openJoinerFromSource(final Activity caller, final VideoSelection videoSource)
    {
        final ILinkedVideoSource linkedVideoSource = sourceFactory.createLinkedFromLinked(videoSource);
        startJoiner(caller, linkedVideoSource);
    }

    /**
     * Converts the info and opens the rotate tool.
     */
    @Override
    public void openRotate(final Activity caller, final IVideoInfo videoInfo)
    {
        final ILinkedVideoSource linkedVideoSource = sourceFactory.createLinkedFromInfo(videoInfo);
        startRotate(caller, linkedVideoSource);
    }

    /**
     * Converts the info and opens the color-adjust tool.
     */
    @Override
    public void openColorAdjust(final Activity caller, final IVideoInfo videoInfo)
    {
        final ILinkedVideoSource linkedVideoSource = sourceFactory.createLinkedFromInfo(videoInfo);
        startColorAdjust(caller, linkedVideoSource);
    }

    /**
     * Single-video entry into the joiner. Further clips are added from the arrangement screen.
     */
    @Override
    public void openJoiner(final Activity caller, final IVideoInfo videoInfo)
    {
        final ILinkedVideoSource linkedVideoSource = sourceFactory.createLinkedFromInfo(videoInfo);
        startJoiner(caller, linkedVideoSource);
    }

    /**
     * Converts the info and opens the reverse screen, which uses the joiner's graph and the
     * reverse-specific arrange config.
     */
    @Override
    public void openReverse(final Activity caller, final IVideoInfo videoInfo)
    {
        final ILinkedVideoSource linkedVideoSource = sourceFactory.createLinkedFromInfo(videoInfo);
        startReverse(caller, linkedVideoSource);
    }

    /**
     * Trim tool. getDefaultTrimNode gives the trim screen its extra size branch, and
     * createTrimIntent builds the intent that is started here.
     */
    @Override
    public void openTrim(final Activity caller, final IVideoInfo videoInfo)
    {
        final ILinkedVideoSource linkedVideoSource = sourceFactory.createLinkedFromInfo(videoInfo);
        final NavigationNode navigationNode = getDefaultTrimNode();
        final Intent intent = createTrimIntent(caller, linkedVideoSource, navigationNode);
        caller.startActivity(intent);
    }

    /**
     * Converts the info and opens the add-music tool with its locally built graph.
     */
    @Override
    public void openAddMusic(final Activity caller, final IVideoInfo videoInfo)
    {
        final ILinkedVideoSource linkedVideoSource = sourceFactory.createLinkedFromInfo(videoInfo);
        startAddMusic(caller, linkedVideoSource);
    }

    /**
     * Audio-extraction tool built inline. One bare SCREEN_EXTRACT_MUSIC_FROM_VIDEO node is both
     * the initial screen and the whole graph.
     */
    @Override
    public void openAudioExtract(final Activity caller, final IVideoInfo videoInfo)
    {
        final Intent intent = new Intent();
        intent.setClass(caller, AudioExtractActivity.class);
        final ILinkedVideoSource linkedVideoSource = sourceFactory.createLinkedFromInfo(videoInfo);

        // bundle extras and put them to intent
        final Bundle videoInfoBundle = new Bundle();
        // Same "IVideoInfo" bundle as the other tools, written from the linked source rather than
        // from the raw info.
        linkedVideoSource.saveInstance(videoInfoBundle);
        intent.putExtra("IVideoInfo", videoInfoBundle);

        final IEditorAdsConfiguration adsConfiguration = new DefaultAdsConfiguration.Builder()
                .withIntertitialAdsEnabled(true)
                .withInterstitialAdUnitId(caller.getString(StringResourceIds.admob_unit_id_interstitial_video_editor))
                .withWatermarkEnabled(false)
                .withBannerAdUnitId(caller.getString(StringResourceIds.admob_unit_id_add_music_activity))
                .withBannerAdLayoutResId(LayoutIds.video_toolbox_banner_ad_layout)
                .build();

        // Same 40%-of-screen player height, with the 320 dp fallback, as the add-music tool.
        final int playerHeightPx = (int) (PixelUtils.getScreenHeight() * 0.4);
        final VideoEditorViewerConfig videoEditorViewerConfig = new VideoEditorViewerConfig.ViewerConfigBuilder().withAdjustVideoSizeButtonEnabled(false).withVideoPlayerHeightPx(playerHeightPx <= 0 ? PixelUtils.dpToPxRounded(caller, 320.0F) : playerHeightPx).withPlayerBackgroundColor(Color.argb(30, 0, 0, 0)).build();

        // The graph has no branches, so the extract screen is the only screen this navigation
        // config knows about.
        final NavigationNode navigationNode = new NavigationNode.NodeBuilder(EditorScreen.SCREEN_EXTRACT_MUSIC_FROM_VIDEO).getNode();

        // The extract fragment shows its toolbar, hides its apply and cancel controls and leaves
        // back presses to the editor.
        final VideoEditorExtractMusicFragmentConfig videoEditorExtractMusicFragmentConfig = new VideoEditorExtractMusicFragmentConfig.ExtractMusicFragmentConfigBuilder()
                .withControlApplyButtonEnabled(false)
                .withControlCancelButtonEnabled(false)
                .withToolbarEnabled(true)
                .withProcessBackPress(false)
                .build();

        // Uses the CONVERT_TO_AUDIO string as title and the double-back exit, and sets the extract
        // screen as the initial screen.
        final VideoEditorConfig videoEditorConfig = new VideoEditorConfig.Builder()
                .setTitle(caller.getString(StringResourceIds.CONVERT_TO_AUDIO))
                .setSaveIconRes(DrawableIds.ic_save_large)
                .setExitAction(AldaTroConfig.EXIT_WITH_DOUBLE_BACKSPACE)
                .setClipArrangeEnabled(false)
                .setSessionSaveEnabled(false)
                .setAdsConfiguration(adsConfiguration)
                .setInitialScreen(EditorScreen.SCREEN_EXTRACT_MUSIC_FROM_VIDEO)
                .setEditorViewerConfig(videoEditorViewerConfig)
                .setExtractMusicFragmentConfig(videoEditorExtractMusicFragmentConfig)
                .setNavigationConfig(navigationNode)
                .build();

        final Bundle videoEditorConfigBundle = new Bundle();
        videoEditorConfig.saveInstance(videoEditorConfigBundle);
        intent.putExtra("VideoEditorConfig.Bundle.Key", videoEditorConfigBundle);

        caller.startActivity(intent);
    }

    /**
     * The frame grabber receives only the video info, through putVideoInfo. No editor config or
     * ads configuration is attached.
     */
    @Override
    public void openFrameGrabber(final Activity caller, final IVideoInfo videoInfo)
    {
        final Intent i = new Intent();
        i.setClass(caller, FrameGrabberActivity.class);
        putVideoInfo(i, videoInfo);
        caller.startActivity(i);
    }

    /**
     * Split tool built on the trim screen. The trim controls enable only split mode, with wheels,
     * zoom, cutout and trim mode off, and the editor is told not to run its video engine service.
     */
    @Override
    public void openSplit(final Activity caller, final IVideoInfo videoInfo) {
        final Intent intent = new Intent();
        intent.setClass(caller, BelroTecActivity.class);

        final ILinkedVideoSource linkedVideoSource = sourceFactory.createLinkedFromInfo(videoInfo);

        // bundle extras and put them to intent
        final Bundle videoInfoBundle = new Bundle();
        linkedVideoSource.saveInstance(videoInfoBundle);
        intent.putExtra("IVideoInfo", videoInfoBundle);

        final IEditorAdsConfiguration adsConfiguration = new DefaultAdsConfiguration.Builder()
                .withIntertitialAdsEnabled(true)
                .withInterstitialAdUnitId(caller.getString(StringResourceIds.admob_unit_id_interstitial_video_editor))
                .withWatermarkEnabled(false)
                .withBannerAdUnitId(caller.getString(StringResourceIds.admob_unit_id_add_music_activity))
                .withBannerAdLayoutResId(LayoutIds.video_toolbox_banner_ad_layout)
                .build();

        final int playerHeightPx = (int) (PixelUtils.getScreenHeight() * 0.4);
        final VideoEditorViewerConfig videoEditorViewerConfig = new VideoEditorViewerConfig.ViewerConfigBuilder().withAdjustVideoSizeButtonEnabled(false).withVideoPlayerHeightPx(playerHeightPx <= 0 ? PixelUtils.dpToPxRounded(caller, 320.0F) : playerHeightPx).withPlayerBackgroundColor(Color.argb(30, 0, 0, 0)).build();
        // Split mode is the only control switched on. This is the only TrimControlSettings here
        // with applySplitMode(true).
        final TrimControlSettings videoTrimControlSettings = new TrimControlSettings.Builder().applyWheels(false).applyCutoutMode(false).applySplitMode(true).applyZoomButton(false).applyTrimMode(false).build();
        final VideoEditorTrimFragmentConfig videoTrimFragmentConfig = new VideoEditorTrimFragmentConfig.TrimFragmentConfigBuilder().withControlApplyButtonEnabled(false).withControlCancelButtonEnabled(false).withToolbarEnabled(true).withTrimControlSettings(videoTrimControlSettings).withProcessBackPress(false).build();
        // A trim node as the graph, matching the initial SCREEN_TRIM.
        final NavigationNode navigationNode = createTrimNode();
        // setRunVideoEngineService(false) is set only here and in createTrimIntent.
        final VideoEditorConfig belroTecConfig = new VideoEditorConfig.Builder()
                .setTitle(caller.getString(StringResourceIds.SPLIT))
                .setSaveIconRes(DrawableIds.ic_save_large)
                .setExitAction(AldaTroConfig.EXIT_WITH_DOUBLE_BACKSPACE)
                .setClipArrangeEnabled(false)
                .setSessionSaveEnabled(false)
                .setAdsConfiguration(adsConfiguration)
                .setInitialScreen(EditorScreen.SCREEN_TRIM)
                .setEditorViewerConfig(videoEditorViewerConfig)
                .setTrimConfig(videoTrimFragmentConfig)
                .setNavigationConfig(navigationNode)
                .setRunVideoEngineService(false)
                .build();

        final Bundle belroTecConfigBundle = new Bundle();
        belroTecConfig.saveInstance(belroTecConfigBundle);
        intent.putExtra("VideoEditorConfig.Bundle.Key", belroTecConfigBundle);

        caller.startActivity(intent);
    }

    /**
     * Converts the info and opens the compression flow.
     */
    @Override
    public void openCompress(final Activity caller, final IVideoInfo videoInfo)
    {
        final ILinkedVideoSource linkedVideoSource = sourceFactory.createLinkedFromInfo(videoInfo);
        startCompress(caller, linkedVideoSource);
    }

    /**
     * Crop tool. The graph root is SCREEN_EDITOR with trim and crop branches, but the editor opens
     * directly on SCREEN_CROP and uses the crop menu as its editor menu. The watermark follows
     * premium status, as in the main editor.
     */
    @Override
    public void openCrop(final Activity caller, final IVideoInfo videoInfo) {
        final Intent intent = new Intent();
        intent.setClass(caller, VideoCropActivityNew.class);

        final ILinkedVideoSource linkedVideoSource = sourceFactory.createLinkedFromInfo(videoInfo);

        // bundle extras and put them to intent
        final Bundle videoInfoBundle = new Bundle();
        linkedVideoSource.saveInstance(videoInfoBundle);
        intent.putExtra("IVideoInfo", videoInfoBundle);

        final boolean watermarkEnabled = !premiumManager.isPro();
        final IEditorAdsConfiguration adsConfiguration = new DefaultAdsConfiguration.Builder()
                .withIntertitialAdsEnabled(true)
                .withInterstitialAdUnitId(caller.getString(StringResourceIds.admob_unit_id_interstitial_video_editor))
                .withWatermarkEnabled(watermarkEnabled)
                .withBannerAdUnitId(caller.getString(StringResourceIds.admob_unit_id_video_crop_activity))
                .withBannerAdLayoutResId(LayoutIds.video_toolbox_banner_ad_layout)
                .build();

        final int playerHeightPx = (int) (PixelUtils.getScreenHeight() * 0.4);
        final VideoEditorViewerConfig videoEditorViewerConfig = new VideoEditorViewerConfig.ViewerConfigBuilder().withAdjustVideoSizeButtonEnabled(false).withVideoPlayerHeightPx(playerHeightPx <= 0 ? PixelUtils.dpToPxRounded(caller, 320.0F) : playerHeightPx).withPlayerBackgroundColor(Color.argb(30, 0, 0, 0)).build();
        // Trim mode only: wheels, zoom, cutout and split are all off.
        final TrimControlSettings trimControlSettings = new TrimControlSettings.Builder().applyWheels(false).applyCutoutMode(false).applySplitMode(false).applyZoomButton(false).applyTrimMode(true).build();
        final VideoEditorTrimFragmentConfig videoTrimFragmentConfig = new VideoEditorTrimFragmentConfig.TrimFragmentConfigBuilder().withTrimControlSettings(trimControlSettings).build();
        // Root of the crop graph, with trim-current and crop branches. The crop branch gets its
        // own EditorStateController.
        final NavigationNode navigationNode = new NavigationNode.NodeBuilder(EditorScreen.SCREEN_EDITOR)
                .withNextScreen(ViewIds.screen_action_trim_current_video, createTrimNode())
                .withNextScreen(ViewIds.screen_action_crop_video, createCropNode())
                .getNode();

        // The crop config is built with setModifyAspectRatio(true) and otherwise keeps the
        // builder's values.
        final VideoEditorCropFragmentConfig videoCropFragmentConfig = new VideoEditorCropFragmentConfig.Builder().setModifyAspectRatio(true).build();

        final VideoEditorConfig videoCropConfig = new VideoEditorConfig.Builder()
                .setTitle(caller.getString(StringResourceIds.CROP))
                .setSaveIconRes(DrawableIds.ic_save_large)
                .setEditorMenuRes(MenuIds.video_crop_menu)
                .setExitAction(AldaTroConfig.EXIT_WITH_DOUBLE_BACKSPACE)
                .setClipArrangeEnabled(false)
                .setSessionSaveEnabled(false)
                .setAdsConfiguration(adsConfiguration)
                .setInitialScreen(EditorScreen.SCREEN_CROP)
                .setEditorViewerConfig(videoEditorViewerConfig)
                .setTrimConfig(videoTrimFragmentConfig)
                .setCropConfig(videoCropFragmentConfig)
                .setNavigationConfig(navigationNode)
                .build();

        final Bundle videoCropConfigBundle = new Bundle();
        videoCropConfig.saveInstance(videoCropConfigBundle);
        intent.putExtra("VideoEditorConfig.Bundle.Key", videoCropConfigBundle);

        caller.startActivity(intent);
    }

    /**
     * The transcode screen receives only the video info, like the frame grabber.
     */
    @Override
    public void openTranscode(final Activity caller, final IVideoInfo videoInfo)
    {
        final Intent i = new Intent();
        i.setClass(caller, VideoTranscodeActivity.class);
        putVideoInfo(i, videoInfo);
        caller.startActivity(i);
    }

    /**
     * The recycle-bin player receives only the video info, through putVideoInfo.
     */
    @Override
    public void openRecycleBin(final Activity caller, final IVideoInfo videoInfo)
    {
        final Intent i = new Intent();
        i.setClass(caller, RecycleBinVideoPlayerActivity.class);
        putVideoInfo(i, videoInfo);
        caller.startActivity(i);
    }

    /**
     * DranoTo tool, built like the split tool but with trim mode instead of split mode, a literal
     * title instead of a string resource, and the save_button drawable. It leaves the video engine
     * service setting at the builder's value.
     */
    @Override
    public void openDranoTo(final Activity caller, final IVideoInfo videoInfo)
    {
        final Intent intent = new Intent();
        intent.setClass(caller, DranoToActivity.class);
        final ILinkedVideoSource linkedVideoSource = sourceFactory.createLinkedFromInfo(videoInfo);

        // bundle extras and put them to intent
        final Bundle videoInfoBundle = new Bundle();
        linkedVideoSource.saveInstance(videoInfoBundle);
        intent.putExtra("IVideoInfo", videoInfoBundle);

        final IEditorAdsConfiguration adsConfiguration = new DefaultAdsConfiguration.Builder()
                .withIntertitialAdsEnabled(true)
                .withInterstitialAdUnitId(caller.getString(StringResourceIds.admob_unit_id_interstitial_video_editor))
                .withWatermarkEnabled(false)
                .withBannerAdUnitId(caller.getString(StringResourceIds.admob_unit_id_add_music_activity))
                .withBannerAdLayoutResId(LayoutIds.video_toolbox_banner_ad_layout)
                .build();

        final int playerHeightPx = (int) (PixelUtils.getScreenHeight() * 0.4);
        final VideoEditorViewerConfig videoEditorViewerConfig = new VideoEditorViewerConfig.ViewerConfigBuilder()
                .withAdjustVideoSizeButtonEnabled(false)
                .withVideoPlayerHeightPx(playerHeightPx <= 0 ? PixelUtils.dpToPxRounded(caller, 320.0F) : playerHeightPx)
                .withPlayerBackgroundColor(Color.argb(30, 0, 0, 0))
                .build();
        final TrimControlSettings videoTrimControlSettings = new TrimControlSettings.Builder()
                .applyWheels(false)
                .applyCutoutMode(false)
                .applySplitMode(false)
                .applyZoomButton(false)
                .applyTrimMode(true)
                .build();
        final List<TrimMode> trimModes = new ArrayList<>();
        trimModes.add(TrimMode.TRIM);
        final VideoEditorTrimFragmentConfig videoTrimFragmentConfig = new VideoEditorTrimFragmentConfig.TrimFragmentConfigBuilder()
                .withControlApplyButtonEnabled(false)
                .withControlCancelButtonEnabled(false)
                .withToolbarEnabled(true)
                .withTrimControlSettings(videoTrimControlSettings)
                .withProcessBackPress(false)
                .build();
        // A trim node as the graph, matching the initial SCREEN_TRIM set below.
        final NavigationNode navigationNode = createTrimNode();
        final VideoEditorConfig belroTecConfig = new VideoEditorConfig.Builder()
                .setTitle("Gif Maker")
                .setSaveIconRes(DrawableIds.save_button)
                .setExitAction(AldaTroConfig.EXIT_WITH_DOUBLE_BACKSPACE)
                .setClipArrangeEnabled(false)
                .setSessionSaveEnabled(false)
                .setAdsConfiguration(adsConfiguration)
                .setInitialScreen(EditorScreen.SCREEN_TRIM)
                .setEditorViewerConfig(videoEditorViewerConfig)
                .setTrimConfig(videoTrimFragmentConfig)
                .setNavigationConfig(navigationNode)
                .build();

        final Bundle belroTecConfigBundle = new Bundle();
        belroTecConfig.saveInstance(belroTecConfigBundle);
        intent.putExtra("VideoEditorConfig.Bundle.Key", belroTecConfigBundle);

        caller.startActivity(intent);
    }


// CREATE INDIVIDUAL INTENTS FOR EDITOR ACTIVITIES
//----------------------------------------------------------------------------------------------

    public Intent createEditorIntent(final Context context, final ILinkedVideoSource input, final NavigationNode navigationNode)
    {
        // Intent for the full editor activity. Unlike the other builders it accepts a null input
        // and then omits the "IVideoInfo" extra. The context parameter hides the launcher's field,
        // so resources come from the context passed in.
        final Intent intent = new Intent();
        intent.setClass(context, VideoEditorActivity.class);

        // bundle extras and put them to intent
        if (input != null)
        {
            final Bundle videoInfoBundle = new Bundle();
            input.saveInstance(videoInfoBundle);
            intent.putExtra("IVideoInfo", videoInfoBundle);
        }

        // Premium status turns the watermark off, as in the other main-editor paths.
        final boolean watermarkEnabled = !premiumManager.isPro();
        // Uses the editor banner layout plus the interstitial and native runner ads. No go-pro
        // runner flag is set on this path.
        final IEditorAdsConfiguration adsConfiguration = new DefaultAdsConfiguration.Builder()
                .withIntertitialAdsEnabled(true)
                .withBannerAdUnitId(context.getString(StringResourceIds.admob_unit_id_banner_video_editor_activity))
                .withBannerAdLayoutResId(LayoutIds.video_editor_banner_ad_layout)
                .withInterstitialAdUnitId(context.getString(StringResourceIds.admob_unit_id_interstitial_video_editor))
                .withNativeRunnerAdEnabled(true)
                .withNativeRunnerAdUnitId(context.getString(StringResourceIds.admob_unit_id_native_video_editor_runner))
                .withWatermarkEnabled(watermarkEnabled)
                .build();

        // The only trim configuration here with cutout mode on. Wheels, zoom and trim mode are on,
        // and split is off.
        final TrimControlSettings videoTrimControlSettings = new TrimControlSettings.Builder()
                .applyWheels(true)
                .applyCutoutMode(true)
                .applySplitMode(false)
                .applyZoomButton(true)
                .applyTrimMode(true)
                .build();

        final VideoEditorTrimFragmentConfig videoTrimFragmentConfig = new VideoEditorTrimFragmentConfig.TrimFragmentConfigBuilder().withTrimControlSettings(videoTrimControlSettings).build();

        // A minimal config: ads, trim, navigation graph and audio source optimization. Everything
        // else keeps the builder's value, including title, menu, exit action and initial screen.
        final VideoEditorConfig videoEditorConfig = new VideoEditorConfig.Builder()
                .setAdsConfiguration(adsConfiguration)
                .setTrimConfig(videoTrimFragmentConfig)
                .setNavigationConfig(navigationNode)
                .setAudioQualitySourceOptimizationEnabled(true)
                .build();

        final Bundle videoEditorConfigBundle = new Bundle();
        videoEditorConfig.saveInstance(videoEditorConfigBundle);
        intent.putExtra("VideoEditorConfig.Bundle.Key", videoEditorConfigBundle);

        return intent;
    }

    /**
     * Joiner intent. The input is dereferenced without a null check, and the navigation graph
     * comes from the caller.
     */
    public Intent createJoinerIntent(final Context context, final ILinkedVideoSource input, final NavigationNode navigationNode)
    {
        final Intent intent = new Intent();
        intent.setClass(context, ZalneNiaActivity.class);

        // bundle extras and put them to intent
        final Bundle videoInfoBundle = new Bundle();
        input.saveInstance(videoInfoBundle);
        intent.putExtra("IVideoInfo", videoInfoBundle);

        // Premium users get no watermark in the joiner.
        final boolean watermarkEnabled = !premiumManager.isPro();

        // Joiner ads: interstitial, native runner and a joiner banner, with the go-pro runner
        // button following goProSettings.
        final IEditorAdsConfiguration adsConfiguration = new DefaultAdsConfiguration.Builder()
                .withIntertitialAdsEnabled(true)
                .withGoProBtnEnabledOnRunner(goProSettings.isGoProBtnEnabledOnRunner())
                .withInterstitialAdUnitId(context.getString(StringResourceIds.admob_unit_id_interstitial_video_editor))
                .withNativeRunnerAdEnabled(true)
                .withNativeRunnerAdUnitId(context.getString(StringResourceIds.admob_unit_id_native_video_editor_runner))
                .withBannerAdUnitId(context.getString(StringResourceIds.admob_unit_id_video_joiner_activity))
                .withBannerAdLayoutResId(LayoutIds.video_joiner_banner_ad_layout)
                .withWatermarkEnabled(watermarkEnabled)
                .build();

        final TrimControlSettings videoTrimControlSettings = new TrimControlSettings.Builder()
                .applyWheels(true)
                .applyCutoutMode(false)
                .applySplitMode(false)
                .applyZoomButton(true)
                .applyTrimMode(true)
                .build();

        // The embedded trim has its own apply and cancel controls and no toolbar, and returns to
        // SCREEN_ADJUST_CLIPS when done.
        final VideoEditorTrimFragmentConfig videoTrimFragmentConfig = new VideoEditorTrimFragmentConfig.TrimFragmentConfigBuilder()
                .withTrimControlSettings(videoTrimControlSettings)
                .withToolbarEnabled(false)
                .withControlApplyButtonEnabled(true)
                .withControlCancelButtonEnabled(true)
                .withNextScreen(EditorScreen.SCREEN_ADJUST_CLIPS)
                .build();

        // The size panel also returns to the arrangement screen.
        final VideoEditorSizeFragmentConfig videoEditorSizeFragmentConfig = new VideoEditorSizeFragmentConfig.SizeFragmentConfigBuilder().withNextScreen(EditorScreen.SCREEN_ADJUST_CLIPS).build();

        // Flags the arrangement config with setUsedForZalneNia(true) and sets all three joiner
        // menus: no selection, several clips and a single clip. The single-clip menu is the
        // variant without delete.
        final VideoEditorArrangeClipsConfig videoArrangeClipsConfig = new VideoEditorArrangeClipsConfig.VideoEditorArrangeClipsConfigBuilder()
                .setUsedForZalneNia(true)
                .setVideoThumbsProgressEnabled(true)
                .setToolbarEnabled(true)
                .setControlApplyButtonEnabled(false)
                .setControlCancelButtonEnabled(false)
                .setNoSelectionMenuRes(MenuIds.video_joiner_no_selection_menu)
                .setSelectionMenuResForMultipleVideos(MenuIds.video_joiner_single_clip_menu)
                .setSelectionMenuResForSingleVideo(MenuIds.video_joiner_single_clip_no_delete_menu)
                .setProcessBackPress(false)
                .build();

        // Uses the MERGE string as title and the link icon for saving. Undo/redo is off, and the
        // editor starts on the arrangement screen with the given graph.
        final VideoEditorConfig videoEditorConfig = new VideoEditorConfig.Builder()
                .setEditorMenuRes(MenuIds.video_compress_menu)
                .setSaveIconRes(DrawableIds.ic_link)
                .setTitle(context.getString(StringResourceIds.MERGE))
                .setUndoRedoEnabled(false)
                .setExitAction(AldaTroConfig.EXIT_WITH_DOUBLE_BACKSPACE)
                .setAudioQualitySourceOptimizationEnabled(true)
                .setVideoQualitySourceOptimizationEnabled(true)
                .setClipArrangeEnabled(false)
                .setSessionSaveEnabled(false)
                .setAdsConfiguration(adsConfiguration)
                .setTrimConfig(videoTrimFragmentConfig)
                .setSizeFragmentConfig(videoEditorSizeFragmentConfig)
                .setArrangeClipsConfig(videoArrangeClipsConfig)
                .setInitialScreen(EditorScreen.SCREEN_ADJUST_CLIPS)
                .setNavigationConfig(navigationNode)
                .build();

        final Bundle videoEditorConfigBundle = new Bundle();
        videoEditorConfig.saveInstance(videoEditorConfigBundle);
        intent.putExtra("VideoEditorConfig.Bundle.Key", videoEditorConfigBundle);

        return intent;
    }

    /**
     * Slide-maker intent. Its target activity is named by a class-name string, so a rename of that
     * activity is not caught at compile time. isAddMusic switches the arrangement screen between
     * slideshow and image add-music behaviour.
     */
    public final Intent createSlideMakerIntent(final Context context, final ILinkedVideoSource input, final NavigationNode navigationNode, final boolean isAddMusic)
    {
        final Intent intent = new Intent();
        // Named by class name until the slide maker is in the build.
        intent.setClassName(context, "com.alvovan.videokit.slide.SlideMakerActivity");

        // bundle extras and put them to intent
        final Bundle videoInfoBundle = new Bundle();
        input.saveInstance(videoInfoBundle);
        intent.putExtra("IVideoInfo", videoInfoBundle);

        // The watermark follows premium status here too.
        final boolean watermarkEnabled = !premiumManager.isPro();
        // The same ads shape as the joiner, with the slide-maker banner unit id and the banner
        // explicitly enabled.
        final IEditorAdsConfiguration adsConfiguration = new DefaultAdsConfiguration.Builder()
                .withIntertitialAdsEnabled(true)
                .withGoProBtnEnabledOnRunner(goProSettings.isGoProBtnEnabledOnRunner())
                .withInterstitialAdUnitId(context.getString(StringResourceIds.admob_unit_id_interstitial_video_editor))
                .withNativeRunnerAdEnabled(true)
                .withNativeRunnerAdUnitId(context.getString(StringResourceIds.admob_unit_id_native_video_editor_runner))
                .withBannerAdUnitId(context.getString(StringResourceIds.admob_unit_id_slide_maker_activity))
                .withBannerAdLayoutResId(LayoutIds.video_joiner_banner_ad_layout)
                .withWatermarkEnabled(watermarkEnabled)
                .withBannerAdEnabled(true)
                .build();

        // The same trim controls as the joiner: wheels, zoom and trim mode on.
        final TrimControlSettings videoTrimControlSettings = new TrimControlSettings.Builder()
                .applyWheels(true)
                .applyCutoutMode(false)
                .applySplitMode(false)
                .applyZoomButton(true)
                .applyTrimMode(true)
                .build();

        // The embedded trim returns to the arrangement screen after apply or cancel.
        final VideoEditorTrimFragmentConfig videoTrimFragmentConfig = new VideoEditorTrimFragmentConfig.TrimFragmentConfigBuilder()
                .withTrimControlSettings(videoTrimControlSettings)
                .withToolbarEnabled(false)
                .withControlApplyButtonEnabled(true)
                .withControlCancelButtonEnabled(true)
                .withNextScreen(EditorScreen.SCREEN_ADJUST_CLIPS)
                .build();

        // The size panel returns to the arrangement screen as well.
        final VideoEditorSizeFragmentConfig videoEditorSizeFragmentConfig = new VideoEditorSizeFragmentConfig.SizeFragmentConfigBuilder()
                .withNextScreen(EditorScreen.SCREEN_ADJUST_CLIPS)
                .build();

        // isAddMusic flips two flags in opposite directions. True turns single-video selection off
        // and image add-music mode on, and false does the reverse. Transitions are enabled in both
        // modes.
        final VideoEditorArrangeClipsConfig.VideoEditorArrangeClipsConfigBuilder arrangeClipsConfigBuilder = new VideoEditorArrangeClipsConfig.VideoEditorArrangeClipsConfigBuilder()
                .setSingleVideoSelectionEnabled(!isAddMusic)
                .setUsedForImageAddMusic(isAddMusic)
                .setVideoThumbsProgressEnabled(true)
                .setToolbarEnabled(true)
                .setControlApplyButtonEnabled(false)
                .setControlCancelButtonEnabled(false)
                .setSelectionMenuResForMultipleVideos(MenuIds.slideshow_single_clip_menu)
                .setSelectionMenuResForSingleVideo(MenuIds.slideshow_single_clip_no_delete_menu)
                .setProcessBackPress(false)
                .setTransitionEnabled(true);

        // Add-music mode also swaps the add button icon and uses the image add-music no-selection
        // menu. Normal mode keeps the builder's add icon and the slideshow no-selection menu,
        // which the slideshow graph root also uses.
        if (isAddMusic) {
            arrangeClipsConfigBuilder.setAddButtonIconRes(DrawableIds.ic_add_music);
            arrangeClipsConfigBuilder.setNoSelectionMenuRes(MenuIds.img_add_music_no_selection_menu);
        } else {
            arrangeClipsConfigBuilder.setNoSelectionMenuRes(MenuIds.slideshow_no_selection_menu);
        }

        final VideoEditorArrangeClipsConfig videoArrangeClipsConfig = arrangeClipsConfigBuilder.build();

        // Selects the slideshow viewer type for the player area.
        final VideoEditorViewerConfig videoEditorViewerConfig = new VideoEditorViewerConfig.ViewerConfigBuilder()
                .withAdjustVideoSizeButtonEnabled(true)
                .withViewerType(ViewerType.SLIDE_SHOW_VIEWER)
                .withAdjustVideoSizeButtonEnabled(false)
                .build();

        // The menu sits under the viewer by default. The initial screen is the arrangement screen,
        // which matches the slideshow graph's root.
        final VideoEditorConfig videoEditorConfig = new VideoEditorConfig.Builder()
                .setEditorViewerConfig(videoEditorViewerConfig)
                .setExitAction(AldaTroConfig.EXIT_WITH_DOUBLE_BACKSPACE)
                        .setAudioQualitySourceOptimizationEnabled(true)
                        .setVideoQualitySourceOptimizationEnabled(true)
                        .setClipArrangeEnabled(false)
                        .setSessionSaveEnabled(false)
                        .setDefaultWindowMode(MenuWindowMode.WINDOW_MODE_MENU_UNDER_VIEWER)
                        .setAdsConfiguration(adsConfiguration)
                        .setTrimConfig(videoTrimFragmentConfig)
                        .setSizeFragmentConfig(videoEditorSizeFragmentConfig)
                        .setArrangeClipsConfig(videoArrangeClipsConfig)
                        .setInitialScreen(EditorScreen.SCREEN_ADJUST_CLIPS)
                        .setNavigationConfig(navigationNode)
                        .build();

        final Bundle videoEditorConfigBundle = new Bundle();
        videoEditorConfig.saveInstance(videoEditorConfigBundle);
        intent.putExtra("VideoEditorConfig.Bundle.Key", videoEditorConfigBundle);

        return intent;
    }

    /**
     * Compression intent. It keeps the compress banner layout and unit id, and the navigation
     * graph comes from the caller.
     */
    public Intent createCompressIntent(final Context context, final ILinkedVideoSource input, final NavigationNode navigationNode)
    {
        final Intent intent = new Intent();
        intent.setClass(context, VideoCompressActivity.class);

        // bundle extras and put them to intent
        final Bundle videoInfoBundle = new Bundle();
        input.saveInstance(videoInfoBundle);
        intent.putExtra("IVideoInfo", videoInfoBundle);

        // Premium users get no watermark on compressed output.
        final boolean watermarkEnabled = !premiumManager.isPro();

        final IEditorAdsConfiguration adsConfiguration = new DefaultAdsConfiguration.Builder()
                .withIntertitialAdsEnabled(true)
                .withGoProBtnEnabledOnRunner(goProSettings.isGoProBtnEnabledOnRunner())
                .withInterstitialAdUnitId(context.getString(StringResourceIds.admob_unit_id_interstitial_video_editor))
                .withNativeRunnerAdEnabled(true)
                .withNativeRunnerAdUnitId(context.getString(StringResourceIds.admob_unit_id_native_video_editor_runner))
                .withBannerAdUnitId(context.getString(StringResourceIds.admob_unit_id_video_compress_activity))
                .withBannerAdLayoutResId(LayoutIds.video_compress_banner_ad_layout)
                .withWatermarkEnabled(watermarkEnabled)
                .build();

        // Wheels and cutout are off, while the zoom button and trim mode are on.
        final TrimControlSettings videoTrimControlSettings = new TrimControlSettings.Builder()
                .applyWheels(false)
                .applyCutoutMode(false)
                .applySplitMode(false)
                .applyZoomButton(true)
                .applyTrimMode(true)
                .build();

        // An embedded trim with its own apply and cancel controls and no toolbar. No next screen
        // is set, unlike the joiner and slide maker.
        final VideoEditorTrimFragmentConfig videoTrimFragmentConfig = new VideoEditorTrimFragmentConfig.TrimFragmentConfigBuilder()
                .withTrimControlSettings(videoTrimControlSettings)
                .withToolbarEnabled(false)
                .withControlApplyButtonEnabled(true)
                .withControlCancelButtonEnabled(true)
                .build();

        // Uses the compress menu and compress icon, with source optimization on for audio and
        // video.
        final VideoEditorConfig videoEditorConfig = new VideoEditorConfig.Builder()
                .setEditorMenuRes(MenuIds.video_compress_menu)
                .setSaveIconRes(DrawableIds.ic_compress_large)
                .setExitAction(AldaTroConfig.EXIT_WITH_DOUBLE_BACKSPACE)
                .setAudioQualitySourceOptimizationEnabled(true)
                .setVideoQualitySourceOptimizationEnabled(true)
                .setClipArrangeEnabled(false)
                .setSessionSaveEnabled(false)
                .setAdsConfiguration(adsConfiguration)
                .setNavigationConfig(navigationNode)
                .setTrimConfig(videoTrimFragmentConfig)
                .build();

        final Bundle videoEditorConfigBundle = new Bundle();
        videoEditorConfig.saveInstance(videoEditorConfigBundle);
        intent.putExtra("VideoEditorConfig.Bundle.Key", videoEditorConfigBundle);

        return intent;
    }

    /**
     * Trim-tool intent. It runs no video engine service, and the navigation graph comes from
     * getDefaultTrimNode.
     */
    public Intent createTrimIntent(final Context context, final ILinkedVideoSource input, final NavigationNode navigationNode)
    {
        final Intent intent = new Intent();
        intent.setClass(context, VideoTrimActivity.class);

        // bundle extras and put them to intent
        final Bundle videoInfoBundle = new Bundle();
        input.saveInstance(videoInfoBundle);
        intent.putExtra("IVideoInfo", videoInfoBundle);

        // The watermark follows premium status.
        final boolean watermarkEnabled = !premiumManager.isPro();

        // The banner reuses the crop activity's unit id but the trim banner layout.
        final IEditorAdsConfiguration adsConfiguration = new DefaultAdsConfiguration.Builder()
                .withIntertitialAdsEnabled(true)
                .withInterstitialAdUnitId(context.getString(StringResourceIds.admob_unit_id_interstitial_video_editor))
                .withWatermarkEnabled(watermarkEnabled)
                .withBannerAdUnitId(context.getString(StringResourceIds.admob_unit_id_video_crop_activity))
                .withBannerAdLayoutResId(LayoutIds.video_trim_banner_ad_layout)
                .build();

        // Same 40% player height with the 320 dp fallback.
        final int playerHeightPx = (int) (PixelUtils.getScreenHeight() * 0.4);
        final VideoEditorViewerConfig videoEditorViewerConfig = new VideoEditorViewerConfig.ViewerConfigBuilder()
                .withAdjustVideoSizeButtonEnabled(false)
                .withVideoPlayerHeightPx(playerHeightPx <= 0 ? PixelUtils.dpToPxRounded(context, 320.0F) : playerHeightPx)
                .withPlayerBackgroundColor(Color.argb(30, 0, 0, 0))
                .build();

        final List<TrimMode> trimModes = new ArrayList<>();
        trimModes.add(TrimMode.TRIM);
        // This trim config sets no TrimControlSettings, so the trim controls keep whatever the
        // builder supplies.
        final VideoEditorTrimFragmentConfig videoTrimFragmentConfig = new VideoEditorTrimFragmentConfig.TrimFragmentConfigBuilder()
                .withControlApplyButtonEnabled(false)
                .withControlCancelButtonEnabled(false)
                .withToolbarEnabled(true)
                .withProcessBackPress(false)
                .build();

        // Uses the TRIM_OUT string as title and the large save icon, and opens on SCREEN_TRIM, the
        // root of the graph from getDefaultTrimNode.
        final VideoEditorConfig videoEditorConfig = new VideoEditorConfig.Builder()
                .setTitle(context.getString(StringResourceIds.TRIM_OUT))
                .setSaveIconRes(DrawableIds.ic_save_large)
                .setExitAction(AldaTroConfig.EXIT_WITH_DOUBLE_BACKSPACE)
                .setClipArrangeEnabled(false)
                .setSessionSaveEnabled(false)
                .setAdsConfiguration(adsConfiguration)
                .setInitialScreen(EditorScreen.SCREEN_TRIM)
                .setEditorViewerConfig(videoEditorViewerConfig)
                .setTrimConfig(videoTrimFragmentConfig)
                .setNavigationConfig(navigationNode)
                .setRunVideoEngineService(false)
                .build();

        final Bundle videoEditorConfigBundle = new Bundle();
        videoEditorConfig.saveInstance(videoEditorConfigBundle);
        intent.putExtra("VideoEditorConfig.Bundle.Key", videoEditorConfigBundle);

        return intent;
    }
}
