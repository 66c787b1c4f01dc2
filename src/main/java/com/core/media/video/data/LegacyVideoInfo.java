package com.core.media.video.data;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Size;

import com.core.media.av.AVInfo;

import app.util.TimeUtils;
import app.io.FileUtils;
import app.core.CrashReporter;
import app.core.Logger;
import persist.Persistable;

import java.io.File;
import java.util.Locale;

/**
 * Contains all the basic information about a video file <br>
 * NOTE!: NOT the video data itself. Just meta data
 */
public class LegacyVideoInfo implements Comparable<LegacyVideoInfo>, Persistable, Parcelable
{
    /** Tag used for the file path field */
    public static final String VIDEO_PATH_BUNDLE_KEY = "VideoInfo.m_FullPath";
    /** Tag used for the file ID field */
    public static final String VIDEO_ID_BUNDLE_KEY = "VideoInfo.m_Id";
    /** Bundle name */
    public static final String BUNDLE_NAME = "VideoInfo";

	// FULL PATH
	public String m_FullPath;

	// Display name
	public String m_DisplayName;

	// FILE SIZE
	public long m_Size;

	// Duration of video in millis
	private int m_Duration;

	// Container format of the video file (E.G.: MOV)
	private String m_Format;


	// Reference to URI for file
	public Uri m_Uri;


	// Helper data fields:

	/** Bundle key */
	public static final String BUNDLE_KEY = "Vid.Bundle.Key";

	public boolean m_bIsSupportedByPhone;

	public int m_Id;
	public Integer m_IdObj;

	// The position used for ordering
	public int m_Position;

	// Full name (without path as well, without extension)
	public String m_FileNameWithoutExt;

	// Cached width of video file
	private int m_Width;

	// Cached height of video file
	private int m_Height;

	// Cached resolution of video file in string format
	private String m_ResolutionStr;

	// Cached image of the video
	private Bitmap m_Image;

	private boolean m_bUseLocalAvInfo;

	private AVInfo m_LocalAvInfo;

	private long m_DateModified;

	// Cached file object used to read the last modified date
	private File m_File;

	// Tags of the video file
	public String m_Tags;

	/**
	 * Default constructor
	 */
	public LegacyVideoInfo()
	{
		m_Id = 0;
		m_IdObj = null;
		m_FullPath = null;
		m_FileNameWithoutExt = null;
		m_DisplayName = null;
		m_Format = null;
		m_Size = 0;
		m_Position = -1;
		m_Duration = 0;
		m_Image = null;
		m_Uri = null;
		m_Width = 0;
		m_Height = 0;
		m_ResolutionStr = null;
		m_bUseLocalAvInfo = false;
		m_LocalAvInfo = null;
		m_Tags = null;
		m_DateModified = -1;
		m_File = null;
		m_bIsSupportedByPhone = true;
	}

	/**
	 * Construct a new video info object.
	 * 
	 * @param pathName  The path name of the video file
	 * @param genRandId Should the video info receive a new id number (random)
	 */
	public LegacyVideoInfo(String pathName, boolean genRandId)
	{
		m_Id = 0;
		m_IdObj = null;
		m_FullPath = null;
		m_FileNameWithoutExt = null;
		m_DisplayName = null;
		m_Format = null;
		m_Size = 0;
		m_Position = -1;
		m_Duration = 0;
		m_Image = null;
		m_Uri = null;
		m_Width = 0;
		m_Height = 0;
		m_ResolutionStr = null;
		m_bUseLocalAvInfo = false;
		m_LocalAvInfo = null;
		m_Tags = null;
		m_DateModified = -1;
		m_File = null;
		m_bIsSupportedByPhone = true;

		m_FullPath = pathName;

		if (genRandId) {
			// Generate a random negative id for the video info
			m_Id = -(int) (Math.random() * Integer.MAX_VALUE);
		}
	}

