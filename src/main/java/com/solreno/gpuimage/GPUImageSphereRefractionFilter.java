package com.solreno.gpuimage;

import android.content.Context;
import android.os.Bundle;

/**
 * Shows the image refracted through a sphere of radius at the centre (the library's filter).
 */
public class GPUImageSphereRefractionFilter extends GPUImageLibraryFilter {
    public static final String NAME = "GPUImageSphereRefractionFilter";

    /**
     * Radius as a fraction of the image, 0.25 by default, with refractive index 0.71. Both mirror
     * the library only once their setters run.
     */
    private float radius = 0.25f;
    private float refractiveIndex = 0.71f;

    public GPUImageSphereRefractionFilter() {
        this(new jp.co.cyberagent.android.gpuimage.filter.GPUImageSphereRefractionFilter());
    }

    protected GPUImageSphereRefractionFilter(jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter library) {
        super(library);
    }

    /**
     * Each setter stores the field and then forwards it. The cast holds only while the wrapped
     * filter is the library's sphere refraction filter.
     */
    public void setRadius(float radius) {
        this.radius = radius;
        ((jp.co.cyberagent.android.gpuimage.filter.GPUImageSphereRefractionFilter) library).setRadius(radius);
    }

    public void setRefractiveIndex(float refractiveIndex) {
        this.refractiveIndex = refractiveIndex;
        ((jp.co.cyberagent.android.gpuimage.filter.GPUImageSphereRefractionFilter) library).setRefractiveIndex(refractiveIndex);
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
        // Both keys carry the class name so they can share a bundle with the parent's values.
        b.putFloat("GPUImageSphereRefractionFilter.radius", radius);
        b.putFloat("GPUImageSphereRefractionFilter.refractiveIndex", refractiveIndex);
    }

    @Override
    public void restoreInstance(Context context, Bundle b) {
        super.restoreInstance(context, b);
        // Each key is restored on its own; a missing one keeps that value as it is.
        if (b.containsKey("GPUImageSphereRefractionFilter.radius")) {
            setRadius(b.getFloat("GPUImageSphereRefractionFilter.radius"));
        }
        if (b.containsKey("GPUImageSphereRefractionFilter.refractiveIndex")) {
            setRefractiveIndex(b.getFloat("GPUImageSphereRefractionFilter.refractiveIndex"));
        }
    }
}
