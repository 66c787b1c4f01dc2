/*
 * Declares what an image editor offers on top of IAldaTro: a viewer, cropper and style-transfer
 * view model that can be swapped, the image's info, a LiveData of the current bitmap with a way to
 * replace it, and the AlreZoManager and segmentation helpers. Saving to and restoring from a
 * Bundle are declared again here, so image editors can be stored and rebuilt under their own
 * bundle name.
 */
package com.tortarel;

import segmentation.SegmentationEditor;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;

import androidx.lifecycle.LiveData;

import com.core.media.image.info.IImageInfo;
import com.tortarel.config.IImageEditorConfig;
import com.tortarel.alrezo.AlreZoManager;
import com.lormelix.IAldaTro;

import app.editor.ImageCropperListener;
import app.editor.EditorViewModel;
import viewers.ImageViewer;

public interface IImageEditor extends IAldaTro {

    IImageEditorConfig getEditorConfiguration();

    void setEditorConfiguration(IImageEditorConfig editorConfiguration);

    ImageViewer getImageViewer();

    void setImageViewer(ImageViewer imageViewer);

    EditorViewModel getImageStyleTransferViewer();

    void setImageStyleTransferViewer(EditorViewModel imageViewer);

    LiveData getImageStyleTransferViewerLiveData();

    ImageCropperListener getImageCropper();

    void setImageCropper(ImageCropperListener imageCropper);

    IImageInfo getImageInfo();

    LiveData getCurrentBitmapLiveData();

    void updateCurrentBitmap(Bitmap bitmap);

    AlreZoManager getAlreZoManager();

    SegmentationEditor getSegmentationEditor();

    @Override
    void restoreInstance(Context context, Bundle state);

    @Override
    void saveInstance(Bundle state);

    @Override
    String getBundleName();
}
