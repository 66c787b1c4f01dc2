/*
 * Presents a vintage-tone GPU filter as the "Vintage" effect, leaving the settings panel and
 * slider wiring to FilterEffect.
 */
package effects;

import com.core.gpu.IGPUImageFilter;
import com.solreno.gpuimage.tonefilters.GPUImageVintageFilter;

import app.gpu.params.FilterAdapter;

public class VintageEffect  extends FilterEffect {

    public VintageEffect ()
    {
        nortaRex = new GPUImageVintageFilter();
        params = new FilterAdapter(nortaRex);
    }

    @Override
    public String getName() {
        return "Vintage";
    }

    /**
     * Reuses a caller's filter; the base constructor wraps it in an adapter.
     */
    public VintageEffect(IGPUImageFilter filter)
    {
        super(filter);
    }
}
