/*
 * Soft tone effect that creates a GPUImageSoftFilter and wraps it in a FilterAdapter, or takes a
 * caller's filter through the superclass.
 */
package effects;

import com.core.gpu.IGPUImageFilter;
import com.solreno.gpuimage.tonefilters.GPUImageSoftFilter;
import app.gpu.params.FilterAdapter;

public class SoftEffect extends FilterEffect {
	/**
	 * The Constructor.
	 */
	public SoftEffect() {
		nortaRex = new GPUImageSoftFilter();
		params = new FilterAdapter((GPUImageSoftFilter) nortaRex);
	}

	public SoftEffect(IGPUImageFilter filter) {
		// params is not set here.
		super(filter);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see effects.FilterEffect#getName()
	 */
	@Override
	public String getName() {

		return "Soft";
	}

}
