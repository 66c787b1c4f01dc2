package com.melletro.transcode;

import com.melletro.effects.IVideoEffect;

/**
 * This class provides information and operations for
 * FLV video codec support in Alvovan.
 */
public class VideoCodecFLV implements IVideoCodec
{
	/**
	 * Must equal the key VideoCodecFactory uses, which it reads from here.
	 */
	public static final String NAME = "flv";

	@Override
	public String getName()
	{
		return NAME;
	}

	@Override
	public boolean equals(IVideoCodec codec)
	{
		if (codec == null)
		{
			return false;
		}

		if (getName().equals(codec.getName()))
		{
			return true;
		}
		return false;
	}

	@Override
	public boolean isFrameRateSupported(double nFrameRate)
	{
		// Every frame rate counts as supported, so callers never ask for a different one.
		return true;
	}

	@Override
	public double getClosestSupportedFrameRate(double frameRate)
	{
		// Returns the input rate unchanged.
		return frameRate;
	}

	@Override
	public boolean isNull()
	{
		return false;
	}

	@Override
	public boolean isSizeSupported(int width, int height) {
		return true; // all size supported
	}

	@Override
	public boolean supportsEffect(IVideoEffect effect) {
		return true; // all effects supported
	}
}
