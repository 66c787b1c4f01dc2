/*
 * Runs the image editing screen. It builds an editor from the intent's data URI, from a media
 * access bundle in the extras, or from saved state. It then swaps fragments into two containers:
 * viewers go into gpuImageContainer and tool panels into img_editor_fragment_container. Menu
 * category picks open panels, and callbacks from the editor and its panels route back to the menu
 * while keeping the undo, redo, compare, save and cancel controls in step. Saving renders the
 * image with stickers, and for non-pro users an optional watermark, into a media writer, then
 * opens the result screen. Pro status gates banner ads, interstitial preloading, the watermark and
 * the rewarded-ad flow that removes it.
 */
package com.pelrivo.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.TypedValue;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;

import com.core.app.ApplicationConfig;
import com.core.app.IPremiumManager;
import com.core.media.image.info.IImageInfo;
import com.solreno.gpuimage.GPUImageFilterGroup;
import com.solreno.gpuimage.GPUImageView;
import com.tortarel.IImageEditor;
import com.tortarel.ImageEditor;
import com.tortarel.NullImageEditor;
import com.lormelix.BrushStickerEditorListener;
import com.lormelix.EditorScreen;
import com.lormelix.IAldaTro;
import com.lormelix.AldaTroHolder;
import com.lormelix.StickerEditor;
import com.lormelix.ads.DefaultAdsConfiguration;
import com.lormelix.ads.IEditorAdsConfiguration;
import com.pririnex.OnlineStickerActivity;
import com.evlalor.ISticker;
import com.evlalor.ITextSticker;

import actions.ActionContract;
import app.ads3.AdUtils;
import app.categories.CategoryItem;
import app.cache2.DiskCacheStore;
import app.dispatch.TaskExecutor;
import app.res3.AlreZoFragment;
import app.res3.MenuFragment;
import app.resources7.EditorCallbacks;
import app.resources7.EditorStateListener;
import app.resources7.EffectListener;
import app.resources7.PictureAddFragment;
import app.resources7.StickerSettingsFragment;
import editorui.FragmentFactory;
import media.export.LifecycleCallback;
import app.scan.MediaChangeEvent;
import app.media.job.TaskBuilder;
import app.feedback.RatingEvent;
import app.feedback.RatingStateManager;
import ui.fullscreen.FullscreenHelper;
import gallery.ImageGallery;
import app.appcommon.listeners.ImageEditorClickListener;
import app.appcommon.listeners.ImageEditorHiltActivity;
import app.appcommon.listeners.ImageFiltersFragment;
import app.ads2.AdPresenter;
import app.core.CrashReporter;
import app.core.Logger;
import app.media3.MediaAccessData;
import app.media3.MediaType;
import app.metadata.AVInfoProvider;
import menu.listener.CategoryListener;
import premium.PremiumRouter;
import segmentation.SegmentationEditor;
import rating.AppSettings;
import app.res.AnimRes;
import app.res.BoolRes;
import app.resources5.DrawableIds;
import app.res.LayoutIds;
import app.res.MenuIds;
import app.res.StringIds;
import app.res.ViewIds;
import ads.rewarded.AudioAdHelper;
import ads.rewarded.EditorStateEvent;
import ads.rewarded.RewardStatus;
import imageconfig.ImageEditorConfigSource;
import app.io.TempFileManager;
import app.style.ImageEditorStyleFragment;
import app.editor.EditorActivity;
import app.editor.EditorViewModel;
import timedcache.CacheManager;
import app.undo.UndoStateListener;
import app.util.MediaUtils;
import app.util.PixelUtils;
import video.filter.VideoFilter;
import video.filter.VideoFilterListener;
import app.media.writer.MediaWriter;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Implements many listener interfaces so the editor, its panels and the category menu all call
 * back into this one object. onCreate registers it with the editor for two of them: the events
 * listener and the undo/redo listener.
 */
