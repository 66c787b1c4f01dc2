package com.solreno.gpuimage;

import android.content.Context;
import android.os.Bundle;

/**
 * Adds or removes haze that grows with distance from the bottom (the library's filter).
 */
public class GPUImageHazeFilter extends GPUImageLibraryFilter {
    public static final String NAME = "GPUImageHazeFilter";

    private float distance = 0.2f;
    private float slope = 0f;

    public GPUImageHazeFilter() {
        this(new jp.co.cyberagent.android.gpuimage.filter.GPUImageHazeFilter());
    }

    /**
     * Both setters cast library to the library's haze filter, so a subclass must pass that type.
     */
    protected GPUImageHazeFilter(jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter library) {
        super(library);
    }

    /**
     * getDistance, getSlope and saveInstance read the fields, not the library filter.
     */
    public void setDistance(float distance) {
        this.distance = distance;
        ((jp.co.cyberagent.android.gpuimage.filter.GPUImageHazeFilter) library).setDistance(distance);
    }

    public void setSlope(float slope) {
        this.slope = slope;
        ((jp.co.cyberagent.android.gpuimage.filter.GPUImageHazeFilter) library).setSlope(slope);
    }

    public float getDistance() {
        return distance;
    }

    public float getSlope() {
        return slope;
    }

    @Override
    public String getName() {
        return NAME;
    }

    @Override
    public void saveInstance(Bundle b) {
        super.saveInstance(b);
        b.putFloat("GPUImageHazeFilter.distance", distance);
        b.putFloat("GPUImageHazeFilter.slope", slope);
    }

    @Override
    public void restoreInstance(Context context, Bundle b) {
        super.restoreInstance(context, b);
        // Distance and slope are restored independently; a missing key leaves that value
        // unchanged.
        if (b.containsKey("GPUImageHazeFilter.distance")) {
            setDistance(b.getFloat("GPUImageHazeFilter.distance"));
        }
        if (b.containsKey("GPUImageHazeFilter.slope")) {
            setSlope(b.getFloat("GPUImageHazeFilter.slope"));
        }
    }
}
