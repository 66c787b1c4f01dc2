/*
 * Exposes a billboard GPU filter as the "Billboard" effect; FilterEffect supplies the settings
 * panel and slider handling around it.
 */
package effects;

import com.core.gpu.IGPUImageFilter;
import com.solreno.gpuimage.GPUImageBillboardFilter;

import app.gpu.params.FilterAdapter;

public class BillboardEffect extends FilterEffect {

    /**
     * Sets the filter and its adapter together, so params is non-null before any inherited UI
     * method reads it.
     */
    public BillboardEffect()
    {
        nortaRex = new GPUImageBillboardFilter();
        params = new FilterAdapter(nortaRex);
    }

    @Override
    public String getName() {
        return "Billboard";
    }

    public BillboardEffect(IGPUImageFilter filter)
    {
        super(filter);
    }
}
