/*
 * Exposure effect backed by a GPUExposureGammaFilter, labeled by a string resource for display
 * text and by the short literal "Exp" from getName.
 */
package effects;

import com.core.gpu.IGPUImageFilter;
import com.solreno.gpuimage.groups.GPUExposureGammaFilter;
import app.gpu.params.FilterAdapter;

/**
 * The exposure Filter Effect.
 */
public class ExposureEffect extends FilterEffect
{


	/**
	 * The exposure level.
	 */
	public int exposureLevel = 5;

	/**
	 * The Constructor.
	 */
	public ExposureEffect()
	{
		nortaRex = new GPUExposureGammaFilter();
		params = new FilterAdapter((GPUExposureGammaFilter) nortaRex);
	}

	/**
	 * Only the superclass receives the supplied filter; params is not set here.
	 */
	public ExposureEffect(IGPUImageFilter filter)
	{
		super(filter);
	}

	/*
	 * (non-Javadoc)
	 * @see effects.FilterEffect#getNameResId()
	 */
	@Override
	public int getNameResId()
	{
		return StringResourceIds.EXPOSURE;
	}

	/*
     * (non-Javadoc)
     * @see effects.FilterEffect#getName()
     */
    @Override
    public String getName()
    {
        // Abbreviated, unlike the name behind getNameResId.
        return "Exp";
    }

}
