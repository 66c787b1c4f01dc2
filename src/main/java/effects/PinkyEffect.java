/*
 * Pinky tone effect built from a GPUImagePinkyFilter and its FilterAdapter, or from a filter
 * passed to the superclass.
 */
package effects;

import com.core.gpu.IGPUImageFilter;
import com.solreno.gpuimage.tonefilters.GPUImagePinkyFilter;
import app.gpu.params.FilterAdapter;

public class PinkyEffect extends FilterEffect {
	/**
	 * The Constructor.
	 */
	public PinkyEffect() {
		nortaRex = new GPUImagePinkyFilter();
		params = new FilterAdapter((GPUImagePinkyFilter) nortaRex);
	}

	public PinkyEffect(IGPUImageFilter filter) {
		// No adapter is created on this path.
		super(filter);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see effects.FilterEffect#getName()
	 */
	@Override
	public String getName() {

		return "Pinky";
	}

}
