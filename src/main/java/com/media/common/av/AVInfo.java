/*
 * Holds the stream and codec properties of one media file and moves them between four carriers: a
 * pipe-separated preference string (toPrefString and fillFromPrefString), an Android Bundle with
 * one key per field (saveToBundle and readFromBundle), a Parcel (writeToParcel, the Parcel
 * constructor and CREATOR), and a field-by-field copy made by clone. Each writer and its reader
 * must handle the same fields in the same order, because the string and the Parcel carry no field
 * names, only positions. calculateCacheCode derives a long from a file's size and modification
 * time that uses the same -1 convention as m_CacheCode. The remaining methods only read fields:
 * isAudio, getAudioChannelCount and the two text builders.
 */
package com.media.common.av;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import base.util.CrashReporter;
import base.util.DebugLog;
import base.util.TimeUtils;

import java.io.File;
import java.util.Locale;
import java.util.StringTokenizer;

public class AVInfo implements Parcelable
{
    /**
     * -1 means no code: the constructor, setDefaultValues and readFromBundle (for a missing key)
     * use it, and calculateCacheCode returns it for a null path or a missing file.
     */
    public long m_CacheCode;
    /**
     * Milliseconds from System.currentTimeMillis, set at construction and used as the fallback
     * whenever a stored time is missing or cannot be parsed.
     */
    public long m_CacheTime;
    public int m_Duration;
    public int m_Width;
    public int m_Height;
    public int m_VideoCodecId;
    public int m_AudioCodecId;
    public int m_AudioSampleRate;
    public int m_SARNum;
    public int m_SARDen;
    public int m_DARNum;
    public int m_DARDen;

    public int m_AudioBitRate;
    public int m_VideoBitRate;

    public double m_FrameRate;
    public int m_NumOfAudioStreams;
    public int m_NumOfVideoStreams;
    public int m_VideoStreamIndex;
    public int m_AudioStreamIndex;
    public int m_Error;
    public int m_RotationAngle;

    /**
     * The constructor sets these strings to "" rather than leaving them null, but readFromBundle
     * and the Parcel constructor can store null when their source holds no value, and
     * getAudioChannelCount needs m_AudioChannelLayout to be non-null.
     */
    public String m_FullPath;
    public String m_VideoCodecName;
    public String m_AudioCodecName;
    public String m_PixelFormat;
    public String m_AudioChannelLayout;
    public String m_ContainerName;

    ///////////////////////////////////////////////////////////////////////////////////////////////
    public AVInfo()
    {
        // Only the cache fields, rotation and strings are set here; the other numbers keep Java's
        // 0, unlike setDefaultValues, which uses 320x240, codec ids of -1 and one stream of each
        // kind.
        m_CacheCode = -1;
        m_CacheTime = System.currentTimeMillis();
        m_FullPath = "";
        m_RotationAngle = 0;
        m_VideoCodecName = "";
        m_AudioCodecName = "";
        m_PixelFormat = "";
        m_AudioChannelLayout = "";
        m_ContainerName = "";
    }

    ///////////////////////////////////////////////////////////////////////////////////////////////
    public static long calculateCacheCode(String filePath)
    {
        // A null path and a nonexistent file both give -1, so callers cannot tell the two cases
        // apart.
        if (filePath == null)
            return -1;

        File file = new File (filePath);

        if (!file.exists())
            return -1;

        // Combines size and modification time with bitwise OR, not addition: a 4096-byte file last
        // modified at 1 ms gives 4096 | 1 = 4097, while the same size at 4096 ms gives 4096, since
        // OR sets no new bit there.
        return file.length() | file.lastModified();
    }

    ///////////////////////////////////////////////////////////////////////////////////////////////
    public static AVInfo createDefaultAVInfo()
    {
        // Unlike new AVInfo(), this applies setDefaultValues, so the result has 320x240, one audio
        // and one video stream and codec ids of -1.
        AVInfo avInfo = new AVInfo();
        avInfo.setDefaultValues();

        return avInfo;
    }

    ///////////////////////////////////////////////////////////////////////////////////////////////
    private String fixStringToPref(String p_String)
    {
        // An empty or null value becomes a single space so toPrefString still writes a non-empty
        // token; StringTokenizer skips the empty token between two adjacent pipes, which would
        // shift every later field by one position.
        if (p_String == null || p_String.isEmpty())
            return " ";

        // Escapes the pipe separator so a value containing "|" stays one token, and
        // fixStringFromPref reverses it; a value that already contains "%22" also comes back with
        // "|" in its place.
        return p_String.replace("|", "%22");
    }

