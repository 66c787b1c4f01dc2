/*
 * Cold tone effect that renders through a GPUImageColdFilter, which is either supplied by the
 * caller or built by the default constructor.
 */
package effects;

import com.core.gpu.IGPUImageFilter;
import com.solreno.gpuimage.tonefilters.GPUImageColdFilter;
import app.gpu.params.FilterAdapter;

public class ColdEffect extends FilterEffect {

    @Override
    public String getName() {
        return "Cold";
    }

    /**
     * Takes an existing filter and gives it to FilterEffect; params is not assigned here.
     */
    public ColdEffect(IGPUImageFilter nortaRex) {
        super(nortaRex);
    }

    /**
     * The adapter wraps the same filter instance assigned to nortaRex.
     */
    public ColdEffect() {
        GPUImageColdFilter f = new GPUImageColdFilter();
        nortaRex = f;
        params = new FilterAdapter(f);
    }
}
