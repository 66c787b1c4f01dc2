/*
 * Coordinates a media editing session. It owns the GPU filter editor, builds the brush, sticker
 * and text editors on demand, and relays their events to registered BrushStickerEditorListener
 * objects. The UI observes LiveData for the editors, the session and the thumbnail, and calls the
 * enable methods to replace the no-op editors with real ones. init must run first because it
 * creates editorData and subscribes to filter updates; onEditorInitialised then records the
 * baseline undo state. Undo and redo are routed by the current screen, and session saving and
 * cleanup run on the background executor, storing the canvas manager's bundle.
 */
package com.lormelix;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.bitmap.BitmapHolder;
import com.solreno.NortaRexEditor;
import com.evlalor.ISticker;
import com.evlalor.IStickerList;
import com.evlalor.NullStickerView;
import com.evlalor.IStickerView;
import app.dispatch.TaskExecutor;
import control.Controller;
import app.core.Logger;
import navigation.NavigationManager;
import gpu.filter.RotationData;
import app.session.Session;
import app.session.SessionRepository;
import app.player.host.ActionBase;
import app.undo.UndoRedoManager;
import app.undo.UndoStateListener;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * This class is responsible for managing the effects applied to a media.
 */
public abstract class AldaTro implements IAldaTro, StickerEventListener, OnBrushEditorUpdateListener, NortaRexEditor.EditorUpdateListener {

    /**
     * Test hooks read in setCurrentScreen; while active, each screen change decrements its
     * controller.
     */
    private final ActionBase aldaTroTestOptions;
    /**
     * Runs session creation, saving and cleanup off the calling thread.
     */
    private final TaskExecutor coroutineExecutor;
    /**
     * Fixed at construction; when false, undo, redo and undo-state listener registration do
     * nothing and no states are saved.
     */
    private final boolean undoRedoEnabled;
    protected final SessionRepository sessionManager;
    protected final Context mContext;
    /**
     * Holds the current Session; null until restoreSession or startNewSession supplies one.
     */
    protected final MutableLiveData sessionLiveData = new MutableLiveData();

    private static final String TAG = "AldaTro";

    /**
     * Starts on the main editor screen; changed only through setCurrentScreen, and undo and redo
     * route on its value.
     */
    private EditorScreen currentScreen = EditorScreen.SCREEN_EDITOR;
    /**
     * Only stored and returned here; starts equal to currentScreen.
     */
    private EditorScreen nextScreen = currentScreen;

    /**
     * Read as a BitmapHolder in destroy, which recycles its bitmap.
     */
    protected MutableLiveData thumbnailImageLiveData = new MutableLiveData();


    // The GPU filter editor
    protected final NortaRexEditor mNortaRexEditor = new NortaRexEditor();

    /****BEGIN ZONE - Editors (Sticker, Text, Brush) logic  ****/

    // LiveData to be observed by the UI
    private final MutableLiveData mTextEditor = new MutableLiveData();
    /**
     * Published before enableTextEditor runs, so observers never receive null.
     */
    private final TextEditor mNullTextEditor = new NoOpTextEditor();
    /**
     * Built lazily by getActiveTextEditor; after destroy it holds the no-op editor, so no new
     * controller is built.
     */
    private TextEditor mActiveTextEditor;
    private final MutableLiveData mStickerEditor = new MutableLiveData();
    private final StickerEditor mNullStickerEditor = new NoOpStickerEditor();
    /**
     * Built lazily by getActiveStickerEditor; replaced by the no-op editor in destroy.
     */
    private StickerEditor mActiveStickerEditor;
    private final MutableLiveData mBrushEditor = new MutableLiveData();
    private final BrushEditor mNullBrushEditor = new NoOpBrushEditor();
    /**
     * Built lazily by getActiveBrushEditor; replaced by the no-op editor in destroy.
     */
    private BrushEditor mActiveBrushEditor;

    /***END ZONE*****/

    protected ICanvasManager canvasManager = new DefaultCanvasManager();

    /**
     * Gives stickerView a non-null value, so finishEditing and resumeEditing work before
     * setStickerView is called.
     */
    private final IStickerView mNullStickerView = new NullStickerView();
    protected IStickerView stickerView = mNullStickerView;

    /**
     * Never assigned here; each editor and view receives the value it holds at the moment that
     * editor or view is built.
     */
    protected IStickerList mStickerList;

    protected NavigationManager navigationManager;