    ///////////////////////////////////////////////////////////////////////////////////////////////
    private String fixStringFromPref(String p_String)
    {
        if (p_String == null || p_String.isEmpty())
            return "";

        // trim turns the single-space placeholder from fixStringToPref back into "", but it also
        // drops leading and trailing spaces from any real value, such as a path ending in a space.
        return p_String.trim().replace("%22", "|");
    }


    ///////////////////////////////////////////////////////////////////////////////////////////////
    private int getIntValue(String p_Value, int p_Default)
    {
        // Blank or null input returns the default without parsing; a non-number such as "abc", a
        // value with surrounding spaces, or one beyond int range is logged and also yields the
        // default.
        if (p_Value == null || p_Value.trim().isEmpty())
            return p_Default;

        try
        {
            return Integer.parseInt(p_Value);
        }
        catch(Throwable t)
        {
            DebugLog.log("AVInfo.getIntValue, exception: "+ t.toString());
        }

        return p_Default;
    }

    ///////////////////////////////////////////////////////////////////////////////////////////////
    private long getLongValue(String p_Value, long p_Default)
    {
        // Same rules as getIntValue for long values; the cache time and cache code are read
        // through here.
        if (p_Value == null || p_Value.trim().isEmpty())
            return p_Default;

        try
        {
            return Long.parseLong(p_Value);
        }
        catch(Throwable t)
        {
            DebugLog.log("AVInfo.getIntValue, exception: "+ t.toString());
        }

        return p_Default;
    }

    ///////////////////////////////////////////////////////////////////////////////////////////////
    private double getDoubleValue(String p_Value, double p_Default)
    {
        // Accepts the dot decimal form that toPrefString writes under Locale.US, for example
        // "29.97".
        if (p_Value == null || p_Value.trim().isEmpty())
            return p_Default;

        try
        {
            return Double.parseDouble(p_Value);
        }
        catch(Throwable t)
        {
            DebugLog.log("AVInfo.getDoubleValue, exception: "+ t.toString() + " Input Str: "+ p_Value );
        }

        return p_Default;
    }

    ///////////////////////////////////////////////////////////////////////////////////////////////
    private void setDefaultValues()
    {
        // Resets every field; readFromBundle calls this first so that keys missing from the Bundle
        // leave these values instead of whatever the object held before.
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
        m_AudioBitRate = 0;
        m_VideoBitRate = 0;
        m_FrameRate = 0;
        m_AudioChannelLayout = "";
        m_NumOfAudioStreams = 1;
        m_NumOfVideoStreams = 1;
        m_VideoStreamIndex = 0;
        m_AudioStreamIndex = 1;
        m_Error = 0;
        m_RotationAngle = 0;
    }

    ///////////////////////////////////////////////////////////////////////////////////////////////
    @Override
    public AVInfo clone()
    {
        // Builds a fresh instance and copies all 27 fields by assignment instead of calling
        // super.clone, so the class does not need to implement Cloneable; the copy shares the
        // String objects, which are immutable.
        AVInfo avInfo = new AVInfo();

        avInfo.m_CacheCode = m_CacheCode;
        avInfo.m_CacheTime = m_CacheTime;
        avInfo.m_FullPath = m_FullPath;
        avInfo.m_RotationAngle = m_RotationAngle;
        avInfo.m_Duration = m_Duration;
        avInfo.m_Width = m_Width;
        avInfo.m_Height = m_Height;
        avInfo.m_VideoCodecId = m_VideoCodecId;
        avInfo.m_VideoCodecName = m_VideoCodecName;
        avInfo.m_AudioCodecId = m_AudioCodecId;
        avInfo.m_AudioCodecName = m_AudioCodecName;
        avInfo.m_AudioSampleRate = m_AudioSampleRate;
        avInfo.m_PixelFormat = m_PixelFormat;
        avInfo.m_SARNum = m_SARNum;
        avInfo.m_SARDen = m_SARDen;
        avInfo.m_DARNum = m_DARNum;
        avInfo.m_DARDen = m_DARDen;
        avInfo.m_AudioBitRate = m_AudioBitRate;
        avInfo.m_VideoBitRate = m_VideoBitRate;
        avInfo.m_FrameRate = m_FrameRate;
        avInfo.m_AudioChannelLayout = m_AudioChannelLayout;
        avInfo.m_NumOfAudioStreams = m_NumOfAudioStreams;
        avInfo.m_NumOfVideoStreams = m_NumOfVideoStreams;
        avInfo.m_VideoStreamIndex = m_VideoStreamIndex;
        avInfo.m_AudioStreamIndex = m_AudioStreamIndex;
        avInfo.m_Error = m_Error;
        avInfo.m_ContainerName = m_ContainerName;

        return avInfo;
    }

