/*
 * Effect named "Original" that sets a GPUImageColorMatrixFilter but no FilterAdapter, and offers
 * no settings panel.
 */
package effects;

import android.app.Activity;
import android.view.View;

import com.core.gpu.IGPUImageFilter;
import com.core.media.video.info.IVideoInfo;
import com.solreno.gpuimage.GPUImageColorMatrixFilter;

public class OriginalEffect extends FilterEffect {
	/**
	 * The Constructor.
	 */
	public OriginalEffect() {
		// Unlike the other effects here, params is not assigned.
		nortaRex = new GPUImageColorMatrixFilter();
	}

	public OriginalEffect(IGPUImageFilter filter) {
		super(filter);
	}
	@Override
	public View createView(Activity activity, IVideoInfo sourceVideoCodec) {
		// Returns null instead of inflating any settings view.
		return null;
	}
	/*
	 * (non-Javadoc)
	 * 
	 * @see effects.FilterEffect#getName()
	 */
	@Override
	public String getName() {

		return "Original";
	}

}