    /**
     * Copy-on-write, so each notify loop iterates a snapshot and a listener may add or remove
     * listeners from inside a callback.
     */
    private final List<BrushStickerEditorListener> aldaTroEventsListeners = new CopyOnWriteArrayList<>();


    /**
     * Null until init runs; setRotationData writes into it.
     */
    protected AldaTroData editorData;
    protected final UndoRedoManager undoRedoManager;
    private boolean premiumUser = false;

    /**
     * Seeds the three editor LiveData with the no-op editors so observers get a usable value
     * before any enable call.
     */
    public AldaTro(Context context, ActionBase test, TaskExecutor executor, SessionRepository manager, boolean hasUndoRedo) {
        mContext = context;
        aldaTroTestOptions = test;
        coroutineExecutor = executor;
        sessionManager = manager;
        undoRedoEnabled = hasUndoRedo;
        navigationManager = new NavigationManager(context);
        undoRedoManager = new UndoRedoManager(mContext);
        mStickerEditor.setValue(mNullStickerEditor);
        mBrushEditor.setValue(mNullBrushEditor);
        mTextEditor.setValue(mNullTextEditor);
    }


    /**
     * Initialise the media editor. This method must be called before any other method
     * of this class!
     */
    public void init() {
        Logger.debug("AldaTro.init");
        // Recreated on every init call, which discards earlier rotation and flip data.
        editorData = new AldaTroData();
        // Filter updates arrive at onEditorUpdate, which relays the pixel positions to the
        // listeners.
        mNortaRexEditor.addUpdateListener(this);
    }


    /**
     * {@inheritDoc}
     */
    @Override
    public void saveSession() {
        Logger.debug("AldaTro.saveSession");
        // The whole save runs in the background, and it reads whichever session was last set in
        // the LiveData.
        coroutineExecutor.postToBackground(() -> {
            Session session = (Session) sessionLiveData.getValue();
            // With no session yet, a fresh one is created and initialised here but is not stored
            // back into sessionLiveData.
            if (session == null) {
                // create a new session from scratch
                session = sessionManager.createSession();
                session.init();
            }
            Bundle bundle = new Bundle();
            // The bundle receives the canvas manager's state through saveInstance, which a
            // subclass may override.
            saveInstance(bundle);
            session.setData(bundle);
            // now save the session
            session.saveData();
            // The repository is refreshed only after saveData has written the data.
            sessionManager.refresh();
        });
    }


    /**
     * {@inheritDoc}
     */
    @Override
    public boolean restoreSession(Context context, Session session) {
        Logger.debug("AldaTro.restoreSession");
        // Uses setValue, so unlike startNewSession this must be called on the main thread; it
        // always returns true.
        sessionLiveData.setValue(session);
        return true;
    }


    /**
     * {@inheritDoc}
     */
    @Override
    public void startNewSession() {
        Logger.debug("AldaTro.startNewSession");
        coroutineExecutor.postToBackground(() -> {
            Session session = sessionManager.createSession();
            session.init();
            // Uses postValue because this runs on a background thread; observers receive the
            // session on the main thread.
            sessionLiveData.postValue(session);
        });
    }

    /**
     * Each notify method calls every registered listener in registration order with the same
     * arguments.
     */
    private void notifyNortaRexEditorUpdate(final int px, final int py) {
        for (final BrushStickerEditorListener listener : aldaTroEventsListeners) {
            listener.onFilterEditorUpdate(px, py);
        }
    }

    private void notifyBrushEditorUpdate(final int px, final int py) {
        for (final BrushStickerEditorListener listener : aldaTroEventsListeners) {
            listener.onBrushEditorUpdate(px, py);
        }
    }

    private void notifyStickerEditingRequested(final ISticker sticker) {
        for (final BrushStickerEditorListener listener : aldaTroEventsListeners) {
            listener.onStickerEditingRequested(sticker);
        }
    }

    private void notifyStickerSettingsRequested(final ISticker sticker) {
        for (final BrushStickerEditorListener listener : aldaTroEventsListeners) {
            listener.onStickerSettingsRequested(sticker);
        }
    }

    private void notifyEditorActionsApplied() {
        for (final BrushStickerEditorListener listener : aldaTroEventsListeners) {
            listener.onEditorActionsApplied();
        }
    }

    private void notifyEditorActionsCanceled() {
        for (final BrushStickerEditorListener listener : aldaTroEventsListeners) {
            listener.onEditorActionsCanceled();
        }
    }