    ///////////////////////////////////////////////////////////////////////////////////////////////
    public boolean isAudio()
    {
        // True only with no video stream and at least one audio stream; the defaults of one of
        // each give false, and so do zero of both.
        return m_NumOfVideoStreams <= 0 && m_NumOfAudioStreams > 0;
    }

    ///////////////////////////////////////////////////////////////////////////////////////////////
    public void fillFromPrefString(String p_PrefString)
    {
        try
        {
            // Token order must match toPrefString exactly: 21 numeric fields, then 6 escaped
            // strings ending with the path. A null argument or a string with fewer than 27 tokens
            // throws inside this try and is handled by the catch below.
            StringTokenizer stringTokenizer = new StringTokenizer(p_PrefString, "|");

            // Numeric fallbacks here are 0 (or the current time and -1 for the two cache fields),
            // not the setDefaultValues values, so an unparsable width becomes 0 rather than 320.
            m_CacheTime = getLongValue(stringTokenizer.nextToken(), System.currentTimeMillis());
            m_CacheCode = getLongValue(stringTokenizer.nextToken(), -1);
            m_RotationAngle = getIntValue(stringTokenizer.nextToken(), 0);
            m_Duration = getIntValue(stringTokenizer.nextToken(), 0);
            m_Width = getIntValue(stringTokenizer.nextToken(), 0);
            m_Height = getIntValue(stringTokenizer.nextToken(), 0);
            m_VideoCodecId = getIntValue(stringTokenizer.nextToken(), 0);
            m_AudioCodecId = getIntValue(stringTokenizer.nextToken(), 0);
            m_AudioSampleRate = getIntValue(stringTokenizer.nextToken(), 0);
            m_SARNum = getIntValue(stringTokenizer.nextToken(), 0);
            m_SARDen = getIntValue(stringTokenizer.nextToken(), 0);
            m_DARNum = getIntValue(stringTokenizer.nextToken(), 0);
            m_DARDen = getIntValue(stringTokenizer.nextToken(), 0);
            m_AudioBitRate = getIntValue(stringTokenizer.nextToken(), 0);
            m_VideoBitRate = getIntValue(stringTokenizer.nextToken(), 0);
            m_NumOfAudioStreams = getIntValue(stringTokenizer.nextToken(), 0);
            m_NumOfVideoStreams = getIntValue(stringTokenizer.nextToken(), 0);
            // The frame rate was written with two decimals, so a stored "29.97" reads back as
            // 29.97, not the rate before rounding.
            m_FrameRate = getDoubleValue(stringTokenizer.nextToken(), 0);
            m_VideoStreamIndex = getIntValue(stringTokenizer.nextToken(), 0);
            m_AudioStreamIndex = getIntValue(stringTokenizer.nextToken(), 0);
            m_Error = getIntValue(stringTokenizer.nextToken(), 0);

            //------------------------------------------------------------
            m_VideoCodecName = fixStringFromPref(stringTokenizer.nextToken());
            m_AudioCodecName = fixStringFromPref(stringTokenizer.nextToken());
            m_PixelFormat = fixStringFromPref(stringTokenizer.nextToken());
            m_AudioChannelLayout = fixStringFromPref(stringTokenizer.nextToken());
            m_ContainerName = fixStringFromPref(stringTokenizer.nextToken());

            // The full path is the last token read; any tokens after it are ignored.
            m_FullPath = fixStringFromPref(stringTokenizer.nextToken());
        }
        catch(Throwable t)
        {
            // Fields are not rolled back on failure: everything read before the missing token
            // holds its new value and everything after keeps its previous one. For example, a
            // string cut after its tenth token updates m_CacheTime through m_SARNum and leaves
            // m_SARDen onward unchanged. Bad numbers alone never reach here, since the get helpers
            // absorb them.
            DebugLog.log("AVInfo.fillFromPrefString, exception: "+ t.toString() + " PrefStr: "+ p_PrefString);
            CrashReporter.report(t);
        }
    }

