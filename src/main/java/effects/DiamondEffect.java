/*
 * Diamond tone effect: the no-argument constructor creates its own filter and adapter, while the
 * other hands an external filter to the superclass.
 */
package effects;

import com.core.gpu.IGPUImageFilter;
import com.solreno.gpuimage.tonefilters.GPUImageDiamondFilter;
import app.gpu.params.FilterAdapter;

public class DiamondEffect extends FilterEffect {
	/**
	 * The Constructor.
	 */
	public DiamondEffect() {
		nortaRex = new GPUImageDiamondFilter();
		params = new FilterAdapter((GPUImageDiamondFilter) nortaRex);
	}

	public DiamondEffect(IGPUImageFilter filter) {
		// params is not assigned here.
		super(filter);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see effects.FilterEffect#getName()
	 */
	@Override
	public String getName() {

		return "Diamond";
	}

}
