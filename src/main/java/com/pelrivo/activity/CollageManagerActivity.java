/*
 * Runs the collage editing screen: it builds a collage editor either from saved state or from the
 * launching intent, shows the collage view in one container, and swaps a single tool panel in a
 * second container in answer to the editor's callbacks. Each panel is added under a tag, and
 * getActiveMenuTag reads those tags back so the back button, piece selection and refreshMenuState
 * can decide what to show next. Saving may first show a rewarded ad, and the save callback leads
 * to ImageResultActivity with the saved image URI. Free users also get a premium bar, banner and
 * interstitial ads, and a watermark chosen by collage height.
 */
package com.pelrivo.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.telvivo.editor.AspectRatio;
import com.telvivo.layout.LayoutInfo;
import com.telvivo.view.CollageController;
import com.core.app.ApplicationConfig;
import com.core.app.IPremiumManager;
import com.tortarel.IImageEditor;
import com.lormelix.BrushStickerEditorListener;
import com.lormelix.EditorScreen;
import com.lormelix.IAldaTro;
import com.lormelix.ads.DefaultAdsConfiguration;
import com.lormelix.ads.IEditorAdsConfiguration;
import com.pririnex.OnlineStickerActivity;
import com.evlalor.ISticker;
import com.evlalor.ITextSticker;

import app.res.AnimRes;
import app.res.StringIds;
import app.res.ViewIds;
import app.res.DrawableIds2;

import app.appcommon.listeners.CollageManagerBitmapObserver;
import app.appcommon.listeners.CollageManagerSaveClickListener;
import app.appcommon.listeners.CollageManagerBackClickListener;
import app.appcommon.listeners.CollageManagerHiltActivity;
import app.appcommon.listeners.CollageManagerUpgradeClickListener;
import app.appcommon.listeners.CollageManagerResultObserver;
import app.appcommon.listeners.CollageManagerStringCallback;
import app.appcommon.listeners.ImageFiltersFragment;

import collage.fragments.AspectRatioFragment;
import collage.fragments.BackgroundColorFragment;
import collage.fragments.ClipFragment;
import collage.fragments.CollageViewerFragment;
import collage.fragments.ImagePickerFragment2;
import collage.fragments.ImagePickerSecondaryFragment;
import collage.fragments.ItemMenuFragment;
import collage.fragments.MenuFragment;
import collage.fragments.PuzzleListFragment;
import collage.fragments.RotateFragment;
import collage.fragments.ScrollControlFragment;
import collage.fragments.ScrollFragment;

import java.util.List;

import app.resources7.AdjustFragment;
import app.resources7.EditorCallbacks;
import app.resources7.EditorStateListener;
import app.resources7.EffectListener;
import app.resources7.EffectsFragment;
import app.resources7.EmojiFragment;
import app.resources7.PremiumBarFragment;
import app.resources7.StickerSettingsFragment;
import app.resources7.TextEditorFragment;
import app.resources7.BrushEditorFragment;
import app.resources7.VideoEffectsFragment;

import app.resources15.ControllerHolder;
import app.resources15.FragmentCallbacks;

import app.editor.EditorActivity;

import video.filter.VideoFilter;
import video.filter.VideoFilterListener;

import app.core.Logger;
import app.collage.CollageEditor;
import app.collage.CollageEditorContract;
import binding.ClgManagerBinding;
import app.media.job.TaskBuilder;
import actions.ActionContract;
import app.ads2.AdPresenter;
import app.dispatch.TaskExecutor;
import app.cache2.DiskCacheStore;
import rating.AppSettings;
import app.ads3.AdUtils;

import premium.PremiumRouter;
import imageconfig.ImageEditorConfigSource;
import app.metadata.AVInfoProvider;
import app.feedback.RatingStateManager;
import segmentation.SegmentationEditor;
import collage.model.CollageViewModel;
import ads.rewarded.AudioAdHelper;
import ads.rewarded.RewardType;
import ads.rewarded.ScreenEvent;

/**
 * Implements every callback interface the editor and its panels use, so one instance receives menu
 * requests, sticker and brush events, filter attach calls and size changes.
 */
