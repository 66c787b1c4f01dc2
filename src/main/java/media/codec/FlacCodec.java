/*
 * Describes flac audio, which accepts every sample rate, container and channel count, yet
 * getNearestSampleRate still snaps a rate up to a fixed ladder from 11025 to 96000 rather than
 * returning it unchanged.
 */
package media.codec;

public class FlacCodec implements AudioCodec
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
    return "flac".equals(codec.getName());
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
    // Each test rounds up to the next step: 12000 gives 16000 and 50000 gives 64000; anything
    // above 64000, such as 192000, becomes 96000.
    if (rate <= 11025)
      return 11025;
    if (rate <= 16000)
      return 16000;
    if (rate <= 22050)
      return 22050;
    if (rate <= 32000)
      return 32000;
    if (rate <= 44100)
      return 44100;
    if (rate <= 48000)
      return 48000;
    if (rate <= 64000)
      return 64000;
    if (rate > 64000)
      rate = 96000;
    return rate;
    }
  
  @Override
  public String getName()
    { return "flac"; }
  }
