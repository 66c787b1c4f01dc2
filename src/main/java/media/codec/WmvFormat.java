package media.codec;

/**
 * Describes the wmv container: wmv is the default, the only selection and the only accepted video
 * codec, and wma plays the same role for audio. It matches only the wmv extension in any case.
 */
public class WmvFormat implements ContainerFormat
  {
  
  public WmvFormat()
    {
    }
  
  @Override
  public boolean matches(ContainerFormat fmt)
    { return "wmv".equalsIgnoreCase(fmt.getExtension()); }
    
  @Override
  public String getExtension()
    { return "wmv"; }

  @Override
  public String getVideoCodecName()
    { return "wmv"; }

  @Override
  public String getAudioCodecName()
    { return "wma"; }

  @Override
  public String selectVideoCodec(int width, int height)
    { return "wmv"; }

  @Override
  public String selectAudioCodec(VideoCodec codec, int channels)
    { return "wma"; }
  
  @Override
  public boolean supportsVideoCodec(VideoCodec codec)
    { return codec.getName().equals("wmv"); }
  
  @Override
  public boolean supportsAudioCodec(AudioCodec codec)
    {
    // Unlike WmaFormat, null or isNull audio is accepted here, so video without sound passes.
    if (codec == null)
      return true;
    if (codec.isNull())
      return true;
    return codec.getName().equals("wma");
    }
  
  @Override
  public String getName()
    { return "wmv"; }
  }
