/*
 * Describes the mpg container: mpeg2video and mp2 are the defaults and the only selections,
 * whatever the dimensions, video codec or channel count. It accepts mpeg1video or mpeg2video video
 * and mp2 or mp3 audio, and matches only the mpg extension in any case.
 */
package media.codec;

public class MpgFormat implements ContainerFormat
  {
  
  public MpgFormat()
    {
    }
  
  @Override
  public boolean matches(ContainerFormat fmt)
    { return "mpg".equalsIgnoreCase(fmt.getExtension()); }
    
  @Override
  public String getExtension()
    { return "mpg"; }

  @Override
  public String getVideoCodecName()
    { return "mpeg2video"; }

  @Override
  public String getAudioCodecName()
    { return "mp2"; }

  @Override
  public String selectVideoCodec(int width, int height)
    { return "mpeg2video"; }

  @Override
  public String selectAudioCodec(VideoCodec codec, int channels)
    { return "mp2"; }
  
  @Override
  public boolean supportsVideoCodec(VideoCodec fmt)
    {
    if (fmt.getName().equals("mpeg2video"))
      return true;
    if (fmt.getName().equals("mpeg1video"))
      return true;
    return false;
    }
  
  @Override
  public boolean supportsAudioCodec(AudioCodec codec)
    {
    // Missing audio, given as null or an isNull codec, is accepted.
    if (codec == null)
      return true;
    if (codec.isNull())
      return true;
    if (codec.getName().equals("mp2"))
      return true;
    if (codec.getName().equals("mp3"))
      return true;
    return false;
    }
  
  @Override
  public String getName()
    { return "mpg"; }
  }
