/*
 * Holds the technical description of one media file (duration, frame size, rotation, codec ids and
 * names, bit rates, frame rate, stream counts and indexes, container and path) as public fields,
 * and converts it to and from several forms. toPrefString and fillFromPrefString give and read one
 * pipe-separated line; saveToBundle and readFromBundle use one Bundle key per field;
 * writeToParcel, the Parcel constructor and CREATOR carry it through Android parcels. Each pair
 * depends on both sides using the same field order or the same keys. fromVideoMetadata and
 * createDefaultAVInfo build fresh instances, and the cache code and cache time tag an entry with
 * its source's duration and its creation moment.
 */
package com.core.media.av;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.core.media.audio.info.IAudioInfo;
import com.core.media.video.info.IVideoInfo;
import com.core.media.video.info.IVideoMetaData;

import java.util.Locale;
import java.util.StringTokenizer;

import app.core.CrashReporter;
import app.core.Logger;

public class AVInfo implements Parcelable
{
    /**
     * -1 means no cache code has been set; calculateCacheCode derives one from a duration.
     */
    public long m_CacheCode = -1;
    /**
     * Milliseconds since the epoch, from System.currentTimeMillis. The constructor,
     * setDefaultValues and missing entries in the pref string or bundle all reset it to the
     * current time.
     */
    public long m_CacheTime = -1;
    /**
     * Taken from the metadata rotation in fromVideoMetadata; 0 by default.
     */
    public int m_RotationAngle = 0;


/////////////////////////////////////////////////////////////////////////////////////////////////////
//
// Property section
//
/////////////////////////////////////////////////////////////////////////////////////////////////////

    public int m_Duration;

    public int m_Width;

    public int m_Height;
    
    /**
     * Stays 0 after the plain constructor, but setDefaultValues makes it -1.
     */
    public int m_VideoCodecId;   

    public String m_VideoCodecName = "";

    public int m_AudioCodecId;

    public String m_AudioCodecName = "";
    
    public int m_AudioSampleRate;

    public String m_PixelFormat = "";

    /**
     * SARNum and SARDen, like DARNum and DARDen below, are stored as separate numerator and
     * denominator ints. They are copied as they are and never reduced or divided here.
     */
    public int m_SARNum;

    public int m_SARDen;

    public int m_DARNum;

    public int m_DARDen;

    public int m_AudioBitRate; // bit/sec 

    public int m_VideoBitRate; // bit/sec

    /**
     * Written to the pref string with two decimals, so 29.97003 comes back as 29.97 after a round
     * trip through fillFromPrefString.
     */
    public double m_FrameRate;

    public int m_AudioChannelCount;

    public int m_NumOfAudioStreams;
    
    public int m_NumOfVideoStreams;
    
    /**
     * setDefaultValues puts the video stream at index 0 and the audio stream at index 1.
     */
    public int m_VideoStreamIndex;

    public int m_AudioStreamIndex;

    public int m_Error;

    public String m_ContainerName = "";

    public String m_FullPath = "";


/////////////////////////////////////////////////////////////////////////////////////////////////////

    private String fixStringFromPref(String value)
    {
        // Null and empty tokens both give "", so no string field read from a pref line ends up
        // null.
        if ((value == null) || value.isEmpty())
        {
            return "";
        }
        
        // Trimming turns the single-space placeholder written by fixStringToPref back into "", so
        // empty strings survive the round trip.
        value = value.trim();
        // Reverses the swap in fixStringToPref, so a value's pipes come back after parsing.
        String newStr = value.replace("%22", "|");
        
        return newStr;
    }
    
    // empty values become a single space so the tokenizer does not skip the field
    private String fixStringToPref(String value)
    {
        String newStr = " ";

        if ((value != null) && !value.isEmpty())
        {
            // Pipes inside the text would otherwise split the field into extra tokens in
            // fillFromPrefString and shift every later field.
            newStr = value.replace("|", "%22");
        }
        
        return newStr;
    }
    
