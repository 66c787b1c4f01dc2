/*
 * B/C effect backed by a GPUBrightnessContrastFilter, which the default constructor stores as
 * nortaRex and wraps in a FilterAdapter.
 */
package effects;

import com.core.gpu.IGPUImageFilter;
import com.solreno.gpuimage.groups.GPUBrightnessContrastFilter;
import app.gpu.params.FilterAdapter;

public class BrightnessContrastEffect extends FilterEffect {

    @Override
    public String getName() {
        return "B/C";
    }

    /**
     * Returns the same resource id as BrightnessEffect, even though getName here returns B/C.
     */
    @Override
    public int getNameResId() {
        return StringResourceIds.BRIGHTNESS;
    }

    public BrightnessContrastEffect(IGPUImageFilter nortaRex) {
        super(nortaRex);
    }

    public BrightnessContrastEffect() {
        GPUBrightnessContrastFilter f = new GPUBrightnessContrastFilter();
        nortaRex = f;
        params = new FilterAdapter(f);
    }
}