    /**
     * Passes showUpsellScreen through unchanged; onWatermarkClicked always sends true.
     */
    private void notifyWatermarkClicked(boolean showUpsellScreen) {
        for (final BrushStickerEditorListener listener : aldaTroEventsListeners) {
            listener.onWatermarkClicked(showUpsellScreen);
        }
    }

    @Override
    public void processGoProRequest(boolean showUpsellScreen) {
        notifyWatermarkClicked(showUpsellScreen);
    }

    @Override
    public void addOnAldaTroEventsListener(final BrushStickerEditorListener listener) {
        // The contains check prevents duplicate registration, so each listener is called once per
        // event.
        if (!aldaTroEventsListeners.contains(listener)) {
            aldaTroEventsListeners.add(listener);
        }
    }

    @Override
    public void addUndoRedoStateChangeListener(final UndoStateListener listener) {
        // Listeners are ignored when undo-redo is disabled.
        if (this.undoRedoEnabled) {

            this.undoRedoManager.addListener(listener);
        }
    }

    @Override
    public void applyFragmentActions(boolean keepPreviousEffect) {
        Logger.debug("AldaTro.applyFragmentActions");
        // Listeners hear about the apply before the filter change is committed and before the undo
        // state is saved.
        notifyEditorActionsApplied();
        // Commit the last GPUImage update
        if (!keepPreviousEffect) {
            // With keepPreviousEffect true, applyLast is skipped.
            mNortaRexEditor.applyLast();
        }
        // Save the current state for undo-redo
        if (undoRedoEnabled) {
            // Saved after applyLast, so the stored state includes the filter just committed.
            undoRedoManager.saveState(this);
        }
    }

    @Override
    public void cancelFragmentActions() {
        Logger.debug("AldaTro.cancelFragmentActions");
        // (1) Notify the listeners
        notifyEditorActionsCanceled();
        // (2) Restore the GPUImage state
        if (currentScreen != EditorScreen.SCREEN_CROP) {
            mNortaRexEditor.restoreLastSavedState();
        }

    }

    @Override
    public void destroy() {
        Logger.debug("AldaTro.destroy");
        // session - if its data file does not exist, destroy it
        coroutineExecutor.postToBackground(() -> {
            Session session = (Session) sessionLiveData.getValue();
            if (session != null && !session.getDataFile().exists()) {
                session.destroy();
            }
        });
        // Each editor is detached, given a fresh NullStickerView, destroyed and replaced by its
        // no-op editor; after this the lazy getters return the no-op editors.
        if (mActiveBrushEditor != null) {
            mActiveBrushEditor.detachListener(this);
            mActiveBrushEditor.setStickerView(new NullStickerView());
            mActiveBrushEditor.destroy();
            mActiveBrushEditor = mNullBrushEditor;
        }
        if (mActiveStickerEditor != null) {
            mActiveStickerEditor.detachListener(this);
            mActiveStickerEditor.setStickerView(new NullStickerView());
            mActiveStickerEditor.destroy();
            mActiveStickerEditor = mNullStickerEditor;
        }
        if (mActiveTextEditor != null) {
            mActiveTextEditor.detachListener(this);
            mActiveTextEditor.setStickerView(new NullStickerView());
            mActiveTextEditor.destroy();
            mActiveTextEditor = mNullTextEditor;
        }
        final BitmapHolder holder = (BitmapHolder) thumbnailImageLiveData.getValue();
        // Only a bitmap that is still usable is recycled.
        if (holder != null && holder.isBitmapUsable()) {
            holder.recycleBitmap();
        }
    }

    @Override
    public EditorScreen getCurrentScreen() {
        return currentScreen;
    }

    @Override
    public EditorScreen getNextScreen() {
        return nextScreen;
    }

    @Override
    public void setNextScreen(EditorScreen nextScreen) {
        this.nextScreen = nextScreen;
    }

    public void onEditorInitialised() {
        // if the editor is to have undo-redo, it needs to have a state saved
        if (this.undoRedoEnabled) {
            // Records the baseline state so the first undo has a state to return to.
            this.undoRedoManager.saveState(this);
        }
    }

    @Override
    public LiveData getBrushEditor() {
        return mBrushEditor;
    }

    @Override
    public LiveData getStickerEditor() {
        return mStickerEditor;
    }

    @Override
    public void enableStickerEditor() {
        // Builds the sticker editor on first use; the LiveData then receives that same object.
        StickerEditor stickerEditor = getActiveStickerEditor();
        mStickerEditor.setValue(stickerEditor);
    }

