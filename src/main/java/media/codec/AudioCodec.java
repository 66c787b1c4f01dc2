package media.codec;

/**
 * Defines the common contract for audio codecs; an implementation whose isNull returns true stands
 * for no audio.
 */
public interface AudioCodec
  {
  public boolean isNull();
  public int getMaxChannels();
  public boolean isVariableBitrate();
  public boolean matches(AudioCodec codec);
  public boolean isChannelLayoutFlexible();
  public boolean isSampleRateSupported(int rate, ContainerFormat fmt, int channels);
  /**
   * Returns the rate to resample to for the given container.
   */
  public int getNearestSampleRate(int rate, ContainerFormat fmt);
  public String getName();
  /**
   * The value ffmpeg gets as -q:a (variable-bitrate quality) for this codec.
   */
  public default int getQuality()
    { return 2; }
  }
