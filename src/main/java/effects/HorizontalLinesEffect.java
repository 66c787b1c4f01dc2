/*
 * H-Lines effect backed by a GPUImageHorizontalLinesFilter; with no argument, it builds the filter
 * and a FilterAdapter around that same object.
 */
package effects;

import com.core.gpu.IGPUImageFilter;
import com.solreno.gpuimage.GPUImageHorizontalLinesFilter;
import app.gpu.params.FilterAdapter;

public class HorizontalLinesEffect extends FilterEffect {

    @Override
    public String getName() {
        return "H-Lines";
    }

    /**
     * Hands a caller-built filter to FilterEffect.
     */
    public HorizontalLinesEffect(IGPUImageFilter nortaRex) {
        super(nortaRex);
    }

    public HorizontalLinesEffect() {
        GPUImageHorizontalLinesFilter f = new GPUImageHorizontalLinesFilter();
        nortaRex = f;
        params = new FilterAdapter(f);
    }
}
