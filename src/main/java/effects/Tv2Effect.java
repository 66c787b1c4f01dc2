/*
 * Effect named "TV2" built from its own GPUImageTV2Filter and FilterAdapter, or from a filter
 * handed to the superclass.
 */
package effects;

import com.core.gpu.IGPUImageFilter;
import com.solreno.gpuimage.GPUImageTV2Filter;
import app.gpu.params.FilterAdapter;

public class Tv2Effect extends FilterEffect {
	public Tv2Effect() {
		nortaRex = new GPUImageTV2Filter();
		params = new FilterAdapter((GPUImageTV2Filter) nortaRex);
	}

	public Tv2Effect(IGPUImageFilter filter) {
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

		return "TV2";
	}


}
