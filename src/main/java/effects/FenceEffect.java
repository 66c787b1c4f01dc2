/*
 * Fence effect backed by a GPUImageIntersectingFenceFilter, which the default constructor creates
 * and shares between nortaRex and its FilterAdapter params.
 */
package effects;

import com.core.gpu.IGPUImageFilter;
import com.solreno.gpuimage.GPUImageIntersectingFenceFilter;
import app.gpu.params.FilterAdapter;

public class FenceEffect extends FilterEffect {

    @Override
    public String getName() {
        return "Fence";
    }

    public FenceEffect(IGPUImageFilter nortaRex) {
        super(nortaRex);
    }

    public FenceEffect() {
        GPUImageIntersectingFenceFilter f = new GPUImageIntersectingFenceFilter();
        nortaRex = f;
        params = new FilterAdapter(f);
    }

}
