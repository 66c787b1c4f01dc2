/*
 * Describes the ogg container, matching ogg or ogv extensions in any case, with theora video and
 * vorbis audio as its defaults and its only selections.
 */
package media.codec;

public class OggFormat implements ContainerFormat
  {
  
  public OggFormat()
    {
    }
  
  @Override
  public boolean matches(ContainerFormat fmt)
    { return "ogg".equalsIgnoreCase(fmt.getExtension()) || "ogv".equalsIgnoreCase(fmt.getExtension()); }
    
  @Override
  public String getExtension()
    { return "ogg"; }

  @Override
  public String getVideoCodecName()
    { return "theora"; }

  @Override
  public String getAudioCodecName()
    { return "vorbis"; }

  @Override
  public String selectVideoCodec(int width, int height)
    { return "theora"; }

  @Override
  public String selectAudioCodec(VideoCodec codec, int channels)
    { return "vorbis"; }
  
  @Override
  public boolean supportsVideoCodec(VideoCodec codec)
    { return codec.getName().equals("theora"); }
  
  @Override
  public boolean supportsAudioCodec(AudioCodec codec)
    {
    // Null or isNull audio counts as supported, so video without sound passes; any other audio
    // must be vorbis.
    if (codec == null)
      return true;
    if (codec.isNull())
      return true;
    return codec.getName().equals("vorbis");
    }
  
  @Override
  public String getName()
    { return "ogg"; }
  }
