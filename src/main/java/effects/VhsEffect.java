/*
 * Presents a VHS-style GPU filter as the "VHS-1" effect, with FilterEffect driving its settings
 * panel and sliders.
 */
package effects;

import com.core.gpu.IGPUImageFilter;
import com.solreno.gpuimage.GPUImageVHS1Filter;

import app.gpu.params.FilterAdapter;

public class VhsEffect extends FilterEffect {

    public VhsEffect()
    {
        nortaRex = new GPUImageVHS1Filter();
        params = new FilterAdapter(nortaRex);
    }

    @Override
    public String getName() {
        return "VHS-1";
    }

    /**
     * Reuses a caller's filter; the base constructor builds its adapter.
     */
    public VhsEffect(IGPUImageFilter filter)
    {
        super(filter);
    }
}
