/*
 * Halftone effect that uses a GPUImageHalftoneFilter; the default constructor makes the filter and
 * an adapter over that same instance as params.
 */
package effects;

import com.core.gpu.IGPUImageFilter;
import com.solreno.gpuimage.GPUImageHalftoneFilter;
import app.gpu.params.FilterAdapter;

public class HalftoneEffect extends FilterEffect {

    @Override
    public String getName() {
        return "Halftone";
    }

    public HalftoneEffect(IGPUImageFilter nortaRex) {
        super(nortaRex);
    }

    public HalftoneEffect() {
        GPUImageHalftoneFilter f = new GPUImageHalftoneFilter();
        nortaRex = f;
        params = new FilterAdapter(f);
    }
}