    ///////////////////////////////////////////////////////////////////////////////////////////////
    public int getAudioChannelCount()
    {
        // Matching ignores case; the layout must be non-null or equalsIgnoreCase throws.
        if (m_AudioChannelLayout.equalsIgnoreCase("stereo"))
            return 2;

        if (m_AudioChannelLayout.equalsIgnoreCase("1 channels"))
            return 1;

        // Every other layout, including "" and "mono", returns 5.
        return 5;
    }

    ///////////////////////////////////////////////////////////////////////////////////////////////
    public String getInfoText()
    {
        // full Path | container Name | duration | width x height | rotation angle | video codec name | audio codec name | audio sample rate | pixel format | audio abps| video vbps | frame rate | audio channel layout | number of audio streams | number of video streams | video stream index | audio stream index | error code

        StringBuilder builder = new StringBuilder(256);

        // Text for display only: separators are " | " with spaces and values are not escaped, so
        // this is not the format fillFromPrefString reads.
        builder.append(m_FullPath);
        builder.append(" | ");
        builder.append(m_ContainerName);
        builder.append(" | ");
        builder.append(TimeUtils.formatDuration(m_Duration, true));
        builder.append(" | ");
        builder.append(m_Width);
        builder.append("x");
        builder.append(m_Height);
        builder.append(" | ");
        builder.append(m_RotationAngle);
        builder.append(" | ");
        builder.append(m_VideoCodecName);
        builder.append(" | ");
        builder.append(m_AudioCodecName);
        builder.append(" | ");
        // Locale.US keeps the number in ASCII digits whatever the device locale.
        builder.append(String.format(Locale.US, "%d Hz", m_AudioSampleRate));
        builder.append(" | ");
        builder.append(m_PixelFormat);
        builder.append(" | ");
        builder.append(String.format(Locale.US, "%d abps", m_AudioBitRate));
        builder.append(" | ");
        builder.append(String.format(Locale.US, "%d vbps", m_VideoBitRate));
        builder.append(" | ");
        builder.append(String.format(Locale.US, "%.1f fps", m_FrameRate));
        builder.append(" | ");
        builder.append(m_AudioChannelLayout);
        builder.append(" | ");
        builder.append(m_NumOfAudioStreams);
        builder.append(" | ");
        builder.append(m_NumOfVideoStreams);
        builder.append(" | ");
        builder.append(m_VideoStreamIndex);
        builder.append(" | ");
        builder.append(m_AudioStreamIndex);
        builder.append(" | ");
        builder.append(m_Error);

        return builder.toString();
    }

    ///////////////////////////////////////////////////////////////////////////////////////////////
    public void saveCodecInfoToBundle(Bundle p_Bundle)
    {
        // Packs a display subset into one string under the key "AVInfo", distinct from the
        // "AVInfo_m_" keys of saveToBundle, so both can share one Bundle; the strings are not
        // escaped.
        StringBuilder builder = new StringBuilder(256);
        builder.append(m_ContainerName);
        builder.append("|");
        // For example a width of 1920 and a height of 1080 give "1920x1080".
        builder.append(String.format(Locale.US, "%dx%d", m_Width, m_Height));
        builder.append("|");
        builder.append(m_VideoCodecName);
        builder.append("|");
        builder.append(m_PixelFormat);
        builder.append("|");
        // One decimal place with rounding, so 29.97 is shown as "30.0".
        builder.append(String.format(Locale.US, "%.1f", m_FrameRate));
        builder.append("|");
        builder.append(m_AudioCodecName);
        builder.append("|");
        builder.append(m_AudioChannelLayout);
        // The string ends with a pipe after the channel layout.
        builder.append("|");

        p_Bundle.putString("AVInfo", builder.toString());
    }

