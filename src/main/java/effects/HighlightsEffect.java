/*
 * Highlights effect backed by a GPUImageHighlightFilter and labelled through the HIGHLIGHTS string
 * resource id as well as its plain name.
 */
package effects;

import com.core.gpu.IGPUImageFilter;
import com.solreno.gpuimage.GPUImageHighlightFilter;
import app.gpu.params.FilterAdapter;

public class HighlightsEffect extends FilterEffect {

    @Override
    public String getName() {
        return "Highlights";
    }

    @Override
    public int getNameResId() {
        return StringResourceIds.HIGHLIGHTS;
    }

    /**
     * Accepts a filter built elsewhere and passes it to FilterEffect without setting params in
     * this body.
     */
    public HighlightsEffect(IGPUImageFilter nortaRex) {
        super(nortaRex);
    }

    /**
     * The adapter must wrap the same filter instance assigned to nortaRex.
     */
    public HighlightsEffect() {
        GPUImageHighlightFilter f = new GPUImageHighlightFilter();
        nortaRex = f;
        params = new FilterAdapter(f);
    }
}
