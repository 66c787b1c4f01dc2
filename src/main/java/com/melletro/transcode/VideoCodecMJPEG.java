/*
 * Reports the mjpeg codec's limits through IVideoCodec. Every frame rate, size and effect is
 * accepted, and equality is by name.
 */
package com.melletro.transcode;

import com.melletro.effects.IVideoEffect;

public class VideoCodecMJPEG implements IVideoCodec
{
	public final static String NAME = "mjpeg";

	@Override
	public String getName()
	{
		return NAME;
	}

	@Override
	public boolean isFrameRateSupported(double frameRate)
	{
		return true;
	}
	
	@Override
	public boolean equals(IVideoCodec vc)
	{
		return vc == null ? false : NAME.equals(vc.getName());
	}
	
	@Override
	public double getClosestSupportedFrameRate(double desiredFrameRate)
	{
		// The desired rate is ignored, so 30.0 and 12.5 both map to 25.0, even though
		// isFrameRateSupported accepts either.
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
