/*
 * Night-vision effect built on a GPUImageNightVisionFilter with a FilterAdapter, or on a
 * caller-supplied filter; getName returns the short label "NV".
 */
package effects;

import com.core.gpu.IGPUImageFilter;
import com.solreno.gpuimage.GPUImageNightVisionFilter;
import app.gpu.params.FilterAdapter;

public class NightVisionEffect extends FilterEffect {
	public NightVisionEffect() {
		nortaRex = new GPUImageNightVisionFilter();
		params = new FilterAdapter((GPUImageNightVisionFilter) nortaRex);
	}

	public NightVisionEffect(IGPUImageFilter filter) {
		// params is left untouched here.
		super(filter);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see effects.FilterEffect#getName()
	 */
	@Override
	public String getName() {

		return "NV";
	}

}
