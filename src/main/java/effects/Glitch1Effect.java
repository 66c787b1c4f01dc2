package effects;

import com.core.gpu.IGPUImageFilter;
import com.solreno.gpuimage.GPUImageGlitch1Filter;

import app.gpu.params.FilterAdapter;

/**
 * Glitch effect (bands jumping sideways); rendering and params are bound to one filter.
 */
public class Glitch1Effect extends FilterEffect {

    public Glitch1Effect() {
        nortaRex = new GPUImageGlitch1Filter();
        // The params adapter wraps the same filter instance that renders, so parameter changes
        // reach the output.
        params = new FilterAdapter((GPUImageGlitch1Filter) nortaRex);
    }

    public Glitch1Effect(IGPUImageFilter filter) {
        // Uses the given filter. This constructor does not set params itself.
        super(filter);
    }

    @Override
    public String getName() {
        return "Glitch-1";
    }
}
