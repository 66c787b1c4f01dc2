/*
 * Describes the mp4 container: h264 video and aac audio by default, accepting mpeg4 or h264 video
 * and aac or mp3 audio. Another format matches it when its extension is mp4 or m4v in any case.
 */
package media.codec;

public class Mp4Format implements ContainerFormat
  {    
  public Mp4Format()
    {
    }
  
  @Override
  public boolean matches(ContainerFormat fmt)
    { return "mp4".equalsIgnoreCase(fmt.getExtension()) || "m4v".equalsIgnoreCase(fmt.getExtension()); }
    
  @Override
  public String getExtension()
    { return "mp4"; }

  @Override
  public String getVideoCodecName()
    { return "h264"; }

  @Override
  public String getAudioCodecName()
    { return "aac"; }

  @Override
  public String selectVideoCodec(int width, int height)
    { return "h264"; }

  @Override
  public String selectAudioCodec(VideoCodec codec, int channels)
    {
    // Every path returns aac, whatever the video codec or channel count.
    if (codec.getName().equals("h264"))
      return "aac";
    if (codec.getName().equals("mpeg4"))
      return "aac";
    return "aac";
    }
  
  @Override
  public boolean supportsVideoCodec(VideoCodec codec)
    {
    if (codec == null)
      return false;
    if (codec.getName().equals("mpeg4"))
      return true;
    if (codec.getName().equals("h264"))
      return true;
    return false;
    }
  
  @Override
  public boolean supportsAudioCodec(AudioCodec codec)
    {
    // A null or isNull audio codec counts as supported, whereas a null video codec above returns
    // false.
    if (codec == null)
      return true;
    if (codec.isNull())
      return true;
    if (codec.getName().equals("aac"))
      return true;
    if (codec.getName().equals("mp3"))
      return true;
    return false;
    }
  
  @Override
  public String getName()
    { return "mp4"; }
  }
