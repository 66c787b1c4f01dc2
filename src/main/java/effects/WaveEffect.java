/*
 * Wave effect backed by a GPUImageWaveFilter, which the default constructor creates, stores as
 * nortaRex and wraps as params.
 */
package effects;

import com.core.gpu.IGPUImageFilter;
import com.solreno.gpuimage.GPUImageWaveFilter;
import app.gpu.params.FilterAdapter;

public class WaveEffect extends FilterEffect {

    @Override
    public String getName() {
        return "Wave";
    }

    public WaveEffect(IGPUImageFilter nortaRex) {
        super(nortaRex);
    }

    public WaveEffect() {
        GPUImageWaveFilter f = new GPUImageWaveFilter();
        nortaRex = f;
        params = new FilterAdapter(f);
    }
}
