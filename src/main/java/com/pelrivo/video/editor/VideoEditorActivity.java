/*
 * The video editor screen. onCreate restores the clips into videoSource from the saved state or
 * the launch intent, inflates the layout and wires the toolbar. For the plain editor, it then
 * calls setupEditor, which builds the VideoEditor, restores its state or session, and creates the
 * navigation controller that shows the player and the root panel. Menu, filter, sticker and audio
 * callbacks are then routed into navigationController. hasChanges follows the undo history and
 * clip updates, and decides whether leaving asks first through the exit dialog. Save packs the
 * project state into a bundle and starts the runner screen. navigationController and videoEditor
 * stay null on screens that skip setupEditor.
 */
package com.pelrivo.video.editor;

import android.os.Bundle;
import android.view.View;

import com.core.app.ApplicationConfig;
import com.core.app.IPremiumManager;
import com.core.media.video.data.DefaultLinkedVideoSource;
import com.core.media.video.data.ILinkedVideoSource;
import com.core.media.video.info.IVideoInfo;

import ads.rewarded.AudioAdHelper;
import ads.rewarded.EditorStateEvent;
import app.ads2.AdPresenter;
import app.audio.AudioInfoProvider;
import app.core.Logger;
import app.dispatch.TaskExecutor;
import app.feedback.RatingStateManager;
import app.media.helpers.AppSettings;
import app.player.helpers.VideoPlaylist;
import app.task.ExportController;
import app.video.VideoSessionManager;
import app.video.gallery.VideoSourceFactory;
import app.videoeditor.config.VideoEditorConfigProvider;
import app.videoeditor.navigation.VideoEditorActivityBase;
import app.videoeditor.navigation.VideoEditorNavigationController;
import com.evlalor.ISticker;
import com.lormelix.BrushStickerEditorListener;
import com.lormelix.IAldaTro;
import com.pribelio.IVideoEditor;
import com.pribelio.VideoEditor;
import com.pribelio.config.IVideoEditorConfig;
import com.zaldeto.config.VideoEditorConfig;
import app.categories.CategoryItem;
import databinding.VideoEditorBinding;
import editor.EditableCropViewer;
import editor.PlaybackControls;
import menu.listener.CategoryListener;
import app.session.Session;
import android.view.ViewGroup;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.ComposeView;
import app.editor.exit.DraftDialogListener;
import app.editor.exit.EditorExitConfirmationDialog;
import com.quavevex.config.AldaTroConfig;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import video.filter.VideoFilter;
import video.filter.VideoFilterListener;
import editing.SaveManager;
import media2.HistoryManager;
import media2.LayerManager;
import premium.PremiumRouter;
import renderer.Renderer;
import timedcache.CacheManager;
import videoengine.MediaPicker;
import videoinfo.VideoInfoProvider;

/**
 * The full video editor screen. The single-video tools (trim, rotate, reverse, split, volume, crop...)
 * extend it through their Hilt-style bases, which override {@link #inject()} with their own injector.
 * Its fields are set by {@link app.videoeditor.navigation.VideoEditorFieldInjector}.
 */
