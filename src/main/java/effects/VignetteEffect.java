/*
 * Presents a vignette GPU filter as the "Vignette" effect, with FilterEffect driving its settings
 * panel and sliders.
 */
package effects;

import com.core.gpu.IGPUImageFilter;
import com.solreno.gpuimage.GPUImageVignetteFilter;

import app.gpu.params.FilterAdapter;

public class VignetteEffect extends FilterEffect {

    public VignetteEffect()
    {
        nortaRex = new GPUImageVignetteFilter();
        params = new FilterAdapter(nortaRex);
    }

    @Override
    public String getName() {
        return "Vignette";
    }

    /**
     * Reuses a caller's filter; the base constructor wraps it in an adapter.
     */
    public VignetteEffect(IGPUImageFilter filter)
    {
        super(filter);
    }
}