    /**
     * The cache code is just the source's duration widened to long, so a clip of 125000 gives code
     * 125000. The audio overload below works the same way.
     */
    public static long calculateCacheCode(IVideoInfo srcInfo)
    {
        long nCacheCode = srcInfo.getDuration();
        return nCacheCode;
    }

    public static long calculateCacheCode(IAudioInfo srcInfo)
    {
        long nCacheCode = srcInfo.getDuration();
        return nCacheCode;
    }

    private double getDoubleValue(String value, double defValue)
    {
        // The default is returned for null, blank or unparsable input, and the error is logged
        // rather than thrown.
        double retValue = defValue;

        if ((value != null) && !value.trim().isEmpty())
        {
            try
            {
                // The blank check uses a trimmed copy, but the untrimmed value is parsed, so " 5"
                // passes the check, fails here and yields the default.
                retValue = Double.parseDouble(value);
            }
            catch (Throwable e)
            {
                Logger.error("AVInfo.getDoubleValue, exception: " + e + " Input Str: " + value);
            }
        }

        return retValue;
    }

    private int getIntValue(String value, int defValue)
    {
        // Same rules as getDoubleValue: null, blank or unparsable input gives defValue, for
        // example "abc" gives 0 when the default is 0.
        int retValue = defValue;

        if ((value != null) && !value.trim().isEmpty())
        {
            try
            {
                retValue = Integer.parseInt(value);
            }
            catch(Throwable e)
            {
                Logger.error("AVInfo.getIntValue, exception: " + e);
            }
        }

        return retValue;
    }

    private long getLongValue(String value, long defValue)
    {
        // Used only for the two leading cache fields. A missing cache time falls back to the
        // current time and a missing cache code falls back to -1.
        long retValue = defValue;

        if ((value != null) && !value.trim().isEmpty())
        {
            try
            {
                retValue = Long.parseLong(value);
            }
            catch(Throwable e)
            {
                Logger.error("AVInfo.getIntValue, exception: " + e);
            }
        }

        return retValue;
    }

    /**
     * The plain constructor sets only the cache time, so setDefaultValues is needed for the
     * 320x240 frame, -1 codec ids, two channels and single audio and video streams.
     */
    public static AVInfo createDefaultAVInfo()
    {
        AVInfo info = new AVInfo();
        info.setDefaultValues();
        return info;
    }