public class ImageEditorActivity extends ImageEditorHiltActivity
        implements View.OnClickListener,
        CategoryListener,
        VideoFilterListener,
        BrushStickerEditorListener,
        EditorActivity,
        AldaTroHolder,
        EditorCallbacks,
        EffectListener,
        EditorStateListener,
        PictureAddFragment.OnCroppedImageListener,
        UndoStateListener {
    /**
     * These collaborators are public and nothing in this class assigns them. onCreate already
     * dereferences premiumManager, imageListManager and others, so they must be set before
     * onCreate runs.
     */
    public PremiumRouter uiHelper;
    public LifecycleCallback dialogHelper;
    public ApplicationConfig applicationConfig;
    public AppSettings billingHelper;
    public FragmentFactory fragmentFactory;
    public ImageEditorConfigSource editorSettings;
    public IPremiumManager premiumManager;
    public AdPresenter interstitialAdLoader;
    public AVInfoProvider imageListManager;
    public ImageGallery mediaRepository;
    public TaskBuilder imageSaver;
    public ActionContract mediaStorage;
    public AudioAdHelper rewardAdManager;
    public CacheManager logger;
    public RatingStateManager analyticsTracker;
    public SegmentationEditor imageProcessor;
    public TaskExecutor bitmapLoader;
    public DiskCacheStore gpuProvider;

    public final String nullString = null;
    /**
     * Filled only on the fresh-start path of initImageEditor, from the extras bundle; it stays
     * null after a restore or when the image comes from the intent's data URI.
     */
    public MediaAccessData imageAccessData = null;
    /**
     * Saved and restored with the instance state. Whether a watermark is drawn during save is
     * decided by the ads configuration's isWatermarkEnabled, not by this flag.
     */
    public boolean watermarkEnabled = false;
    /**
     * onBackPressed treats null or a MenuFragment here as the top level, where Back asks to exit;
     * any other value makes Back close the panel.
     */
    public Fragment currentFragment = null;
    public View toolbarView = null;
    /**
     * Set to true only by onEditorActionsApplied, and restored from saved state.
     * updateToolbarVisibility shows the save button only while it is true.
     */
    public boolean imageChanged = false;

    /**
     * Never null. The constructor installs a NullImageEditor, and it is replaced only when image
     * info is found; on a load failure the placeholder stays in place while finish() is pending.
     */
    public IImageEditor editor = null;

    // Flag to track if exit has been requested
    public boolean exitPending = false;

    /**
     * Gives editor a placeholder before onCreate, so callbacks or lifecycle calls that reach the
     * editor early have an object to call.
     */
    public ImageEditorActivity() {
        editor = new NullImageEditor();
    }


    /**
     * Static entry point that forwards to the private openUpgradePage; the view argument is passed
     * along but not used there.
     */
    public static void onUpgradeClicked(ImageEditorActivity imageEditorActivity, View view) {
        imageEditorActivity.openUpgradePage(view);
    }

    private void openUpgradePage(View view) {
        uiHelper.showUpgradeScreen(this);
    }

    @Override
    public void onWatermarkClicked(boolean showUpsellScreen) {
        // The viewer's watermark and its remove button ask for the upgrade screen.
        if (showUpsellScreen) uiHelper.showUpgradeScreen(this);
    }

    /**
     * Puts the style-transfer viewer into the viewer container synchronously and hides the whole
     * toolbar. onCategorySelected calls it before showStyleTransferFragment so both viewer and
     * panel change together.
     */
    public final void showGpuImageToolFragment() {
        final FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        Fragment fragment = fragmentFactory.createStyleTransferViewerFragment();
        fragmentTransaction.replace(ViewIds.gpuImageContainer, fragment);
        fragmentTransaction.commitNowAllowingStateLoss();

        updateToolbarVisibility(false, false, false);
    }

    /**
     * Restores the plain image viewer after crop or style transfer. It does not touch the toolbar
     * or currentFragment, so callers follow it with showDefaultFragment or a toolbar update.
     */
    public final void showBaseEditorFragment() {
        final FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        Fragment fragment = fragmentFactory.createImageViewerFragment();
        fragmentTransaction.replace(ViewIds.gpuImageContainer, fragment);
        fragmentTransaction.commitNowAllowingStateLoss();
    }

    /**
     * Builds the effects panel from the config's full and premium effect name lists. It uses the
     * asynchronous commit, so the panel is not attached yet when this returns, unlike the
     * commitNow panels. The toolbar shows cancel but not save.
     */
    public final void showEffectsFragment() {
        final FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        Fragment fragment = fragmentFactory.createEffectsFragment(applicationConfig.getEffectConfig().getImageAllEffectsNameList(),
                applicationConfig.getEffectConfig().getImagePremimumEffectsNameList());
        fragmentTransaction.replace(ViewIds.img_editor_fragment_container, fragment);
        fragmentTransaction.commitAllowingStateLoss();
        currentFragment = fragment;

        updateToolbarVisibility(true, true, false);
    }

    /**
     * Opens the sticker picker synchronously, records it as the current panel and hides the
     * toolbar.
     */
    public final void showStickersFragment() {
        final FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        Fragment fragment = fragmentFactory.createStickersFragment();
        fragmentTransaction.replace(ViewIds.img_editor_fragment_container, fragment);
        fragmentTransaction.commitNowAllowingStateLoss();
        currentFragment = fragment;

        updateToolbarVisibility(false, false, false);
    }


    /**
     * Creates the panel directly rather than through the factory. currentFragment keeps its
     * previous value here, and that value is what onBackPressed then inspects.
     */
    public final void showAlreZoFragment() {
        final FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        AlreZoFragment fragment = new AlreZoFragment();
        fragmentTransaction.replace(ViewIds.img_editor_fragment_container, fragment);
        fragmentTransaction.commitNowAllowingStateLoss();

        updateToolbarVisibility(true, false, false);
    }


    /**
     * Same flow as showEffectsFragment but with the filter name lists: asynchronous commit,
     * tracked as current panel, toolbar with cancel and no save.
     */
    public final void showFiltersFragment() {
        final FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        Fragment fragment = fragmentFactory.createFiltersFragment(applicationConfig.getEffectConfig().getImageAllFiltersNameList(),
                applicationConfig.getEffectConfig().getImagePremimumFiltersNameList());
        fragmentTransaction.replace(ViewIds.img_editor_fragment_container, fragment);
        fragmentTransaction.commitAllowingStateLoss();
        currentFragment = fragment;

        updateToolbarVisibility(true, true, false);
    }

    /**
     * Pushes the filter editor's current filter group back onto the viewer so the displayed image
     * matches the filter state. onLoadStarted reuses this.
     */
    @Override
    public void onBrushStarted() {
        GPUImageFilterGroup filterGroup = editor.getFilterEditor().getCurrentFilters();
        editor.getImageViewer().applyFilterGroup(filterGroup);
    }

    /**
     * Hands a cropped bitmap from the picture-add panel to the segmentation editor as its source
     * image.
     */
    @Override
    public void onCropped(Bitmap bitmap) {
        editor.getSegmentationEditor().setSourceBitmap(bitmap);
    }


    /**
     * Adds the panel under a fixed tag so it can be looked up by that string later. The commit is
     * asynchronous and currentFragment is not changed.
     */
    public final void showFiltersManagementFragment(EditorScreen screen) {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        ImageFiltersFragment fragment = ImageFiltersFragment.newInstance(screen);
        fragmentTransaction.replace(ViewIds.img_editor_fragment_container, fragment, "VideoEditorFiltersManagementFragment");
        fragmentTransaction.commitAllowingStateLoss();

        updateToolbarVisibility(false, false, false);
    }

    /**
     * Returns early when the bar container is already visible, so repeated calls do not replace
     * the bar fragment or restart its animation.
     */
    public final void showPremiumBar() {
        if(findViewById(ViewIds.image_editor_premium_bar_container).getVisibility() == View.VISIBLE)
            return;

        final FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // Set custom animations
        fragmentTransaction.setCustomAnimations(AnimRes.premium_slide_down, AnimRes.premium_slide_up, 0, 0);
        Fragment fragment = fragmentFactory.createPremiumBarFragment();

        fragmentTransaction.replace(ViewIds.image_editor_premium_bar_container, fragment);
        // The container becomes visible immediately, while the bar fragment itself arrives when
        // the asynchronous commit runs.
        findViewById(ViewIds.image_editor_premium_bar_container).setVisibility(View.VISIBLE);
        fragmentTransaction.commitAllowingStateLoss();

        findViewById(ViewIds.image_editor_premium_bar_container).setOnClickListener(
                new ImageEditorClickListener(this));
    }


    /**
     * IImageEditor is assignable to IAldaTro, so the editor itself is handed out as the holder's
     * object.
     */
    @Override
    public IAldaTro getAldaTro() {
        return editor;
    }

    /**
     * The enabled flag is ignored; every mode change forwards this activity to
     * dialogHelper.onDestroyed.
     */
    @Override
    public void onBrushModeChanged(boolean enabled) {
        dialogHelper.onDestroyed(this);
    }

    @Override
    public void onLoadStarted() {
        onBrushStarted();
    }

    /**
     * Cancels the last pending filter in the filter editor. The premium bar is then hidden only
     * when the editor reports a non-premium user.
     */
    @Override
    public void onLoadFinished() {
        editor.getFilterEditor().cancelLast();
        if (!editor.isPremiumUser())
            hidePremiumBar();
    }


    /**
     * Opens the picture-add panel with the factory argument false and hides the toolbar.
     * currentFragment keeps its previous value.
     */
    public final void showPictureAddFragment() {
        final FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        Fragment fragment = fragmentFactory.createPictureAddFragment(false);
        fragmentTransaction.replace(ViewIds.img_editor_fragment_container, fragment);
        fragmentTransaction.commitNowAllowingStateLoss();

        updateToolbarVisibility(false, false, false);
    }


    /**
     * Opens the rotate panel synchronously, records it as current and hides the toolbar.
     */
    public final void showRotateFragment() {
        final FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        Fragment fragment = fragmentFactory.createRotateFragment();
        fragmentTransaction.replace(ViewIds.img_editor_fragment_container, fragment);
        fragmentTransaction.commitNowAllowingStateLoss();
        currentFragment = fragment;

        updateToolbarVisibility(false, false, false);
    }

    /**
     * The screen argument is ignored; any effect change opens OnlineStickerActivity.
     */
    @Override
    public void onEffectChanged(EditorScreen screen) {
        startActivity(new Intent(this, OnlineStickerActivity.class));
    }


    /**
     * Reached from the category path and, via onEditorActionsApplied or onBrushEnded, when picture
     * add hands over to segmentation. Asynchronous commit; toolbar visible without cancel or save.
     */
    public final void showSegmentationFragment() {
        final FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        Fragment fragment = fragmentFactory.createSegmentationFragment();
        fragmentTransaction.replace(ViewIds.img_editor_fragment_container, fragment);
        fragmentTransaction.commitAllowingStateLoss();
        currentFragment = fragment;

        updateToolbarVisibility(true, false, false);
    }


    /**
     * Creates the style panel directly and commits it synchronously. It hides the toolbar after
     * showGpuImageToolFragment has already done so.
     */
    public final void showStyleTransferFragment() {
        final FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        Fragment fragment = new ImageEditorStyleFragment();
        fragmentTransaction.replace(ViewIds.img_editor_fragment_container, fragment);
        fragmentTransaction.commitNowAllowingStateLoss();
        currentFragment = fragment;

        updateToolbarVisibility(false, false, false);
    }

    /**
     * addNewText is true when opened from the menu's add-text option and false when an existing
     * text sticker asks to be edited.
     */
    public final void showTextEditorFragment(boolean addNewText) {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        Fragment fragment = fragmentFactory.createTextSettingsFragment(addNewText);
        fragmentTransaction.replace(ViewIds.img_editor_fragment_container, fragment);
        fragmentTransaction.commitNowAllowingStateLoss();
        this.currentFragment = fragment;

        updateToolbarVisibility(false, false, false);
    }

    /**
     * A ready preview shows the premium bar; showPremiumBar ignores the call if the bar is already
     * visible.
     */
    @Override
    public void onPreviewReady() {
        Logger.debug("ImageEditorActivity.onPremiumContentSelected");
        showPremiumBar();
    }

    /**
     * Takes the result of the finished screen into the editor's current bitmap, then normally
     * returns to the menu with the image marked changed. The exception is picture add followed by
     * segmentation, which moves on to the segmentation panel instead.
     */
    @Override
    public void onEditorActionsApplied() {
        EditorScreen currentScreen = editor.getCurrentScreen();
        EditorScreen nextScreen = editor.getNextScreen();

        Logger.debug("ImageEditorActivity.onEditorActionsApplied, screen: " + currentScreen);
        // On crop, the viewer is switched back only when a cropped bitmap exists. With null, the
        // crop viewer stays in the viewer container while the code below still shows the menu.
        if (currentScreen == EditorScreen.SCREEN_CROP) {
            Bitmap bitmap = editor.getImageCropper().getCroppedImage();
            if (bitmap != null)
            {
                editor.updateCurrentBitmap(bitmap);
                showBaseEditorFragment();
            }
        } else if (currentScreen == EditorScreen.SCREEN_STYLE_TRANSFER) {
            // The style result is read from the view model's LiveData value. The base viewer is
            // restored whether or not a result bitmap exists.
            EditorViewModel styleTransferViewer = editor.getImageStyleTransferViewer();
            if (styleTransferViewer != null) {
                Bitmap transferedBitmap = (Bitmap) styleTransferViewer.getResult().getValue();
                if (transferedBitmap != null) {
                    editor.updateCurrentBitmap(transferedBitmap);
                }
            }

            showBaseEditorFragment();
        } else if (currentScreen == EditorScreen.SCREEN_SEGMENTATION) {
            // A null segmentation result only logs a warning; the current bitmap and viewer stay
            // as they were, and the code below still returns to the menu and sets imageChanged.
            Bitmap bitmap = editor.getSegmentationEditor().getResultBitmap();
            if (bitmap != null) {
                editor.updateCurrentBitmap(bitmap);
                showBaseEditorFragment();
                Logger.debug("ImageEditorActivity.onEditorActionsApplied, SCREEN_SEGMENTATION, bitmap not Null");
            } else{
                Logger.warn("ImageEditorActivity.onEditorActionsApplied, SCREEN_SEGMENTATION, bitmap is Null");
            }

            // The brush toolbar is hidden for segmentation whether or not a result was produced.
            findViewById(ViewIds.brushToolbarId).setVisibility(View.GONE);
        } else if(currentScreen == EditorScreen.SCREEN_PICTURE_ADD && nextScreen == EditorScreen.SCREEN_SEGMENTATION) {
            // Returning here skips the menu, the imageChanged flag and the toolbar update; those
            // happen once the segmentation step itself is applied.
            showSegmentationFragment();
            return;
        }

        // Every other applied action ends on the menu, marks the image as changed and enables the save
        // button.
        showDefaultFragment();
        // Set before updateToolbarVisibility so the save button appears in this same call.
        imageChanged = true;
        updateToolbarVisibility(true, false, true);
        updateCompareButton();
        hidePremiumBar();
    }

    /**
     * A panel's cancel (its X, or Back through the panel) ends the panel as Back does.
     */
    @Override
    public void onEditorActionsCanceled() {
        onBrushEnded();
    }

    /**
     * Re-applies the current filter group on every undo/redo position change so the viewer shows
     * the restored filter state.
     */
    @Override
    public void onBrushPositionChanged(int undoPosition, int redoPosition) {
        GPUImageFilterGroup filterGroup = editor.getFilterEditor().getCurrentFilters();
        editor.getImageViewer().applyFilterGroup(filterGroup);
        EditorScreen currentScreen = editor.getCurrentScreen();

        // Undo and redo buttons are driven here only on the effects, filters and adjust screens;
        // the brush screen uses onBrushEditorUpdate instead.
        if (currentScreen == EditorScreen.SCREEN_EFFECTS
                || currentScreen == EditorScreen.SCREEN_FILTERS
                || currentScreen == EditorScreen.SCREEN_ADJUST) {
            // A position counts as available when above 0. For example, undoPosition 2 and
            // redoPosition 0 enable undo and dim redo.
            setToolbarButtonEnabled(undoPosition > 0, ViewIds.toolbar_btn_undo);
            setToolbarButtonEnabled(redoPosition > 0, ViewIds.toolbar_btn_redo);
        }
        updateCompareButton();
    }

    @Override
    public void onStateChanged(EditorScreen screen) {
        showFiltersManagementFragment(screen);
    }

    @Override
    public IImageEditor getImageEditor() {
        return editor;
    }

    /**
     * Leaves a panel without taking its result: no bitmap is updated and imageChanged is left
     * untouched. Called by panel cancel, by Back on a non-menu panel and by
     * onEditorActionsCanceled.
     */
    @Override
    public void onBrushEnded() {
        EditorScreen currentScreen = editor.getCurrentScreen();
        EditorScreen nextScreen = editor.getNextScreen();

        // Only the crop branch hides the brush toolbar; style transfer just restores the base
        // viewer.
        if (currentScreen == EditorScreen.SCREEN_CROP) {
            showBaseEditorFragment();
            findViewById(ViewIds.brushToolbarId).setVisibility(View.GONE);
        } else if (currentScreen == EditorScreen.SCREEN_STYLE_TRANSFER) {
            showBaseEditorFragment();
        }

        // Checked separately from the branches above, so a cancelled picture add that leads to
        // segmentation still opens the segmentation panel and skips the menu.
        if(currentScreen == EditorScreen.SCREEN_PICTURE_ADD && nextScreen == EditorScreen.SCREEN_SEGMENTATION) {
            showSegmentationFragment();
            return;
        }

        // The save button reappears here only if imageChanged was already true from an earlier
        // apply.
        showDefaultFragment();
        updateToolbarVisibility(true, false, true);
        updateCompareButton();
        hidePremiumBar();
    }

    /**
     * Shows the compare-with-original button only while at least one filter is active. A missing
     * button view is ignored, which covers layouts without it.
     */
    public final void updateCompareButton() {
        View compareButton;

        compareButton = findViewById(ViewIds.img_editor_image_compare_with_original_btn);
        if (compareButton == null)
            return;

        // INVISIBLE rather than GONE keeps the button's space, so the toolbar layout does not
        // shift when it toggles.
        if (editor.getFilterEditor().getCurrentFilters().size() > 0)
            compareButton.setVisibility(View.VISIBLE);
        else
            compareButton.setVisibility(View.INVISIBLE);
    }


    /**
     * Disabled buttons are dimmed to 35% alpha and enabled ones restored to full, so enabled state
     * and look stay paired. An id not in the layout is ignored.
     */
    public final void setToolbarButtonEnabled(boolean isEnabled, int buttonId) {
        View button = findViewById(buttonId);

        if (button == null) return;

        // Update the enabled state
        if(isEnabled) {
            button.setEnabled(true);
            button.setAlpha(1f);
        } else {
            button.setEnabled(false);
            button.setAlpha(0.35f);
        }
    }

    /**
     * Tries several sources in order: a valid URI, then the file path, then the media id, then the
     * gallery position. Returns null and logs an error when nothing matches.
     */
    public final IImageInfo resolveImageInfo(MediaAccessData imageAccessData) {
        IImageInfo imageInfo = null;
        // The path lookup below runs only when the URI gave no result.
        if(imageAccessData.getUri() != null && MediaUtils.isValidUri(imageAccessData.getUri()) )
            imageInfo = imageListManager.readImageInfo(imageAccessData.getUri());
        if(imageInfo == null && imageAccessData.getPath() != null)
            imageInfo = imageListManager.readImageInfo(new File(imageAccessData.getPath()));
        // An id above 0 always triggers a lookup, and its result, even null, replaces anything
        // found by URI or path.
        if(imageAccessData.getId() > 0)
            imageInfo = imageListManager.readImageInfoById(imageAccessData.getId());
        // Position 0 is a valid gallery index; only negative positions skip the gallery lookup.
        if(imageInfo == null && imageAccessData.getPosition() >= 0)
            imageInfo = mediaRepository.getItem(imageAccessData.getPosition());
        if(imageInfo == null)
            Logger.error("ImageListManager.getImageInfo, cannot find image !");
        return imageInfo;
    }

    /**
     * The passed filter is not used; the call commits the filter editor's last filter.
     */
    @Override
    public void attach(VideoFilter filter) {
        editor.getFilterEditor().applyLast();
    }

    /**
     * Returns early when the bar is already GONE, so the remove transaction and animation run only
     * once.
     */
    public final void hidePremiumBar() {
        if(findViewById(ViewIds.image_editor_premium_bar_container).getVisibility() == View.GONE)
            return;
        final Fragment fragment = getSupportFragmentManager().findFragmentById(ViewIds.image_editor_premium_bar_container);
        if(fragment != null) {
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            // Set custom animations
            fragmentTransaction.setCustomAnimations(AnimRes.premium_slide_down, AnimRes.premium_slide_up,
                    0, 0);
            // Like the other transactions here, this allows state loss, so a call after the state
            // is saved does not throw.
            fragmentTransaction.remove(fragment).commitAllowingStateLoss();
        }
        // The container is set to GONE even when no bar fragment was found, which keeps the
        // early-return checks in showPremiumBar and hidePremiumBar consistent.
        findViewById(ViewIds.image_editor_premium_bar_container).setVisibility(View.GONE);
    }

    /**
     * Builds the editor from the intent's data URI. savedInstanceState is not read here; on this
     * path onCreate restores only imageChanged from it.
     */
    public final void loadImageFromIntentData(Bundle savedInstanceState) {
        Uri filePathUri = getIntent().getData();
        IImageInfo imageInfo = imageListManager.readImageInfo(filePathUri);
        // On a missing image it shows a toast, reports the URI and finishes. onCreate still
        // continues with the NullImageEditor placeholder until the activity closes.
        if (imageInfo == null) {
            Toast.makeText(this, "Cannot load image!", Toast.LENGTH_LONG).show();
            CrashReporter.reportException(new NullPointerException(filePathUri.toString()));
            this.finish();
        } else {
            this.editor = new ImageEditor(this, imageInfo, editorSettings,
                    imageListManager, mediaStorage, imageProcessor, bitmapLoader,
                    gpuProvider, true);
        }
    }

    /**
     * Either rebuilds the editor from the bundle written by onSaveInstanceState or resolves a
     * fresh image from the extras.
     */
    public final void initImageEditor(Bundle savedInstanceState) {
        // The "ImageEditor" key exists only when onSaveInstanceState ran, so its presence chooses
        // the restore path.
        if (savedInstanceState != null && savedInstanceState.containsKey("ImageEditor")) {
            this.watermarkEnabled = savedInstanceState.getBoolean("m_bWatermarkEnabled", false);
            this.imageChanged = savedInstanceState.getBoolean("bImageChanged", false);
            Bundle imageEditorSaveInstanceBundle = savedInstanceState.getBundle("ImageEditor");
            editor = new ImageEditor(this, imageEditorSaveInstanceBundle, editorSettings, imageListManager,
                    mediaStorage, imageProcessor, bitmapLoader, gpuProvider, true);
        } else {
            this.imageAccessData = new MediaAccessData();
            Bundle arguments = getIntent().getExtras();

            // A fresh start expects the extras to carry the MediaAccessData bundle under this key;
            // restoreInstance fills imageAccessData from it before resolveImageInfo reads it.
            Bundle imageDataBundle = arguments.getBundle("com.util.media.common.data.MediaAccessData");
            this.imageAccessData.restoreInstance(imageDataBundle);

            // A fresh session gets a watermark exactly when the user is not pro.
            this.watermarkEnabled = !premiumManager.isPro();

            IImageInfo imageInfo = resolveImageInfo(imageAccessData);
            if (imageInfo == null) {
                Toast.makeText(this, "Cannot load image!", Toast.LENGTH_LONG).show();
                CrashReporter.reportException(new NullPointerException(imageAccessData.toString()));
                this.finish();
            } else {
                editor = new ImageEditor(this, imageInfo, editorSettings, imageListManager, mediaStorage,
                        imageProcessor, bitmapLoader, gpuProvider, true);
            }
        }
    }

    /**
     * Stamps a watermark into the bottom-right corner of the bitmap in place. The bitmap must be
     * mutable, since android.graphics.Canvas(Bitmap) rejects immutable bitmaps.
     */
    public final void drawWatermark(Bitmap bitmap) {
        if (bitmap == null)
            return;

        int shortestEdge;
        if (bitmap.getWidth() >= bitmap.getHeight())
            shortestEdge = bitmap.getHeight();
        else shortestEdge = bitmap.getWidth();

        int watermarkImageId;
        // The resource tier is chosen by the shorter edge. For example, a 1920 x 1080 image has a
        // shortest edge of 1080 and gets watermark_1080p; 700 x 900 has 700 and falls to
        // watermark_480p.
        if (shortestEdge >= 1440)
            watermarkImageId = DrawableIds.watermark_1440p;
        else if (shortestEdge >= 1080)
            watermarkImageId = DrawableIds.watermark_1080p;
        else if (shortestEdge >= 720)
            watermarkImageId = DrawableIds.watermark_720p;
        else
            watermarkImageId = DrawableIds.watermark_480p;

        Drawable d = androidx.appcompat.content.res.AppCompatResources.getDrawable(this, watermarkImageId);
        // Only a BitmapDrawable is drawn, because its pixel size is needed for placement; any
        // other drawable type leaves the image unmarked.
        if (d instanceof BitmapDrawable) {
            BitmapDrawable watermarkDrawable = (BitmapDrawable) d;
            int watermarkWidth = watermarkDrawable.getBitmap().getWidth();
            int watermarkHeight = watermarkDrawable.getBitmap().getHeight();

            // The watermark sits one margin in from the right and bottom edges. For a 1920 x 1080
            // image, a 300 x 100 watermark and a 12 px margin, it lands at x 1608, y 968.
            int margin = PixelUtils.systemDpToPx(4);
            int watermarkX = bitmap.getWidth() - watermarkWidth - margin;
            int watermarkY = bitmap.getHeight() - watermarkHeight - margin;
            Canvas canvas = new Canvas(bitmap);
            canvas.drawBitmap(((BitmapDrawable) d).getBitmap(), watermarkX, watermarkY, null);
            Logger.logDebug("ImageEditorActivity", "drawWatermarkOnCanvas: watermark size " + watermarkWidth + " x " + watermarkHeight);
        }
    }

    @Override
    public void onEditingFinished() {
        Logger.debug("ImageEditorActivity.onContentUnselected");
        hidePremiumBar();
    }

    /**
     * Re-renders after redo because the GPU viewer does not redraw on its own when the editor's
     * state changes.
     */
    public final void redo() {
        editor.redo();
        editor.getImageViewer().requestRender();
    }

    /**
     * Opens the result screen with the saved image URI as a string. Any failure, including a null
     * URI, is caught and reported so saving never crashes the editor.
     */
    public void launchResultActivity(Uri imageUri) {
        Logger.debug("ImageEditorActivity.onScanCompleted, uri : " + imageUri);
        try {
            Intent intent = new Intent(this, ImageResultActivity.class);
            Bundle arguments = new Bundle();
            arguments.putString("ImageURI", imageUri.toString());

            // Only non-pro users pass their ads configuration along, serialized with saveInstance
            // into its own bundle under a fixed extra key.
            if (!premiumManager.isPro()) {
                IImageEditor editor = this.editor;
                IEditorAdsConfiguration adsConfiguration = null;
                if (editor != null) {
                    adsConfiguration = editor.getEditorConfiguration().getAdsConfiguration();
                }

                if (adsConfiguration != null) {
                    Bundle bundle = new Bundle();
                    adsConfiguration.saveInstance(bundle);
                    intent.putExtra("bundle_key_IEditorAdsConfiguration", bundle);
                }
            }

            // The URI bundle is added after the ads extra; both end up in the same intent extras.
            intent.putExtras(arguments);
            startActivity(intent);
        } catch (Throwable e) {
            CrashReporter.reportException(e);
            e.printStackTrace();
        }
    }

    @Override
    public void onAttachFragment(android.app.Fragment fragment) {

        super.onAttachFragment(fragment);
        Logger.debug("ImageEditorActivity.onAttachFragment");
    }

    @Override
    public void onAttachFragment(Fragment fragment) {

        super.onAttachFragment(fragment);
        Logger.debug("ImageEditorActivity.onAttachFragment-1");
    }

    /**
     * At the top level, a first Back shows a message and arms exitPending; a second Back within
     * two seconds performs the normal back action. Inside a panel, Back leaves the panel via
     * onBrushEnded.
     */
    @Override
    public void onBackPressed() {
        if (currentFragment == null || currentFragment instanceof MenuFragment) {
            // If exit has already been requested, finish the activity
            if (exitPending) {
                super.onBackPressed();
                return;
            }

            // Set the exitPending flag to true and show a toast
            exitPending = true;
            Toast.makeText(this, StringIds.EXIT_MSG, Toast.LENGTH_SHORT).show();

            // Reset the exitPending flag after 2 seconds
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    exitPending = false;
                }
            }, 2000);
        } else {
            onBrushEnded();
        }
        // Runs after the first Back and after leaving a panel; the return above skips it on the
        // actual exit.
        hidePremiumBar();
    }

    /**
     * Reflects brush stroke history on the toolbar only while the brush screen is current, using
     * the same above-0 rule as onBrushPositionChanged.
     */
    @Override
    public void onBrushEditorUpdate(int undoPosition, int redoPosition) {

        if (editor.getCurrentScreen() == EditorScreen.SCREEN_BRUSH) {
            setToolbarButtonEnabled(undoPosition > 0, ViewIds.toolbar_btn_undo);
            setToolbarButtonEnabled(redoPosition > 0, ViewIds.toolbar_btn_redo);
        }
    }

    /**
     * Cancel finishes the activity directly without saving; the other buttons map to undo, redo
     * and saveImage.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == ViewIds.toolbar_btn_cancel) {
            this.finish();
        } else if (view.getId() == ViewIds.toolbar_btn_undo) {
            undo();
        } else if (view.getId() == ViewIds.toolbar_btn_redo) {
            redo();
        } else if (view.getId() == ViewIds.toolbar_btn_save) {
            saveImage();
        }
    }

    /**
     * Order matters: the layout must exist before views are looked up, the editor before listeners
     * and ads are set up, and toolbarView before the first updateToolbarVisibility call.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {

        Logger.info("ImageEditorActivity.onCreate");
        super.onCreate(savedInstanceState);

        // Large screens may rotate with the sensor; all others are locked to portrait.
        if (getResources().getBoolean(BoolRes.is_large_screen)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        setContentView(LayoutIds.image_editor_activity);

        // A data URI in the intent selects the URI loader; otherwise the extras or saved-state
        // path is used.
        if (getIntent().getData() == null)
            initImageEditor(savedInstanceState);
        else
            loadImageFromIntentData(savedInstanceState);

        // Always true, since editor is never null; after a failed load these calls reach the
        // NullImageEditor placeholder.
        if(editor != null) {
            editor.startNewSession();
            editor.addOnAldaTroEventsListener(this);
            editor.addUndoRedoStateChangeListener(this);

            editor.setPremiumUser(premiumManager.isPro());
            if(!premiumManager.isPro()) {
                // Non-pro users get interstitials on, the native runner ad off, and a watermark
                // when shouldShowAds agrees. The configuration must be stored before the next line
                // reads its interstitial unit id, and onStart and saveImage read it later.
                DefaultAdsConfiguration.Builder adsConfigurationBuilder = new DefaultAdsConfiguration.Builder()
                        .withIntertitialAdsEnabled(true)
                        .withNativeRunnerAdEnabled(false)
                        .withWatermarkEnabled(shouldShowAds())
                        .withInterstitialAdUnitId(getString(StringIds.admob_unit_id_interstitial_image_editor));

                editor.getEditorConfiguration().setAdsConfiguration(adsConfigurationBuilder.build());
                interstitialAdLoader.loadAd(editor.getEditorConfiguration().getAdsConfiguration().getInterstitialAdUnitId());
            }
        }

        // Covers the data-URI path, where loadImageFromIntentData ignores the saved bundle; on the
        // extras path this repeats what initImageEditor already restored.
        if (savedInstanceState != null) {
            boolean restored = savedInstanceState.getBoolean("bImageChanged", false);
            this.imageChanged = restored;
        }

        if (!premiumManager.isPro()) {
            AdUtils.loadBannerWithFallback(this, ViewIds.adView, ViewIds.ad_layout);
        } else {
            AdUtils.hideViewById(this, ViewIds.ad_layout);
        }

        // Must be assigned before updateToolbarVisibility runs below, since that method
        // dereferences toolbarView without a null check.
        toolbarView = findViewById(ViewIds.tortaRelToolbar);
        findViewById(ViewIds.toolbar_btn_cancel).setOnClickListener(this);
        findViewById(ViewIds.toolbar_btn_undo).setOnClickListener(this);
        findViewById(ViewIds.toolbar_btn_redo).setOnClickListener(this);
        findViewById(ViewIds.toolbar_btn_save).setOnClickListener(this);

        // Nothing is undoable in a new session, so both history buttons start dimmed until the
        // editor reports otherwise.
        setToolbarButtonEnabled(false, ViewIds.toolbar_btn_undo);
        setToolbarButtonEnabled(false, ViewIds.toolbar_btn_redo);

        // The base viewer fills the viewer container and the menu fills the panel container; the
        // toolbar then shows cancel hidden and save only if imageChanged was restored as true.
        showBaseEditorFragment();
        showDefaultFragment();
        updateToolbarVisibility(true, false, true);

        // Register keyboard visibility listener
        registerKeyboardListener(new OnKeyboardVisibilityListener() {
            // Any keyboard show or hide re-hides the system bars, which the keyboard can bring
            // back.
            @Override
            public void onVisibilityChanged(boolean isVisible) {
                // Hide the system UI when keyboard visibility changes
                FullscreenHelper.hideSystemUi(ImageEditorActivity.this);
            }
        });
    }

    /**
     * Inflates the activity's menu resource; returning true lets the menu be shown.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(MenuIds.image_editor_activity_menu, menu);
        return true;
    }

    @Override
    public void onCurrentStickerChanged(ISticker sticker) {

    }

    /**
     * Releases the editor and deletes temporary files before the superclass teardown; the banner
     * ad view is destroyed only for non-pro users, the only ones who loaded it.
     */
    @Override
    public void onDestroy() {

        Logger.info("ImageEditorActivity.onDestroy");

        editor.destroy();
        TempFileManager.getInstance().deleteFiles();

        if (!premiumManager.isPro()) {
            AdUtils.destroyAdViewById(this, ViewIds.adView);
        }
        super.onDestroy();
    }

    @Override
    public void onPostResume() {

        super.onPostResume();
        Logger.debug("ImageEditorActivity.onPostResume");
    }

    /**
     * Always returns true, leaving the inflated menu unchanged.
     */
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {

        return true;
    }

    @Override
    public void onRestart() {

        super.onRestart();
        Logger.debug("ImageEditorActivity.onRestart");
    }

    /**
     * Android calls this after onStart, so the saved flag overrides the value initImageEditor set;
     * a missing key reads as false.
     */
    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        Logger.debug("ImageEditorActivity.onRestoreInstanceState");
        watermarkEnabled = savedInstanceState.getBoolean("m_bWatermarkEnabled");
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    public void onResume() {

        super.onResume();
        Logger.debug("ImageEditorActivity.onResume");
    }

    /**
     * Writes the keys initImageEditor and onCreate read back. The editor's own state is nested
     * under "ImageEditor", whose presence selects the restore path next time.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {

        outState.putBoolean("m_bWatermarkEnabled", watermarkEnabled);
        outState.putBoolean("bImageChanged", imageChanged);

        Bundle imageEditorBundle = new Bundle();
        editor.saveInstance(imageEditorBundle);
        outState.putBundle("ImageEditor", imageEditorBundle);

        super.onSaveInstanceState(outState);
    }

    /**
     * The isPro check comes first: onCreate sets an ads configuration only for non-pro users, and
     * the short-circuit keeps pro users from reading it. The observer is bound to this activity's
     * lifecycle.
     */
    @Override
    public void onStart() {

        Logger.info("ImageEditorActivity.onStart");
        super.onStart();
        if (!premiumManager.isPro() && editor.getEditorConfiguration().getAdsConfiguration().isWatermarkEnabled())
        {
            rewardAdManager.init(this);
            rewardAdManager.getStatusEvents().observe(this,
                    editorStateEvent -> {
                        onRewardResult((EditorStateEvent) editorStateEvent);
                    });
        }
    }

    @Override
    public void onStickerDeleted(ISticker sticker) {

    }

    /**
     * Editing a text sticker opens the text panel in edit mode unless it is already open; other
     * sticker types are ignored here.
     */
    @Override
    public void onStickerEditingRequested(ISticker sticker) {
        EditorScreen screen = editor.getCurrentScreen();
        if ((sticker instanceof ITextSticker)
                && (screen != EditorScreen.SCREEN_TEXT)) {
            showTextEditorFragment(false);
        }
    }

    @Override
    public void onStickerListUpdated() {

    }

    /**
     * Opens the settings panel for any sticker unless one of four screens is current: picture add,
     * emoji, overlay management, or sticker settings itself. The toolbar is left as it was.
     */
    @Override
    public void onStickerSettingsRequested(ISticker sticker) {

        EditorScreen screen = editor.getCurrentScreen();
        if ((screen != EditorScreen.SCREEN_PICTURE_ADD) &&
                (screen != EditorScreen.SCREEN_EMOJI) &&
                (screen != EditorScreen.SCREEN_OVERLAY_MANAGEMENT) &&
                (screen != EditorScreen.SCREEN_STICKER_SETTINGS)) {
            {
                final FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                Fragment fragment = new StickerSettingsFragment();
                fragmentTransaction.replace(ViewIds.img_editor_fragment_container, fragment);
                fragmentTransaction.commitNowAllowingStateLoss();
                currentFragment = fragment;
            }
        }
    }

    /**
     * Regaining focus, for example after a dialog closes, re-hides the system bars.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {

        super.onWindowFocusChanged(hasFocus);

        if (hasFocus) {
            FullscreenHelper.hideSystemUi(this);
        }
    }

    /**
     * Re-renders after undo for the same reason as redo.
     */
    public final void undo() {
        editor.undo();
        editor.getImageViewer().requestRender();
    }

    /**
     * Only an earned reward changes anything visible: watermarking is switched off and the
     * viewer's watermark hidden. Earned, show-failed and cancelled statuses release the rewarded
     * ads; any other status is only logged.
     */
    public final void onRewardResult(EditorStateEvent editorInfo) {

        Logger.debug("VideoEditorActivity.onRewarded: " + editorInfo.getStatus().name());
        if (editorInfo.getStatus() == RewardStatus.STATUS_REWARD_EARNED) {

            // copyFrom keeps every other ad setting and only switches the watermark off, so later
            // saves skip drawWatermark.
            IEditorAdsConfiguration adsConfiguration = new DefaultAdsConfiguration.Builder()
                    .copyFrom(editor.getEditorConfiguration().getAdsConfiguration())
                    .withWatermarkEnabled(false)
                    .build();

            editor.getEditorConfiguration().setAdsConfiguration(adsConfiguration);
            editor.getImageViewer().hideWatermark();

            rewardAdManager.releaseAds();
        } else if (editorInfo.getStatus() == RewardStatus.STATUS_REWARDED_AD_SHOW_FAILED) {
            rewardAdManager.releaseAds();
        } else if (editorInfo.getStatus() == RewardStatus.STATUS_REWARD_SESSION_CANCELED) {
            rewardAdManager.releaseAds();
        }
    }

    /**
     * Saves the editor session, creates a media writer and subscribes to its events. It then
     * renders the viewer into the writer's stream; when the writer reports a URI, the observer
     * opens the result screen and records a processed file for the rating logic.
     */
    public final void saveImage() {
        editor.saveSession();

        // The title is the app label with each space replaced by an underscore; for example "My
        // App" becomes "My_App".
        String appName = getApplicationInfo().loadLabel(getPackageManager()).toString();
        String pictureTitle = appName.replaceAll(" ", "_");

        // Configure and create an image writer
        MediaWriter mediaWriter = imageSaver.setTitle(pictureTitle)
                .setOverwrite(false)
                .setSuffix(applicationConfig.getAppName())
                .create(MediaType.IMAGE);

        // Subscribe to the media export events
        mediaWriter.getSettings().observe(this, new Observer<MediaChangeEvent>() {
            // Registered before the stream is opened, so an event the writer emits while finishing
            // is not missed; it is bound to this activity's lifecycle.
            @Override
            public void onChanged(MediaChangeEvent mediaChangeEvent) {
                Logger.info("ImageEditorActivity.onMediaSaved, uri: " + mediaChangeEvent.getUri());
                launchResultActivity(mediaChangeEvent.getUri());
                analyticsTracker.processEvent(RatingEvent.EVENT_FILE_PROCESSED);
            }
        });

        // Only opening the stream declares IOException; that failure shows a toast and a report,
        // and nothing is rendered.
        try {
            // Open the output stream the image is written to
            OutputStream outputStream = mediaWriter.startSessionWithOutputStream();
            editor.getImageViewer().saveToStream(outputStream, new GPUImageView.OnPictureSavedListener() {
                @Override
                public void onBitmapGenerated(Bitmap bitmap) {

                    Logger.info("ImageEditorActivity.onBitmapGenerated, w-h: " + bitmap.getWidth() + " x " + bitmap.getHeight());
                    // Stickers are painted onto the rendered bitmap first, so the watermark drawn
                    // next lands on top of them.
                    StickerEditor stickerEditor = (StickerEditor) editor.getStickerEditor().getValue();
                    stickerEditor.applyBitmap(bitmap);
                    // The watermark is drawn only for non-pro users whose ads configuration still
                    // has it enabled; an earned reward switches it off.
                    if (!premiumManager.isPro() && editor.getEditorConfiguration().getAdsConfiguration().isWatermarkEnabled())
                        drawWatermark(bitmap);
                }

                @Override
                public void onPictureSaved() {

                    Logger.info("ImageEditorActivity.onPictureSaved");
                    // Finishing the writer session happens only after the picture has been written
                    // to the stream.
                    mediaWriter.finishSessionAsync();
                }
            });
        } catch (IOException e) {
            Toast.makeText(this, "Cannot save image to storage!", Toast.LENGTH_LONG).show();
            CrashReporter.reportException(e);
        }
    }

    // Keyboard visibility listener interface
    public interface OnKeyboardVisibilityListener {
        /**
         * Called only when the keyboard state flips, never for layouts that keep the same state.
         */
        void onVisibilityChanged(boolean isVisible);
    }


    // Register keyboard visibility listener
    public final void registerKeyboardListener(OnKeyboardVisibilityListener listener) {
        // Watches the first child of the content frame, so it must be called after setContentView,
        // as onCreate does.
        final View contentView = ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            // Height threshold (in dp) to detect keyboard visibility
            private final int nonKeyboardHeightDp = 100;
            // A height difference of at least 148 dp between the root view and the visible frame
            // counts as a keyboard.
            private final int keyboardHeightThresholdDp = nonKeyboardHeightDp + 48;
            private final Rect rect = new Rect();

            // Starts as hidden; comparing against it suppresses repeated notifications for the
            // same state.
            private boolean isKeyboardVisible = false;

            @Override
            public void onGlobalLayout() {
                // Get the height threshold in pixels
                int keyboardHeightThreshold = (int) TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        keyboardHeightThresholdDp,
                        contentView.getResources().getDisplayMetrics()
                );

                // Determine if the keyboard is visible
                contentView.getWindowVisibleDisplayFrame(rect);
                // For example, at density 2.0 the threshold is 296 px; a root height of 2400 with
                // a visible frame from 0 to 1600 gives 800 px, so the keyboard counts as visible.
                int rootViewHeight = contentView.getRootView().getHeight();
                int keyboardHeight = rootViewHeight - (rect.bottom - rect.top);
                boolean keyboardVisible = keyboardHeight >= keyboardHeightThreshold;

                // If visibility changed, notify the listener
                if (keyboardVisible != isKeyboardVisible) {
                    isKeyboardVisible = keyboardVisible;
                    listener.onVisibilityChanged(keyboardVisible);
                }
            }
        });
    }


    /**
     * Hiding the toolbar uses GONE, which frees its space. When shown, cancel is shown or removed
     * as asked, while save is kept in place as INVISIBLE when not allowed.
     */
    public final void updateToolbarVisibility(boolean isVisible, boolean showCancel, boolean showSave) {
        if (isVisible) {
            toolbarView.setVisibility(View.VISIBLE);
            View cancelButton = findViewById(ViewIds.toolbar_btn_cancel);
            if (showCancel)
                cancelButton.setVisibility(View.VISIBLE);
            else
                cancelButton.setVisibility(View.GONE);

            View saveButton = findViewById(ViewIds.toolbar_btn_save);
            // Save appears only when the caller allows it and the image has been changed; for
            // example, returning to the menu before any apply leaves it invisible.
            if (showSave && imageChanged) saveButton.setVisibility(View.VISIBLE);
            else saveButton.setVisibility(View.INVISIBLE);
        } else {
            toolbarView.setVisibility(View.GONE);
        }
    }

    /**
     * Decides whether a non-pro user's ads configuration enables the watermark. Pro users never
     * get one, nor does an image whose tag matches the configured app name.
     */
    public final boolean shouldShowAds() {
        if (premiumManager.isPro()) return false;
        if (editor.getImageInfo().hasTag() && editor.getImageInfo().getTag().contentEquals(applicationConfig.getAppName())) {
            return false;
        }
        return true;
    }


    /**
     * Opens the adjust panel synchronously, tracks it and shows the toolbar with cancel and no
     * save.
     */
    public final void showAdjustFragment() {
        final FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        Fragment fragment = fragmentFactory.createAdjustFragment();
        fragmentTransaction.replace(ViewIds.img_editor_fragment_container, fragment);
        fragmentTransaction.commitNowAllowingStateLoss();
        currentFragment = fragment;

        updateToolbarVisibility(true, true, false);
    }


    /**
     * Opens the panel for the chosen menu option; unknown ids open nothing. Either way the filter
     * editor's current state is saved afterwards.
     */
    @Override
    public void onCategorySelected(int categoryIndex, CategoryItem itemOption) {
        if (itemOption.getId() == ViewIds.option_image_effects) {
            showEffectsFragment();
        } else if (itemOption.getId() == ViewIds.option_image_filters) {
            showFiltersFragment();
        } else if (itemOption.getId() == ViewIds.option_image_adjust) {
            showAdjustFragment();
        } else if (itemOption.getId() == ViewIds.option_rotate_image) {
            showRotateFragment();
        } else if (itemOption.getId() == ViewIds.option_image_style) {
            // The viewer is swapped before the panel so the style panel finds its viewer already
            // in place.
            showGpuImageToolFragment();
            showStyleTransferFragment();
        } else if (itemOption.getId() == ViewIds.option_crop_image) {
            // The crop viewer goes into the viewer container and the settings panel into the panel
            // container; both hide the toolbar.
            showCropFragment();
            showCropSettingsFragment();
        } else if (itemOption.getId() == ViewIds.option_add_text) {
            showTextEditorFragment(true);
        } else if (itemOption.getId() == ViewIds.option_image_stickers) {
            showStickersFragment();
        } else if (itemOption.getId() == ViewIds.option_image_brush) {
            showBrushFragment();
        } else if (itemOption.getId() == ViewIds.option_image_picture_add) {
            showPictureAddFragment();
        } else if (itemOption.getId() == ViewIds.option_alrezo) {
            showAlreZoFragment();
        }

        // Snapshotting here gives the opened panel a state to cancel back to.
        editor.getFilterEditor().saveCurrentState();
    }

    /**
     * Mirrors the editor's undo/redo availability on the toolbar and re-renders the viewer so the
     * image matches the new history position.
     */
    @Override
    public void onUndoStateChanged(boolean isUndoEnabled, boolean isRedoEnabled) {
        // Enable or disable the undo and redo buttons
        setToolbarButtonEnabled(isUndoEnabled, ViewIds.toolbar_btn_undo);
        setToolbarButtonEnabled(isRedoEnabled, ViewIds.toolbar_btn_redo);
        editor.getImageViewer().requestRender();
    }

    /**
     * Opens the brush panel synchronously, tracks it and shows the toolbar with cancel and no
     * save.
     */
    public final void showBrushFragment() {
        final FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        Fragment fragment = fragmentFactory.createBrushFragment();
        fragmentTransaction.replace(ViewIds.img_editor_fragment_container, fragment);
        fragmentTransaction.commitNowAllowingStateLoss();
        currentFragment = fragment;

        updateToolbarVisibility(true, true, false);
    }

    /**
     * Opens the crop settings panel as the tracked panel and hides the toolbar; showCropFragment
     * supplies the matching viewer.
     */
    public final void showCropSettingsFragment() {
        final FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        Fragment fragment = fragmentFactory.createCropSettingsFragment();
        fragmentTransaction.replace(ViewIds.img_editor_fragment_container, fragment);
        fragmentTransaction.commitNowAllowingStateLoss();
        currentFragment = fragment;

        updateToolbarVisibility(false, false, false);
    }

    /**
     * Ending editing without a choice hides the premium bar, as onEditingFinished does.
     */
    @Override
    public void onEditingCancelled() {
        Logger.debug("ImageEditorActivity.onFreeContentSelected");
        hidePremiumBar();
    }

    /**
     * Replaces the viewer, not the panel, with the crop viewer; onEditorActionsApplied and
     * onBrushEnded switch back to the base viewer when crop ends.
     */
    public final void showCropFragment() {
        final FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        Fragment fragment = fragmentFactory.createCropViewerFragment();
        fragmentTransaction.replace(ViewIds.gpuImageContainer, fragment);
        fragmentTransaction.commitNowAllowingStateLoss();


        updateToolbarVisibility(false, false, false);
    }

    /**
     * Returns the panel container to the category menu and marks it current, so the next Back
     * counts as a top-level exit request. The toolbar is left for callers to set.
     */
    public final void showDefaultFragment() {
        final FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        Fragment fragment = fragmentFactory.createMenuFragment();
        fragmentTransaction.replace(ViewIds.img_editor_fragment_container, fragment);
        fragmentTransaction.commitNowAllowingStateLoss();
        currentFragment = fragment;
    }
}
