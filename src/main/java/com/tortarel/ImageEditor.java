/*
 * Image editor built on AldaTro that holds the image's info and config, a viewer, cropper and
 * style-transfer view model that can be swapped, and the current bitmap inside an
 * EditorImageLifecycleManager. That manager's LiveData drives a small thumbnail. One constructor
 * starts from an IImageInfo and the other rebuilds everything from a saved Bundle through
 * restoreInstance; both end in onEditorInitialised. saveInstance and restoreInstance write and
 * read the same pieces (image info, sticker list, filter editor, AlreZoManager and a config
 * sub-bundle), so they must change together.
 */
package com.tortarel;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Size;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import actions.ActionContract;

import com.core.Resolution;
import com.core.media.image.info.IImageInfo;
import com.solreno.NortaRexEditor;
import com.tortarel.config.IImageEditorConfig;
import com.tortarel.alrezo.AlreZoManager;
import com.lormelix.AldaTro;
import com.lormelix.config.IAldaTroConfig;
import com.evlalor.ISticker;
import com.evlalor.ImageStickerList;

import app.dispatch.TaskExecutor;

import app.cache2.DiskCacheStore;

import app.bitmap.BitmapHolder;

import app.bitmap2.BitmapReaderBuilder;

import app.core.Logger;

import app.media2.BitmapUtils;

import app.util.PixelUtils;

import gpu.filter.RotationData;

import app.editor.NullImageRenderer;
import app.editor.ImageCropperListener;
import viewers.ImageViewer;
import viewers.ImageViewerImpl;
import app.editor.EditorViewModel;
import app.editor.NullEditorViewModel;

import imageconfig.ImageEditorConfigSource;

import app.metadata.AVInfoProvider;

import segmentation.SegmentationEditor;

public class ImageEditor extends AldaTro implements IImageEditor {

    /**
     * getBundleName returns this name for this editor's saved state.
     */
    public final static String BUNDLE_NAME = "ImageEditor";

    private IImageInfo imageInfo;
    private final EditorImageLifecycleManager imageLifecycleManager;
    private final ImageEditorConfigSource imageEditorConfigFactory;
    private final AVInfoProvider imageInfoProvider;

    /**
     * Each constructor fills this from the config source; saveInstance skips it while it is null.
     */
    private IImageEditorConfig editorConfig = null;

    /**
     * These defaults let calls go through before real instances are set; the setters replace them.
     */
    private ImageViewer mImageViewer = new ImageViewerImpl();
    private ImageCropperListener mImageCropper = new NullImageRenderer();

    private EditorViewModel styleTransferViewer = new NullEditorViewModel();
    /**
     * Seeded with the default view model so observers get a value at once;
     * setImageStyleTransferViewer keeps this and the field in step.
     */
    private MutableLiveData styleTransferViewerLiveData = new MutableLiveData(styleTransferViewer);

    private final ActionContract imageEditorTestOptions;
    private final SegmentationEditor segmentationEditor;
    private AlreZoManager alreZoManager;

    /**
     * Fresh-start constructor. The order matters: the sticker list and config are set before init,
     * and init runs before AlreZoManager is built.
     */
    public ImageEditor(
            Context context,
            IImageInfo imgInfo,
            ImageEditorConfigSource imageEditorConfigFactory,
            AVInfoProvider imageInfoProvider,
            ActionContract contract,
            SegmentationEditor segmentationEditor,
            TaskExecutor taskExecutor,
            DiskCacheStore mediaStore,
            boolean isUndoEnabled
    ) {
        super(context, contract, taskExecutor, mediaStore, isUndoEnabled);

        this.imageLifecycleManager = new EditorImageLifecycleManager(context);
        this.imageEditorTestOptions = contract;
        this.imageInfo = imgInfo;
        this.imageEditorConfigFactory = imageEditorConfigFactory;
        this.imageInfoProvider = imageInfoProvider;
        this.segmentationEditor = segmentationEditor;

        this.mStickerList = new ImageStickerList();
        new DiskCacheStore(context, taskExecutor);

        editorConfig = imageEditorConfigFactory.getImageEditorConfig();

        // init must run before AlreZoManager is built, since that manager takes mNortaRexEditor
        // as set up by the base class.
        init();

        alreZoManager = new AlreZoManager(context, mNortaRexEditor);

        // Hands the image info to the lifecycle manager, which is the source of
        // getCurrentBitmapLiveData.
        imageLifecycleManager.updateWith(imgInfo);
        // observeForever is not tied to a lifecycle owner, so each later change to the current
        // bitmap rebuilds the thumbnail. If a bitmap is already set, LiveData delivers it to the
        // new observer at once.
        imageLifecycleManager.getCurrentBitmapData().observeForever(bitmap -> updateThumbnailImage(bitmap));

        onEditorInitialised();
    }

