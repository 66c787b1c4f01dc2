package com.solreno.gpuimage;

import android.content.Context;
import android.os.Bundle;

/**
 * Blends the second image over the first by mix, 0 to 1; alone it dissolves between them (the library's mix blend, as its dissolve filter).
 */
public class GPUImageMixBlendFilter extends GPUImageTwoInputFilter {
    public static final String NAME = "GPUImageMixBlendFilter";

    private float mix = 0.5f;

    public GPUImageMixBlendFilter() {
        // This is backed by the library's dissolve blend, whose setMix is what mix drives.
        this(new jp.co.cyberagent.android.gpuimage.filter.GPUImageDissolveBlendFilter());
    }

    protected GPUImageMixBlendFilter(jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter library) {
        super(library);
    }

    public void setMix(float mix) {
        // The field is kept so that getMix and saveInstance do not ask the library.
        this.mix = mix;
        ((jp.co.cyberagent.android.gpuimage.filter.GPUImageDissolveBlendFilter) library).setMix(mix);
    }

    public float getMix() {
        return mix;
    }

    @Override
    public String getName() {
        return NAME;
    }

    @Override
    public void saveInstance(Bundle b) {
        super.saveInstance(b);
        b.putFloat("GPUImageMixBlendFilter.mix", mix);
    }

    @Override
    public void restoreInstance(Context context, Bundle b) {
        super.restoreInstance(context, b);
        // If the key is missing, the current mix stays.
        if (b.containsKey("GPUImageMixBlendFilter.mix")) {
            setMix(b.getFloat("GPUImageMixBlendFilter.mix"));
        }
    }
}
