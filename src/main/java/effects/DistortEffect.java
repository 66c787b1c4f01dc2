/*
 * Distort effect driven by a GPUImageBulgeDistortionFilter; the default constructor creates it and
 * builds params around that same filter object.
 */
package effects;

import com.core.gpu.IGPUImageFilter;
import com.solreno.gpuimage.GPUImageBulgeDistortionFilter;
import app.gpu.params.FilterAdapter;

public class DistortEffect extends FilterEffect {

    @Override
    public String getName() {
        return "Distort";
    }

    public DistortEffect(IGPUImageFilter nortaRex) {
        super(nortaRex);
    }

    public DistortEffect() {
        GPUImageBulgeDistortionFilter f = new GPUImageBulgeDistortionFilter();
        nortaRex = f;
        params = new FilterAdapter(f);
    }
}
