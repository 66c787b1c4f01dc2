/*
 * Describes the vob container: mpeg2video by default with mpeg1video also accepted, and audio
 * chosen between mp2 and ac3 by channel count; mp2, ac3 and mp3 are all accepted. It matches only
 * the vob extension in any case.
 */
package media.codec;

public class VobFormat implements ContainerFormat
  {
  
  public VobFormat()
    {
    }
  
  @Override
  public boolean matches(ContainerFormat fmt)
    { return "vob".equalsIgnoreCase(fmt.getExtension()); }
    
  @Override
  public String getExtension()
    { return "vob"; }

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
    { 
    // Only the channel count decides: 6 channels give ac3, while 2, 1 or 0 give mp2; the video
    // codec is ignored.
    if (channels > 2)
      return "ac3";
    return "mp2";
    }
  
  @Override
  public boolean supportsVideoCodec(VideoCodec codec)
    {
    if (codec.getName().equals("mpeg2video"))
      return true;
    if (codec.getName().equals("mpeg1video"))
      return true;
    return false;
    }
  
  /**
   * ac3 is in this list, so the ac3 codec chosen above for more than two channels reports
   * supported.
   */
  @Override
  public boolean supportsAudioCodec(AudioCodec codec)
    {
    // Null or isNull audio counts as supported.
    if (codec == null)
      return true;
    if (codec.isNull())
      return true;
    if (codec.getName().equals("mp2"))
      return true;
    if (codec.getName().equals("ac3"))
      return true;
    if (codec.getName().equals("mp3"))
      return true;
    return false;
    }
  
  @Override
  public String getName()
    { return "vob"; }
  }
