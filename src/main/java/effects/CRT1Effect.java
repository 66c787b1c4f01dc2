/*
 * CRT1 effect with only a default constructor, which creates a GPUImageCRTFilter1 and wraps that
 * same instance in a FilterAdapter.
 */
package effects;

import com.solreno.gpuimage.GPUImageCRTFilter1;
import app.gpu.params.FilterAdapter;

public class CRT1Effect extends FilterEffect {

    @Override
    public String getName() {
        return "CRT1";
    }


    public CRT1Effect() {
        GPUImageCRTFilter1 f = new GPUImageCRTFilter1();
        nortaRex = f;
        params = new FilterAdapter(f);
    }
}
