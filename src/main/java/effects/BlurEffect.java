/*
 * Exposes a box-blur GPU filter as the "Blur" effect; its parameters reach the sliders through the
 * FilterAdapter built in the constructor, and the inherited FilterEffect code edits them.
 */
package effects;

import android.widget.SeekBar;

import com.core.gpu.IGPUImageFilter;
import com.solreno.gpuimage.GPUImageBoxBlurFilter;

import app.gpu.params.FilterAdapter;

public class BlurEffect extends FilterEffect {

    public int radius = 5;
    public final SeekBar radiusSeekBar = null;

    public int defaultRadius = 5;

    public BlurEffect()
    {
        nortaRex = new GPUImageBoxBlurFilter();
        params = new FilterAdapter(nortaRex);
    }

    @Override
    public String getName() {
        return "Blur";
    }

    /**
     * Reuses a caller's filter; the base constructor wraps it in an adapter.
     */
    public BlurEffect(IGPUImageFilter filter)
    {
        super(filter);
    }
}