    /**
     * Reads tokens in exactly the order toPrefString writes them. Any reordering or insertion must
     * be made in both methods, or every later field reads the wrong value.
     */
    public void fillFromPrefString(String infoStr)
    {
        try
        {
            // StringTokenizer skips empty tokens between adjacent pipes, which is why empty
            // strings are written as a space. A null infoStr throws here and is handled by the
            // catch below.
            StringTokenizer tokenizer = new StringTokenizer(infoStr, "|");

            // If the line has fewer tokens than expected, nextToken throws. Fields assigned before
            // that point keep their new values and the rest keep whatever they held before.
            m_CacheTime = getLongValue(tokenizer.nextToken(), System.currentTimeMillis());
            m_CacheCode = getLongValue(tokenizer.nextToken(), -1);
            
            m_RotationAngle = getIntValue(tokenizer.nextToken(), 0);
            m_Duration = getIntValue(tokenizer.nextToken(), 0);
            m_Width = getIntValue(tokenizer.nextToken(), 0);
            m_Height = getIntValue(tokenizer.nextToken(), 0);
            m_VideoCodecId = getIntValue(tokenizer.nextToken(), 0);
            m_AudioCodecId = getIntValue(tokenizer.nextToken(), 0);
            m_AudioSampleRate = getIntValue(tokenizer.nextToken(), 0);
            m_SARNum = getIntValue(tokenizer.nextToken(), 0);
            m_SARDen = getIntValue(tokenizer.nextToken(), 0);
            m_DARNum = getIntValue(tokenizer.nextToken(), 0);
            m_DARDen = getIntValue(tokenizer.nextToken(), 0);
            m_AudioBitRate = getIntValue(tokenizer.nextToken(), 0);
            m_VideoBitRate = getIntValue(tokenizer.nextToken(), 0);
            m_NumOfAudioStreams = getIntValue(tokenizer.nextToken(), 0);
            m_NumOfVideoStreams = getIntValue(tokenizer.nextToken(), 0);
            m_FrameRate= getDoubleValue(tokenizer.nextToken(), 0);
            m_VideoStreamIndex = getIntValue(tokenizer.nextToken(), 0);
            m_AudioStreamIndex = getIntValue(tokenizer.nextToken(), 0);
            m_Error = getIntValue(tokenizer.nextToken(), 0);

            m_VideoCodecName = fixStringFromPref(tokenizer.nextToken());
            m_AudioCodecName = fixStringFromPref(tokenizer.nextToken());

            m_PixelFormat = fixStringFromPref(tokenizer.nextToken());
            // Falls back to 2 channels, matching setDefaultValues, rather than 0.
            m_AudioChannelCount = getIntValue(tokenizer.nextToken(), 2);
            m_ContainerName = fixStringFromPref(tokenizer.nextToken());

            // The path is the last token and has no trailing pipe.
            m_FullPath = fixStringFromPref(tokenizer.nextToken());
        }
        catch(Throwable e)
        {
            Logger.error("AVInfo.fillFromPrefString, exception: " + e + " PrefStr: " + infoStr);
            // Failures are logged with the whole input and reported but not rethrown, so callers
            // always get back a partly or fully filled object.
            CrashReporter.reportException(e);
        }
    }

    /**
     * Builds the line read by fillFromPrefString: 21 numeric fields first, then the string fields
     * with the channel count between pixel format and container. Only text fields go through
     * fixStringToPref; numbers never contain a pipe.
     */
    public String toPrefString()
    {
        StringBuilder result = new StringBuilder(256);
        result.append(m_CacheTime).append("|");
        result.append(m_CacheCode).append("|");
        
        result.append(m_RotationAngle).append("|");
        result.append(m_Duration).append("|");
        result.append(m_Width).append("|");
        result.append(m_Height).append("|");
        result.append(m_VideoCodecId).append("|");
        result.append(m_AudioCodecId).append("|");
        result.append(m_AudioSampleRate).append("|");
        result.append(m_SARNum).append("|");
        result.append(m_SARDen).append("|");
        result.append(m_DARNum).append("|");
        result.append(m_DARDen).append("|");
        result.append(m_AudioBitRate).append("|");
        result.append(m_VideoBitRate).append("|");
        result.append(m_NumOfAudioStreams).append("|");
        result.append(m_NumOfVideoStreams).append("|");
        // Locale.US makes the decimal separator a point, which Double.parseDouble accepts whatever
        // the device locale is.
        result.append(String.format(Locale.US, "%.2f", m_FrameRate)).append("|");
        result.append(m_VideoStreamIndex).append("|");
        result.append(m_AudioStreamIndex).append("|");
        result.append(m_Error).append("|");

        result.append(fixStringToPref(m_VideoCodecName)).append("|");
        result.append(fixStringToPref(m_AudioCodecName)).append("|");

        result.append(fixStringToPref(m_PixelFormat)).append("|");
        result.append(m_AudioChannelCount).append("|");
        result.append(fixStringToPref(m_ContainerName)).append("|");

        result.append(fixStringToPref(m_FullPath));
        
        return result.toString();
    }

