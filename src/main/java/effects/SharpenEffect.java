/*
 * Sharpen effect using a GPUImageSharpenFilter, with the SHARPEN string resource id for its label.
 */
package effects;

import com.core.gpu.IGPUImageFilter;
import com.solreno.gpuimage.GPUImageSharpenFilter;
import app.gpu.params.FilterAdapter;

public class SharpenEffect extends FilterEffect {

    @Override
    public String getName() {
        return "Sharpen";
    }

    @Override
    public int getNameResId() {
        return StringResourceIds.SHARPEN;
    }

    public SharpenEffect(IGPUImageFilter nortaRex) {
        super(nortaRex);
    }

    /**
     * Creates the filter and builds params around that same instance.
     */
    public SharpenEffect() {
        GPUImageSharpenFilter f = new GPUImageSharpenFilter();
        nortaRex = f;
        params = new FilterAdapter(f);
    }
}
