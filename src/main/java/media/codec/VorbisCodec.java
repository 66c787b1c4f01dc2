/*
 * Describes vorbis audio, which accepts any sample rate, container and channel count, and returns
 * the requested rate unchanged from getNearestSampleRate. It reports variable bitrate, as
 * OpusCodec does, and allows up to 255 channels with a flexible layout.
 */
package media.codec;

public class VorbisCodec implements AudioCodec
  {

  @Override
  public boolean isNull()
    { return false; }
    
  @Override
  public int getMaxChannels()
    { return 255; }

  @Override
  public boolean isVariableBitrate()
    { return true; }
  
  @Override
  public boolean matches(AudioCodec codec)
    {
    if (codec == null)
      return false;
    return "vorbis".equals(codec.getName());
    }
  
  @Override
  public boolean isChannelLayoutFlexible()
    { return true; }
    
  @Override
  public boolean isSampleRateSupported(int sampleRate, ContainerFormat fmt, int channels)
    { return true; }

  @Override
  public int getNearestSampleRate(int rate, ContainerFormat fmt)
    { return rate; }
  
  @Override
  public String getName()
    { return "vorbis"; }
  }
