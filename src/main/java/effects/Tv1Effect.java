/*
 * Effect named "TV1" that creates a GPUImageTV1Filter and a FilterAdapter over it, or passes a
 * supplied filter to the superclass.
 */
package effects;

import com.core.gpu.IGPUImageFilter;
import com.solreno.gpuimage.GPUImageTV1Filter;
import app.gpu.params.FilterAdapter;

public class Tv1Effect extends FilterEffect {
	/**
	 * The Constructor.
	 */
	public Tv1Effect() {

		nortaRex = new GPUImageTV1Filter();
		params = new FilterAdapter((GPUImageTV1Filter) nortaRex);
	}

	public Tv1Effect(IGPUImageFilter filter) {
		// No adapter here.
		super(filter);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see effects.FilterEffect#getName()
	 */
	@Override
	public String getName() {

		return "TV1";
	}


}
