/*
 * Pixelation effect that creates a GPUImagePixelationFilter with a FilterAdapter, or hands a
 * supplied filter to the superclass.
 */
package effects;

import com.core.gpu.IGPUImageFilter;
import com.solreno.gpuimage.GPUImagePixelationFilter;
import app.gpu.params.FilterAdapter;

public class PixelationEffect extends FilterEffect {
	public PixelationEffect() {
		nortaRex = new GPUImagePixelationFilter();
		// The adapter wraps the very instance stored in nortaRex.
		params = new FilterAdapter((GPUImagePixelationFilter) nortaRex);
	}

	public PixelationEffect(IGPUImageFilter filter) {
		super(filter);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see effects.FilterEffect#getName()
	 */
	@Override
	public String getName() {

		return "Pixelation";
	}


}
