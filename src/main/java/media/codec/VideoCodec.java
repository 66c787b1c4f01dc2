/*
 * Contract for a video codec: name-based matching, thread and frame-rate limits, quality level and
 * resolution checks.
 */
package media.codec;

public interface VideoCodec
  {
  public boolean isLossless();
  public int getMaxThreads();
  public int getMaxFrameRate();
  public int getQualityLevel();
  public boolean isResolutionSupported(int width, int height);
  public boolean matches(VideoCodec codec);
  public String getName();
  }
