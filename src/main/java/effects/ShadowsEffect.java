/*
 * Shadows effect backed by a GPUImageShadowFilter and labelled by the SHADOWS string resource id.
 */
package effects;

import com.core.gpu.IGPUImageFilter;
import com.solreno.gpuimage.GPUImageShadowFilter;
import app.gpu.params.FilterAdapter;

public class ShadowsEffect extends FilterEffect {

    @Override
    public String getName() {
        return "Shadows";
    }

    @Override
    public int getNameResId() {
        return StringResourceIds.SHADOWS;
    }

    /**
     * Passes a caller-built filter to FilterEffect; this body assigns no params.
     */
    public ShadowsEffect(IGPUImageFilter nortaRex) {
        super(nortaRex);
    }

    public ShadowsEffect() {
        GPUImageShadowFilter f = new GPUImageShadowFilter();
        nortaRex = f;
        params = new FilterAdapter(f);
    }
}
