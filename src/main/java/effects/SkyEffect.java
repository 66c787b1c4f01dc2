/*
 * Sky tone effect using a GPUImageSkyFilter, which the no-argument constructor creates and shares
 * between nortaRex and a FilterAdapter.
 */
package effects;

import com.core.gpu.IGPUImageFilter;
import com.solreno.gpuimage.tonefilters.GPUImageSkyFilter;
import app.gpu.params.FilterAdapter;

public class SkyEffect extends FilterEffect {

    @Override
    public String getName() {
        return "Sky";
    }

    public SkyEffect(IGPUImageFilter nortaRex) {
        super(nortaRex);
    }

    public SkyEffect() {
        GPUImageSkyFilter f = new GPUImageSkyFilter();
        nortaRex = f;
        params = new FilterAdapter(f);
    }
}