public class VideoEditorActivity extends VideoEditorActivityBase implements EditableCropViewer, CategoryListener, PlaybackControls, VideoFilterListener,
        app.resources7.EditorCallbacks, app.resources7.EditorStateListener, editor.AudioController,
        app.resources7.PictureAddFragment.OnCroppedImageListener {

    public CacheManager cacheManager;
    public ApplicationConfig applicationConfig;
    public Class activityClass;
    public AudioInfoProvider audioInfoProvider;
    public VideoPlaylist videoPlaylist;
    public TaskExecutor taskExecutor;
    public MediaPicker mediaPicker;
    public AppSettings appSettings;
    public AdPresenter adPresenter;
    public PremiumRouter premiumRouter;
    public IPremiumManager premiumManager;
    public RatingStateManager ratingStateManager;
    public AudioAdHelper audioAdHelper;
    public ExportController exportController;
    public Renderer renderer;
    public LayerManager layerManager;
    public HistoryManager historyManager;
    public SaveManager saveManager;
    public VideoInfoProvider videoInfoProvider;
    public VideoSessionManager videoSessionManager;
    public VideoSourceFactory videoSourceFactory;
    public VideoEditorConfigProvider videoEditorConfigProvider;

    /** The clips being edited: from the saved state, else from the launch intent's "IVideoInfo" bundle. */
    public ILinkedVideoSource videoSource = null;

    /**
     * Null until onCreate inflates the layout, which is why refreshEditor checks it.
     */
    public VideoEditorBinding binding = null;

    /** The editing state of the full editor (and of the tools that open as editors), and its panel navigation. */
    public IVideoEditor videoEditor = null;
    /**
     * Assigned only in setupEditor; onBackPressed and onActivityResult check it for null, but the
     * panel callbacks below use it directly.
     */
    public VideoEditorNavigationController navigationController = null;

    /* an editor state event from the reward flow (VideoEditorStateObserver) */
    public static void onEditorStateChanged(VideoEditorActivity activity, EditorStateEvent event) {
        // The reward event is only passed on to onRewardResult, which logs its status.
        activity.onRewardResult(event);
    }

    /* posted by VideoEditorRefreshTask: redraws the editor once the views are laid out */
    public static void refreshEditor(VideoEditorActivity activity) {
        if (activity.binding != null) {
            // Only asks for a new layout pass of the root view; nothing is rebuilt.
            activity.binding.getRoot().requestLayout();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Logger.info("VideoEditorActivity.onCreate");
        super.onCreate(savedInstanceState);
        // The saved state wins over the intent, so a recreated screen keeps its edited clips
        // instead of reloading the launch clips; either source may be null.
        Bundle bundle = savedInstanceState != null ? savedInstanceState : getIntent().getBundleExtra(IVideoInfo.BUNDLE_KEY);
        // videoSource is never null after this, only empty when no bundle was found.
        videoSource = new DefaultLinkedVideoSource();
        if (bundle != null) {
            videoSource.restoreInstance(this, bundle);
        }
        binding = VideoEditorBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Cancel goes through onBackPressed, so it takes the same path as the system back,
        // including the exit dialog.
        binding.toolbar.cancelButton.setOnClickListener(view -> onBackPressed());
        // Save calls startExport, which a tool screen may override with its own job.
        binding.toolbar.saveButton.setOnClickListener(view -> startExport());
        if (premiumManager != null && premiumManager.isPro()) {
            // Pro users never see the ad container; premiumManager is null-checked here because
            // injection may not have set it.
            binding.adLayout.setVisibility(View.GONE);
        }
        if (showsPanels()) {
            // Only the plain editor builds its panels here; the tool screens decide their own
            // setup.
            setupEditor(savedInstanceState);
        }
    }

    /**
     * The full editor shows the panels of the launcher's configuration (the player, the graph's panels, the title); a tool on this
     * screen overrides this to show its own (compress, colour adjust, trim...), and startExport() to run its own job on Save.
     */
    protected boolean showsPanels() {
        // An exact class comparison, so every subclass gets false unless it overrides this.
        return getClass() == VideoEditorActivity.class;
    }

    /** Whether the player (VideoViewerFragment) stands above the panels: the full editor and the single-video tools. */
    protected boolean showsPlayer() {
        return getClass() == VideoEditorActivity.class;
    }

    /* the editor on the intent's configuration, the clips and the saved project; the root screen's panels */
    public void setupEditor(Bundle savedInstanceState) {
        Bundle configBundle = getIntent().getBundleExtra("VideoEditorConfig.Bundle.Key");
        // The configuration comes from the intent's bundle when present, else from the provider's
        // default.
        IVideoEditorConfig config = configBundle != null ? new VideoEditorConfig.Builder().restoreInstance(this, configBundle).build()
                : videoEditorConfigProvider.getDefaultConfig();
        String sessionKey = getIntent().getStringExtra("SessionKey");
        // A session is created only on first creation; after recreation the saved instance state
        // carries the project instead.
        Session session = sessionKey != null && savedInstanceState == null ? videoSessionManager.createSessionWithKey(sessionKey) : null;
        // Clips from the session are used only when neither the saved state nor the intent already
        // supplied some.
        if (session != null && videoSource.isEmpty() && session.getData() != null) {
            // a saved project opened from the project list: its clips are in the session
            videoSource.restoreInstance(this, session.getData());
        }
        videoEditor = new VideoEditor(this, videoSource, videoEditorConfigProvider, videoSourceFactory, videoInfoProvider,
                exportController, audioInfoProvider, taskExecutor, videoSessionManager);
        videoEditor.setEditorConfiguration(config);
        videoEditor.setPremiumUser(premiumManager.isPro());
        // Restore priority: saved instance state, then the session, then a fresh session if saving
        // is enabled; otherwise the editor starts without one.
        if (savedInstanceState != null) {
            videoEditor.restoreInstance(this, savedInstanceState);
        } else if (session != null) {
            videoEditor.restoreSession(this, session);
        } else if (config.isSessionSaveEnabled()) {
            videoEditor.startNewSession();
        }
        // Apply and cancel from the panels move the navigation; see EditorPanelsListener.
        videoEditor.addOnAldaTroEventsListener(new EditorPanelsListener());
        navigationController = new VideoEditorNavigationController(this, videoEditor, historyManager, binding, getSupportFragmentManager(),
                config, premiumManager, applicationConfig, premiumRouter, new giphy.Renderer(), exportController);
        // Only on first creation; after recreation the fragment manager restores the fragments
        // that were shown.
        if (savedInstanceState == null && showsPlayer()) {
            // the player above the panels (a blank one while there is no clip)
            if (videoSource.isEmpty()) {
                navigationController.showBlankEditor();
            } else {
                navigationController.showViewer();
            }
        }
        // an editor opened without the launcher's configuration has no screens to show
        if (savedInstanceState == null && config.getNavigationConfig() != null) {
            // rootParam lets a subclass pass a value to its root screen; the plain editor passes
            // null.
            navigationController.showRootNode(rootParam());
        }
        // the toolbar's undo and redo where the configuration has them, enabled (else dimmed) by the editor's history
        binding.toolbar.undoRedoContainer.setVisibility(config.isUndoRedoEnabled() ? View.VISIBLE : View.GONE);
        binding.toolbar.undoButton.setOnClickListener(view -> videoEditor.undo());
        binding.toolbar.redoButton.setOnClickListener(view -> videoEditor.redo());
        // an applied panel leaves an undo step: the project has changes that leaving would lose
        videoEditor.addUndoRedoStateChangeListener((hasUndo, hasRedo) -> {
            // hasChanges mirrors the undo state, so undoing every step clears it again.
            hasChanges = hasUndo;
            binding.toolbar.undoButton.setEnabled(hasUndo);
            // Disabled buttons are dimmed to 35% opacity rather than hidden.
            binding.toolbar.undoButton.setAlpha(hasUndo ? 1f : 0.35f);
            binding.toolbar.redoButton.setEnabled(hasRedo);
            binding.toolbar.redoButton.setAlpha(hasRedo ? 1f : 0.35f);
        });
        videoEditor.confirmVideoEditorInitialised();
        // so do the clips added, copied, moved or removed (the Clips panel keeps them when it is left by back)
        videoEditor.addOnVideoSourceUpdateListener(clips -> hasChanges = true);
    }

    /** What the root screen opens on (extract audio: the video's sound); the others, nothing. */
    protected Object rootParam() {
        return null;
    }

    /** Whether a panel's change was applied since the editor opened (or the project was saved). */
    public boolean hasChanges = false;

    /* leaving: with unsaved changes the exit dialog asks first (save the draft, discard it or stay) */
    public void exitEditor() {
        // Leaves at once when nothing changed or the configuration does not ask for confirmation
        // on exit.
        if (!hasChanges || videoEditor.getEditorConfiguration().getExitAction() != AldaTroConfig.EXIT_WITH_CONFIRMATION_DIALOG) {
            finish();
            return;
        }
        // The dialog lives in a new ComposeView added to the root each time; the code never
        // removes it, it only hides the dialog.
        ComposeView dialogView = new ComposeView(this);
        ((ViewGroup) binding.getRoot()).addView(dialogView);
        // The dialog observes this state; setting it to FALSE is how every answer closes it.
        MutableState shown = SnapshotStateKt.mutableStateOf(Boolean.TRUE, SnapshotStateKt.structuralEqualityPolicy());
        DraftDialogListener answers = new DraftDialogListener() {
            @Override
            public void onSaveDraft() {
                shown.setValue(Boolean.FALSE);
                // The session is saved before finishing, and hasChanges is cleared so nothing
                // later treats the project as unsaved.
                videoEditor.saveSession();
                hasChanges = false;
                finish();
            }

            @Override
            public void onDiscardDraft() {
                shown.setValue(Boolean.FALSE);
                finish();
            }

            @Override
            public void onCancel() {
                // Cancel only hides the dialog; the user stays in the editor.
                shown.setValue(Boolean.FALSE);
            }
        };
        dialogView.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(-1623391021, true, new Function2<Composer, Integer, Unit>() {
            @Override
            public Unit invoke(Composer composer, Integer changed) {
                // When Compose reports nothing changed and may skip, the group is skipped;
                // otherwise the dialog is drawn with the shared state and answers.
                if ((changed & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    EditorExitConfirmationDialog.EditorExitConfirmationDialog(shown, answers, composer, 0);
                }
                return Unit.INSTANCE;
            }
        }));
    }

    @Override
    public IVideoEditor getVideoEditor() {
        return videoEditor;
    }

    @Override
    public IAldaTro getAldaTro() {
        // The same editor object serves as both the IVideoEditor and the IAldaTro.
        return videoEditor;
    }

    /* a menu item: the panel of its action, through the navigation; a locked (premium) one opens the upgrade screen */
    @Override
    public void onCategorySelected(int position, CategoryItem categoryItem) {
        // A locked item opens the upgrade screen and does not navigate.
        if (!categoryItem.isUnlocked()) {
            premiumRouter.showUpgradeScreen(this);
            return;
        }
        // an item's value goes to its screen (the clips' transition buttons send the position between two clips)
        navigationController.navigateToIndex(categoryItem.getId(), categoryItem.getTag());
    }

    @Override
    public void togglePlayback() {
        // Playback is toggled on the viewer's current state: playing pauses, otherwise it resumes.
        if (videoEditor.getVideoViewer().isPlaying()) {
            videoEditor.getVideoViewer().pause();
        } else {
            videoEditor.getVideoViewer().resume();
        }
    }

    @Override
    public void reset() {
        videoEditor.getVideoViewer().reset();
    }

    @Override
    protected void onDestroy() {
        // a discarded new project leaves no session behind (AldaTro.destroy drops one without data)
        if (videoEditor != null && isFinishing()) {
            videoEditor.destroy();
        }
        super.onDestroy();
    }

    /* a panel's settings Cancel reports onLoadFinished: its pending filter is cancelled, as in the image editor */
    @Override
    public void onLoadStarted() {
    }

    @Override
    public void onLoadFinished() {
        // The pending filter is cancelled first; the premium bar is then hidden for non-premium
        // users.
        videoEditor.getFilterEditor().cancelLast();
        if (!videoEditor.isPremiumUser()) {
            navigationController.hidePremiumBar();
        }
    }

    @Override
    public void attach(VideoFilter filter) {
        // Applies the filter editor's last pending filter; the filter argument is not read here.
        videoEditor.getFilterEditor().applyLast();
    }

    /* a premium filter, effect or transition is previewed: the premium bar shows until the choice is applied or left */
    @Override
    public void onPreviewReady() {
        // The three callbacks below pair with this one: applying or cancelling the edit hides the
        // bar again.
        navigationController.showPremiumBar();
    }

    @Override
    public void onEditingFinished() {
        navigationController.hidePremiumBar();
    }

    @Override
    public void onEditingCancelled() {
        navigationController.hidePremiumBar();
    }

    /* a picture cropped as a background (the image editor's segmentation): the video editor's pictures are stickers */
    @Override
    public void onCropped(android.graphics.Bitmap image) {
    }

    /* the filters' and effects' manage button: the applied ones' list, through the navigation */
    @Override
    public void onStateChanged(com.lormelix.EditorScreen screen) {
        // The screen argument is not read; every state change opens the effects management screen.
        navigationController.navigateToIndex(app.resources5.ViewIds.screen_action_effects_management, null);
    }

    @Override
    public void onBackPressed() {
        // a panel goes back to the menu; at the root the editor is left
        if (navigationController == null) {
            // Screens that skipped setupEditor have no navigation, so back uses the default
            // behaviour.
            super.onBackPressed();
        } else if (navigationController.handleBackPressed()) {
            // handleBackPressed returns true when there is no panel left to go back from, so the
            // editor itself is left.
            exitEditor();
        }
    }

    /* a panel's apply and cancel move the navigation on or back */
    final class EditorPanelsListener implements BrushStickerEditorListener {
        /**
         * Apply moves the navigation on with no value, cancel goes back; the brush and sticker
         * events are not used here.
         */
        @Override public void onEditorActionsApplied() { navigationController.navigateTo(null); }
        @Override public void onEditorActionsCanceled() { navigationController.navigateBack(); }
        @Override public void onBrushModeChanged(boolean enable) { }
        @Override public void onBrushStarted() { }
        @Override public void onBrushPositionChanged(int working, int value) { }
        @Override public void onBrushEnded() { }
        @Override public void onBrushEditorUpdate(int working, int value) { }
        @Override public void onCurrentStickerChanged(ISticker sticker) { }
        @Override public void onStickerDeleted(ISticker sticker) { }
        @Override public void onStickerEditingRequested(ISticker sticker) { }
        @Override public void onStickerListUpdated() { }
        @Override public void onStickerSettingsRequested(ISticker sticker) { }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        if (videoEditor != null) {
            // The editor's state is saved when it exists, otherwise just the clips, so a tool
            // screen keeps its input across recreation.
            videoEditor.saveInstance(outState);
        } else if (videoSource != null) {
            videoSource.saveInstance(outState);
        }
        super.onSaveInstanceState(outState);
    }

    /** The first clip as a video info (the single-video tools' input; its file before its gallery URI, its length and size); null when there is none. */
    public com.core.media.video.info.VideoInfo firstClipInfo() {
        if (videoSource == null || videoSource.isEmpty()) {
            // Null when there are no clips.
            return null;
        }
        com.core.media.video.data.IVideoSource clip = videoSource.get(0);
        // A clip with a path gets a file and no URI; one without a path gets its gallery URI. The
        // millisecond duration is cast to int.
        return new com.core.media.video.info.VideoInfo.Builder().setFilePath(clip.hasPath() ? new java.io.File(clip.getPath()) : null)
                .setUri(clip.hasPath() ? null : clip.getUri()).setId(clip.getGalleryId()).setName(clip.getName())
                .setDuration((int) clip.getOriginalDurationMs()).setFileSize(clip.getFileSize()).build();
    }

    /** The panel that the navigation shows (a tool's own controls: trim range, rotation, crop frame...), or null. */
    public androidx.fragment.app.Fragment shownPanel() {
        // Whatever fragment currently fills the editor's container, or null when none has been
        // added.
        return getSupportFragmentManager().findFragmentById(app.resources5.ViewIds.video_editor_fragment_container);
    }

    /**
     * The save action (the toolbar's Save; a tool with a job of its own overrides it): the project (its clips and settings, as the editor saves it) goes to the runner
     * screen, which has the video engine service render it.
     */
    public void startExport() {
        // the panels' editor holds their changes (speed, output size...); a tool without panels exports its clips
        IVideoEditor project = videoEditor != null ? videoEditor : new com.pribelio.VideoEditor(this, videoSource, videoEditorConfigProvider,
                videoSourceFactory, videoInfoProvider, exportController, audioInfoProvider, taskExecutor, videoSessionManager);
        // prepareExport runs before the audio check and the save, so anything it adds is included
        // in the exported state.
        prepareExport(project);
        project.checkIfRequiresSeparateAudioProcessing();
        Bundle bundle = new Bundle();
        // The whole project travels to the runner screen as the extras of its intent.
        project.saveInstance(bundle);
        android.content.Intent intent = historyManager != null ? historyManager.createRunnerIntent(this)
                : new android.content.Intent(this, com.alvovan.videokit.runner.AlvovanVideoEditorRunnerActivity.class);
        startActivity(intent.putExtras(bundle));
    }

    /** Gives the project to export what this screen adds to the clips (the plain editor: nothing). */
    public void prepareExport(com.pribelio.IVideoEditor project) {
    }

    public void onRewardResult(EditorStateEvent event) {
        // Logs only the status name; the event is otherwise unused.
        Logger.debug("VideoEditorActivity.onRewarded: " + event.getStatus().name());
    }

    /* the music panel's add button: the picker node opens the audio picker */
    @Override
    public void requestAddMusic() {
        navigationController.navigateToIndex(app.resources5.ViewIds.screen_action_add_music_picker, null);
    }

    /* a song chosen on the music panel: its trim settings */
    @Override
    public void setAudioSource(com.core.media.audio.data.IAudioSource audioSource) {
        navigationController.navigateToIndex(app.resources5.ViewIds.screen_action_add_music_trim_settings, audioSource);
    }

    @Override
    public void releaseAudio() {
        // Releases the background audio player; it assumes videoEditor was set up.
        videoEditor.getBackgroundAudioPlayer().release();
    }

    /* the audio picker's answer (AudioPickerBuilder asks with 100): the song joins the music and goes on to its trim settings */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The GIF search result (request 8888) is handled first and returns, so it never reaches
        // the music path below.
        if (requestCode == 8888 && navigationController != null) {
            // the GIF search (VideoEditorNavigationController.openGiphySearch): a downloaded GIF becomes a sticker and
            // goes on to its settings; without one the menu shows again
            if (resultCode == RESULT_OK && data != null && data.getData() != null) {
                ((com.lormelix.StickerEditor) videoEditor.getStickerEditor().getValue()).addSticker(new com.evlalor.GifSticker(data.getData().getPath()));
                navigationController.navigateTo(null);
            } else {
                navigationController.navigateBack();
            }
            return;
        }
        // Any other request code, or a screen without navigation, is ignored.
        if (requestCode != 100 || navigationController == null) {
            return;
        }
        // A cancelled result or missing data counts as nothing picked, which sends the navigation
        // back.
        java.util.List<?> picked = resultCode != RESULT_OK || data == null ? null
                : data.getParcelableArrayListExtra(com.evmera.models.AudioPickerConfig.EXTRA_AUDIO);
        if (picked == null || picked.isEmpty()) {
            navigationController.navigateBack();
            return;
        }
        // Only the first picked track is used, even if the picker returned several.
        com.core.media.audio.data.IAudioSource song = com.core.media.audio.data.AudioSourceFactory.fromInfo((com.core.media.audio.info.IAudioInfo) picked.get(0));
        videoEditor.getBackgroundAudioManager().addSource(song);
        // navigateTo with the song moves on to its trim settings.
        navigationController.navigateTo(song);
    }
}
