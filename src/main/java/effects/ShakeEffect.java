/*
 * Shake effect whose default constructor creates a GPUImageShakeFilter and keeps that one instance
 * as nortaRex and inside params.
 */
package effects;

import com.core.gpu.IGPUImageFilter;
import com.solreno.gpuimage.GPUImageShakeFilter;
import app.gpu.params.FilterAdapter;

public class ShakeEffect extends FilterEffect {

    @Override
    public String getName() {
        return "Shake";
    }

    public ShakeEffect(IGPUImageFilter nortaRex) {
        super(nortaRex);
    }

    public ShakeEffect() {
        GPUImageShakeFilter f = new GPUImageShakeFilter();
        this.nortaRex = f;
        params = new FilterAdapter(f);
    }
}
