/*
 * Contract for a container: its extension and name, its default codec names, codec selection for
 * given inputs, and which codec objects it accepts.
 */
package media.codec;

public interface ContainerFormat
  {
  public String getVideoCodecName();
  public boolean matches(ContainerFormat fmt);
  public String getAudioCodecName();
  public String getExtension();
  public String selectAudioCodec(VideoCodec codec, int channels);
  public String selectVideoCodec(int width, int height);
  public boolean supportsVideoCodec(VideoCodec fmt);
  public String getName();
  public boolean supportsAudioCodec(AudioCodec codec);
  }
