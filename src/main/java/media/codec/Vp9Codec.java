/*
 * Describes vp9 video with fixed settings: not lossless, at most 2 threads and 24 frames per
 * second, quality level 14, and any resolution accepted.
 */
package media.codec;

public class Vp9Codec implements VideoCodec
  {

  public Vp9Codec()
    {
    }
  
  @Override
  public boolean isLossless()
    { return false; }
  
  @Override
  public int getMaxThreads()
    { return 2; }
  
  @Override
  public int getMaxFrameRate()
    { return 24; }
  
  @Override
  public int getQualityLevel()
    { return 14; }

  @Override
  public boolean isResolutionSupported(int width, int height)
    { return true; }
  
  @Override
  public boolean matches(VideoCodec codec)
    {
    // Any VideoCodec whose name is "vp9" matches, whatever its class.
    if (codec == null)
      return false;
    return "vp9".equals(codec.getName());
    }
  
  @Override
  public String getName()
    { return "vp9"; }
  }
