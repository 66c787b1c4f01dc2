/*
 * Contrast effect that builds its own contrast filter or accepts a supplied one, and names itself
 * both by a string resource and by literal text.
 */
package effects;

import com.core.gpu.IGPUImageFilter;
import com.solreno.gpuimage.GPUImageContrastFilter;
import app.gpu.params.FilterAdapter;

public class ContrastEffect extends FilterEffect
{

    public ContrastEffect()
    {
        nortaRex = new GPUImageContrastFilter();
        // The cast reads back the instance assigned on the line above, so it cannot fail.
        params = new FilterAdapter((GPUImageContrastFilter) nortaRex);
    }

    public ContrastEffect(IGPUImageFilter filter)
    {
        super(filter);
    }

    /*
     * (non-Javadoc)
     * @see effects.FilterEffect#getNameResId()
     */
    @Override
    public int getNameResId()
    {
        return StringResourceIds.CONTRAST;
    }
    /*
     * (non-Javadoc)
     * @see effects.FilterEffect#getName()
     */
    @Override
    public String getName() {

        return "Contrast";
    }

}