    /**
     * Restore constructor. editorConfig is set first because restoreInstance applies the saved
     * config bundle onto it. restoreInstance also sets imageInfo and runs init, so imageInfo can
     * only go to the lifecycle manager after that call.
     */
    public ImageEditor(
            Context context,
            Bundle bundle,
            ImageEditorConfigSource imageEditorConfigFactory,
            AVInfoProvider imageInfoProvider,
            ActionContract imageEditorTestOptions,
            SegmentationEditor segmentationEditor,
            TaskExecutor taskExecutor,
            DiskCacheStore mediaStore,
            boolean isUndoEnabled
    ) {
        super(context, imageEditorTestOptions, taskExecutor, mediaStore, isUndoEnabled);

        imageLifecycleManager = new EditorImageLifecycleManager(context);

        this.imageEditorTestOptions = imageEditorTestOptions;

        this.imageEditorConfigFactory = imageEditorConfigFactory;
        this.imageInfoProvider = imageInfoProvider;
        this.segmentationEditor = segmentationEditor;

        editorConfig = imageEditorConfigFactory.getImageEditorConfig();

        restoreInstance(context, bundle);

        imageLifecycleManager.updateWith(imageInfo);
        imageLifecycleManager.getCurrentBitmapData().observeForever(bitmap -> updateThumbnailImage(bitmap));

        onEditorInitialised();
    }

    @Override
    public int getEditorType() {
        return EDITOR_TYPE_IMAGE;
    }

    /**
     * Runs on each change to the current bitmap. The old holder's bitmap is recycled before the
     * new one is published, so only one thumbnail bitmap is kept and nothing may keep using the
     * previous holder's bitmap. The thumbnail is a square whose side is 64 dp converted to pixels.
     */
    private void updateThumbnailImage(Bitmap bitmap) {
        // release the previous thumbnail
        BitmapHolder prevBitmapHolder = (BitmapHolder) thumbnailImageLiveData.getValue();
        if (prevBitmapHolder != null)
            prevBitmapHolder.recycleBitmap();

        int thumbnailSize = PixelUtils.dpToPxInt(mContext, 64);
        BitmapHolder thumbnailBitmapHolder = new BitmapHolder(BitmapUtils.resizeBitmap(bitmap, thumbnailSize, thumbnailSize, 1));
        thumbnailImageLiveData.setValue(thumbnailBitmapHolder);
    }

    @Override
    public ImageViewer getImageViewer() {
        return mImageViewer;
    }

    @Override
    public void setImageViewer(ImageViewer imageViewer) {
        Logger.debug("ImageEditor.setImageViewer: " + imageViewer.getClass().getSimpleName());
        this.mImageViewer = imageViewer;
    }

    @Override
    public EditorViewModel getImageStyleTransferViewer() {
        return styleTransferViewer;
    }

    /**
     * Updates both the field the getter reads and the LiveData; because it uses setValue, it must
     * be called on the main thread.
     */
    @Override
    public void setImageStyleTransferViewer(EditorViewModel imageViewer) {
        this.styleTransferViewer = imageViewer;
        styleTransferViewerLiveData.setValue(imageViewer);
    }

    @Override
    public LiveData getImageStyleTransferViewerLiveData() {
        return styleTransferViewerLiveData;
    }

    @Override
    public ImageCropperListener getImageCropper() {
        return mImageCropper;
    }

    @Override
    public void setImageCropper(ImageCropperListener imageCropper) {
        Logger.debug("ImageEditor.setImageCropper: " + imageCropper.getClass().getSimpleName());
        this.mImageCropper = imageCropper;
    }

    @Override
    public IImageInfo getImageInfo() {
        return imageInfo;
    }

    @Override
    public LiveData getCurrentBitmapLiveData() {
        return imageLifecycleManager.getCurrentBitmapData();
    }

    /**
     * Pushes the bitmap to the lifecycle manager, whose LiveData then also triggers a new
     * thumbnail, and after that resets the base editor's editorData.
     */
    @Override
    public void updateCurrentBitmap(Bitmap bitmap) {
        Logger.debug("ImageEditor.setCurrentBitmap");
        imageLifecycleManager.updateWith(bitmap);

        editorData.reset();
    }

    @Override
    public AlreZoManager getAlreZoManager() {
        return alreZoManager;
    }

    @Override
    public SegmentationEditor getSegmentationEditor() {
        return segmentationEditor;
    }

