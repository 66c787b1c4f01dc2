/*
 * Cross-hatch effect that either creates its own crosshatch filter with a FilterAdapter over it,
 * or passes a supplied filter to the superclass.
 */
package effects;

import com.core.gpu.IGPUImageFilter;
import com.solreno.gpuimage.GPUImageCrosshatchFilter;
import app.gpu.params.FilterAdapter;

public class CrossHatchEffect extends FilterEffect {
	/**
	 * The Constructor.
	 */
	public CrossHatchEffect() {
		nortaRex = new GPUImageCrosshatchFilter();
		// Wraps the same filter instance just stored.
		params = new FilterAdapter((GPUImageCrosshatchFilter) nortaRex);
	}

	public CrossHatchEffect(IGPUImageFilter filter) {
		super(filter);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see effects.FilterEffect#getName()
	 */
	@Override
	public String getName() {

		return "Cross Hatch";
	}

}
