/*
 * Wraps an ASCII-art GPU filter as an effect whose settings panel, seek bars and listener
 * callbacks all come from FilterEffect.
 */
package effects;

import com.core.gpu.IGPUImageFilter;
import com.solreno.gpuimage.GPUImageAsciiArtFilter;

import app.gpu.params.FilterAdapter;

public class AsciiEffect extends FilterEffect
{

    public AsciiEffect()
    {
        nortaRex = new GPUImageAsciiArtFilter();
        params = new FilterAdapter(nortaRex);
    }


    @Override
    public String getName() {
        return "Ascii";
    }

    /**
     * Takes a caller's filter; the base constructor builds the matching FilterAdapter.
     */
    public AsciiEffect(IGPUImageFilter filter)
    {
        super(filter);
    }
}
