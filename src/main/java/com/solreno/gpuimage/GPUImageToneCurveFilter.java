package com.solreno.gpuimage;

import android.graphics.PointF;

import java.nio.FloatBuffer;

/**
 * Maps each channel through a spline tone curve through control points given as (input, output)
 * pairs from 0 to 1. The curves, their lookup texture and the drawing are the GPUImage library's
 * tone curve filter, which this filter drives; timing, naming and saving are this package's.
 */
public class GPUImageToneCurveFilter extends GPUImageFilter {
    public static final String NAME = "GPUImageToneCurveFilter";

    /**
     * Owned by this filter alone. Init, size changes, drawing and destroy are all forwarded to it,
     * so it draws in place of this filter's own program.
     */
    private final jp.co.cyberagent.android.gpuimage.filter.GPUImageToneCurveFilter curves =
            new jp.co.cyberagent.android.gpuimage.filter.GPUImageToneCurveFilter();

    public GPUImageToneCurveFilter() {
        super();
    }

    /**
     * The arrays go straight to curves; this class keeps no copy, so there are no getters and
     * nothing is saved.
     */
    public void setRgbCompositeControlPoints(PointF[] points) {
        curves.setRgbCompositeControlPoints(points);
    }

    public void setRedControlPoints(PointF[] points) {
        curves.setRedControlPoints(points);
    }

    public void setGreenControlPoints(PointF[] points) {
        curves.setGreenControlPoints(points);
    }

    public void setBlueControlPoints(PointF[] points) {
        curves.setBlueControlPoints(points);
    }

    @Override
    public void onInit() {
        super.onInit();
        // Curves is initialized together with this filter, so it is ready by the time onDraw
        // forwards to it.
        curves.ifNeedInit();
    }

    @Override
    public void onOutputSizeChanged(int width, int height) {
        super.onOutputSizeChanged(width, height);
        // Curves needs the same output size as this filter to draw into it correctly.
        curves.onOutputSizeChanged(width, height);
    }

    @Override
    public void onDraw(int textureId, FloatBuffer cubeBuffer, FloatBuffer textureBuffer, boolean lastFilter, int frameNumber, boolean isAAC) {
        // Draws nothing before init, since curves is only initialized in onInit.
        if (!isInitialized()) {
            return;
        }
        // lastFilter, frameNumber and isAAC are not passed on, because the library draw takes only
        // the texture and buffers.
        curves.onDraw(textureId, cubeBuffer, textureBuffer);
    }

    @Override
    public void onDestroy() {
        // Destroyed only if init ran, which is the only place curves is initialized.
        if (isInitialized()) {
            curves.destroy();
        }
        super.onDestroy();
    }

    @Override
    public String getName() {
        return NAME;
    }
}