    ///////////////////////////////////////////////////////////////////////////////////////////////
    public void saveToBundle(Bundle p_Bundle)
    {
        // One typed key per field, named "AVInfo_" plus the field name; readFromBundle must read
        // the same keys with the same types or it gets the fallback instead.
        p_Bundle.putLong("AVInfo_m_CacheCode", m_CacheCode);
        p_Bundle.putLong("AVInfo_m_CacheTime", m_CacheTime);
        p_Bundle.putString("AVInfo_m_FullPath", m_FullPath);
        p_Bundle.putInt("AVInfo_m_RotationAngle", m_RotationAngle);
        p_Bundle.putInt("AVInfo_m_Duration", m_Duration);
        p_Bundle.putInt("AVInfo_m_Width", m_Width);
        p_Bundle.putInt("AVInfo_m_Height", m_Height);
        p_Bundle.putInt("AVInfo_m_VideoCodecId", m_VideoCodecId);
        p_Bundle.putInt("AVInfo_m_AudioCodecId", m_AudioCodecId);
        p_Bundle.putInt("AVInfo_m_AudioSampleRate", m_AudioSampleRate);
        p_Bundle.putInt("AVInfo_m_SARNum", m_SARNum);
        p_Bundle.putInt("AVInfo_m_SARDen", m_SARDen);
        p_Bundle.putInt("AVInfo_m_DARNum", m_DARNum);
        p_Bundle.putInt("AVInfo_m_DARDen", m_DARDen);
        p_Bundle.putInt("AVInfo_m_AudioBitRate", m_AudioBitRate);
        p_Bundle.putInt("AVInfo_m_VideoBitRate", m_VideoBitRate);
        p_Bundle.putInt("AVInfo_m_NumOfAudioStreams", m_NumOfAudioStreams);
        p_Bundle.putInt("AVInfo_m_NumOfVideoStreams", m_NumOfVideoStreams);
        p_Bundle.putInt("AVInfo_m_VideoStreamIndex", m_VideoStreamIndex);
        p_Bundle.putInt("AVInfo_m_AudioStreamIndex", m_AudioStreamIndex);
        p_Bundle.putInt("AVInfo_m_Error", m_Error);
        p_Bundle.putDouble("AVInfo_m_FrameRate", m_FrameRate);
        p_Bundle.putString("AVInfo_m_VideoCodecName", m_VideoCodecName);
        p_Bundle.putString("AVInfo_m_AudioCodecName", m_AudioCodecName);
        p_Bundle.putString("AVInfo_m_PixelFormat", m_PixelFormat);
        p_Bundle.putString("AVInfo_m_AudioChannelLayout", m_AudioChannelLayout);
        p_Bundle.putString("AVInfo_m_ContainerName", m_ContainerName);
    }

    ///////////////////////////////////////////////////////////////////////////////////////////////
    public void readFromBundle(Bundle p_Bundle)
    {
        // Defaults first so each getInt and getDouble below falls back to the setDefaultValues
        // value when its key is absent.
        setDefaultValues();

        m_CacheCode = p_Bundle.getLong("AVInfo_m_CacheCode", -1);
        m_CacheTime = p_Bundle.getLong("AVInfo_m_CacheTime", System.currentTimeMillis());
        // getString without a default returns null for a missing key, so the string fields set
        // here can become null, unlike after setDefaultValues.
        m_FullPath = p_Bundle.getString("AVInfo_m_FullPath");
        m_RotationAngle = p_Bundle.getInt("AVInfo_m_RotationAngle", m_RotationAngle);
        m_Duration = p_Bundle.getInt("AVInfo_m_Duration", m_Duration);
        m_Width = p_Bundle.getInt("AVInfo_m_Width", m_Width);
        m_Height = p_Bundle.getInt("AVInfo_m_Height", m_Height);
        m_VideoCodecId = p_Bundle.getInt("AVInfo_m_VideoCodecId", m_VideoCodecId);
        m_AudioCodecId = p_Bundle.getInt("AVInfo_m_AudioCodecId", m_AudioCodecId);
        m_AudioSampleRate = p_Bundle.getInt("AVInfo_m_AudioSampleRate", m_AudioSampleRate);
        m_SARNum = p_Bundle.getInt("AVInfo_m_SARNum", m_SARNum);
        m_SARDen = p_Bundle.getInt("AVInfo_m_SARDen", m_SARDen);
        m_DARNum = p_Bundle.getInt("AVInfo_m_DARNum", m_DARNum);
        m_DARDen = p_Bundle.getInt("AVInfo_m_DARDen", m_DARDen);
        m_AudioBitRate = p_Bundle.getInt("AVInfo_m_AudioBitRate", m_AudioBitRate);
        m_VideoBitRate = p_Bundle.getInt("AVInfo_m_VideoBitRate", m_VideoBitRate);
        m_NumOfAudioStreams = p_Bundle.getInt("AVInfo_m_NumOfAudioStreams", m_NumOfAudioStreams);
        m_NumOfVideoStreams = p_Bundle.getInt("AVInfo_m_NumOfVideoStreams", m_NumOfVideoStreams);
        m_VideoStreamIndex = p_Bundle.getInt("AVInfo_m_VideoStreamIndex", m_VideoStreamIndex);
        m_AudioStreamIndex = p_Bundle.getInt("AVInfo_m_AudioStreamIndex", m_AudioStreamIndex);
        m_Error = p_Bundle.getInt("AVInfo_m_Error", m_Error);
        m_FrameRate = p_Bundle.getDouble("AVInfo_m_FrameRate", m_FrameRate);
        m_VideoCodecName = p_Bundle.getString("AVInfo_m_VideoCodecName");
        m_AudioCodecName = p_Bundle.getString("AVInfo_m_AudioCodecName");
        m_PixelFormat = p_Bundle.getString("AVInfo_m_PixelFormat");
        m_AudioChannelLayout = p_Bundle.getString("AVInfo_m_AudioChannelLayout");
        m_ContainerName = p_Bundle.getString("AVInfo_m_ContainerName");
    }

