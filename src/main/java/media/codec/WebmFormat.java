/*
 * Describes the webm container: vp9 and opus by default, accepting vp8 or vp9 video and vorbis or
 * opus audio, matched only by the webm extension in any case.
 */
package media.codec;

public class WebmFormat implements ContainerFormat
  {
  
  public WebmFormat()
    {
    }
  
  @Override
  public boolean matches(ContainerFormat fmt)
    { return "webm".equalsIgnoreCase(fmt.getExtension()); }
    
  @Override
  public String getExtension()
    { return "webm"; }

  @Override
  public String getVideoCodecName()
    { return "vp9"; }

  @Override
  public String getAudioCodecName()
    { return "opus"; }

  @Override
  public String selectVideoCodec(int width, int height)
    { return "vp9"; }

  @Override
  public String selectAudioCodec(VideoCodec codec, int channels)
    {
    // The audio choice follows the video codec: vp8 gets vorbis, while vp9 or any other name gets
    // opus; channels are ignored.
    if (codec.getName().equals("vp8"))
      return "vorbis";
    return "opus";
    }
  
  @Override
  public boolean supportsVideoCodec(VideoCodec codec)
    {
    if (codec.getName().equals("vp8"))
      return true;
    if (codec.getName().equals("vp9"))
      return true;
    return false;
    }
  
  @Override
  public boolean supportsAudioCodec(AudioCodec codec)
    {
    // Null or isNull audio is accepted.
    if (codec == null)
      return true;
    if (codec.isNull())
      return true;
    if (codec.getName().equals("vorbis"))
      return true;
    if (codec.getName().equals("opus"))
      return true;
    return false;
    }
  
  @Override
  public String getName()
    { return "webm"; }
  }
