/*
 * The calls an editor makes on the image view: render through a filter group and a rotation, save
 * to a stream with a completion callback, hide the watermark, and show or hide the AlreZo layout.
 */
package viewers;

import com.solreno.gpuimage.GPUImageFilterGroup;
import com.solreno.gpuimage.GPUImageView;

import gpu.filter.RotationData;

import java.io.OutputStream;

/**
 * The view that shows the edited image through its filters and saves it.
 */
public interface ImageViewer {

    void saveToStream(OutputStream os, GPUImageView.OnPictureSavedListener callback);

    void requestRender();

    void applyFilterGroup(GPUImageFilterGroup filterGroup);

    void hideWatermark();

    void showAlreZoLayout();

    void hideAlreZoLayout();

    void applyRotation(RotationData rotationData);
}
