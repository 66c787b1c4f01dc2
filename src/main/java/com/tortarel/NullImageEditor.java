/*
 * No-op IImageEditor for use when no real image editor exists. Every setter, lifecycle and action
 * method does nothing, so calls never change any state. Getters return either null or a new
 * default object on each call: the viewer, cropper, style-transfer view model and image info come
 * back fresh each time, so two calls never return the same instance. Callers must handle null from
 * every LiveData getter, both config getters, the resolutions, the screens, the managers and the
 * helpers.
 */
package com.tortarel;

import segmentation.SegmentationEditor;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Size;

import androidx.lifecycle.LiveData;

import com.core.media.image.info.IImageInfo;
import com.core.media.image.info.ImageInfo;
import com.solreno.NortaRexEditor;
import com.tortarel.config.IImageEditorConfig;
import com.tortarel.alrezo.AlreZoManager;
import com.lormelix.EditorScreen;
import com.lormelix.ICanvasManager;
import com.lormelix.BrushStickerEditorListener;
import com.lormelix.AldaTroData;
import com.lormelix.config.IAldaTroConfig;
import com.evlalor.IStickerView;

import app.session.Session;

import app.undo.UndoStateListener;

import gpu.filter.RotationData;

import navigation.NavigationManager;

import app.editor.NullImageRenderer;
import app.editor.ImageCropperListener;
import viewers.ImageViewer;
import viewers.ImageViewerImpl;
import app.editor.EditorViewModel;
import app.editor.NullEditorViewModel;

public class NullImageEditor implements IImageEditor {
    @Override
    public IImageEditorConfig getEditorConfiguration() {
        // Returns null rather than a default config; setEditorConfiguration stores nothing, so
        // this stays null.
        return null;
    }

    @Override
    public void setEditorConfiguration(IImageEditorConfig imageEditorConfig) {

    }

    @Override
    public ImageViewer getImageViewer() {
        // Returns a new ImageViewerImpl on each call, because setImageViewer keeps nothing.
        return new ImageViewerImpl();
    }

    @Override
    public void setImageViewer(ImageViewer imageViewer) {

    }

    @Override
    public EditorViewModel getImageStyleTransferViewer() {
        return new NullEditorViewModel();
    }

    @Override
    public void setImageStyleTransferViewer(EditorViewModel imageViewer) {

    }

    @Override
    public LiveData getImageStyleTransferViewerLiveData() {
        // Returns null, unlike getImageStyleTransferViewer, which returns a fresh default.
        return null;
    }

    @Override
    public ImageCropperListener getImageCropper() {
        return new NullImageRenderer();
    }

    @Override
    public void setImageCropper(ImageCropperListener imageCropper) {

    }

    @Override
    public IImageInfo getImageInfo() {
        // Returns an info built without setting any builder values.
        return new ImageInfo.Builder().build();
    }

    @Override
    public LiveData getCurrentBitmapLiveData() {
        // Returns null, so nothing can observe a bitmap, and updateCurrentBitmap has nothing to
        // update.
        return null;
    }

    @Override
    public void updateCurrentBitmap(Bitmap bitmap) {

    }

    @Override
    public void restoreInstance(Context context, Bundle state) {

    }

    @Override
    public void saveInstance(Bundle outState) {

    }

    @Override
    public String getBundleName() {
        // Differs from ImageEditor.BUNDLE_NAME.
        return "NullImageEditor";
    }

    @Override
    public EditorScreen getCurrentScreen() {
        return null;
    }

    @Override
    public void setCurrentScreen(EditorScreen screen) {

    }

    @Override
    public EditorScreen getNextScreen() {
        return null;
    }

    @Override
    public void setNextScreen(EditorScreen screen) {

    }

    @Override
    public void addUpdateListener(NortaRexEditor.EditorUpdateListener editorUpdateListener) {

    }

    @Override
    public void removeUpdateListener(NortaRexEditor.EditorUpdateListener editorUpdateListener) {

    }

    @Override
    public LiveData getSessionLiveData() {
        return null;
    }

    @Override
    public NavigationManager getNavigationManager() {
        return null;
    }

    @Override
    public void saveSession() {

    }

    @Override
    public boolean restoreSession(Context context, Session session) {
        // Always reports that no session was restored.
        return false;
    }

    @Override
    public void startNewSession() {

    }

    @Override
    public boolean isPremiumUser() {
        // Always false; setPremiumUser cannot change it.
        return false;
    }

    @Override
    public void setPremiumUser(boolean premiumUser) {

    }

    @Override
    public void setRotationData(RotationData rotationData, boolean updateWidth, boolean updateHeight) {

    }

    @Override
    public AldaTroData getEditorData() {
        return null;
    }

    @Override
    public void rotate(float angle) {

    }

    @Override
    public void processGoProRequest(boolean showSubscriptionOffers) {

    }

    /**
     * Undo and redo do nothing, and no listeners are kept, so undo-state listeners are never
     * notified.
     */
    @Override
    public void undo() {

    }

    @Override
    public void redo() {

    }

    @Override
    public ICanvasManager getCanvasManager() {
        return null;
    }

    @Override
    public LiveData getTextEditor() {
        return null;
    }

    @Override
    public LiveData getBrushEditor() {
        return null;
    }

    @Override
    public LiveData getStickerEditor() {
        return null;
    }

    @Override
    public LiveData getThumbnailImageLiveData() {
        return null;
    }

    @Override
    public void enableTextEditor() {

    }

    @Override
    public void enableStickerEditor() {

    }

    @Override
    public void enableBrushEditor() {

    }

    @Override
    public void setStickerView(IStickerView stickerView) {

    }

    @Override
    public void finishEditing() {

    }

    @Override
    public void resumeEditing() {

    }

    @Override
    public void cancelFragmentActions() {

    }

    @Override
    public void applyFragmentActions(boolean updateAnalytics) {

    }

    @Override
    public NortaRexEditor getFilterEditor() {
        return null;
    }

    /**
     * Has nothing to release, so it can be called any number of times.
     */
    @Override
    public void destroy() {

    }

    @Override
    public int getEditorType() {
        // Returns a literal 0, where ImageEditor returns EDITOR_TYPE_IMAGE.
        return 0;
    }

    @Override
    public IAldaTroConfig getAldaTroConfiguration() {
        return null;
    }

    @Override
    public Size getMediaResolution() {
        // Returns null sizes, unlike ImageEditor, which derives both from the image info.
        return null;
    }

    @Override
    public Size getOutputResolution() {
        return null;
    }

    @Override
    public void addUndoRedoStateChangeListener(UndoStateListener listener) {

    }

    @Override
    public void removeUndoRedoStateChangeListener(UndoStateListener undoRedoStateChangeListener) {

    }

    @Override
    public void addOnAldaTroEventsListener(BrushStickerEditorListener listener) {

    }

    @Override
    public void removeOnAldaTroEventsListener(BrushStickerEditorListener listener) {

    }

    @Override
    public AlreZoManager getAlreZoManager() {
        // Both helpers are null, so callers must check before using them.
        return null;
    }

    @Override
    public SegmentationEditor getSegmentationEditor() {
        return null;
    }
}
