/*
 * Aberr1 effect that renders with a GPUImageChromaticAberrationFilter, which is either passed in
 * or created by the default constructor together with its adapter.
 */
package effects;

import com.core.gpu.IGPUImageFilter;
import com.solreno.gpuimage.GPUImageChromaticAberrationFilter;
import app.gpu.params.FilterAdapter;

public class ChromaticAberrationEffect extends FilterEffect {

    @Override
    public String getName() {
        return "Aberr1";
    }

    /**
     * Passes the given filter straight to FilterEffect; no adapter is made in this body.
     */
    public ChromaticAberrationEffect(IGPUImageFilter nortaRex) {
        super(nortaRex);
    }

    public ChromaticAberrationEffect() {
        GPUImageChromaticAberrationFilter f = new GPUImageChromaticAberrationFilter();
        nortaRex = f;
        params = new FilterAdapter(f);
    }
}
