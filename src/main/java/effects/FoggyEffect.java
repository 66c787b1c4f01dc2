/*
 * Effect named "Foggy" whose default constructor builds a GPUImageFoggyBlueFilter and an adapter
 * on it; the other takes an external filter.
 */
package effects;

import com.core.gpu.IGPUImageFilter;
import com.solreno.gpuimage.tonefilters.GPUImageFoggyBlueFilter;
import app.gpu.params.FilterAdapter;

public class FoggyEffect extends FilterEffect {
	/**
	 * The Constructor.
	 */
	public FoggyEffect() {
		nortaRex = new GPUImageFoggyBlueFilter();
		params = new FilterAdapter((GPUImageFoggyBlueFilter) nortaRex);
	}

	public FoggyEffect(IGPUImageFilter filter) {
		// params stays unassigned by this constructor.
		super(filter);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see effects.FilterEffect#getName()
	 */
	@Override
	public String getName() {

		return "Foggy";
	}

}