	/**
	 * Try to get the file last modified date.
	 * 
	 * @return File last modified date in milliseconds from epoch.
	 */
	public long getDateModified()
	{
		// A negative value means "not yet read". File.lastModified returns 0 for a missing file,
		// which is stored and never read again.
		if (m_DateModified < 0) {
			try {
				if (m_File == null)
					m_File = new File(m_FullPath);

				m_DateModified = m_File.lastModified();
			}
			catch (Throwable t) {
			}
		}

		return m_DateModified;
	}

	/**
	 * Get AVInfo instance.
	 * 
	 * @return The local AVInfo instance if it is in use, otherwise null.
	 */
	public AVInfo getAVInfo()
	{
		// The local AVInfo is returned only when the flag is set; setLocalAvInfo alone leaves
		// every AVInfo fallback in this class returning null.
		if (m_bUseLocalAvInfo)
			return m_LocalAvInfo;
		else
			return null;
	}

	/**
	 * Get duration of video clip in milliseconds.
	 * 
	 * @return Duration of video clip in milliseconds.
	 */
	public int getDuration()
	{
		// 1. Use m_Duration if set
		// 2. If not available - try AVInfo
		// 3. If still not available - use 0
		int duration = m_Duration;
		// A non-positive cached value counts as unset, so a stored 0 or negative duration always
		// falls through to AVInfo.
		if (duration <= 0) {
			AVInfo avInfo = getAVInfo();
			if (avInfo != null)
				duration = avInfo.m_Duration;
			else
				duration = 0;
		}

		return duration;
	}

	/**
	 * Get video file container format (for example: flv, mp4).
	 * 
	 * @return The format of the video file.
	 */
	public String getFormat()
	{
		String format = "";

		if (m_Format != null && m_Format.length() > 0)
			format = m_Format;
		else {
			AVInfo avInfo = getAVInfo();

			if (avInfo != null) {
				String containerName = avInfo.m_ContainerName;

				if (containerName != null && containerName.length() > 0) {
					// Matched by prefix because container names may list several aliases, e.g.
					// "mov,mp4,..." maps to MP4. Unmatched names leave the result empty.
					if (avInfo.m_ContainerName.startsWith("mov"))
						format = "MP4";
					else if (avInfo.m_ContainerName.startsWith("matroska,webm"))
						format = "WEBM";
					else if (avInfo.m_ContainerName.startsWith("flv"))
						format = "FLV";
					else if (avInfo.m_ContainerName.startsWith("asf"))
						format = "WMV";
					else if (avInfo.m_ContainerName.startsWith("mpeg"))
						format = "MPEG";
				}
			}
		}

		return format;
	}

	/**
	 * @return The height in pixels.
	 */
	public int getHeight()
	{
		int height = m_Height;

		if (height <= 0) {
			AVInfo avInfo = getAVInfo();

			if (avInfo != null)
				height = avInfo.m_Height;
			else {
				Logger.error("VideoInfo.getHeight, AVInfo is null!");
				height = 0;
			}
		}

		// Last fallback reads the file metadata directly. If extractMetadata returns null,
		// parseInt throws, the catch leaves height at its previous value and release is skipped.
		if (height <= 0 && FileUtils.fileExists(m_FullPath)) {
			try {
				MediaMetadataRetriever mmr = new MediaMetadataRetriever();
				mmr.setDataSource(m_FullPath);
				String heightStr = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
				height = Integer.parseInt(heightStr);
				mmr.release();
				mmr.close();
			}
			catch (Throwable t) {
				Logger.error("VideoInfo.getWidth, m_FullPath: " + m_FullPath);
			}
		}

		return height;
	}

	/**
	 * @return The height in pixels, corrected by rotation angle.
	 */
	public int getHeightCorrected()
	{
		// At 90 or 270 degrees the frame is stored sideways, so width and height swap. Example: a
		// 1920x1080 stream rotated 90 reports 1080 here.
		int videoRotation = getRotationAngle();
		return (videoRotation == 90 || videoRotation == 270) ? getWidth() : getHeight();
	}

