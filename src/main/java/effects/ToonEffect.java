/*
 * Toon effect backed by a GPUImageSmoothToonFilter wrapped in a FilterAdapter, or by a filter
 * passed to the superclass.
 */
package effects;

import com.core.gpu.IGPUImageFilter;
import com.solreno.gpuimage.GPUImageSmoothToonFilter;
import app.gpu.params.FilterAdapter;

public class ToonEffect extends FilterEffect {
	/**
	 * The Constructor.
	 */
	public ToonEffect() {
		nortaRex = new GPUImageSmoothToonFilter();
		// Both fields point at one filter instance.
		params = new FilterAdapter((GPUImageSmoothToonFilter) nortaRex);
	}

	public ToonEffect(IGPUImageFilter filter) {
		super(filter);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see effects.FilterEffect#getName()
	 */
	@Override
	public String getName() {

		return "Toon";
	}

}
