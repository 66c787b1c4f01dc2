package com.solreno.gpuimage;

import android.content.Context;
import android.os.Bundle;

/**
 * Refracts the image through a glass sphere of radius at the centre (the library's filter).
 */
public class GPUImageGlassSphereFilter extends GPUImageLibraryFilter {
    public static final String NAME = "GPUImageGlassSphereFilter";

    private float radius = 0.25f;
    private float refractiveIndex = 0.71f;

    public GPUImageGlassSphereFilter() {
        this(new jp.co.cyberagent.android.gpuimage.filter.GPUImageGlassSphereFilter());
    }

    /**
     * Both setters cast library to the library's glass sphere filter, so a subclass must pass that
     * type.
     */
    protected GPUImageGlassSphereFilter(jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter library) {
        super(library);
    }

    /**
     * getRadius, getRefractiveIndex and saveInstance read the fields, not the library filter.
     */
    public void setRadius(float radius) {
        this.radius = radius;
        ((jp.co.cyberagent.android.gpuimage.filter.GPUImageGlassSphereFilter) library).setRadius(radius);
    }

    public void setRefractiveIndex(float refractiveIndex) {
        this.refractiveIndex = refractiveIndex;
        ((jp.co.cyberagent.android.gpuimage.filter.GPUImageGlassSphereFilter) library).setRefractiveIndex(refractiveIndex);
    }

    public float getRadius() {
        return radius;
    }

    public float getRefractiveIndex() {
        return refractiveIndex;
    }

    @Override
    public String getName() {
        return NAME;
    }

    @Override
    public void saveInstance(Bundle b) {
        super.saveInstance(b);
        b.putFloat("GPUImageGlassSphereFilter.radius", radius);
        b.putFloat("GPUImageGlassSphereFilter.refractiveIndex", refractiveIndex);
    }

    @Override
    public void restoreInstance(Context context, Bundle b) {
        super.restoreInstance(context, b);
        // Radius and refractive index are restored independently; a missing key leaves that value
        // as it was.
        if (b.containsKey("GPUImageGlassSphereFilter.radius")) {
            setRadius(b.getFloat("GPUImageGlassSphereFilter.radius"));
        }
        if (b.containsKey("GPUImageGlassSphereFilter.refractiveIndex")) {
            setRefractiveIndex(b.getFloat("GPUImageGlassSphereFilter.refractiveIndex"));
        }
    }
}
