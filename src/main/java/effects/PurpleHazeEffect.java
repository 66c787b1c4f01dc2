/*
 * Purple haze tone effect: the default constructor builds a GPUImagePurpleHazeFilter and an
 * adapter on it, the other passes a given filter to the superclass.
 */
package effects;

import com.core.gpu.IGPUImageFilter;
import com.solreno.gpuimage.tonefilters.GPUImagePurpleHazeFilter;
import app.gpu.params.FilterAdapter;

public class PurpleHazeEffect extends FilterEffect {
	/**
	 * The Constructor.
	 */
	public PurpleHazeEffect() {
		nortaRex = new GPUImagePurpleHazeFilter();
		params = new FilterAdapter((GPUImagePurpleHazeFilter) nortaRex);
	}

	public PurpleHazeEffect(IGPUImageFilter filter) {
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

		return "Purple Haze";
	}

}
