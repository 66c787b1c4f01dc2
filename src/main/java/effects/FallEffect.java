/*
 * Fall tone effect that creates a GPUImageFallFilter with a FilterAdapter over it, or hands a
 * supplied filter to the superclass.
 */
package effects;

import com.core.gpu.IGPUImageFilter;
import com.solreno.gpuimage.tonefilters.GPUImageFallFilter;
import app.gpu.params.FilterAdapter;

public class FallEffect extends FilterEffect {
	/**
	 * The Constructor.
	 */
	public FallEffect() {
		nortaRex = new GPUImageFallFilter();
		// The adapter and the field refer to one filter instance.
		params = new FilterAdapter((GPUImageFallFilter) nortaRex);
	}

	public FallEffect(IGPUImageFilter filter) {
		super(filter);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see effects.FilterEffect#getName()
	 */
	@Override
	public String getName() {

		return "Fall";
	}

}
