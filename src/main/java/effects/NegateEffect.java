/*
 * Negate effect that inverts colors through a GPUImageColorInvertFilter it creates, or uses a
 * filter passed to the superclass.
 */
package effects;

import com.core.gpu.IGPUImageFilter;
import com.solreno.gpuimage.GPUImageColorInvertFilter;
import app.gpu.params.FilterAdapter;

public class NegateEffect extends FilterEffect {
	/**
	 * The Constructor.
	 */
	public NegateEffect() {
		nortaRex = new GPUImageColorInvertFilter();
		// The cast targets the object just created, so it always succeeds.
		params = new FilterAdapter((GPUImageColorInvertFilter) nortaRex);
	}

	public NegateEffect(IGPUImageFilter filter) {
		super(filter);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see effects.FilterEffect#getName()
	 */
	@Override
	public String getName() {

		return "Negate";
	}

}
