/*
 * Heart effect that renders through a GPUImageHeartFilter, which is either given by the caller or
 * built, along with its FilterAdapter, by the default constructor.
 */
package effects;

import com.core.gpu.IGPUImageFilter;
import com.solreno.gpuimage.GPUImageHeartFilter;
import app.gpu.params.FilterAdapter;

public class HeartEffect extends FilterEffect {

    @Override
    public String getName() {
        return "Heart";
    }

    public HeartEffect(IGPUImageFilter nortaRex) {
        super(nortaRex);
    }

    public HeartEffect() {
        GPUImageHeartFilter f = new GPUImageHeartFilter();
        nortaRex = f;
        params = new FilterAdapter(f);
    }
}
