/*
 * Describes the wav container as audio only: its video codec name is "VideoCodecNull",
 * supportsVideoCodec always returns false, and wma is the default, the only selection and the only
 * audio codec accepted.
 */
package media.codec;

public class WavFormat implements ContainerFormat
  {
  
  public WavFormat()
    {
    }
  
  @Override
  public boolean matches(ContainerFormat fmt)
    { return "wav".equalsIgnoreCase(fmt.getExtension()); }
    
  @Override
  public String getExtension()
    { return "wav"; }

  @Override
  public String getVideoCodecName()
    { return "VideoCodecNull"; }

  @Override
  public String getAudioCodecName()
    { return "wma"; }

  @Override
  public String selectVideoCodec(int width, int height)
    { return "VideoCodecNull"; }

  @Override
  public String selectAudioCodec(VideoCodec codec, int channels)
    { return "wma"; }
  
  @Override
  public boolean supportsVideoCodec(VideoCodec codec)
    { return false; }
  
  @Override
  public boolean supportsAudioCodec(AudioCodec codec)
    { return codec.getName().equals("wma"); }
  
  @Override
  public String getName()
    { return "wav"; }
  }
