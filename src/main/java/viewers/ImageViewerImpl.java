/*
 * Every ImageViewer call is a no-op, so callers can keep a non-null viewer and call it before the
 * real view exists. saveToStream never writes and never calls back.
 */
package viewers;

import com.solreno.gpuimage.GPUImageFilterGroup;
import com.solreno.gpuimage.GPUImageView;

import gpu.filter.RotationData;

import java.io.OutputStream;

/**
 * The viewer an editor has before its view is attached: nothing is shown or saved.
 */
public class ImageViewerImpl implements ImageViewer {

    @Override
    public void saveToStream(OutputStream os, GPUImageView.OnPictureSavedListener callback) {
    }

    @Override
    public void requestRender() {
    }

    @Override
    public void applyFilterGroup(GPUImageFilterGroup filterGroup) {
    }

    @Override
    public void hideWatermark() {
    }

    @Override
    public void showAlreZoLayout() {
    }

    @Override
    public void hideAlreZoLayout() {
    }

    @Override
    public void applyRotation(RotationData rotationData) {
    }
}
