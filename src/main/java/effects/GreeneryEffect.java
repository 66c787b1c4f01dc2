/*
 * Presents a green-tone GPU filter as the "Greenery" effect, leaving the settings panel and slider
 * wiring to FilterEffect.
 */
package effects;

import com.core.gpu.IGPUImageFilter;
import com.solreno.gpuimage.tonefilters.GPUImageGreeneryFilter;

import app.gpu.params.FilterAdapter;

public class GreeneryEffect extends FilterEffect {

    public GreeneryEffect()
    {
        nortaRex = new GPUImageGreeneryFilter();
        params = new FilterAdapter(nortaRex);
    }

    @Override
    public String getName() {
        return "Greenery";
    }

    /**
     * Reuses a caller-supplied filter; the base constructor builds its adapter.
     */
    public GreeneryEffect(IGPUImageFilter filter)
    {
        super(filter);
    }

}