    ///////////////////////////////////////////////////////////////////////////////////////////////
    public String toPrefString()
    {
        // Writes the 27 fields fillFromPrefString expects, joined by "|" with no trailing
        // separator; the numbers are plain decimals and so never contain a pipe.
        StringBuilder builder = new StringBuilder(256);

        builder.append(m_CacheTime);
        builder.append("|");
        builder.append(m_CacheCode);
        builder.append("|");
        builder.append(m_RotationAngle);
        builder.append("|");
        builder.append(m_Duration);
        builder.append("|");
        builder.append(m_Width);
        builder.append("|");
        builder.append(m_Height);
        builder.append("|");
        builder.append(m_VideoCodecId);
        builder.append("|");
        builder.append(m_AudioCodecId);
        builder.append("|");
        builder.append(m_AudioSampleRate);
        builder.append("|");
        builder.append(m_SARNum);
        builder.append("|");
        builder.append(m_SARDen);
        builder.append("|");
        builder.append(m_DARNum);
        builder.append("|");
        builder.append(m_DARDen);
        builder.append("|");
        builder.append(m_AudioBitRate);
        builder.append("|");
        builder.append(m_VideoBitRate);
        builder.append("|");
        builder.append(m_NumOfAudioStreams);
        builder.append("|");
        builder.append(m_NumOfVideoStreams);
        builder.append("|");
        // Locale.US forces a dot decimal separator so Double.parseDouble can read it back; 23.976
        // is stored as "23.98".
        builder.append(String.format(Locale.US, "%.2f", m_FrameRate));
        builder.append("|");
        builder.append(m_VideoStreamIndex);
        builder.append("|");
        builder.append(m_AudioStreamIndex);
        builder.append("|");
        builder.append(m_Error);
        builder.append("|");
        // The strings come last and are escaped so that a pipe or an empty value cannot change the
        // token count.
        builder.append(fixStringToPref(m_VideoCodecName));
        builder.append("|");
        builder.append(fixStringToPref(m_AudioCodecName));
        builder.append("|");
        builder.append(fixStringToPref(m_PixelFormat));
        builder.append("|");
        builder.append(fixStringToPref(m_AudioChannelLayout));
        builder.append("|");
        builder.append(fixStringToPref(m_ContainerName));
        builder.append("|");
        builder.append(fixStringToPref(m_FullPath));

        return builder.toString();
    }

    ///////////////////////////////////////////////////////////////////////////////////////////////
    @Override
    public int describeContents()
    {
        // Zero because the parceled data contains no file descriptors.
        return 0;
    }

    ///////////////////////////////////////////////////////////////////////////////////////////////
    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // Ints first, then the two longs, the double and the strings; the Parcel constructor must
        // read in exactly this order, since a Parcel holds values by position only.
        dest.writeInt(m_RotationAngle);
        dest.writeInt(m_Duration);
        dest.writeInt(m_Width);
        dest.writeInt(m_Height);
        dest.writeInt(m_VideoCodecId);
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
        dest.writeString(m_AudioChannelLayout);
        dest.writeString(m_ContainerName);
    }

    ///////////////////////////////////////////////////////////////////////////////////////////////
    public AVInfo(Parcel in)
    {
        // Mirrors writeToParcel field for field; any field added or moved there must be read here
        // at the same position.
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
        m_AudioChannelLayout = in.readString();
        m_ContainerName = in.readString();
    }

    ///////////////////////////////////////////////////////////////////////////////////////////////
    public static final Parcelable.Creator<AVInfo> CREATOR = new Parcelable.Creator<AVInfo>()
    {
        @Override
        public AVInfo createFromParcel(Parcel in)
        {
            // Android looks up the static field named CREATOR to rebuild instances from a Parcel;
            // it delegates to the Parcel constructor.
            return new AVInfo(in);
        }

        @Override
        public AVInfo[] newArray(int size)
        {
            return new AVInfo[size];
        }
    };
}
