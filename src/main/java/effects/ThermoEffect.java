/*
 * Thermo tone effect that creates a GPUImageThermoFilter with a FilterAdapter over it, or hands a
 * supplied filter to the superclass.
 */
package effects;

import com.core.gpu.IGPUImageFilter;
import com.solreno.gpuimage.tonefilters.GPUImageThermoFilter;
import app.gpu.params.FilterAdapter;

public class ThermoEffect extends FilterEffect {
	/**
	 * The Constructor.
	 */
	public ThermoEffect() {
		nortaRex = new GPUImageThermoFilter();
		params = new FilterAdapter((GPUImageThermoFilter) nortaRex);
	}

	public ThermoEffect(IGPUImageFilter filter) {
		// params is not assigned in this constructor.
		super(filter);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see effects.FilterEffect#getName()
	 */
	@Override
	public String getName() {

		return "Thermo";
	}

}