    /**
     * Builds a readable one-line summary for display or logging. Its field order differs from
     * toPrefString and its text is not escaped, so fillFromPrefString cannot parse it back.
     */
    public String getInfoText()
    {
        StringBuilder result = new StringBuilder(256);
        result.append(m_FullPath).append(" | ");
        result.append(m_ContainerName).append(" | ");

        result.append(m_Duration).append(" | ");
        // Width 1920 and height 1080 appear as "1920x1080".
        result.append(m_Width).append("x").append(m_Height).append(" | ");
        result.append(m_RotationAngle).append(" | ");
        result.append(m_VideoCodecName).append(" | ");
        result.append(m_AudioCodecName).append(" | ");
        result.append(String.format(Locale.US, "%d Hz", m_AudioSampleRate)).append(" | ");
        result.append(m_PixelFormat).append(" | ");
        result.append(String.format(Locale.US, "%d abps", m_AudioBitRate)).append(" | ");
        result.append(String.format(Locale.US, "%d vbps", m_VideoBitRate)).append(" | ");
        result.append(String.format(Locale.US, "%.1f fps", m_FrameRate)).append(" | ");
        result.append(m_AudioChannelCount).append(" | ");
       
        result.append(m_NumOfAudioStreams).append(" | ");
        result.append(m_NumOfVideoStreams).append(" | ");
        result.append(m_VideoStreamIndex).append(" | ");
        result.append(m_AudioStreamIndex).append(" | ");

        result.append(m_Error);

        return result.toString();
    }

    /**
     * Stores only a six-part codec summary under the single key "AVInfo", ending with a trailing
     * pipe. Width 640, height 480 and 25 fps produce the parts "640x480" and "25.0". Names are not
     * escaped here, unlike in toPrefString.
     */
    public void saveCodecInfoToBundle(Bundle bundle)
    {
        StringBuilder result = new StringBuilder(256);

        result.append(m_ContainerName).append("|");
        result.append(String.format(Locale.US, "%dx%d", m_Width, m_Height)).append("|");
        result.append(m_VideoCodecName).append("|");
        result.append(m_PixelFormat).append("|");
        result.append(String.format(Locale.US, "%.1f", m_FrameRate)).append("|");
        result.append(m_AudioCodecName).append("|");

        bundle.putString("AVInfo", result.toString());
    }

    /**
     * Every key used here must match the one read in readFromBundle; a renamed key silently falls
     * back to its default there.
     */
    public void saveToBundle(Bundle bundle)
    {
        bundle.putLong("AVInfo_m_CacheCode", m_CacheCode);
        bundle.putLong("AVInfo_m_CacheTime", m_CacheTime);

        bundle.putString("AVInfo_m_FullPath", m_FullPath);

        bundle.putInt("AVInfo_m_RotationAngle", m_RotationAngle);
        bundle.putInt("AVInfo_m_Duration", m_Duration);
        bundle.putInt("AVInfo_m_Width", m_Width);
        bundle.putInt("AVInfo_m_Height", m_Height);
        bundle.putInt("AVInfo_m_VideoCodecId", m_VideoCodecId);
        bundle.putInt("AVInfo_m_AudioCodecId", m_AudioCodecId);
        bundle.putInt("AVInfo_m_AudioSampleRate", m_AudioSampleRate);

        bundle.putInt("AVInfo_m_SARNum", m_SARNum);
        bundle.putInt("AVInfo_m_SARDen", m_SARDen);
        bundle.putInt("AVInfo_m_DARNum", m_DARNum);
        bundle.putInt("AVInfo_m_DARDen", m_DARDen);
        bundle.putInt("AVInfo_m_AudioBitRate", m_AudioBitRate);
        bundle.putInt("AVInfo_m_VideoBitRate", m_VideoBitRate);

        bundle.putInt("AVInfo_m_NumOfAudioStreams", m_NumOfAudioStreams);
        bundle.putInt("AVInfo_m_NumOfVideoStreams", m_NumOfVideoStreams);
        bundle.putInt("AVInfo_m_VideoStreamIndex", m_VideoStreamIndex);
        bundle.putInt("AVInfo_m_AudioStreamIndex", m_AudioStreamIndex);

        bundle.putInt("AVInfo_m_Error", m_Error);

        bundle.putDouble("AVInfo_m_FrameRate", m_FrameRate);

        bundle.putString("AVInfo_m_VideoCodecName", m_VideoCodecName);
        bundle.putString("AVInfo_m_AudioCodecName", m_AudioCodecName);
        bundle.putString("AVInfo_m_PixelFormat", m_PixelFormat);

        bundle.putInt("AVInfo_m_AudioChannelCount", m_AudioChannelCount);

        bundle.putString("AVInfo_m_ContainerName", m_ContainerName);
    }

