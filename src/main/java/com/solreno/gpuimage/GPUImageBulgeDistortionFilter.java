package com.solreno.gpuimage;

import android.content.Context;
import android.os.Bundle;

/**
 * Bulges (scale above 0) or pinches (below 0) a circle of radius around the centre (the library's filter).
 */
public class GPUImageBulgeDistortionFilter extends GPUImageLibraryFilter {
    public static final String NAME = "GPUImageBulgeDistortionFilter";

    private float radius = 0.25f;
    private float scale = 0.5f;

    public GPUImageBulgeDistortionFilter() {
        this(new jp.co.cyberagent.android.gpuimage.filter.GPUImageBulgeDistortionFilter());
    }

    /**
     * Must be given the library's GPUImageBulgeDistortionFilter or a subclass, since both setters
     * cast to it.
     */
    protected GPUImageBulgeDistortionFilter(jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter library) {
        super(library);
    }

    public void setRadius(float radius) {
        // Each setter keeps its own copy, which the getters and saveInstance() read.
        this.radius = radius;
        ((jp.co.cyberagent.android.gpuimage.filter.GPUImageBulgeDistortionFilter) library).setRadius(radius);
    }

    public void setScale(float scale) {
        this.scale = scale;
        ((jp.co.cyberagent.android.gpuimage.filter.GPUImageBulgeDistortionFilter) library).setScale(scale);
    }

    public float getRadius() {
        return radius;
    }

    public float getScale() {
        return scale;
    }

    @Override
    public String getName() {
        return NAME;
    }

    @Override
    public void saveInstance(Bundle b) {
        super.saveInstance(b);
        // The class-name prefix keeps these keys apart from the superclass's keys in the same
        // bundle.
        b.putFloat("GPUImageBulgeDistortionFilter.radius", radius);
        b.putFloat("GPUImageBulgeDistortionFilter.scale", scale);
    }

    @Override
    public void restoreInstance(Context context, Bundle b) {
        super.restoreInstance(context, b);
        // Each key is restored on its own; a missing one keeps the current value.
        if (b.containsKey("GPUImageBulgeDistortionFilter.radius")) {
            setRadius(b.getFloat("GPUImageBulgeDistortionFilter.radius"));
        }
        if (b.containsKey("GPUImageBulgeDistortionFilter.scale")) {
            setScale(b.getFloat("GPUImageBulgeDistortionFilter.scale"));
        }
    }
}
