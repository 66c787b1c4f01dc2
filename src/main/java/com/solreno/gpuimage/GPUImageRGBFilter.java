package com.solreno.gpuimage;

import android.content.Context;
import android.os.Bundle;

/**
 * Scales the red, green and blue channels (the library's filter).
 */
public class GPUImageRGBFilter extends GPUImageLibraryFilter {
    public static final String NAME = "GPUImageRGBFilter";

    /**
     * Each channel reaches the library only through its own setter, and 1 leaves that channel
     * unchanged.
     */
    private float red = 1f;
    private float green = 1f;
    private float blue = 1f;

    public GPUImageRGBFilter() {
        this(new jp.co.cyberagent.android.gpuimage.filter.GPUImageRGBFilter());
    }

    protected GPUImageRGBFilter(jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter library) {
        super(library);
    }

    public void setRed(float red) {
        // The fields are kept so that the getters and saveInstance do not ask the library.
        this.red = red;
        ((jp.co.cyberagent.android.gpuimage.filter.GPUImageRGBFilter) library).setRed(red);
    }

    public void setGreen(float green) {
        this.green = green;
        ((jp.co.cyberagent.android.gpuimage.filter.GPUImageRGBFilter) library).setGreen(green);
    }

    public void setBlue(float blue) {
        this.blue = blue;
        ((jp.co.cyberagent.android.gpuimage.filter.GPUImageRGBFilter) library).setBlue(blue);
    }

    public float getRed() {
        return red;
    }

    public float getGreen() {
        return green;
    }

    public float getBlue() {
        return blue;
    }

    @Override
    public String getName() {
        return NAME;
    }

    @Override
    public void saveInstance(Bundle b) {
        super.saveInstance(b);
        b.putFloat("GPUImageRGBFilter.red", red);
        b.putFloat("GPUImageRGBFilter.green", green);
        b.putFloat("GPUImageRGBFilter.blue", blue);
    }

    @Override
    public void restoreInstance(Context context, Bundle b) {
        super.restoreInstance(context, b);
        // Each channel restores on its own, and a missing key keeps that channel's current value.
        if (b.containsKey("GPUImageRGBFilter.red")) {
            setRed(b.getFloat("GPUImageRGBFilter.red"));
        }
        if (b.containsKey("GPUImageRGBFilter.green")) {
            setGreen(b.getFloat("GPUImageRGBFilter.green"));
        }
        if (b.containsKey("GPUImageRGBFilter.blue")) {
            setBlue(b.getFloat("GPUImageRGBFilter.blue"));
        }
    }
}