    @Override
    public void enableBrushEditor() {
        // Creates the brush editor on first call and publishes it; undo and redo on SCREEN_BRUSH
        // use whatever this LiveData holds.
        BrushEditor brushEditor = getActiveBrushEditor();
        mBrushEditor.setValue(brushEditor);
    }

    @Override
    public void enableTextEditor() {
        TextEditor textEditor = getActiveTextEditor();
        mTextEditor.setValue(textEditor);
    }

    @Override
    public LiveData getTextEditor() {
        return mTextEditor;
    }

    @Override
    public NortaRexEditor getFilterEditor() {
        return mNortaRexEditor;
    }

    @Override
    public void setCurrentScreen(final EditorScreen currentScreen) {
        // the current screen determines the behaviour of the AldaTro (undo-redo feature)
        if (undoRedoEnabled && (this.currentScreen == EditorScreen.SCREEN_EFFECTS || this.currentScreen == EditorScreen.SCREEN_FILTERS
                || this.currentScreen == EditorScreen.SCREEN_ADJUST || this.currentScreen == EditorScreen.SCREEN_BRUSH)) {
            this.undoRedoManager.refresh();
        }
        this.currentScreen = currentScreen;
        // While test options are active, every screen change decrements the controller once,
        // unless the controller is null or already idle.
        if (aldaTroTestOptions.isActive()) {
            final Controller mIdlingCounter = aldaTroTestOptions.getControllerProvider().getController();
            if (mIdlingCounter != null && !mIdlingCounter.isIdle()) {
                mIdlingCounter.decrement();
            }
            Logger.logDebug(TAG, "ZZZ setCurrentScreen idling decremented " + currentScreen.name());
        }
    }

    @Override
    public ICanvasManager getCanvasManager() {
        return canvasManager;
    }

    @Override
    public NavigationManager getNavigationManager() {
        return navigationManager;
    }

    @Override
    public LiveData getSessionLiveData() {
        return sessionLiveData;
    }

    @Override
    public void setPremiumUser(boolean premiumUser) {
        this.premiumUser = premiumUser;
    }

    @Override
    public boolean isPremiumUser() {
        return premiumUser;
    }

    /**
     * This method removes the UndoStateListener passed as parameter, ensuring that it is
     * removed from the AldaTro UndoRedoManager listeners subscription.
     *
     * @param listener the listener to be removed
     */
    @Override
    public void removeUndoRedoStateChangeListener(final UndoStateListener listener) {
        // Mirrors addUndoRedoStateChangeListener: with undo-redo disabled nothing was added, so
        // nothing is removed.
        if (this.undoRedoEnabled) {
            this.undoRedoManager.removeListener(listener);
        }
    }

    @Override
    public void removeOnAldaTroEventsListener(final BrushStickerEditorListener listener) {
        aldaTroEventsListeners.remove(listener);
    }

    @Override
    public void redo() {
        if (!this.undoRedoEnabled) {
            return;
        }
        Logger.debug("AldaTro.redo");
        // Effects, filters and adjust use the filter editor's own history, and brush uses the
        // brush editor's path history. Every other screen uses the UndoRedoManager snapshots of
        // this editor. For example, on SCREEN_TEXT this calls undoRedoManager.redo(this).
        if (currentScreen == EditorScreen.SCREEN_EFFECTS || currentScreen == EditorScreen.SCREEN_FILTERS
                || currentScreen == EditorScreen.SCREEN_ADJUST) {
            mNortaRexEditor.redo();
        } else if (currentScreen == EditorScreen.SCREEN_BRUSH) {
            ((BrushEditor) mBrushEditor.getValue()).redo();
        } else {
            undoRedoManager.redo(this);
        }
    }

    @Override
    public void restoreInstance(Context context, Bundle savedData) {
        // Unless a subclass overrides these methods, bundles carry only what the canvas manager
        // writes.
        canvasManager.restoreInstance(context, savedData);
    }

    @Override
    public void saveInstance(Bundle savedData) {
        canvasManager.saveInstance(savedData);
    }

    @Override
    public abstract String getBundleName();


    @Override
    public void undo() {
        if (!this.undoRedoEnabled) {
            return;
        }
        Logger.debug("AldaTro.undo");
        // Same routing by screen as redo.
        if (currentScreen == EditorScreen.SCREEN_EFFECTS || currentScreen == EditorScreen.SCREEN_FILTERS
                || currentScreen == EditorScreen.SCREEN_ADJUST) {
            mNortaRexEditor.undo();
        } else if (currentScreen == EditorScreen.SCREEN_BRUSH) {
            ((BrushEditor) mBrushEditor.getValue()).undo();
        } else {
            this.undoRedoManager.undo(this);
        }
    }

