/*
 * Presents a grayscale GPU filter as the "Gray" effect, with FilterEffect driving its settings
 * panel and sliders.
 */
package effects;

import com.core.gpu.IGPUImageFilter;
import com.solreno.gpuimage.GPUImageGrayscaleFilter;

import app.gpu.params.FilterAdapter;

public class GrayEffect extends FilterEffect {


    public GrayEffect()
    {
        nortaRex = new GPUImageGrayscaleFilter();
        params = new FilterAdapter(nortaRex);
    }

    @Override
    public String getName() {
        return "Gray";
    }

    /**
     * Reuses a caller's filter; the base constructor wraps it in an adapter.
     */
    public GrayEffect(IGPUImageFilter filter)
    {
        super(filter);
    }
}
