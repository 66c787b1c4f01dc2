/*
 * Shiny effect that renders with a GPUImageShineFilter, which is either passed in or created along
 * with its FilterAdapter by the default constructor.
 */
package effects;

import com.core.gpu.IGPUImageFilter;
import com.solreno.gpuimage.tonefilters.GPUImageShineFilter;
import app.gpu.params.FilterAdapter;

public class ShinyEffect extends FilterEffect {

    @Override
    public String getName() {
        return "Shiny";
    }

    public ShinyEffect(IGPUImageFilter nortaRex) {
        super(nortaRex);
    }

    public ShinyEffect() {
        GPUImageShineFilter f = new GPUImageShineFilter();
        nortaRex = f;
        params = new FilterAdapter(f);
    }
}