	/**
	 * Get info about the video clip in the form of one printable string.
	 * 
	 * @return Info about the video clip in the form of one printable String.
	 */
	public String getInfoText()
	{
		StringBuilder infoBuffer = new StringBuilder(256);

		AVInfo avInfo = getAVInfo();

		if (avInfo != null) {
			String info = avInfo.getInfoText();
			return info;
		}
		else {
			// Without AVInfo this prints the raw cached fields, not the getter fallbacks, so unset
			// values show as 0.
			infoBuffer = infoBuffer.append(m_Width).append("x").append(m_Height).append(" | ").append(TimeUtils.formatTimeCode(m_Duration, true)).append(" | ")
					.append(m_Size).append(" | ");

			return infoBuffer.toString();
		}
	}

	/**
	 * @return The video resolution.
	 */
	public Size getResolution()
	{
		Size resolution = new Size(getWidthCorrected(), getHeightCorrected());
		return resolution;
	}

	/**
	 * Try to get the resolution in a compatible String format. <br>
	 * Use up to 2 methods to attempt to retrieve it:<br>
	 * 1. m_ResolutionStr field.<br>
	 * 2. AVInfo if allowed and available.
	 * 
	 * @param tryAVInfo If true try to get resolution from AVInfo
	 * @return The resolution in a String format if available. Otherwise return "0x0".
	 */
	public String getResolutionStr(boolean tryAVInfo)
	{
		String resolutionStr = null;

		// A string counts as valid only if it is non-empty, contains "x" and is not "0x0";
		// otherwise AVInfo or the "0x0" default is used.
		if (isResolutionStrValid())
			resolutionStr = m_ResolutionStr;
		else {
			// 2. Check AVInfo
			if (tryAVInfo) {
				AVInfo avInfo = getAVInfo();

				if (avInfo != null) {
					// Returns raw AVInfo dimensions without rotation correction and without
					// caching them in m_ResolutionStr.
					resolutionStr = Integer.toString(avInfo.m_Width) + "x" + Integer.toString(avInfo.m_Height);
					return resolutionStr;
				}
			}

			resolutionStr = "0x0";
		}

		return resolutionStr;
	}

	/**
	 * Get Rotation angle of video file<br>
	 * 
	 * @return Rotation angle of video file<br>
	 */
	public int getRotationAngle()
	{
		// -1 marks "unknown" while probing; any negative result, including a failed parse, is
		// clamped to 0 before returning.
		int angle = -1;

		AVInfo avInfo = getAVInfo();
		if (avInfo != null)
			angle = avInfo.m_RotationAngle;
		else {
			if (FileUtils.fileExists(m_FullPath)) {
				String angleStr = "";
				MediaMetadataRetriever mmr = null;
				try {
					mmr = new MediaMetadataRetriever();
					mmr.setDataSource(m_FullPath);
					angleStr = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);
					if (angleStr == null || angleStr.isEmpty())
						angle = -1;
					else
						angle = Integer.parseInt(angleStr.trim());
				}
				catch (Throwable t) {
					Logger.error("VideoInfo.getRotationAngle, angleStr: " + angleStr);
					CrashReporter.reportException(t);
				}
				finally {
					if (mmr != null) {
						try {
							mmr.release();
						}
						catch (Throwable t) {
						}
					}
				}
			}
		}

		if (angle < 0)
			angle = 0;

