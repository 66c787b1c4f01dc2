/*
 * Temperature effect built on a GPUImageTemperatureFilter and FilterAdapter, or on a supplied
 * filter; it has a short literal name and a string resource name.
 */
package effects;

import com.core.gpu.IGPUImageFilter;
import com.solreno.gpuimage.GPUImageTemperatureFilter;
import app.gpu.params.FilterAdapter;

public class TemperatureEffect extends FilterEffect {
	public TemperatureEffect() {
		nortaRex = new GPUImageTemperatureFilter();
		params = new FilterAdapter((GPUImageTemperatureFilter) nortaRex);
	}

	public TemperatureEffect(IGPUImageFilter filter) {
		super(filter);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see effects.FilterEffect#getName()
	 */
	@Override
	public String getName() {

		// Short literal; the resource-based name comes from getNameResId below.
		return "Temp";
	}

	@Override
	public int getNameResId() {

		return StringResourceIds.TEMPERATURE;
	}


}
