/*
 * Cone effect whose default constructor builds a GPUImageConeFilter, stores it in nortaRex and
 * wraps it in a FilterAdapter for params.
 */
package effects;

import com.core.gpu.IGPUImageFilter;
import com.solreno.gpuimage.GPUImageConeFilter;
import app.gpu.params.FilterAdapter;

public class ConeEffect extends FilterEffect {

    @Override
    public String getName() {
        return "Cone";
    }

    public ConeEffect(IGPUImageFilter nortaRex) {
        super(nortaRex);
    }

    public ConeEffect() {
        GPUImageConeFilter f = new GPUImageConeFilter();
        nortaRex = f;
        params = new FilterAdapter(f);
    }
}