    @Override
    public LiveData getThumbnailImageLiveData() {
        return thumbnailImageLiveData;
    }

    @Override
    public void finishEditing() {
        // Acts on the null sticker view until setStickerView supplies a real one.
        stickerView.setEditable(false);
    }

    @Override
    public void resumeEditing() {
        stickerView.setEditable(true);
    }

    @Override
    public void rotate(float degrees) {
    }


    private StickerEditor getActiveStickerEditor() {
        // Created once and wired to this class for sticker events, then published to
        // mStickerEditor at once, unlike the text and brush editors.
        if (mActiveStickerEditor == null) {
            mActiveStickerEditor = new StickerEditorController(mStickerList, mContext);
            mActiveStickerEditor.attachListener(this);
            mActiveStickerEditor.setStickerView(stickerView);
            mStickerEditor.setValue(mActiveStickerEditor);
        }
        return mActiveStickerEditor;
    }

    private TextEditor getActiveTextEditor() {
        if (mActiveTextEditor == null) {
            // Not published to mTextEditor here; enableTextEditor does that.
            mActiveTextEditor = new TextStickerEditorController(mStickerList, mContext);
            mActiveTextEditor.attachListener(this);
            mActiveTextEditor.setStickerView(stickerView);
        }
        return mActiveTextEditor;
    }

    @Override
    public void setStickerView(IStickerView stickerView) {
        // The new view gets the shared sticker list first. Editors built by the getters below on
        // first use briefly hold the old view, and the following calls then replace it.
        stickerView.setStickerList(mStickerList);
        // Give the sticker editors a reference to the Sticker View
        getActiveBrushEditor().setStickerView(stickerView);
        getActiveStickerEditor().setStickerView(stickerView);
        getActiveTextEditor().setStickerView(stickerView);
        // Assigned last, so the getters above read the previous view when they create editors.
        this.stickerView = stickerView;
    }

    @Override
    public void setRotationData(final RotationData rotation, final boolean isFlippedHorizontally, final boolean isFlippedVertically) {
        Logger.debug("AldaTro.setRotationData");
        // editorData is null before init, so init must have run first.
        editorData.setRotation(rotation);
        editorData.setFlippedHorizontal(isFlippedHorizontally);
        editorData.setFlippedVertical(isFlippedVertically);
    }

    private BrushEditor getActiveBrushEditor() {
        if (mActiveBrushEditor == null) {
            // The editor reports touch positions to this AldaTro through setUpdateListener,
            // and sticker events through attachListener.
            BrushEditorImpl brushEditorImpl = new BrushEditorImpl(mContext, mStickerList);
            brushEditorImpl.setUpdateListener(this);
            brushEditorImpl.attachListener(this);
            brushEditorImpl.setStickerView(stickerView);
            // Only the brush editor is registered for position updates, which arrive at
            // onBrushEditorUpdate.
            mActiveBrushEditor = brushEditorImpl;
        }
        return mActiveBrushEditor;
    }

    @Override
    public abstract void onStickerDeleted(@NonNull ISticker sticker);

    @Override
    public abstract void onCurrentStickerChanged(ISticker sticker);


    @Override
    public abstract void onStickerListUpdated();

    @Override
    public void onStickerEditingRequested(@NonNull ISticker sticker) {
        Logger.debug("AldaTro.onStickerEditingRequested");
        // Sticker events from any of the three editors are passed on unchanged to the listeners.
        notifyStickerEditingRequested(sticker);
    }

    @Override
    public void onStickerSettingsRequested(@NonNull ISticker sticker) {
        Logger.debug("AldaTro.onStickerSettingsRequested");
        notifyStickerSettingsRequested(sticker);
    }

    @Override
    public AldaTroData getEditorData() {
        return editorData;
    }

    public void onWatermarkClicked() {
        // Always requests the upsell screen, whereas processGoProRequest passes the caller's
        // choice.
        notifyWatermarkClicked(true);
    }

    @Override
    public void onEditorUpdate(final int px, final int py) {
        // Called by the filter editor once init has subscribed this object.
        notifyNortaRexEditorUpdate(px, py);
    }

    @Override
    public void onBrushEditorUpdate(final int px, final int py) {
        Logger.debug("AldaTro.onBrushEditorUpdate");
        notifyBrushEditorUpdate(px, py);
    }
}
