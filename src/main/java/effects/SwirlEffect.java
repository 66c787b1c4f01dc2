/*
 * Swirl effect that builds a GPUImageSwirlFilter and a FilterAdapter over it, or uses a supplied
 * filter given to the superclass.
 */
package effects;

import com.core.gpu.IGPUImageFilter;
import com.solreno.gpuimage.GPUImageSwirlFilter;
import app.gpu.params.FilterAdapter;

public class SwirlEffect extends FilterEffect {
	/**
	 * The Constructor.
	 */
	public SwirlEffect() {
		nortaRex = new GPUImageSwirlFilter();
		params = new FilterAdapter((GPUImageSwirlFilter) nortaRex);
	}

	public SwirlEffect(IGPUImageFilter filter) {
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

		return "Swirl";
	}

}