    public void readFromBundle(Bundle bundle)
    {
        // Resetting first makes each int default below the setDefaultValues value, so missing keys
        // give 320x240, -1 codec ids, two channels and so on.
        setDefaultValues();

        m_CacheCode = bundle.getLong("AVInfo_m_CacheCode", -1);
        // A missing cache time falls back to the current time, as in fillFromPrefString.
        m_CacheTime = bundle.getLong("AVInfo_m_CacheTime", System.currentTimeMillis());

        // getString without a default returns null for a missing key, so this field and the other
        // string fields read below can become null, unlike after fillFromPrefString.
        m_FullPath = bundle.getString("AVInfo_m_FullPath");

        m_RotationAngle = bundle.getInt("AVInfo_m_RotationAngle", m_RotationAngle);
        m_Duration = bundle.getInt("AVInfo_m_Duration", m_Duration);
        m_Width = bundle.getInt("AVInfo_m_Width", m_Width);
        m_Height = bundle.getInt("AVInfo_m_Height", m_Height);
        m_VideoCodecId = bundle.getInt("AVInfo_m_VideoCodecId", m_VideoCodecId);
        m_AudioCodecId = bundle.getInt("AVInfo_m_AudioCodecId", m_AudioCodecId);

        m_AudioSampleRate = bundle.getInt("AVInfo_m_AudioSampleRate", m_AudioSampleRate);
        m_SARNum = bundle.getInt("AVInfo_m_SARNum", m_SARNum);
        m_SARDen = bundle.getInt("AVInfo_m_SARDen", m_SARDen);
        m_DARNum = bundle.getInt("AVInfo_m_DARNum", m_DARNum);
        m_DARDen = bundle.getInt("AVInfo_m_DARDen", m_DARDen);
        m_AudioBitRate = bundle.getInt("AVInfo_m_AudioBitRate", m_AudioBitRate);
        m_VideoBitRate = bundle.getInt("AVInfo_m_VideoBitRate", m_VideoBitRate);

        m_NumOfAudioStreams = bundle.getInt("AVInfo_m_NumOfAudioStreams", m_NumOfAudioStreams);
        m_NumOfVideoStreams = bundle.getInt("AVInfo_m_NumOfVideoStreams", m_NumOfVideoStreams);
        m_VideoStreamIndex = bundle.getInt("AVInfo_m_VideoStreamIndex", m_VideoStreamIndex);
        m_AudioStreamIndex = bundle.getInt("AVInfo_m_AudioStreamIndex", m_AudioStreamIndex);

        m_Error = bundle.getInt("AVInfo_m_Error", m_Error);

        m_FrameRate = bundle.getDouble("AVInfo_m_FrameRate", m_FrameRate);
        m_VideoCodecName = bundle.getString("AVInfo_m_VideoCodecName");
        m_AudioCodecName = bundle.getString("AVInfo_m_AudioCodecName");
        m_PixelFormat = bundle.getString("AVInfo_m_PixelFormat");

        m_AudioChannelCount = bundle.getInt("AVInfo_m_AudioChannelCount", m_AudioChannelCount);

        m_ContainerName = bundle.getString("AVInfo_m_ContainerName");
    }

