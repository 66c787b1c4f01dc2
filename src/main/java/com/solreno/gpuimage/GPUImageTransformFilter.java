package com.solreno.gpuimage;

import android.content.Context;
import android.opengl.Matrix;
import android.os.Bundle;

/**
 * Transforms the image by a 4x4 matrix (rotation, scale, flips), keeping the aspect ratio (the
 * library's transform filter).
 */
public class GPUImageTransformFilter extends GPUImageLibraryFilter {
    public static final String NAME = "GPUImageTransformFilter";

    /**
     * A column-major 4x4, as android.opengl.Matrix uses.
     */
    private float[] transform3D = new float[16];

    public GPUImageTransformFilter() {
        this(new jp.co.cyberagent.android.gpuimage.filter.GPUImageTransformFilter());
    }

    protected GPUImageTransformFilter(jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter library) {
        super(library);
        // Starts as identity, but the library filter only receives a matrix once setTransform3D
        // runs.
        Matrix.setIdentityM(transform3D, 0);
    }

    /**
     * Keeps the caller's array itself, not a copy. The cast requires the wrapped filter to be the
     * library's transform filter.
     */
    public void setTransform3D(float[] transform3D) {
        this.transform3D = transform3D;
        ((jp.co.cyberagent.android.gpuimage.filter.GPUImageTransformFilter) library).setTransform3D(transform3D);
    }

    public float[] getTransform3D() {
        return transform3D;
    }

    /**
     * Mirrors left to right on top of the current transform; a second call undoes it.
     */
    public void flipHorizontal() {
        // Cloning leaves the current array, which may be the caller's, untouched. A scale of -1 on
        // x twice gives back the same matrix.
        float[] flipped = transform3D.clone();
        Matrix.scaleM(flipped, 0, -1f, 1f, 1f);
        setTransform3D(flipped);
    }

    /**
     * Mirrors top to bottom on top of the current transform; a second call undoes it.
     */
    public void flipVertical() {
        // Same as flipHorizontal, with -1 on y instead.
        float[] flipped = transform3D.clone();
        Matrix.scaleM(flipped, 0, 1f, -1f, 1f);
        setTransform3D(flipped);
    }

    @Override
    public String getName() {
        return NAME;
    }

    @Override
    public void saveInstance(Bundle b) {
        super.saveInstance(b);
        b.putFloatArray("GPUImageTransformFilter.transform3D", transform3D);
    }

    @Override
    public void restoreInstance(Context context, Bundle b) {
        super.restoreInstance(context, b);
        // A missing key gives null, which keeps the current transform.
        float[] saved = b.getFloatArray("GPUImageTransformFilter.transform3D");
        if (saved != null) {
            setTransform3D(saved);
        }
    }
}