    /**
     * Reads the image with its size capped at the larger screen side (for example 2340 on a 1080
     * by 2340 screen), then makes it the current bitmap.
     */
    private void loadOriginalImage() {

        Bitmap bitmap = new BitmapReaderBuilder(mContext).setImageInfo(imageInfo).setMaxSize(Math.max(PixelUtils.getScreenWidth(), PixelUtils.getScreenHeight())).build().readBitmap();

        updateCurrentBitmap(bitmap);
    }

    /**
     * The steps run in a fixed order. Image info is read first, then the sticker list is refilled
     * and init runs. The editors are re-enabled only when a sticker view is attached, and
     * AlreZoManager is rebuilt after init because it takes mNortaRexEditor.
     */
    @Override
    public void restoreInstance(Context context, Bundle state) {
        super.restoreInstance(context, state);

        imageInfo = imageInfoProvider.readInfoFromBundle(state);

        // Undo and redo restore into the list the sticker, text and brush editors already hold.
        if (mStickerList == null) mStickerList = new ImageStickerList(); else mStickerList.clear();
        mStickerList.restoreInstance(context, null, state);
        if (stickerView != null)
            stickerView.setStickerList(mStickerList);

        init();

        if (stickerView != null) {
            enableBrushEditor();
            enableStickerEditor();
            enableTextEditor();
        }

        alreZoManager = new AlreZoManager(context, mNortaRexEditor);
        alreZoManager.restoreInstance(context, state);

        mNortaRexEditor.restoreInstance(context, state);

        // The config sub-bundle is optional; when it is absent, the config from the config source
        // is kept, and when it is present editorConfig must be non-null.
        Bundle editorConfigBundle = state.getBundle("ImageEditorConfig.Bundle.Key");
        if (editorConfigBundle != null)
            editorConfig.restoreInstance(context, editorConfigBundle);

    }

    /**
     * Writes the same pieces restoreInstance reads, so imageInfo must be non-null. The config goes
     * into its own sub-bundle under the key restoreInstance looks up.
     */
    @Override
    public void saveInstance(Bundle state) {
        super.saveInstance(state);

        imageInfo.saveInstance(state);
        mStickerList.saveInstance(mContext, null, state);
        mNortaRexEditor.saveInstance(state);
        alreZoManager.saveInstance(state);

        if (editorConfig != null) {
            Bundle editorConfigBundle = new Bundle();
            editorConfig.saveInstance(editorConfigBundle);
            state.putBundle("ImageEditorConfig.Bundle.Key", editorConfigBundle);
        }
    }

    /**
     * The cast truncates toward zero, so 89.7 becomes 89 and -45.9 becomes -45 before conversion
     * to RotationData; with no viewer, nothing happens.
     */
    @Override
    public void rotate(float angle) {

        Logger.debug("ImageEditor.rotate: " + angle);

        if (mImageViewer != null)
            mImageViewer.applyRotation(RotationData.fromDegrees((int) angle));
    }

    /**
     * This override only logs; it does not store the listener.
     */
    @Override
    public void addUpdateListener(NortaRexEditor.EditorUpdateListener editorUpdateListener) {
        Logger.debug("ImageEditor.addUpdateListener: " + editorUpdateListener.getClass().getSimpleName());
    }

    @Override
    public void removeUpdateListener(NortaRexEditor.EditorUpdateListener editorUpdateListener) {
        Logger.debug("ImageEditor.removeUpdateListener: " + editorUpdateListener.getClass().getSimpleName());
    }

    @Override
    public void onStickerListUpdated() {
        Logger.debug("ImageEditor.onStickerListUpdated");
    }

    @Override
    public void onCurrentStickerChanged(ISticker currentSticker) {
        Logger.debug("ImageEditor.onCurrentStickerChanged");
    }

    @Override
    public void onStickerDeleted(@NonNull ISticker sticker) {
        Logger.debug("ImageEditor.onStickerDeleted");
    }

    @Override
    public String getBundleName() {
        return BUNDLE_NAME;
    }

    @Override
    public IImageEditorConfig getEditorConfiguration() {
        return editorConfig;
    }

    @Override
    public void setEditorConfiguration(IImageEditorConfig editorConfiguration) {
        this.editorConfig = editorConfiguration;
    }

    /**
     * Returns the image config as the base config type.
     */
    @Override
    public IAldaTroConfig getAldaTroConfiguration() {
        return getEditorConfiguration();
    }

    /**
     * Built from the image info's resolution, so imageInfo must be set; getOutputResolution
     * returns the same size unchanged.
     */
    @Override
    public Size getMediaResolution() {
        Resolution resolution = imageInfo.getResolution();
        return new Size(resolution.width(), resolution.height());
    }

    @Override
    public Size getOutputResolution() {
        return getMediaResolution();
    }
}
