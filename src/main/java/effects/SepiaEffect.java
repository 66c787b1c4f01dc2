/*
 * Sepia effect that renders through a GPUImageSepiaFilter, which is either handed in or created
 * together with its FilterAdapter by the default constructor.
 */
package effects;

import com.core.gpu.IGPUImageFilter;
import com.solreno.gpuimage.GPUImageSepiaFilter;
import app.gpu.params.FilterAdapter;

public class SepiaEffect extends FilterEffect {

    @Override
    public String getName() {
        return "Sepia";
    }

    public SepiaEffect(IGPUImageFilter nortaRex) {
        super(nortaRex);
    }

    public SepiaEffect() {
        GPUImageSepiaFilter f = new GPUImageSepiaFilter();
        nortaRex = f;
        params = new FilterAdapter(f);
    }
}
