/*
 * Emboss effect that creates a GPUImageEmbossFilter and a FilterAdapter over that same instance,
 * or takes a caller's filter instead.
 */
package effects;

import com.core.gpu.IGPUImageFilter;
import com.solreno.gpuimage.GPUImageEmbossFilter;
import app.gpu.params.FilterAdapter;

public class EmbossEffect extends FilterEffect {
	/**
	 * The Constructor.
	 */
	public EmbossEffect() {

		nortaRex = new GPUImageEmbossFilter();
		params = new FilterAdapter((GPUImageEmbossFilter) nortaRex);
	}

	/**
	 * params is not assigned in this constructor.
	 */
	public EmbossEffect(IGPUImageFilter filter) {
		super(filter);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see effects.FilterEffect#getName()
	 */
	@Override
	public String getName() {

		return "Emboss";
	}


}
