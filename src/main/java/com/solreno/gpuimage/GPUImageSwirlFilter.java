package com.solreno.gpuimage;

import android.content.Context;
import android.os.Bundle;

/**
 * Swirls a circle of radius around the centre by angle (the library's filter).
 */
public class GPUImageSwirlFilter extends GPUImageLibraryFilter {
    public static final String NAME = "GPUImageSwirlFilter";

    /**
     * Radius 0.5 and angle 1 by default; these mirror the library only after their setters run.
     */
    private float radius = 0.5f;
    private float angle = 1f;

    public GPUImageSwirlFilter() {
        this(new jp.co.cyberagent.android.gpuimage.filter.GPUImageSwirlFilter());
    }

    protected GPUImageSwirlFilter(jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter library) {
        super(library);
    }

    /**
     * Field first, then the library. The cast requires the wrapped filter to be the library's
     * swirl filter.
     */
    public void setRadius(float radius) {
        this.radius = radius;
        ((jp.co.cyberagent.android.gpuimage.filter.GPUImageSwirlFilter) library).setRadius(radius);
    }

    public void setAngle(float angle) {
        this.angle = angle;
        ((jp.co.cyberagent.android.gpuimage.filter.GPUImageSwirlFilter) library).setAngle(angle);
    }

    public float getRadius() {
        return radius;
    }

    public float getAngle() {
        return angle;
    }

    @Override
    public String getName() {
        return NAME;
    }

    @Override
    public void saveInstance(Bundle b) {
        super.saveInstance(b);
        // Keys carry the class name so they can't clash in a shared bundle.
        b.putFloat("GPUImageSwirlFilter.radius", radius);
        b.putFloat("GPUImageSwirlFilter.angle", angle);
    }

    @Override
    public void restoreInstance(Context context, Bundle b) {
        super.restoreInstance(context, b);
        // Radius and angle are restored separately; a missing key keeps that value.
        if (b.containsKey("GPUImageSwirlFilter.radius")) {
            setRadius(b.getFloat("GPUImageSwirlFilter.radius"));
        }
        if (b.containsKey("GPUImageSwirlFilter.angle")) {
            setAngle(b.getFloat("GPUImageSwirlFilter.angle"));
        }
    }
}
