/*
 * Reports the mpeg2video codec's limits through IVideoCodec. Any size and effect is accepted,
 * frame rates must be above 20, and the closest supported rate is fixed at 25.0 whatever is asked.
 */
package com.melletro.transcode;

import com.melletro.effects.IVideoEffect;

public class VideoCodecMPEG2 implements IVideoCodec
{
	public final static String NAME = "mpeg2video";

	@Override
	public String getName()
	{
		return NAME;
	}

	@Override
	public boolean isFrameRateSupported(double frameRate)
	{
		// The test is strictly greater than 20, so 20.0 itself fails while 20.01 passes.
		return frameRate > 20.0;
	}
	
	@Override
	public boolean equals(IVideoCodec vc)
	{
		return vc == null ? false : NAME.equals(vc.getName());
	}

	@Override
	public double getClosestSupportedFrameRate(double desiredFrameRate)
	{
		return 25.0;
	}
	
	@Override
	public boolean isSizeSupported(int width, int height)
	{
		return true;
	}
	
	@Override
	public boolean supportsEffect(IVideoEffect effect)
	{
		return true; 
	}
	
	@Override
	public boolean isNull()
	{
		return false;
	}
}
