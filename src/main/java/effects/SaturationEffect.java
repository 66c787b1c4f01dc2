/*
 * Saturation effect using a GPUImageSaturationFilter, with a SATURATION string resource id
 * alongside its name.
 */
package effects;

import com.core.gpu.IGPUImageFilter;
import com.solreno.gpuimage.GPUImageSaturationFilter;
import app.gpu.params.FilterAdapter;

public class SaturationEffect extends FilterEffect {

    @Override
    public String getName() {
        return "Saturation";
    }

    @Override
    public int getNameResId() {
        return StringResourceIds.SATURATION;
    }

    public SaturationEffect(IGPUImageFilter nortaRex) {
        super(nortaRex);
    }

    /**
     * Builds the filter once, so nortaRex and the adapter in params refer to the same object.
     */
    public SaturationEffect() {
        GPUImageSaturationFilter f = new GPUImageSaturationFilter();
        nortaRex = f;
        params = new FilterAdapter(f);
    }
}
