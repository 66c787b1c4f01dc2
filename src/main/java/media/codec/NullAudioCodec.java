/*
 * Stands for no audio: isNull is true, every sample rate is accepted and passed back unchanged,
 * and it matches any codec named "AudioCodecNull". AudioCodecFactory returns it for null or
 * unknown names, and most formats here accept it through isNull.
 */
package media.codec;

public class NullAudioCodec implements AudioCodec
  {

  @Override
  public boolean isNull()
    { return true; }
    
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
    return "AudioCodecNull".equals(codec.getName());
    }
  
  @Override
  public boolean isChannelLayoutFlexible()
    { return false; }
    
  @Override
  public boolean isSampleRateSupported(int sampleRate, ContainerFormat fmt, int channels)
    { return true; }

  @Override
  public int getNearestSampleRate(int rate, ContainerFormat fmt)
    { return rate; }
  
  @Override
  public String getName()
    { return "AudioCodecNull"; }
  }
