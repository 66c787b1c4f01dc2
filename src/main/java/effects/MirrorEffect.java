/*
 * Mirror effect using a GPUImageMirrorFilter; the default constructor creates the filter and wraps
 * the same instance as params.
 */
package effects;

import com.core.gpu.IGPUImageFilter;
import com.solreno.gpuimage.GPUImageMirrorFilter;
import app.gpu.params.FilterAdapter;

public class MirrorEffect extends FilterEffect {

    @Override
    public String getName() {
        return "Mirror";
    }

    public MirrorEffect(IGPUImageFilter nortaRex) {
        super(nortaRex);
    }

    public MirrorEffect() {
        GPUImageMirrorFilter f = new GPUImageMirrorFilter();
        nortaRex = f;
        params = new FilterAdapter(f);
    }
}
