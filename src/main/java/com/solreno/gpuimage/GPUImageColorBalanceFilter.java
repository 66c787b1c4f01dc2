package com.solreno.gpuimage;

import android.content.Context;
import android.os.Bundle;

/**
 * Shifts the colour of shadows, midtones and highlights by (red, green, blue) amounts from -1 to 1 (the library's colour balance filter).
 */
public class GPUImageColorBalanceFilter extends GPUImageLibraryFilter {
    public static final String NAME = "GPUImageColorBalanceFilter";

    /**
     * Each array holds the red, green and blue amounts; the all-zero defaults shift nothing.
     */
    private float[] shadows = new float[]{0f,0f,0f};
    private float[] midtones = new float[]{0f,0f,0f};
    private float[] highlights = new float[]{0f,0f,0f};
    private boolean preserveLuminosity = true;

    public GPUImageColorBalanceFilter() {
        this(new jp.co.cyberagent.android.gpuimage.filter.GPUImageColorBalanceFilter());
    }

    /**
     * Must be given the library's GPUImageColorBalanceFilter or a subclass, since every setter
     * casts to it.
     */
    protected GPUImageColorBalanceFilter(jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter library) {
        super(library);
    }

    public void setShadows(float[] shadows) {
        // The array is kept as passed, not copied: later changes the caller makes to it show in
        // getShadows() and in what saveInstance() writes.
        this.shadows = shadows;
        ((jp.co.cyberagent.android.gpuimage.filter.GPUImageColorBalanceFilter) library).setShowdows(shadows);
    }

    public void setMidtones(float[] midtones) {
        this.midtones = midtones;
        ((jp.co.cyberagent.android.gpuimage.filter.GPUImageColorBalanceFilter) library).setMidtones(midtones);
    }

    public void setHighlights(float[] highlights) {
        this.highlights = highlights;
        ((jp.co.cyberagent.android.gpuimage.filter.GPUImageColorBalanceFilter) library).setHighlights(highlights);
    }

    public void setPreserveLuminosity(boolean preserveLuminosity) {
        this.preserveLuminosity = preserveLuminosity;
        ((jp.co.cyberagent.android.gpuimage.filter.GPUImageColorBalanceFilter) library).setPreserveLuminosity(preserveLuminosity);
    }

    public float[] getShadows() {
        // Returns the stored array itself, so a change to it changes the saved state.
        return shadows;
    }

    public float[] getMidtones() {
        return midtones;
    }

    public float[] getHighlights() {
        return highlights;
    }

    public boolean getPreserveLuminosity() {
        return preserveLuminosity;
    }

    @Override
    public String getName() {
        return NAME;
    }

    @Override
    public void saveInstance(Bundle b) {
        super.saveInstance(b);
        // Saved after the superclass's state; each array goes in whole, at whatever length it has.
        b.putFloatArray("GPUImageColorBalanceFilter.shadows", shadows);
        b.putFloatArray("GPUImageColorBalanceFilter.midtones", midtones);
        b.putFloatArray("GPUImageColorBalanceFilter.highlights", highlights);
        b.putBoolean("GPUImageColorBalanceFilter.preserveLuminosity", preserveLuminosity);
    }

    @Override
    public void restoreInstance(Context context, Bundle b) {
        super.restoreInstance(context, b);
        // Each key is restored on its own, and a missing one keeps the current value. The setters
        // pass each restored array to the library filter.
        if (b.containsKey("GPUImageColorBalanceFilter.shadows")) {
            setShadows(b.getFloatArray("GPUImageColorBalanceFilter.shadows"));
        }
        if (b.containsKey("GPUImageColorBalanceFilter.midtones")) {
            setMidtones(b.getFloatArray("GPUImageColorBalanceFilter.midtones"));
        }
        if (b.containsKey("GPUImageColorBalanceFilter.highlights")) {
            setHighlights(b.getFloatArray("GPUImageColorBalanceFilter.highlights"));
        }
        if (b.containsKey("GPUImageColorBalanceFilter.preserveLuminosity")) {
            setPreserveLuminosity(b.getBoolean("GPUImageColorBalanceFilter.preserveLuminosity"));
        }
    }
}