public class CollageManagerActivity extends CollageManagerHiltActivity implements FragmentCallbacks, ControllerHolder, EditorActivity, VideoFilterListener, EditorCallbacks,
        EditorStateListener, BrushStickerEditorListener, EffectListener {

    /**
     * None of these collaborators is assigned in this class, yet onCreate reads premiumManager,
     * adConsentHelper, rewardedAdManager and the ones passed to CollageEditor, so those must be
     * set before onCreate runs.
     */
    public PremiumRouter shareHelper;
    public ApplicationConfig applicationConfig;
    public IPremiumManager premiumManager;
    public ImageEditorConfigSource adHelper;
    public AVInfoProvider analyticsTracker;
    public TaskBuilder adDisplayer;
    public ActionContract fontProvider;
    public AdPresenter interstitialAd;
    public RatingStateManager imageLoader;
    public SegmentationEditor stickerDataStore;
    public TaskExecutor textEditorHelper;
    public DiskCacheStore storageManager;
    public AudioAdHelper rewardedAdManager;
    public AppSettings adConsentHelper;
    /**
     * Created in initEditor and dereferenced by nearly every method, so callbacks may only arrive
     * after onCreate has run.
     */
    public CollageEditorContract collageEditor;
    public CollageViewModel viewModel;
    /**
     * Inflated in onCreate; the visibility of its premiumBarContainer doubles as the shown or
     * hidden flag for the premium bar.
     */
    public ClgManagerBinding binding;
    /**
     * True for 2000 ms after a first back press on a base menu; a second press inside that window
     * finishes the activity.
     */
    public boolean exitPending = false;

    // Entry points used by the listener classes of this activity.
    public static void dispatchRewardResult(CollageManagerActivity activity, ScreenEvent result) {
        activity.handleRewardResult(result);
    }

    public static void dispatchImageSaved(CollageManagerActivity activity, boolean enableInterstitial, String imageUri) {
        activity.startImageResultActivity(enableInterstitial, imageUri);
    }

    public static void dispatchCollageViewChanged(CollageManagerActivity activity, CollageController collageController) {
        activity.hideAdIfNotLoaded(collageController);
    }

    public static void dispatchExportClick(CollageManagerActivity activity, View view) {
        activity.exportCollage(view);
    }

    public static void dispatchSaveClick(CollageManagerActivity activity, View view) {
        activity.saveCollage(view);
    }

    public static void dispatchBackClick(CollageManagerActivity activity, View view) {
        activity.superBackPressed(view);
    }

    /**
     * Lets the delayed runnable in onBackPressed clear the double-press flag from outside an
     * instance method.
     */
    public static void setExitPending(CollageManagerActivity activity, boolean exitPending) {
        activity.exitPending = exitPending;
    }

    @Override
    public void openCornerMenu() {
        // Saves the editor state before the corner panel replaces whatever panel is open.
        stopEditorPlayback();
        showCornerMenu();
    }

    @Override
    public void openAspectRatioMenu() {
        stopEditorPlayback();
        showAspectRatioMenu();
    }

    @Override
    public CollageEditorContract getController() {
        return collageEditor;
    }

    @Override
    public void openBorderMenu() {
        stopEditorPlayback();
        showBorderMenu();
    }

    @Override
    public void openBackgroundMenu() {
        stopEditorPlayback();
        showBackgroundMenu();
    }

    @Override
    public void openBrushMenu() {
        // Brush, sticker and text panels open without the stopEditorPlayback save that the other
        // open methods do first.
        showBrushMenu();
    }

    /**
     * Replaces whatever is in the menu container; the MENU_FRAGMENT tag makes onBackPressed treat
     * it as a sub-panel whose back press cancels pending actions. commitAllowingStateLoss lets the
     * swap run even after state is saved, at the cost of that swap possibly not being restored.
     */
    public final void showBackgroundMenu() {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        Fragment fragment = BackgroundColorFragment.newInstance();
        ft.replace(ViewIds.collage_menu_fragment_container, fragment, "MENU_FRAGMENT");
        ft.commitAllowingStateLoss();
    }

    public final void showBorderMenu() {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        Fragment fragment = ScrollFragment.newInstance();
        ft.replace(ViewIds.collage_menu_fragment_container, fragment, "MENU_FRAGMENT");
        ft.commitAllowingStateLoss();
    }

    public final void showBrushMenu() {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        Fragment fragment = new BrushEditorFragment();
        ft.replace(ViewIds.collage_menu_fragment_container, fragment, "MENU_FRAGMENT");
        ft.commitAllowingStateLoss();
    }

    @Override
    public void openStickerMenu() {
        showStickerMenu();
    }

    @Override
    public void openClipMenu() {
        stopEditorPlayback();
        showClipMenu();
    }

    public final void showClipMenu() {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        Fragment fragment = ClipFragment.newInstance();
        ft.replace(ViewIds.collage_menu_fragment_container, fragment, "MENU_FRAGMENT");
        ft.commitAllowingStateLoss();
    }

    /**
     * Goes into its own container with no tag, so getActiveMenuTag never reports it; the pro flag
     * is read once, when the fragment is made.
     */
    public final void showCollageView() {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        Fragment fragment = CollageViewerFragment.newInstance(premiumManager.isPro());
        ft.replace(ViewIds.collage_view_fragment_container, fragment);
        ft.commitAllowingStateLoss();
    }

    @Override
    public void onLoadStarted() {
        // Stores the active piece's current filter list on the collage editor when a load starts;
        // onLoadFinished then cancels the last filter change on the same filter editor.
        collageEditor.setPieceFilters(collageEditor.getActivePieceEditor().getEditor().getFilterEditor().getCurrentFilters());
    }

    @Override
    public void onLoadFinished() {
        collageEditor.getActivePieceEditor().getEditor().getFilterEditor().cancelLast();
        // Free users lose the premium bar once a load finishes.
        if (!premiumManager.isPro()) hidePremiumBar();
    }

    public final void showCornerMenu() {

        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        Fragment fragment = ScrollControlFragment.newInstance();
        ft.replace(ViewIds.collage_menu_fragment_container, fragment, "MENU_FRAGMENT");
        ft.commitAllowingStateLoss();
    }


    @Override
    public void onStateChanged(EditorScreen editorScreen) {
        // Each screen change swaps in the filters panel for that screen under the sub-panel tag,
        // so back cancels it rather than leaving.
        showImageFiltersMenu(editorScreen);
    }

    public final void showImageFiltersMenu(EditorScreen editorScreen) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        Fragment fragment = ImageFiltersFragment.newInstance(editorScreen);
        ft.replace(ViewIds.collage_menu_fragment_container, fragment, "SELECTED_ITEM_MENU_FRAGMENT");
        ft.commitAllowingStateLoss();
    }


    @Override
    public void cancelFragmentActions() {
        // Cancels first, then refreshMenuState picks the item menu or the main menu from whatever
        // selection remains.
        cancelEditorActions();
        refreshMenuState();
    }

    /**
     * Flips the selected piece vertically and then applies the pending fragment actions.
     */
    @Override
    public void flipPieceVertical() {
        stopEditorPlayback();
        collageEditor.flipPieceVertical();
        collageEditor.applyFragmentActions();
    }

    /**
     * Flips the selected piece horizontally and then applies the pending fragment actions.
     */
    @Override
    public void flipPieceHorizontal() {
        stopEditorPlayback();
        collageEditor.flipPieceHorizontal();
        collageEditor.applyFragmentActions();
    }

    @Override
    public void removePiece() {
        stopEditorPlayback();
        collageEditor.removeSelectedImage();
        // The menu is rebuilt after the removal so it follows the new selection state, and pending
        // fragment actions are applied last.
        refreshMenuState();
        collageEditor.applyFragmentActions();
    }

    /**
     * pieceCount comes from getLayoutPieceCount, so the list is built for the collage's current
     * number of pieces.
     */
    public final void showLayoutMenu(int pieceCount) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        Fragment fragment = PuzzleListFragment.newInstance(pieceCount);
        ft.replace(ViewIds.collage_menu_fragment_container, fragment, "MENU_FRAGMENT");
        ft.commitAllowingStateLoss();
    }

    @Override
    public void onCurrentStickerChanged(ISticker sticker) {
        Logger.debug("CollageEditor.onStickerChanged Sticker:" + sticker.toString());
    }

    @Override
    public void openImagePicker() {
        stopEditorPlayback();
        showSelectedLayoutMenu();
    }

    @Override
    public void onStickerDeleted(ISticker sticker) {
        Logger.debug("CollageEditor.onStickerDeleted  Sticker:" + sticker);
    }

    /**
     * Chooses between the two base menus by selection: a selected piece gets ItemMenuFragment
     * under SELECTED_ITEM_MENU, otherwise MenuFragment under MAIN_MENU. Any sub-panel open in the
     * container is replaced.
     */
    public final void refreshMenuState() {
        if (collageEditor.isSelected()) {
            showSelectedItemMenu();
        } else {
            showMainMenu();
        }
    }

    public final void showMainMenu() {

        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        Fragment fragment = MenuFragment.newInstance();
        ft.replace(ViewIds.collage_menu_fragment_container, fragment, "MAIN_MENU");
        ft.commitAllowingStateLoss();
        // Returning to the main menu also resets the active editor's screen to SCREEN_EDITOR, the
        // value onStickerEditingRequested later compares against.
        collageEditor.getActiveEditor().setCurrentScreen(EditorScreen.SCREEN_EDITOR);
    }

    public final void showSelectedItemMenu() {

        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        Fragment fragment = ItemMenuFragment.newInstance();
        ft.replace(ViewIds.collage_menu_fragment_container, fragment, "SELECTED_ITEM_MENU");
        ft.commitAllowingStateLoss();
    }

    @Override
    public void showMenu() {
        // Opens the upgrade screen through shareHelper, the same call the export button makes.
        shareHelper.showUpgradeScreen(this);
    }

    @Override
    public void onSizeChanged(int width, int height) {
        // Width and height become the collage aspect ratio; onSizeChanged(4, 5) sets a 4:5 frame.
        collageEditor.setAspectRatio(new AspectRatio(width, height));
    }


    @Override
    public void openLayoutMenu() {
        stopEditorPlayback();
        showLayoutMenu(collageEditor.getLayoutPieceCount());
    }

    @Override
    public void onEditingFinished() {
    }

    @Override
    public void onPreviewReady() {
        // A ready preview shows the premium bar; onEditingCancelled hides it again.
        showPremiumBar();
    }

    @Override
    public void onEditingCancelled() {
        hidePremiumBar();
    }

    /**
     * The container's visibility is the guard, so repeat calls do nothing while the bar is shown;
     * the upgrade click listener is set again on each show.
     */
    public final void showPremiumBar() {
        // Already showing
        if (binding.premiumBarContainer.getVisibility() == View.VISIBLE) return;

        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.setCustomAnimations(AnimRes.premium_slide_down, AnimRes.premium_slide_up, 0, 0);
        Fragment premiumBar = new PremiumBarFragment();
        ft.replace(ViewIds.collage_premium_bar_container, premiumBar);
        binding.premiumBarContainer.setVisibility(View.VISIBLE);
        ft.commitAllowingStateLoss();
        binding.premiumBarContainer.setOnClickListener(new CollageManagerUpgradeClickListener(this));
    }

    public final void hidePremiumBar() {
        // Already hidden
        if (binding.premiumBarContainer.getVisibility() == View.GONE) return;

        // The container can be visible with no fragment in it; then only the visibility changes
        // below.
        Fragment bar = getSupportFragmentManager().findFragmentById(ViewIds.collage_premium_bar_container);

        if (bar != null) {
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            ft.setCustomAnimations(AnimRes.premium_slide_down, AnimRes.premium_slide_up, 0, 0);
            // Uses commitAllowingStateLoss, like the menu swaps, so calling this after state is
            // saved does not throw.
            ft.remove(bar).commitAllowingStateLoss();
        }


        // Hidden even when no fragment was found, so the next showPremiumBar is not skipped by its
        // VISIBLE guard.
        binding.premiumBarContainer.setVisibility(View.GONE);
    }

    public final void showAspectRatioMenu() {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        Fragment fragment = new AspectRatioFragment();
        ft.replace(ViewIds.collage_menu_fragment_container, fragment, "MENU_FRAGMENT");
        ft.commitAllowingStateLoss();
    }

    public final void showStickerMenu() {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        Fragment fragment = new EmojiFragment();
        ft.replace(ViewIds.collage_menu_fragment_container, fragment, "MENU_FRAGMENT");
        ft.commitAllowingStateLoss();
    }

    public final void showSelectedEffectMenu() {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // Passes the full effect name list and the premium subset, both from the effect config.
        Fragment fragment = EffectsFragment.newInstance(applicationConfig.getEffectConfig().getImageAllEffectsNameList(),
                applicationConfig.getEffectConfig().getImagePremimumEffectsNameList());
        ft.replace(ViewIds.collage_menu_fragment_container, fragment, "SELECTED_ITEM_MENU_FRAGMENT");
        ft.commitAllowingStateLoss();
    }

    public final void showSelectedRotateMenu() {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        Fragment fragment = RotateFragment.newInstance();
        ft.replace(ViewIds.collage_menu_fragment_container, fragment, "SELECTED_ITEM_MENU_FRAGMENT");
        ft.commitAllowingStateLoss();
    }

    @Override
    public IImageEditor getImageEditor() {
        // The same active editor object serves both as IImageEditor and as IAldaTro.
        return collageEditor.getActiveEditor();
    }

    @Override
    public IAldaTro getAldaTro() {
        return collageEditor.getActiveEditor();
    }

    @Override
    public void onEffectChanged(EditorScreen screen) {

        // The screen argument is not read; each call starts OnlineStickerActivity.
        Intent i = new Intent(this, OnlineStickerActivity.class);
        startActivity(i);

    }

    /**
     * Back unwinds one level at a time: an open sub-panel under either sub-panel tag has its
     * pending actions cancelled, and the selected-item menu clears the selection and rebuilds the
     * menu. From the main menu, or with no tagged panel, the first press shows EXIT_MSG and a
     * second press within 2000 ms goes to the superclass. With Adjust open on a selected piece,
     * the first press cancels Adjust's pending actions rather than leaving.
     */
    @Override
    public void onBackPressed() {
        Logger.info("CollageManagerActivity.onBackPressed");

        boolean menuFragmentVisible = isMenuShowing("SELECTED_ITEM_MENU_FRAGMENT") ||
                isMenuShowing("MENU_FRAGMENT");

        if (menuFragmentVisible) {
            collageEditor.cancelFragmentActions();
        } else if (isMenuShowing("SELECTED_ITEM_MENU")) {
            // Index -1 clears the selection; refreshMenuState then rebuilds the menu for the new
            // selection state.
            collageEditor.selectPiece(-1);
            refreshMenuState();
        } else {
            if (exitPending) {
                super.onBackPressed();
            } else {
                exitPending = true;
                Toast.makeText(this, StringIds.EXIT_MSG, Toast.LENGTH_SHORT).show();
                // new Handler() binds to the current thread's looper, here the UI thread, so the
                // flag reset runs there after 2000 ms.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        CollageManagerActivity.setExitPending(CollageManagerActivity.this, false);
                    }
                }, 2000L);
            }
        }
    }

    /**
     * Compares against the single tag getActiveMenuTag reports, so a lower-priority tag counts as
     * not showing when a higher one is also live.
     */
    public final boolean isMenuShowing(String tag) {
        return tag.equals(getActiveMenuTag());
    }

    /**
     * Checks tags in a fixed priority, sub-panels before base menus, and skips fragments that are
     * being removed or are detached, so a panel leaving through a pending replace is not reported.
     * Returns "none" when no tagged panel is live; that matches no tag, so onBackPressed falls
     * through to its exit branch.
     */
    public final String getActiveMenuTag() {
        Fragment f = getSupportFragmentManager().findFragmentByTag("SELECTED_ITEM_MENU_FRAGMENT");
        if (f != null && !f.isRemoving() && !f.isDetached()) return "SELECTED_ITEM_MENU_FRAGMENT";

        f = getSupportFragmentManager().findFragmentByTag("MENU_FRAGMENT");
        if (f != null && !f.isRemoving() && !f.isDetached()) return "MENU_FRAGMENT";

        f = getSupportFragmentManager().findFragmentByTag("MAIN_MENU");
        if (f != null && !f.isRemoving() && !f.isDetached()) return "MAIN_MENU";

        f = getSupportFragmentManager().findFragmentByTag("SELECTED_ITEM_MENU");
        if (f != null && !f.isRemoving() && !f.isDetached()) return "SELECTED_ITEM_MENU";

        return "none";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Logger.info("CollageManagerActivity.onCreate");
        // The view model must exist before initEditor, which reads its images and layout.
        viewModel = new ViewModelProvider(this).get(CollageViewModel.class);
        binding = ClgManagerBinding.inflate(getLayoutInflater());
        // The progress overlay stays up until hideAdIfNotLoaded sees a collage controller that is
        // not editable.
        binding.progressContainer.setVisibility(View.VISIBLE);
        setContentView(binding.getRoot());
        // initEditor must run before setupListeners, because showMainMenu reads the active editor.
        initEditor(savedInstanceState);
        setupListeners();

        // Passing this as the owner ties delivery of each new collage view value to the activity's
        // lifecycle.
        collageEditor.getCollageViewLiveData().observe(this, new CollageManagerResultObserver(this));

        // Uses the same two checks that gate the rewarded ad in showRewardedAdThenSave, so the
        // rewarded helper is initialised wherever it may be shown.
        if (!premiumManager.isPro() && adConsentHelper.isPremium())
            rewardedAdManager.init(this);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Writes the editor state that the restore branch of initEditor reads back from the same
        // bundle.
        collageEditor.saveEditorState(outState);
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);

    }

    /**
     * On recreation, both the view model and the editor rebuild from the saved bundle. On a fresh
     * start, the view model is filled from the intent's "collage_view_model" bundle, and the
     * editor starts from its images and layout values. The raw List cast passes the images on
     * without an element type check.
     */
    public final void initEditor(Bundle savedInstanceState) {

        if (savedInstanceState != null) {
            viewModel.init(this, savedInstanceState);
            collageEditor = new CollageEditor(getApplicationContext(), savedInstanceState, this,
                    premiumManager.isPro(), applicationConfig, adHelper, analyticsTracker, fontProvider, imageLoader, stickerDataStore,
                    textEditorHelper, storageManager);
        } else {
            viewModel.init(this, getIntent().getBundleExtra("collage_view_model"));
            collageEditor = new CollageEditor(getApplicationContext(), this,
                    (List) viewModel.getImages().getValue(),
                    viewModel.getLayout().getValue(),
                    premiumManager.isPro(), applicationConfig, adHelper, analyticsTracker,
                    fontProvider, imageLoader, stickerDataStore, textEditorHelper, storageManager);
        }

        // Done on both paths, so editor callbacks reach this activity and the active editor knows
        // the pro flag.
        collageEditor.setAldaTroListener(this);
        collageEditor.getActiveEditor().setPremiumUser(premiumManager.isPro());

    }

    public final void setupListeners() {
        binding.backButton.setOnClickListener(new CollageManagerBackClickListener(this));
        // Collage view first, then the main menu, which also sets the editor screen to
        // SCREEN_EDITOR.
        showCollageView();
        showMainMenu();
        binding.saveButton.setOnClickListener(new CollageManagerSaveClickListener(this));
    }


    /**
     * Reached from hideAdIfNotLoaded once the collage is no longer editable. Free users get a
     * banner with a fallback layout and a preloaded interstitial; pro users have the ad layout
     * hidden.
     */
    public final void loadAds() {

        if (!premiumManager.isPro()) {
            AdUtils.loadBannerWithFallback(this, ViewIds.adView, ViewIds.ad_layout);
            interstitialAd.loadAd(getString(StringIds.admob_unit_id_interstitial_collage_maker));
        } else {
            AdUtils.hideViewById(this, ViewIds.ad_layout);
        }

    }

    @Override
    public void onStart() {
        Logger.info("CollageManagerActivity.onStart");
        super.onStart();
    }

    @Override
    public void onRestart() {
        Logger.info("CollageManagerActivity.onRestart");
        super.onRestart();
    }


    @Override
    public void onPause() {
        Logger.info("CollageManagerActivity.onPause");
        super.onPause();
    }

    @Override
    public void onStop() {
        Logger.info("CollageManagerActivity.onStop");
        super.onStop();
    }

    @Override
    public void onResume() {
        Logger.info("CollageManagerActivity.onResume");
        super.onResume();
        // Each resume rebuilds the base menu from the selection, replacing any sub-panel left
        // open.
        refreshMenuState();
    }

    @Override
    public void onDestroy() {
        Logger.info("CollageManagerActivity.onDestroy");
        super.onDestroy();
        // The editor is released after super; the ad view is destroyed only for free users, the
        // only ones loadAds shows it to, and Glide's memory cache is cleared.
        collageEditor.destroy();
        if (!premiumManager.isPro()) AdUtils.destroyAdViewById(this, ViewIds.adView);
        Glide.get(this).clearMemory();
    }

    /** A piece panel's apply (Adjust) on the piece's editor: kept as the collage's own apply keeps it, back to the menu. */
    @Override
    public void onEditorActionsApplied() {
        collageEditor.applyFragmentActions();
    }

    /** A piece panel's cancel (Adjust's X) on the piece's editor: as the collage's own cancel, back to the menu. */
    @Override
    public void onEditorActionsCanceled() {
        cancelFragmentActions();
    }

    @Override
    public void onBrushModeChanged(boolean isRTLMode) {
    }

    @Override
    public void onBrushEditorUpdate(int x, int y) {
    }

    @Override
    public void onBrushPositionChanged(int x, int y) {
        // Null-guarded, unlike onLoadStarted, so brush moves with no active piece change nothing.
        if (collageEditor.getActivePieceEditor() != null)
            collageEditor.setPieceFilters(collageEditor.getActivePieceEditor().getEditor().getFilterEditor().getCurrentFilters());
    }

    @Override
    public void onBrushStarted() {
        // onEmptyAction does nothing, so this amounts to rebuilding the base menu.
        notifyChanged();
        if (!premiumManager.isPro()) hidePremiumBar();
    }

    @Override
    public void onBrushEnded() {
        // The end of a brush stroke cancels pending actions and returns to the base menu.
        cancelFragmentActions();
        if (!premiumManager.isPro()) hidePremiumBar();
    }

    @Override
    public void notifyChanged() {
        onEmptyAction();
        refreshMenuState();
    }

    @Override
    public void attach(VideoFilter filter) {

        // The filter argument is not read; attaching re-applies the last filter change on the
        // active piece, the counterpart of cancelLast in onLoadFinished.
        collageEditor.getActivePieceEditor().getEditor().getFilterEditor().applyLast();

    }

    @Override
    public void onStickerListUpdated() {
        Logger.debug("CollageEditor.onStickerListUpdated");

    }

    @Override
    public void onStickerEditingRequested(ISticker sticker) {
        Logger.debug("CollageEditor.onStickerEditingRequested Sticker:" + sticker);

        EditorScreen screen = collageEditor.getActiveEditor().getCurrentScreen();

        // Only text stickers open the text editor, and only when the editor is not already on
        // SCREEN_TEXT, so a repeat request does not rebuild the panel. editInternal is false here
        // and true from openTextMenu.
        if (sticker instanceof ITextSticker && screen != EditorScreen.SCREEN_TEXT)
            showTextEditMenu(false);

    }

    @Override
    public void onStickerSettingsRequested(ISticker sticker) {
        Logger.debug("CollageEditor.onStickerSettingsRequested Sticker:" + sticker);
        showStickerSettingsMenu();

    }

    @Override
    public void selectPage(int selectedPieceIndex) {
        Logger.debug("CollageManagerActivity.onCollagePieceSelected, selectedPieceIndex: " + selectedPieceIndex + " state: " + getActiveMenuTag()
                + " editorSelected: " + collageEditor.isSelected());
        // A non-negative index is a selection; -1 or any other negative value is a deselection.
        if (selectedPieceIndex >= 0) {
            onPieceSelectedMenu();
        } else {
            onPieceDeselectedMenu();
        }
    }

    @Override
    public void openAdjustMenu() {
        stopEditorPlayback();
        showSelectedAdjustMenu();
        // as the filter and effect menus do: the Adjust's cancel goes back to the cell's filters as they are now
        if (collageEditor.getActivePieceEditor() != null) collageEditor.getActivePieceEditor().getEditor().getFilterEditor().saveCurrentState();
    }

    @Override
    public void openEffectMenu() {
        stopEditorPlayback();
        showSelectedEffectMenu();

        CollageEditorContract ce = collageEditor;

        // Each link is null-checked, so opening the panel with no active piece skips the filter
        // snapshot that its cancel would return to.
        if (ce != null && ce.getActivePieceEditor() != null && ce.getActivePieceEditor().
                getEditor() != null && ce.getActivePieceEditor().getEditor().getFilterEditor() != null)
            ce.getActivePieceEditor().getEditor().getFilterEditor().saveCurrentState();

    }

    @Override
    public void openFilterMenu() {
        stopEditorPlayback();
        showSelectedFilterMenu();

        CollageEditorContract ce = collageEditor;

        if (ce != null && ce.getActivePieceEditor() != null && ce.getActivePieceEditor().
                getEditor() != null && ce.getActivePieceEditor().getEditor().getFilterEditor() != null)
            ce.getActivePieceEditor().getEditor().getFilterEditor().saveCurrentState();

    }

    @Override
    public void scrollToTop() {
        stopEditorPlayback();
        // Opens ImagePickerSecondaryFragment as a sub-panel after the editor state is saved.
        showSelectedStickerMenu();
    }

    @Override
    public void openRotateMenu() {
        stopEditorPlayback();
        showSelectedRotateMenu();
    }

    @Override
    public void openTextMenu() {
        showTextEditMenu(true);
    }

    public final void showSelectedAdjustMenu() {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        Fragment fragment = new AdjustFragment();
        ft.replace(ViewIds.collage_menu_fragment_container, fragment, "SELECTED_ITEM_MENU_FRAGMENT");
        ft.commitAllowingStateLoss();
    }

    public final void showSelectedFilterMenu() {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        Fragment fragment = VideoEffectsFragment.newInstance(applicationConfig.getEffectConfig().getImageAllFiltersNameList(), applicationConfig.getEffectConfig().getImagePremimumFiltersNameList());
        ft.replace(ViewIds.collage_menu_fragment_container, fragment, "SELECTED_ITEM_MENU_FRAGMENT");
        ft.commitAllowingStateLoss();
    }

    /**
     * Opens ImagePickerFragment2 under the sub-panel tag; openImagePicker is the caller.
     */
    public final void showSelectedLayoutMenu() {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        Fragment fragment = ImagePickerFragment2.newInstance();
        ft.replace(ViewIds.collage_menu_fragment_container, fragment, "SELECTED_ITEM_MENU_FRAGMENT");
        ft.commitAllowingStateLoss();
    }

    public final void showSelectedStickerMenu() {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        Fragment fragment = ImagePickerSecondaryFragment.newInstance();
        ft.replace(ViewIds.collage_menu_fragment_container, fragment, "SELECTED_ITEM_MENU_FRAGMENT");
        ft.commitAllowingStateLoss();
    }

    public final void showStickerSettingsMenu() {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.replace(ViewIds.collage_menu_fragment_container, new StickerSettingsFragment(), "MENU_FRAGMENT");
        ft.commitAllowingStateLoss();
    }

    public final void showTextEditMenu(boolean editInternal) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        Fragment fragment = TextEditorFragment.newInstance(editInternal);
        ft.replace(ViewIds.collage_menu_fragment_container, fragment, "MENU_FRAGMENT");
        ft.commitAllowingStateLoss();
    }

    /**
     * Leaves an open MENU_FRAGMENT panel in place; in every other state the base menu is rebuilt.
     */
    public final void onPieceDeselectedMenu() {
        if (isMenuShowing("MENU_FRAGMENT")) return;
        refreshMenuState();
    }

    /**
     * Rebuilds only when the main menu or no tagged panel is showing, so selecting another piece
     * keeps an open panel. With Adjust open under SELECTED_ITEM_MENU_FRAGMENT, tapping a second
     * piece leaves Adjust on screen.
     */
    public final void onPieceSelectedMenu() {
        if (isMenuShowing("MENU_FRAGMENT")) return;
        if (isMenuShowing("SELECTED_ITEM_MENU_FRAGMENT")) return;
        if (isMenuShowing("SELECTED_ITEM_MENU")) return;
        refreshMenuState();
    }

    public final void cancelEditorActions() {
        collageEditor.cancelEditorActions();
    }

    /**
     * Does nothing; notifyChanged still calls it before rebuilding the menu.
     */
    public final void onEmptyAction() {
    }

    /**
     * Called before most panel swaps; it only asks the editor to save its state into a new bundle.
     */
    public final void stopEditorPlayback() {
        collageEditor.saveEditorStateToNewBundle();
    }

    private void saveCollage(View view) {
        // The view is not read; every save goes through the rewarded-ad check.
        showRewardedAdThenSave();
    }

    public final void showRewardedAdThenSave() {
        // Pro users always save directly without a rewarded ad.
        if (!premiumManager.isPro() && adConsentHelper.isPremium() && rewardedAdManager.isAdReady()) {
            Logger.logDebug("CollageManagerActivity", "showRewardedAdThenSave: showing rewarded ad before saving collage");
            // The observer is registered before showAd, so screen events from this ad are observed
            // from the start.
            rewardedAdManager.getScreenEvents().observe(this, new CollageManagerBitmapObserver(this));
            rewardedAdManager.showAd(this, RewardType.REWARD_SAVE_COLLAGE);
        } else {
            // true is handed on as the interstitial flag for the save callback.
            saveCollageFinal(true);
        }
    }

    public final void saveCollageFinal(boolean showInterstitial) {

        // Free users get a watermark sized to the collage height.
        if (!premiumManager.isPro()) {

            // Assumes the live data already holds a CollageController and that collageEditor is a
            // CollageEditor, which initEditor builds on both paths.
            int collageHeight = ((CollageController) collageEditor.getCollageViewLiveData().getValue()).getCollageHeight();
            IEditorAdsConfiguration adsConfiguration = ((CollageEditor) collageEditor).mainEditor.getEditorConfiguration().getAdsConfiguration();

            // Picks the largest watermark whose threshold the height reaches: 1440 gives 1440p,
            // 1200 gives 1080p, 800 gives 720p, and 600 gives 480p.
            if (collageHeight >= 1440) {

                adsConfiguration.setWatermarkDrawableRes(DrawableIds2.watermark_1440p);

            } else if (collageHeight >= 1080) {

                adsConfiguration.setWatermarkDrawableRes(DrawableIds2.watermark_1080p);

            } else if (collageHeight >= 720) {

                adsConfiguration.setWatermarkDrawableRes(DrawableIds2.watermark_720p);

            } else {
                adsConfiguration.setWatermarkDrawableRes(DrawableIds2.watermark_480p);
            }

        }

        // The callback carries showInterstitial through to the saved-image step; adDisplayer is
        // handed to the editor's save.
        collageEditor.saveCollage(new CollageManagerStringCallback(this, showInterstitial), this, adDisplayer);
    }

    private void handleRewardResult(ScreenEvent result) {
        // Any other screen event saves nothing and leaves the observer registered.
        if (result == ScreenEvent.AD_SCREEN_DISMISSED_WITH_REWARD) {
            // Save only when user earned the reward — false = no interstitial after
            saveCollageFinal(false);
            // Releasing the ads and removing the observers after the save lets a later save
            // register a single fresh observer.
            rewardedAdManager.releaseAds();
            rewardedAdManager.getScreenEvents().removeObservers(this);
        }
    }

    private void hideAdIfNotLoaded(CollageController collageController) {
        // Only a controller that is not editable triggers the ads and removes the progress
        // overlay; an editable one leaves both as they are.
        if (!collageController.isEditable()) {
            loadAds();
            binding.progressContainer.setVisibility(View.GONE);
        }
    }

    private void startImageResultActivity(boolean enableInterstitial, String imageUri) {

        Intent i = new Intent(CollageManagerActivity.this, ImageResultActivity.class);
        i.putExtra("ImageURI", imageUri);

        // Pro users get only the URI. Free users also get an ads configuration bundle under
        // "bundle_key_IEditorAdsConfiguration", with interstitials switched on or off by
        // enableInterstitial.
        if (!premiumManager.isPro()) {

            IEditorAdsConfiguration adsConfiguration = new DefaultAdsConfiguration.Builder()
                    .withIntertitialAdsEnabled(enableInterstitial)
                    .withInterstitialAdUnitId(getString(StringIds.admob_unit_id_interstitial_collage_maker))
                    .build();

            Bundle bundle = new Bundle();
            adsConfiguration.saveInstance(bundle);

            i.putExtra("bundle_key_IEditorAdsConfiguration", bundle);
        }


        Logger.logDebug("CollageManagerActivity", "saveCollage: starting ImageResultActivity for uri: " + imageUri);
        startActivity(i);

    }


    private void exportCollage(View view) {
        // The export button opens the upgrade screen through shareHelper, the same as showMenu.
        shareHelper.showUpgradeScreen(this);
    }

    private void superBackPressed(View view) {
        // Skips the panel and double-press handling in onBackPressed and goes straight to the
        // superclass back handling.
        super.onBackPressed();
    }
}