    /**
     * Private; reached through createDefaultAVInfo and readFromBundle. The values here also act as
     * fallbacks for missing bundle entries.
     */
    private void setDefaultValues()
    {
        m_CacheCode = -1;
        m_CacheTime = System.currentTimeMillis();

        m_FullPath = "";
        m_Duration = 0;
        m_Width = 320;
        m_Height = 240;
        m_VideoCodecId = -1;
        m_VideoCodecName = "";
        m_AudioCodecId = -1;
        m_AudioCodecName = "";
        
        m_AudioSampleRate = 0;

        m_PixelFormat = "";

        m_SARNum = 0;
        m_SARDen = 0;
        m_DARNum = 0;
        m_DARDen = 0;
        m_AudioBitRate = 0; // bit/sec 
        m_VideoBitRate = 0; // bit/sec
        m_FrameRate = 0.0;
        m_AudioChannelCount = 2;
        m_NumOfAudioStreams = 1;
        m_NumOfVideoStreams = 1;
        m_VideoStreamIndex = 0;
        m_AudioStreamIndex = 1;
        m_Error = 0;
        m_RotationAngle = 0;
    }
 
    /**
     * Only the cache time is set here; every other field keeps its declaration value, so ints are
     * 0 and strings are "".
     */
    public AVInfo()
    {
        m_CacheTime = System.currentTimeMillis();
    }

    public int getAudioChannelCount()
    {
        return m_AudioChannelCount;
    }

    @Override
    public AVInfo clone()
    {
        // A field-by-field copy; strings are immutable, so sharing them between the two objects is
        // harmless.
        AVInfo newInfo = new AVInfo();

        newInfo.m_CacheCode = this.m_CacheCode;
        newInfo.m_CacheTime = this.m_CacheTime;
        
        newInfo.m_FullPath = this.m_FullPath;
        newInfo.m_RotationAngle = this.m_RotationAngle;
        newInfo.m_Duration = this.m_Duration;
        newInfo.m_Width = this.m_Width;
        newInfo.m_Height = this.m_Height;
        newInfo.m_VideoCodecId = this.m_VideoCodecId;
        newInfo.m_VideoCodecName = this.m_VideoCodecName;
        newInfo.m_AudioCodecId = this.m_AudioCodecId;
        newInfo.m_AudioCodecName = this.m_AudioCodecName;
        newInfo.m_AudioSampleRate = this.m_AudioSampleRate;
        newInfo.m_PixelFormat = this.m_PixelFormat;
        newInfo.m_SARNum = this.m_SARNum;
        newInfo.m_SARDen = this.m_SARDen;
        newInfo.m_DARNum = this.m_DARNum;
        newInfo.m_DARDen = this.m_DARDen;
        newInfo.m_AudioBitRate = this.m_AudioBitRate; // bit/sec
        newInfo.m_VideoBitRate = this.m_VideoBitRate; // bit/sec
        newInfo.m_FrameRate = this.m_FrameRate;
        newInfo.m_AudioChannelCount = this.m_AudioChannelCount;
        newInfo.m_NumOfAudioStreams = this.m_NumOfAudioStreams;
        newInfo.m_NumOfVideoStreams = this.m_NumOfVideoStreams;
        newInfo.m_VideoStreamIndex = this.m_VideoStreamIndex;
        newInfo.m_AudioStreamIndex = this.m_AudioStreamIndex;
        newInfo.m_Error = this.m_Error;
        newInfo.m_ContainerName = this.m_ContainerName;

        return newInfo;
    }

    /**
     * True only when there is no video stream and at least one audio stream: 0 video and 1 audio
     * gives true, 1 video and 1 audio gives false.
     */
    public boolean isAudio()
    {
        return ((m_NumOfVideoStreams <= 0) && (m_NumOfAudioStreams > 0));
    }

