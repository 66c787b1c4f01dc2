/*
 * Presents a blue-tone GPU filter as the "Blueish" effect, relying on FilterEffect to map the
 * filter's parameters to seek bars.
 */
package effects;

import com.core.gpu.IGPUImageFilter;
import com.solreno.gpuimage.tonefilters.GPUImageBlueishFilter;

import app.gpu.params.FilterAdapter;

public class BlueishEffect extends FilterEffect {

    public BlueishEffect()
    {
        nortaRex = new GPUImageBlueishFilter();
        params = new FilterAdapter(nortaRex);
    }

    @Override
    public String getName() {
        return "Blueish";
    }

    /**
     * Reuses a caller-supplied filter instead of creating a fresh one.
     */
    public BlueishEffect(IGPUImageFilter filter)
    {
        super(filter);
    }
}
