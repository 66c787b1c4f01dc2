package com.lormelix;

import android.content.Context;
import android.os.Bundle;
import android.util.Size;

import androidx.lifecycle.LiveData;

import app.session.Session;
import app.undo.UndoStateListener;
import gpu.filter.RotationData;
import navigation.NavigationManager;

import com.solreno.NortaRexEditor;
import com.lormelix.config.IAldaTroConfig;
import com.evlalor.IStickerView;

import persist.Persistable;

/**
 * Handle all functionality for adjusting/applying filters to media using GPUFilters
 */
public interface IAldaTro extends Persistable {
    // Image Editor
    int EDITOR_TYPE_IMAGE = 2;

    // Video Editor
    int EDITOR_TYPE_VIDEO = 1;

    /**
     * Add listener for undo/redo state change listener
     */
    void addUndoRedoStateChangeListener(UndoStateListener undoStateListener);

    /**
     * Add listener for updating after certain editor actions are performed (applyFilters, rotation, flip etc.)
     */
    void addUpdateListener(NortaRexEditor.EditorUpdateListener updateListener);

    /**
     * Apply all changed actions (crop, rotate, flip) to Filtered Images
     */
    void applyFragmentActions(boolean animate);

    /**
     * Cancel application of certain actions and restore to original state
     */
    void cancelFragmentActions();

    /**
     * Clean up instance
     */
    void destroy();

    /**
     * Enable text editor
     */
    void enableTextEditor();

    /**
     * Enable Sticker Editor
     */
    void enableStickerEditor();

    /**
     * Enable Brush Editor
     */
    void enableBrushEditor();

    /**
     * Perform actions necessary whenever editing is finished
     */
    void finishEditing();

    /**
     * Get Brush Editor Live Data
     */
    LiveData getBrushEditor();

    /**
     * This name is used as the identity of this editor's saved state.
     */
    @Override
    String getBundleName();

    /**
     * Canvas Manager
     */
    ICanvasManager getCanvasManager();

    /**
     * Get Current Screen for Editor
     */
    EditorScreen getCurrentScreen();

    /**
     * Get Editor Data
     */
    AldaTroData getEditorData();

    /**
     * Get Editor Type
     */
    int getEditorType();

    /**
     * NortaRexEditor used by this editor
     */
    NortaRexEditor getFilterEditor();

    /**
     * Get Base Resolution
     */
    Size getMediaResolution();

    /**
     * Get Media Editor Configuration
     */
    IAldaTroConfig getAldaTroConfiguration();

    /**
     * Get Navigation Manager
     */
    NavigationManager getNavigationManager();

    /**
     * Get next screen for Editor
     */
    EditorScreen getNextScreen();

    /**
     * Get Output Resolution
     */
    Size getOutputResolution();

    /**
     * Get Session Data
     */
    LiveData getSessionLiveData();

    /**
     * These LiveData objects are raw types, so callers must cast the value they observe.
     */
    LiveData getStickerEditor();

    LiveData getTextEditor();

    LiveData getThumbnailImageLiveData();

    /**
     * Is this for premium user or not?
     */
    boolean isPremiumUser();

    /**
     * Process a request to go premium
     */
    void processGoProRequest(boolean showMessage);

    /**
     * Perform "Redo"
     */
    void redo();

    /**
     * Remove Undo Redo State Change listener
     */
    void removeUndoRedoStateChangeListener(UndoStateListener undoStateListener);

    /**
     * Remove Update Listener
     */
    void removeUpdateListener(NortaRexEditor.EditorUpdateListener onFiltersUpdateListener);

    /**
     * Restore State Bundle
     */
    @Override
    void restoreInstance(Context context, Bundle savedInstanceState);

    /**
     * Restore editing session to update session data
     */
    boolean restoreSession(Context context, Session session);

    /**
     * resume editing of media
     */
    void resumeEditing();

    /**
     * Rotate Media by "angle" degrees
     */
    void rotate(float angle);

    /**
     * Save State to Bundle
     */
    @Override
    void saveInstance(Bundle outState);

    /**
     * Save editing session to update session data
     */
    void saveSession();

    /**
     * The current and next screens are set separately, and this interface does not tie one to the
     * other.
     */
    void setCurrentScreen(EditorScreen currentScreen);

    void setNextScreen(EditorScreen nextScreen);

    /**
     * To decide whether image is for premium user or not
     */
    void setPremiumUser(boolean isPremiumUser);

    /**
     * Set Rotation Data (Rotate, Flip Operations) for editor data
     *
     * @param rotationData modified rotation data to apply
     * @param animate      enable or disable animation
     * @param updateData   whether to perform actual update of rotation data in metadata or not
     */
    void setRotationData(RotationData rotationData, boolean animate, boolean updateData);

    /**
     * Set Sticker View for Image/Video
     */
    void setStickerView(IStickerView stickerView);

    /**
     * Start new editing session
     */
    void startNewSession();

    /**
     * Perform "Undo"
     */
    void undo();


    /**
     * Listeners added here should be removed with the matching remove method, in the same way as
     * the undo/redo and update listeners.
     */
    void addOnAldaTroEventsListener(BrushStickerEditorListener listener);

    void removeOnAldaTroEventsListener(BrushStickerEditorListener listener);
}
