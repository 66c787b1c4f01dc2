/*
 * Blue Nature effect whose default constructor builds a GPUImageNatureFilter and keeps it both as
 * nortaRex and inside its FilterAdapter params.
 */
package effects;

import com.core.gpu.IGPUImageFilter;
import com.solreno.gpuimage.tonefilters.GPUImageNatureFilter;
import app.gpu.params.FilterAdapter;

public class BlueNatureEffect extends FilterEffect {

    @Override
    public String getName() {
        return "Blue Nature";
    }

    public BlueNatureEffect(IGPUImageFilter nortaRex) {
        super(nortaRex);
    }

    public BlueNatureEffect() {
        GPUImageNatureFilter f = new GPUImageNatureFilter();
        nortaRex = f;
        params = new FilterAdapter(f);
    }
}
