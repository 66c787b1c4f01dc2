/*
 * Presents a warm-tone GPU filter as the "Warm" effect, with FilterEffect driving its settings
 * panel and sliders.
 */
package effects;

import com.core.gpu.IGPUImageFilter;
import com.solreno.gpuimage.tonefilters.GPUImageWarmFilter;

import app.gpu.params.FilterAdapter;

public class WarmEffect extends FilterEffect {

    public WarmEffect()
    {
        nortaRex = new GPUImageWarmFilter();
        params = new FilterAdapter(nortaRex);
    }

    @Override
    public String getName() {
        return "Warm";
    }

    /**
     * Reuses a caller's filter; the base constructor wraps it in an adapter.
     */
    public WarmEffect(IGPUImageFilter filter)
    {
        super(filter);
    }

}
