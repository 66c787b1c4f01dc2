/*
 * Describes amr audio as mono at 8000 Hz only: getMaxChannels is 1, the channel layout is not
 * flexible, and getNearestSampleRate always returns 8000, which isSampleRateSupported accepts only
 * when channels is 1.
 */
package media.codec;

public class AmrCodec implements AudioCodec
  {

  @Override
  public boolean isNull()
    { return false; }
    
  @Override
  public int getMaxChannels()
    { return 1; }

  @Override
  public boolean isVariableBitrate()
    { return false; }
  
  @Override
  public boolean matches(AudioCodec codec)
    {
    if (codec == null)
      return false;
    return "amr".equals(codec.getName());
    }
  
  @Override
  public boolean isChannelLayoutFlexible()
    { return false; }
    
  @Override
  public boolean isSampleRateSupported(int sampleRate, ContainerFormat fmt, int channels)
    {
    // The container argument is ignored; 8000 with two channels returns false.
    if (sampleRate == 8000)
      {
      if (channels == 1)
        return true;
      }
    return false;
    }

  @Override
  public int getNearestSampleRate(int rate, ContainerFormat fmt)
    {
    return 8000;
    }
  
  @Override
  public String getName()
    { return "amr"; }
  }
