/*
 * Describes aac audio for container checks: which sample rates a container extension accepts, and
 * how a rate is snapped up to the next supported step. For mov, mp4 and 3gp, every rate
 * getNearestSampleRate returns passes isSampleRateSupported for that container.
 */
package media.codec;

public class AacCodec implements AudioCodec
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
    return "aac".equals(codec.getName());
    }
  
  @Override
  public boolean isChannelLayoutFlexible()
    { return true; }
    
  @Override
  public boolean isSampleRateSupported(int sampleRate, ContainerFormat fmt, int channels)
    {
    if (fmt.getExtension().equalsIgnoreCase("mov"))
      {
      // mov accepts these eight rates with any channel count; other mov rates, such as 8000, reach
      // the final false.
      if ((((((((((sampleRate == 11025) || (sampleRate == 22050)) || (sampleRate == 44100)) || (sampleRate == 16000)) || (sampleRate == 32000)) || (sampleRate == 48000)) || (sampleRate == 64000)) || (sampleRate == 96000))))
        return true;
      }
    else if ((fmt.getExtension().equalsIgnoreCase("mp4")) || (fmt.getExtension().equalsIgnoreCase("3gp")))
      {
      // 8000 passes only with exactly two channels; 96000 is absent, so mp4 rejects it.
      if (((((((((((sampleRate == 8000) && (channels == 2)) || (sampleRate == 11025)) || (sampleRate == 22050)) || (sampleRate == 44100)) || (sampleRate == 16000)) || (sampleRate == 32000)) || (sampleRate == 48000)) || (sampleRate == 64000))))
        return true;
      else
        return false;
      }
    return false;
    }

  @Override
  public int getNearestSampleRate(int rate, ContainerFormat fmt)
    {
    // Rounds up: 12000 gives 16000 and 44101 gives 48000; anything at or below 11025 gives 11025.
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
    // Above 64000 only mov gets 96000; other containers fall back to 44100
    if (fmt.getExtension().equalsIgnoreCase("mov"))
      return 96000;
    return 44100;
    }
  
  @Override
  public String getName()
    { return "aac"; }
  }
