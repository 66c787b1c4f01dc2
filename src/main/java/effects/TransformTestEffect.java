/*
 * Effect built on a GPUImageTransformFilter with a FilterAdapter, or on a supplied filter, and
 * reported by getName as "Test".
 */
package effects;

import com.core.gpu.IGPUImageFilter;
import com.solreno.gpuimage.GPUImageTransformFilter;
import app.gpu.params.FilterAdapter;

public class TransformTestEffect extends FilterEffect {


	/**
	 * The Constructor.
	 */
	public TransformTestEffect() {
		nortaRex = new GPUImageTransformFilter();
		// The adapter and nortaRex share one transform filter.
		params = new FilterAdapter((GPUImageTransformFilter) nortaRex);
	}

	public TransformTestEffect(IGPUImageFilter filter) {
		super(filter);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see effects.FilterEffect#getName()
	 */
	@Override
	public String getName() {

		return "Test";
	}


}
