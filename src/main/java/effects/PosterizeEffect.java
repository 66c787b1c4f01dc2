/*
 * Posterize effect using a GPUImagePosterizeFilter and a FilterAdapter around it, or an externally
 * supplied filter; getName returns "Posterize".
 */
package effects;

import com.core.gpu.IGPUImageFilter;
import com.solreno.gpuimage.GPUImagePosterizeFilter;
import app.gpu.params.FilterAdapter;

public class PosterizeEffect extends FilterEffect {
	/**
	 * The Constructor.
	 */
	public PosterizeEffect() {
		nortaRex = new GPUImagePosterizeFilter();
		params = new FilterAdapter((GPUImagePosterizeFilter) nortaRex);
	}

	public PosterizeEffect(IGPUImageFilter filter) {
		// This path creates no FilterAdapter of its own.
		super(filter);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see effects.FilterEffect#getName()
	 */
	@Override
	public String getName() {

		return "Posterize";
	}

}
