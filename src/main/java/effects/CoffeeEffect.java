/*
 * Coffee tone effect backed by a GPUImageCoffeeFilter; the default constructor keeps one filter
 * instance as both nortaRex and the source of params.
 */
package effects;

import com.core.gpu.IGPUImageFilter;
import com.solreno.gpuimage.tonefilters.GPUImageCoffeeFilter;
import app.gpu.params.FilterAdapter;

public class CoffeeEffect extends FilterEffect {

    @Override
    public String getName() {
        return "Coffee";
    }

    public CoffeeEffect(IGPUImageFilter nortaRex) {
        super(nortaRex);
    }

    public CoffeeEffect() {
        GPUImageCoffeeFilter f = new GPUImageCoffeeFilter();
        nortaRex = f;
        params = new FilterAdapter(f);
    }
}
