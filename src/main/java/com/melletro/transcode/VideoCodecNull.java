/*
 * Represents the absence of a chosen video codec. It accepts every frame rate, size and effect,
 * returns rates unchanged, and answers true to isNull so callers can tell it apart from a real
 * codec.
 */
package com.melletro.transcode;

import com.melletro.effects.IVideoEffect;

public class VideoCodecNull implements IVideoCodec
{
	public final static String NAME = "VideoCodecNull";
	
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
		// Matching is by name, so any other object whose getName returns VideoCodecNull also
		// counts as equal.
		return vc == null ? false : NAME.equals(vc.getName());
	}

	@Override
	public double getClosestSupportedFrameRate(double desiredFrameRate)
	{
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
		return true;
	}
}
