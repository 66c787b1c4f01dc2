/*
 * Maps a codec name to an AudioCodec, keeping one shared instance per known name in a lazily
 * created static map, so repeated lookups return the same object. Names are compared exactly and
 * case-sensitively against eleven known names. A null or unrecognized name logs an error and
 * yields a fresh NullAudioCodec, which is never cached.
 */
package media.codec;

import app.core.Logger;
import java.util.HashMap;
import java.util.Map;

public abstract class AudioCodecFactory
  {
  /**
   * Shared by all callers and created on the first non-null lookup; it holds only the eleven known
   * names, each mapped to the instance first built for it.
   */
  public static Map codecCache;
  
  public static AudioCodec createByName(String codecName)
    {
    // Get the Proper AudioCodec Object for the given Codec Name
    // We Cache the conversion...for speed purposes.
    
    AudioCodec codec = null;
    // A null name returns before the map is touched, so the map is neither created nor filled on
    // this path.
    if (codecName == null)
      {
      codec = new NullAudioCodec();
      Logger.error("AudioCodecFactory.createByName - codecName is Null creating default...");
      return codec;
      }
    if (codecCache == null)
      {
      codecCache = new HashMap();
      }
    // A cache hit skips the whole chain below, so the second call for "flac" returns the same
    // FlacCodec as the first.
    if (codecCache.containsKey(codecName))
      {
      codec = (AudioCodec)codecCache.get(codecName);
      }
    else
      {
      // Each branch stores its new instance under the literal name it matched, so the key always
      // equals codecName.
      if (codecName.equals("amr"))
        {
        codec = new AmrCodec();
        codecCache.put("amr", codec);
        }
      else
        {
        if (codecName.equals("aac"))
          {
          codec = new AacCodec();
          codecCache.put("aac", codec);
          }
        else
          {
          if (codecName.equals("mp2"))
            {
            codec = new Mp2Codec();
            codecCache.put("mp2", codec);
            }
          else
            {
            if (codecName.equals("mp3"))
              {
              codec = new Mp3Codec();
              codecCache.put("mp3", codec);
              }
            else
              {
              if (codecName.equals("ac3"))
                {
                codec = new Ac3Codec();
                codecCache.put("ac3", codec);
                }
              else
                {
                if (codecName.equals("pcm_s16le"))
                  {
                  codec = new PcmS16leCodec();
                  codecCache.put("pcm_s16le", codec);
                  }
                else
                  {
                  if (codecName.equals("pcm_u8"))
                    {
                    codec = new PcmU8Codec();
                    codecCache.put("pcm_u8", codec);
                    }
                  else
                    {
                    if (codecName.equals("flac"))
                      {
                      codec = new FlacCodec();
                      codecCache.put("flac", codec);
                      }
                    else
                      {
                      if (codecName.equals("wma"))
                        {
                        codec = new WmaAudioCodec();
                        codecCache.put("wma", codec);
                        }
                      else
                        {
                        if (codecName.equals("vorbis"))
                          {
                          codec = new VorbisCodec();
                          codecCache.put("vorbis", codec);
                          }
                        else
                          {
                          if (codecName.equals("opus"))
                            {
                            codec = new OpusCodec();
                            codecCache.put("opus", codec);
                            }
                          else
                            {
                            // Unknown names, such as "AAC" in upper case, are not stored, so every
                            // such call logs again and allocates a new NullAudioCodec.
                            codec = new NullAudioCodec();
                            Logger.error("AudioCodecFactory.createByName - Codec not FOUND : " + codecName + " Creating default...");
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    return codec;
    }
    
  }
