package com.solreno.gpuimage;

import android.content.Context;
import android.os.Bundle;

/**
 * Reduces each channel to colorLevels levels, 1 to 256 (the library's filter).
 */
public class GPUImagePosterizeFilter extends GPUImageLibraryFilter {
    public static final String NAME = "GPUImagePosterizeFilter";

    /**
     * The default of 10 reaches the library only through setColorLevels. The constructor does not
     * pass it.
     */
    private int colorLevels = 10;

    public GPUImagePosterizeFilter() {
        this(new jp.co.cyberagent.android.gpuimage.filter.GPUImagePosterizeFilter());
    }

    protected GPUImagePosterizeFilter(jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter library) {
        super(library);
    }

    public void setColorLevels(int colorLevels) {
        // The value is passed on as given. The field is what getColorLevels and saveInstance
        // report.
        this.colorLevels = colorLevels;
        ((jp.co.cyberagent.android.gpuimage.filter.GPUImagePosterizeFilter) library).setColorLevels(colorLevels);
    }

    public int getColorLevels() {
        return colorLevels;
    }

    @Override
    public String getName() {
        return NAME;
    }

    @Override
    public void saveInstance(Bundle b) {
        super.saveInstance(b);
        b.putInt("GPUImagePosterizeFilter.colorLevels", colorLevels);
    }

    @Override
    public void restoreInstance(Context context, Bundle b) {
        super.restoreInstance(context, b);
        // If the key is missing, the current level count stays.
        if (b.containsKey("GPUImagePosterizeFilter.colorLevels")) {
            setColorLevels(b.getInt("GPUImagePosterizeFilter.colorLevels"));
        }
    }
}
