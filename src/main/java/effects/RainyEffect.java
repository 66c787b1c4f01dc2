/*
 * Rainy tone effect backed by a GPUImageRainyFilter, which the default constructor creates and
 * wraps in a FilterAdapter kept as params.
 */
package effects;

import com.core.gpu.IGPUImageFilter;
import com.solreno.gpuimage.tonefilters.GPUImageRainyFilter;
import app.gpu.params.FilterAdapter;

public class RainyEffect extends FilterEffect {

    @Override
    public String getName() {
        return "Rainy";
    }

    public RainyEffect(IGPUImageFilter nortaRex) {
        super(nortaRex);
    }

    public RainyEffect() {
        GPUImageRainyFilter f = new GPUImageRainyFilter();
        nortaRex = f;
        params = new FilterAdapter(f);
    }
}
