/*
 * Describes ac3 audio, which sets no limit here on sample rate or container: isSampleRateSupported
 * always returns true, and getNearestSampleRate returns the rate unchanged, with up to 255
 * channels.
 */
package media.codec;

public class Ac3Codec implements AudioCodec
  {

  @Override
  public boolean isNull()
    { return false; }
    
  @Override
  public int getMaxChannels()
    { return 255; }

  @Override
  public boolean isVariableBitrate()
    { return false; }
  
  @Override
  public boolean matches(AudioCodec codec)
    {
    if (codec == null)
      return false;
    return "ac3".equals(codec.getName());
    }
  
  @Override
  public boolean isChannelLayoutFlexible()
    { return true; }
    
  @Override
  public boolean isSampleRateSupported(int sampleRate, ContainerFormat fmt, int channels)
    {
    return true;
    }

  @Override
  public int getNearestSampleRate(int rate, ContainerFormat fmt)
    {
    return rate;
    }
  
  @Override
  public String getName()
    { return "ac3"; }
  }
