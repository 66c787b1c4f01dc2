/*
 * Describes a media container to the command generators: its codec support, and the codec names it
 * prefers, which the codec factories turn into objects.
 */
package com.melletro.transcode;

import com.melletro.effects.IVideoEffect;

/**
 * Interface for all types of container representation in Alvovan. 
 */
public interface IContainer
{
	public String getExtension();
	public boolean isVideoCodecSupported      (IVideoCodec videoCodec);
	public boolean isAudioCodecSupported      (IAudioCodec codec);
	/**
	 * Overloads rather than overrides Object.equals, so it runs only when the argument's static
	 * type is IContainer.
	 */
	public boolean equals                     (IContainer container);
	public String  getDefaultVideoCodecName();
	public String  getSuitableAudioCodecName  (IVideoCodec videoCodec, int nChannels);
	public String  getSuitableVideoCodecNameForSize (int width, int height);
	public String  getVideoCodecNameSupportingEffect(IVideoEffect effect);
}
