/*
 * Effect shown as Oil that renders with a GPUImageKuwaharaFilter, which is either supplied by the
 * caller or created with its FilterAdapter by the default constructor.
 */
package effects;

import com.core.gpu.IGPUImageFilter;
import com.solreno.gpuimage.GPUImageKuwaharaFilter;
import app.gpu.params.FilterAdapter;

public class KuwaharaEffect extends FilterEffect {

    @Override
    public String getName() {
        return "Oil";
    }

    public KuwaharaEffect(IGPUImageFilter nortaRex) {
        super(nortaRex);
    }

    public KuwaharaEffect() {
        GPUImageKuwaharaFilter f = new GPUImageKuwaharaFilter();
        nortaRex = f;
        params = new FilterAdapter(f);
    }
}