    /**
     * Starts from the plain constructor, so fields the metadata does not supply keep their
     * declaration values (codec ids 0, names "") rather than the setDefaultValues ones. Stream
     * counts are set only to 0 or 1 from the has-video and has-audio flags.
     */
    public static AVInfo fromVideoMetadata(IVideoMetaData metaData)
    {
        AVInfo info = new AVInfo();

        info.m_Duration = metaData.getDuration();

        if (metaData.hasVideo())
        {
            info.m_NumOfVideoStreams = 1;
        }
        else
        {
            info.m_NumOfVideoStreams = 0;
        }

        if (metaData.hasAudio())
        {
            info.m_NumOfAudioStreams = 1;
        }
        else
        {
            info.m_NumOfAudioStreams = 0;
        }

        info.m_Height = metaData.getHeight();
        info.m_Width = metaData.getWidth();
        info.m_RotationAngle = metaData.getRotation();
        // The metadata's MIME type is stored as the container name.
        info.m_ContainerName = metaData.getMimeType();

        return info;
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeInt(m_RotationAngle);
        //Duration
        dest.writeInt(m_Duration);
        dest.writeInt(m_Width);
        dest.writeInt(m_Height);
        //VideoCodecId
        dest.writeInt(m_VideoCodecId);
        //AudioCodecId
        dest.writeInt(m_AudioCodecId);
        dest.writeInt(m_AudioSampleRate);
        dest.writeInt(m_SARNum);
        dest.writeInt(m_SARDen);
        dest.writeInt(m_DARNum);
        dest.writeInt(m_DARDen);
        dest.writeInt(m_AudioBitRate);
        dest.writeInt(m_VideoBitRate);
        dest.writeInt(m_NumOfAudioStreams);
        dest.writeInt(m_NumOfVideoStreams);
        dest.writeInt(m_VideoStreamIndex);
        dest.writeInt(m_AudioStreamIndex);
        dest.writeInt(m_Error);
        dest.writeLong(m_CacheCode);
        dest.writeLong(m_CacheTime);
        dest.writeDouble(m_FrameRate);
        dest.writeString(m_FullPath);
        dest.writeString(m_VideoCodecName);
        dest.writeString(m_AudioCodecName);
        dest.writeString(m_PixelFormat);
        dest.writeInt(m_AudioChannelCount);
        dest.writeString(m_ContainerName);
    }

    /**
     * Reads fields in the exact order writeToParcel writes them; a mismatch shifts every later
     * value.
     */
    public AVInfo(Parcel in)
    {
        m_RotationAngle = in.readInt();
        m_Duration = in.readInt();
        m_Width = in.readInt();
        m_Height = in.readInt();
        m_VideoCodecId = in.readInt();
        m_AudioCodecId = in.readInt();
        m_AudioSampleRate = in.readInt();
        m_SARNum = in.readInt();
        m_SARDen = in.readInt();
        m_DARNum = in.readInt();
        m_DARDen = in.readInt();
        m_AudioBitRate = in.readInt();
        m_VideoBitRate = in.readInt();
        m_NumOfAudioStreams = in.readInt();
        m_NumOfVideoStreams = in.readInt();
        m_VideoStreamIndex = in.readInt();
        m_AudioStreamIndex = in.readInt();
        m_Error = in.readInt();
        m_CacheCode = in.readLong();
        m_CacheTime = in.readLong();
        m_FrameRate = in.readDouble();
        m_FullPath = in.readString();
        m_VideoCodecName = in.readString();
        m_AudioCodecName = in.readString();
        m_PixelFormat = in.readString();
        m_AudioChannelCount = in.readInt();
        m_ContainerName = in.readString();
    }

    /**
     * Android's parcel machinery uses this static field to rebuild instances through the Parcel
     * constructor and to allocate typed arrays.
     */
    public static final Parcelable.Creator<AVInfo> CREATOR = new Parcelable.Creator<AVInfo>()
    {
        @Override
        public AVInfo createFromParcel(Parcel in)
        {
            return new AVInfo(in);
        }

        @Override
        public AVInfo[] newArray(int size)
        {
            return new AVInfo[size];
        }
    };

}
