package effects;

import com.core.gpu.IGPUImageFilter;
import com.solreno.gpuimage.GPUImageGlitch2Filter;
import app.gpu.params.FilterAdapter;

public class Glitch2Filter extends FilterEffect {

    public Glitch2Filter() {
        nortaRex = new GPUImageGlitch2Filter();
        // The cast is valid only because nortaRex was just assigned a GPUImageGlitch2Filter on
        // the line above.
        params = new FilterAdapter((GPUImageGlitch2Filter) nortaRex);
    }

    /**
     * This constructor leaves params unset here.
     */
    public Glitch2Filter(IGPUImageFilter filter) {
        super(filter);
    }

    @Override
    public String getName() {
        return "Glitch-2";
    }
}
