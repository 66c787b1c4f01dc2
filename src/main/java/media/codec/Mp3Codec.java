/*
 * Describes mp3 audio, which accepts any sample rate except inside flv, where only 11025, 22050
 * and 44100 pass; getNearestSampleRate rounds to those three for flv and passes other rates
 * through unchanged.
 */
package media.codec;

public class Mp3Codec implements AudioCodec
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
    return "mp3".equals(codec.getName());
    }
  
  @Override
  public boolean isChannelLayoutFlexible()
    { return true; }
    
  @Override
  public boolean isSampleRateSupported(int sampleRate, ContainerFormat fmt, int channels)
    {
    // The extension test ignores case, so "FLV" is restricted too; the channel count is never
    // checked.
    if (fmt.getExtension().equalsIgnoreCase("flv"))
      {
      if (((sampleRate != 11025) && (sampleRate != 22050)) && (sampleRate != 44100))
        return false;
      }
    return true; 
    }

  @Override
  public int getNearestSampleRate(int rate, ContainerFormat fmt)
    {
    if (fmt.getExtension().equalsIgnoreCase("flv"))
      {
      if (rate <= 11025)
        return 11025;
      if (rate <= 22050)
        return 22050;
      // Any flv rate above 22050 becomes 44100, including 96000, while 16000 gives 22050.
      return 44100;
      }
    return rate;
    }
  
  @Override
  public String getName()
    { return "mp3"; }
  }
