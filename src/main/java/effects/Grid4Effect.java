/*
 * Presents a grid GPU filter as the "Grid4" effect, with FilterEffect driving its settings panel
 * and sliders.
 */
package effects;

import com.core.gpu.IGPUImageFilter;
import com.solreno.gpuimage.GPUImageGridFourFilter;

import app.gpu.params.FilterAdapter;

public class Grid4Effect extends FilterEffect {

    public Grid4Effect()
    {
        nortaRex = new GPUImageGridFourFilter();
        params = new FilterAdapter(nortaRex);
    }

    @Override
    public String getName() {
        return "Grid4";
    }

    /**
     * Reuses a caller's filter; the base constructor wraps it in an adapter.
     */
    public Grid4Effect(IGPUImageFilter filter)
    {
        super(filter);
    }
}
