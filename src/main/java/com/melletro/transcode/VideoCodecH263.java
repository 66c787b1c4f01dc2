/*
 * Describes the h263 codec's limits to code that queries an IVideoCodec. It accepts any frame
 * rate, returns rates unchanged and allows every effect. Only five fixed frame sizes pass the size
 * check.
 */
package com.melletro.transcode;

import com.melletro.effects.IVideoEffect;
import com.melletro.util.Log;

public class VideoCodecH263 implements IVideoCodec
{
	public final static String NAME = "h263";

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
	public boolean isSizeSupported(int w, int h) 
	{
		Log.d("VideoCodecH263.isSizeSupported, w=" + w + " h=" + h);
		// Width and height must match one listed pair exactly. For example, 176x144 passes, but
		// 176x120 or the swapped 144x176 fails.
		boolean supported = (w == 128) && (h == 96) ||
							(w == 176) && (h == 144) ||
							(w == 352) && (h == 288) ||
							(w == 704) && (h == 576) ||
							(w == 1408) && (h == 1152);
		return supported;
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
