/*
 * Presents a rainbow GPU filter under the label "Colors", with FilterEffect handling the settings
 * panel and parameter sliders.
 */
package effects;

import com.core.gpu.IGPUImageFilter;
import com.solreno.gpuimage.GPUImageRainbowFilter;

import app.gpu.params.FilterAdapter;

public class ColorsEffect extends FilterEffect {


    public ColorsEffect()
    {
        nortaRex = new GPUImageRainbowFilter();
        params = new FilterAdapter(nortaRex);
    }

    @Override
    public String getName() {
        return "Colors";
    }

    /**
     * Reuses a caller-supplied filter; the base constructor builds its adapter.
     */
    public ColorsEffect(IGPUImageFilter filter)
    {
        super(filter);
    }
}
