package com.melletro.transcode;

import com.melletro.effects.IVideoEffect;

/**
 * Interface for all types of video codec representation in Alvovan. 
 */
public interface IVideoCodec
{
	public String getName();
	public boolean isFrameRateSupported(double frameRate);
	public boolean isSizeSupported     (int width, int height);
	/**
	 * Overload of equals taking IVideoCodec; collections and Object.equals do not use it.
	 */
	public boolean equals              (IVideoCodec codec);
	public double  getClosestSupportedFrameRate(double frameRate);
	/**
	 * Lets callers tell a placeholder codec from a real one without comparing names.
	 */
	public boolean isNull();
	public boolean supportsEffect(IVideoEffect effect);
}
