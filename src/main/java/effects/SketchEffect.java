/*
 * Sketch effect backed by a GPUImageSketchFilter; the default constructor stores it as nortaRex
 * and wraps that same object as params.
 */
package effects;

import com.core.gpu.IGPUImageFilter;
import com.solreno.gpuimage.GPUImageSketchFilter;
import app.gpu.params.FilterAdapter;

public class SketchEffect extends FilterEffect {

    @Override
    public String getName() {
        return "Sketch";
    }

    public SketchEffect(IGPUImageFilter nortaRex) {
        super(nortaRex);
    }

    public SketchEffect() {
        GPUImageSketchFilter f = new GPUImageSketchFilter();
        nortaRex = f;
        params = new FilterAdapter(f);
    }
}
