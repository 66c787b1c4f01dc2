/*
 * Describes opus audio as fixed at 48000 Hz: isSampleRateSupported accepts only 48000 for any
 * container and channel count, and getNearestSampleRate returns 48000 for every input. It reports
 * variable bitrate, as VorbisCodec does.
 */
package media.codec;

public class OpusCodec implements AudioCodec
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
    return "opus".equals(codec.getName());
    }
  
  @Override
  public boolean isChannelLayoutFlexible()
    { return true; }
    
  @Override
  public boolean isSampleRateSupported(int sampleRate, ContainerFormat fmt, int channels)
    {
    if ((sampleRate == 48000) || (sampleRate == 48000))
      return true;
    return false;
    }

  @Override
  public int getNearestSampleRate(int rate, ContainerFormat fmt)
    {
    // Both branches give 48000, so 8000 and 96000 alike map to it.
    if (rate < 48000)
      return 48000;
    return 48000;
    }
  
  @Override
  public String getName()
    { return "opus"; }
  }
