/*
 * Presents a gold-tone GPU filter as the "Gold" effect, with FilterEffect driving its settings
 * panel and sliders.
 */
package effects;

import com.core.gpu.IGPUImageFilter;
import com.solreno.gpuimage.tonefilters.GPUImageGoldFilter;

import app.gpu.params.FilterAdapter;

public class GoldEffect extends FilterEffect {

    public GoldEffect()
    {

        nortaRex = new GPUImageGoldFilter();
        params = new FilterAdapter(nortaRex);
    }

    @Override
    public String getName() {
        return "Gold";
    }

    /**
     * Reuses a caller's filter; the base constructor wraps it in an adapter.
     */
    public GoldEffect(IGPUImageFilter filter)
    {
        super(filter);
    }
}
