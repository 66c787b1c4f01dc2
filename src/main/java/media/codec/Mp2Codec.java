/*
 * Describes mp2 audio, which accepts only five sample rates whatever the container or channel
 * count; getNearestSampleRate rounds up to one of those same five, so its result always passes
 * isSampleRateSupported.
 */
package media.codec;

public class Mp2Codec implements AudioCodec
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
    return "mp2".equals(codec.getName());
    }
  
  @Override
  public boolean isChannelLayoutFlexible()
    { return true; }
    
  @Override
  public boolean isSampleRateSupported(int sampleRate, ContainerFormat fmt, int channels)
    {
    if (((((sampleRate == 16000) || (sampleRate == 22050)) || (sampleRate == 44100)) || (sampleRate == 32000)) || (sampleRate == 48000))
      return true;
    return false;
    }

  @Override
  public int getNearestSampleRate(int rate, ContainerFormat fmt)
    {
    // 8000 gives 16000 and 30000 gives 32000, while any rate above 44100, such as 96000, drops to
    // 48000.
    if (rate <= 16000)
      return 16000;
    if (rate <= 22050)
      return 22050;
    if (rate <= 32000)
      return 32000;
    if (rate <= 44100)
      return 44100;
    if (rate > 44100)
      rate = 48000;
    return rate;
    }
  
  @Override
  public String getName()
    { return "mp2"; }
  }
