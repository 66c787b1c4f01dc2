package effects;

import com.core.gpu.IGPUImageFilter;
import com.solreno.gpuimage.tonefilters.GPUImageUnderwaterFilter;

import app.gpu.params.FilterAdapter;

/**
 * Underwater tone effect; rendering and params are bound to one filter.
 */
public class UnderwaterEffect extends FilterEffect {
    @Override
    public String getName() {
        return "Underwater";
    }

    public UnderwaterEffect(IGPUImageFilter nortaRex) {
        super(nortaRex);
    }

    public UnderwaterEffect() {
        // The local keeps the concrete type, so the adapter needs no cast. Rendering and params
        // share this one filter.
        GPUImageUnderwaterFilter f = new GPUImageUnderwaterFilter();
        nortaRex = f;
        params = new FilterAdapter(f);
    }
}
