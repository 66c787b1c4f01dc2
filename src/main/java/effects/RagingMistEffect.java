/*
 * Presents a GPU tone filter as the "Raging Mist" effect; the label keeps its space because the
 * settings panel shows getName text as it stands.
 */
package effects;

import com.core.gpu.IGPUImageFilter;
import com.solreno.gpuimage.tonefilters.GPUImageRagingMistFilter;

import app.gpu.params.FilterAdapter;

public class RagingMistEffect extends FilterEffect {

    public RagingMistEffect()
    {
        nortaRex = new GPUImageRagingMistFilter();
        params = new FilterAdapter(nortaRex);
    }

    @Override
    public String getName() {
        return "Raging Mist";
    }

    /**
     * Reuses a caller's filter; the base constructor wraps it in an adapter.
     */
    public RagingMistEffect(IGPUImageFilter filter)
    {
        super(filter);
    }
}
