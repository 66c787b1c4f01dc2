/*
 * Aberr2 effect with only a default constructor, which creates a
 * GPUImageChromaticAberrationFilter2 and wraps the same instance in a FilterAdapter.
 */
package effects;

import com.solreno.gpuimage.GPUImageChromaticAberrationFilter2;
import app.gpu.params.FilterAdapter;

public class ChromaticAberration2Effect extends FilterEffect {

    @Override
    public String getName() {
        return "Aberr2";
    }

    public ChromaticAberration2Effect() {
        GPUImageChromaticAberrationFilter2 f = new GPUImageChromaticAberrationFilter2();
        nortaRex = f;
        params = new FilterAdapter(f);
    }
}
