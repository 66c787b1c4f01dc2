/*
 * Reports the h264 codec's limits through IVideoCodec. Every frame rate and size is accepted, and
 * rates are returned unchanged. supportsEffect answers false for any effect, so no effect is ever
 * allowed with this codec. Equality is by name, and null gives false.
 */
package com.melletro.transcode;

import com.melletro.effects.IVideoEffect;

public class VideoCodecH264 implements IVideoCodec
{
	public final static String NAME = "h264";
	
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
		return false;
	}
	
	@Override
	public boolean isNull()
	{
		return false;
	}
}