		return angle;
	}

	/**
	 * Get rotation string value<br>
	 * 
	 * @return String value of video Rotation<br>
	 */
	public String getRotationStr()
	{
		AVInfo avInfo = getAVInfo();

		if (avInfo != null) {
			int rotationAngle = avInfo.m_RotationAngle;

			// Only 270 is shown counter-clockwise, as "90 CCW"; any other non-zero angle is
			// printed as that many degrees clockwise.
			if (rotationAngle == 0)
				return "0";
			else if (rotationAngle == 270)
				return "90 CCW";
			else
				return String.format(Locale.US, "%d CW", rotationAngle);
		}
		else
			return "0";
	}

	/**
	 * Get info about the video clip (40sec | 6MB | 3gp ...) in the form of one printable string
	 * 
	 * @param includeHeightInfo   Should include height info (for example: 720p).
	 * @param includeSizeInfo     Should include size info (for example: 6MB).
	 * @param includeFormatInfo   Should include format info (for example: mp4).
	 * @param includeDurationInfo Should include duration info (for example: 16:09).
	 * @return Info about the video clip in the form of one printable String.
	 */
	public String getVideoInfoStr(boolean includeHeightInfo, boolean includeSizeInfo, boolean includeFormatInfo, boolean includeDurationInfo)
	{
		String res = "";

		StringBuilder infoBuffer = new StringBuilder(256);

		try {
			// Make the info buffer empty
			if (infoBuffer.length() > 0)
				infoBuffer.delete(0, infoBuffer.length());

			// Concatenate the size and the duration and the format of the video
			if (includeDurationInfo)
				infoBuffer.append(TimeUtils.formatTimeCode(getDuration(), false));

			if (includeSizeInfo) {
				infoBuffer.append(" | ");

				infoBuffer.append(FileUtils.formatFileSize(m_Size));
			}

			if (includeHeightInfo) {
				infoBuffer.append(" | ");

				infoBuffer.append(String.format(Locale.US, "%dp", getHeight()));
			}

			if (includeFormatInfo) {
				infoBuffer.append(" | ");

				String fileFormat = getFormat();
				// An empty format from getFormat falls back to the file extension, which is
				// upper-cased below.
				if (fileFormat == null || fileFormat.isEmpty())
					fileFormat = FileUtils.getFileExtension(m_FullPath);

				infoBuffer.append(fileFormat.toUpperCase(Locale.US));
			}

			res = infoBuffer.toString();
		}
		catch (Throwable t) {
			Logger.error("LegacyVideoInfo.getVideoInfoStr - Exception : " + t);
			// Fallback text built from the simpler getters if assembling the full string throws.
			res = TimeUtils.formatTimeCode(getDuration(), false) + " | ";
			res += FileUtils.formatFileSize(m_Size) + " | ";

			if (getFormat() != null)
				res += getFormat().toUpperCase(Locale.US);

			CrashReporter.reportException(t);
		}

		return res;
	}

	/**
	 * Get width in pixels.
	 * 
	 * @return The width in pixels.
	 */
	public int getWidth()
	{
		int width = m_Width;
		if (width <= 0) {
			AVInfo avInfo = getAVInfo();
			if (avInfo != null)
				width = avInfo.m_Width;
			else
				width = 0;
		}

		// Same fallback as getHeight; the retriever is released once the read is done.
		if (width <= 0 && FileUtils.fileExists(m_FullPath)) {
			MediaMetadataRetriever mmr = null;
			try {
				mmr = new MediaMetadataRetriever();
				mmr.setDataSource(m_FullPath);
				String widthStr = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
				width = Integer.parseInt(widthStr);
			}
			catch (Throwable t) {
				Logger.error("VideoInfo.getWidth, m_FullPath: " + m_FullPath);
				CrashReporter.reportException(t);
			}
			finally {
				if (mmr != null) {
					try {
						mmr.release();
					}
					catch (Throwable t) {
					}
				}
			}
		}

		return width;
	}

	/**
	 * Get width in pixels, corrected by rotation angle.
	 * 
	 * @return The width in pixels, corrected by rotation angle.
	 */
	private int getWidthCorrected()
	{
		// Mirror of getHeightCorrected; getResolution relies on both swapping together.
		int rotationAngle = getRotationAngle();
		return (rotationAngle == 90 || rotationAngle == 270) ? getHeight() : getWidth();
	}

	/**
	 * @return True if the tags contain the AlvoVan tag.
	 */
	public boolean hasAlvovanTag()
	{
		return (m_Tags != null && m_Tags.contains("AlvoVan"));
	}

	/**
	 * Check if the resolution string is valid.
	 * 
	 * @return True if the resolution string is valid.
	 */
	private boolean isResolutionStrValid()
	{
		boolean isValid = false;

		if (m_ResolutionStr == null)
			return isValid;

		if (m_ResolutionStr.length() == 0)
			isValid = false;
		else if (!m_ResolutionStr.contains("x"))
			isValid = false;
		else if (m_ResolutionStr.equalsIgnoreCase("0x0"))
			isValid = false;
		else
			isValid = true;

		return isValid;
	}

	/**
	 * Log the video info data.
	 * 
	 * @param logPrefix Log prefix.
	 */
	public void log(String logPrefix)
	{
		Logger.info("VIDEOINFO: " + logPrefix + " ID: " + m_Id + " PATH: " + m_FullPath + " TAGS: " + m_Tags + " URI: " + m_Uri);
		Logger.info(getInfoText());
	}

	/**
	 * Reset the data
	 */
	public void reset()
	{
		// m_DateModified and m_File are not cleared, so a reused object keeps the old file's
		// cached date.
		m_Id = 0;
		m_IdObj = null;
		m_FullPath = null;
		m_Format = null;
		m_DisplayName = null;
		m_Image = null;
		m_Size = 0;
		m_Position = -1;
		m_Duration = 0;
		m_Uri = null;
		m_FileNameWithoutExt = null;
		m_Width = 0;
		m_Height = 0;
		m_ResolutionStr = null;
		m_bIsSupportedByPhone = true;
		m_bUseLocalAvInfo = false;
		m_LocalAvInfo = null;
		m_Tags = null;
	}

	/**
	 * Set file last modified date.
	 * 
	 * @param dateModified File last modified date in milliseconds from epoch.
	 */
	public void setDateModified(long dateModified)
	{
		m_DateModified = dateModified;
	}

	/**
	 * Set duration of video clip in milliseconds.
	 * 
	 * @param duration Duration of video clip in milliseconds.
	 */
	public void setDuration(int duration)
	{
		m_Duration = duration;
	}

	/**
	 * Set video file container format (for example: flv, mp4).
	 * 
	 * @param format The format of the video file.
	 */
	public void setFormat(String format)
	{
		m_Format = format;
	}

	/**
	 * @param height The height in pixels.
	 */
	public void setHeight(int height)
	{
		m_Height = height;
	}

	public void setLocalAvInfo(AVInfo localavinfo)
	{
		m_LocalAvInfo = localavinfo;
	}

	/**
	 * Set the resolution in a String format.
	 * 
	 * @param resolutionStr The resolution in a String format.
	 */
	public void setResolutionStr(String resolutionStr)
	{
		m_ResolutionStr = resolutionStr;
	}

	/**
	 * @param useLocalavinfo the m_bUseLocalAvInfo to set
	 */
	public void setUseLocalAvInfo(boolean useLocalavinfo)
	{
		m_bUseLocalAvInfo = useLocalavinfo;
	}

	/**
	 * @param width The width in pixels.
	 */
	public void setWidth(int width)
	{
		m_Width = width;
	}

	/**
	 * Try to restore video data from a bundle.
	 * 
	 * @param savedInstanceState Bundle from which to restore the video data.
	 */
	public void restoreInstance(Bundle savedInstanceState)
	{
		m_Id = savedInstanceState.getInt(VIDEO_ID_BUNDLE_KEY, 0);
		m_Position = savedInstanceState.getInt("VideoInfo.m_Position", -1);
		m_Size = savedInstanceState.getLong("VideoInfo.m_Size", 0);
		m_Duration = savedInstanceState.getInt("VideoInfo.m_Duration", 0);
		m_FullPath = savedInstanceState.getString(VIDEO_PATH_BUNDLE_KEY);
		m_FileNameWithoutExt = savedInstanceState.getString("VideoInfo.m_FileNameWithoutExt");
		m_DisplayName = savedInstanceState.getString("VideoInfo.m_DisplayName");
		m_Format = savedInstanceState.getString("VideoInfo.m_Format");
		m_Width = savedInstanceState.getInt("VideoInfo.m_Width");
		m_Height = savedInstanceState.getInt("VideoInfo.m_Height");
		m_ResolutionStr = savedInstanceState.getString("VideoInfo.m_ResolutionStr");
		m_bIsSupportedByPhone = savedInstanceState.getBoolean("VideoInfo.m_bIsSupportedByPhone");
		m_bUseLocalAvInfo = savedInstanceState.getBoolean("VideoInfo.m_bUseLocalAvInfo");
		m_Tags = savedInstanceState.getString("VideoInfo.m_Tags");

		// AVInfo writes its own keys straight into the same bundle, so it reads from the shared
		// bundle rather than a nested one.
		if (m_bUseLocalAvInfo) {
			m_LocalAvInfo = new AVInfo();
			m_LocalAvInfo.readFromBundle(savedInstanceState);
		}

		String uriString = savedInstanceState.getString("VideoInfo.m_Uri");
		if (uriString != null)
			m_Uri = Uri.parse(uriString);
	}

	@Override
	public void restoreInstance(Context context, Bundle savedInstanceState)
	{
		restoreInstance(savedInstanceState);
	}

	/**
	 * Save the video data in a bundle.
	 * 
	 * @param outBundle Bundle in which to save the video data.
	 */
	@Override
	public void saveInstance(Bundle outBundle)
	{
		outBundle.putInt(VIDEO_ID_BUNDLE_KEY, m_Id);
		outBundle.putInt("VideoInfo.m_Position", m_Position);
		outBundle.putLong("VideoInfo.m_Size", m_Size);
		outBundle.putInt("VideoInfo.m_Duration", m_Duration);
		outBundle.putInt("VideoInfo.m_Width", m_Width);
		outBundle.putInt("VideoInfo.m_Height", m_Height);
		outBundle.putString(VIDEO_PATH_BUNDLE_KEY, m_FullPath);
		outBundle.putString("VideoInfo.m_FileNameWithoutExt", m_FileNameWithoutExt);
		outBundle.putString("VideoInfo.m_DisplayName", m_DisplayName);
		outBundle.putString("VideoInfo.m_Format", m_Format);
		outBundle.putString("VideoInfo.m_ResolutionStr", m_ResolutionStr);
		outBundle.putBoolean("VideoInfo.m_bIsSupportedByPhone", m_bIsSupportedByPhone);
		outBundle.putBoolean("VideoInfo.m_bUseLocalAvInfo", m_bUseLocalAvInfo);
		outBundle.putString("VideoInfo.m_Tags", m_Tags);

		// The AVInfo is saved whenever it exists, but restoreInstance reads it back only when
		// m_bUseLocalAvInfo is true, so a stored AVInfo with the flag off is not restored.
		if (m_LocalAvInfo != null)
			m_LocalAvInfo.saveToBundle(outBundle);

		if (m_Uri != null)
			outBundle.putString("VideoInfo.m_Uri", m_Uri.toString());
	}

	@Override
	public String getBundleName()
	{
		return BUNDLE_NAME;
	}

	/**
	 * Hash code based on the id and the size.
	 * 
	 * @return The hashcode
	 */
	@Override
	public int hashCode()
	{
		// Example: m_Id 1, m_Size 5 gives (1 + 37) * 37 + 5 = 1411. The long size is folded into
		// 32 bits the same way Long.hashCode does.
		int hash = (m_Id + 37) * 37;
		hash = hash + (int) (m_Size ^ (m_Size >>> 32));

		return hash;
	}

	/**
	 * Equality based on the id and the size, consistent with hashCode().
	 * 
	 * @param obj The other object to compare to
	 * @return Are the two object equals
	 */
	@Override
	public boolean equals(Object obj)
	{
		if (this == obj)
			return true;

		if (obj == null)
			return false;

		// Exact class match keeps equals symmetric if subclasses exist.
		if (getClass() != obj.getClass())
			return false;

		LegacyVideoInfo other = (LegacyVideoInfo) obj;
		if (other.m_Id != this.m_Id)
			return false;

		if (other.m_Size != this.m_Size)
			return false;

		return true;
	}

	/**
	 * Orders by m_Position only, so two objects that compareTo calls equal may still be unequal
	 * under equals, which uses id and size.
	 */
	@Override
	public int compareTo(LegacyVideoInfo vi)
	{
		if (m_Position < vi.m_Position)
			return -1;
		else if (m_Position > vi.m_Position)
			return 1;
		else
			return 0;
	}

    @Override
    public int describeContents()
    {
        return 0;
    }

    public static final Parcelable.Creator<LegacyVideoInfo> CREATOR = new Parcelable.Creator<LegacyVideoInfo>()
    {
        @Override
        public LegacyVideoInfo createFromParcel(Parcel in)
        {
            return new LegacyVideoInfo(in);
        }

        @Override
        public LegacyVideoInfo[] newArray(int size)
        {
            return new LegacyVideoInfo[size];
        }
    };

    /**
     * Field order must match writeToParcel exactly: ints, long, six strings, the Uri string, then
     * three bytes. Reordering either side misaligns every later read.
     */
    public LegacyVideoInfo(Parcel in)
    {
        int boolCount = 0;

        m_Id = 0;
        m_IdObj = null;
        m_FullPath = null;
        m_FileNameWithoutExt = null;
        m_DisplayName = null;
        m_Format = null;
        m_Size = 0;
        m_Position = -1;
        m_Duration = 0;
        m_Image = null;
        m_Uri = null;
        m_Width = 0;
        m_Height = 0;
        m_ResolutionStr = null;
        m_bUseLocalAvInfo = false;
        m_LocalAvInfo = null;
        m_Tags = null;
        m_DateModified = -1;
        m_File = null;
        m_bIsSupportedByPhone = true;

        m_Id = in.readInt();
        m_Position = in.readInt();
        m_Duration = in.readInt();
        m_Width = in.readInt();
        m_Height = in.readInt();
        m_Size = in.readLong();
        m_FullPath = in.readString();
        m_FileNameWithoutExt = in.readString();
        m_DisplayName = in.readString();
        m_Format = in.readString();
        m_ResolutionStr = in.readString();
        m_Tags = in.readString();

        String uriString = in.readString();
        if (uriString != null)
            m_Uri = Uri.parse(uriString);

        m_bIsSupportedByPhone = (in.readByte() != 0);
        m_bUseLocalAvInfo = (in.readByte() != 0);

        // The third byte only records whether an AVInfo block follows; it is read after the two
        // flags because writeToParcel writes it in that position.
        boolCount = in.readByte();
        if (boolCount != 0)
            m_LocalAvInfo = new AVInfo(in);
    }

    @Override
    public void writeToParcel(Parcel out, int flags)
    {
        out.writeInt(m_Id);
        out.writeInt(m_Position);
        out.writeInt(m_Duration);
        out.writeInt(m_Width);
        out.writeInt(m_Height);
        out.writeLong(m_Size);
        out.writeString(m_FullPath);
        out.writeString(m_FileNameWithoutExt);
        out.writeString(m_DisplayName);
        out.writeString(m_Format);
        out.writeString(m_ResolutionStr);
        out.writeString(m_Tags);
        out.writeString(m_Uri != null ? m_Uri.toString() : null);
        out.writeByte((byte) (m_bIsSupportedByPhone ? 1 : 0));
        out.writeByte((byte) (m_bUseLocalAvInfo ? 1 : 0));
        out.writeByte((byte) (m_LocalAvInfo != null ? 1 : 0));

        if (m_LocalAvInfo != null)
            m_LocalAvInfo.writeToParcel(out, flags);
    }
}
