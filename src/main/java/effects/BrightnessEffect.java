/*
 * Brightness effect backed by a GPUImageBrightnessFilter and labelled by the BRIGHTNESS resource
 * id; the default constructor makes both the filter and its adapter.
 */
package effects;

import com.core.gpu.IGPUImageFilter;
import com.solreno.gpuimage.GPUImageBrightnessFilter;
import app.gpu.params.FilterAdapter;

public class BrightnessEffect extends FilterEffect {

    @Override
    public String getName() {
        return "Brightness";
    }

    @Override
    public int getNameResId() {
        return StringResourceIds.BRIGHTNESS;
    }

    /**
     * Reuses a filter built elsewhere by handing it to FilterEffect; this body sets no params
     * itself.
     */
    public BrightnessEffect(IGPUImageFilter nortaRex) {
        super(nortaRex);
    }

    public BrightnessEffect() {
        GPUImageBrightnessFilter f = new GPUImageBrightnessFilter();
        nortaRex = f;
        params = new FilterAdapter(f);
    }
}
