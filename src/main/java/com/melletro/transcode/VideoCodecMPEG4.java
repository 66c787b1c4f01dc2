/*
 * Reports the mpeg4 codec's limits through IVideoCodec. Every frame rate, size and effect is
 * accepted.
 */
package com.melletro.transcode;

import com.melletro.effects.IVideoEffect;

public class VideoCodecMPEG4 implements IVideoCodec
{
	public final static String NAME = "mpeg4";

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
		// Equality is by name only, so any codec object whose getName returns mpeg4 matches, and
		// null gives false.
		return vc == null ? false : NAME.equals(vc.getName());
	}

	@Override
	public double getClosestSupportedFrameRate(double desiredFrameRate)
	{
		// The rate is returned unchanged, which fits isFrameRateSupported accepting every rate.
		return desiredFrameRate;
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
