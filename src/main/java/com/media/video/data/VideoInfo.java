/*
 * Holds one video's metadata and fills in missing values when asked. Getters such as getHeight and
 * getWidth try the stored field first, then an AVInfo, and finally read the file with
 * MediaMetadataRetriever. getAvInfo decides whether that AVInfo is the local field or comes from
 * the shared AVInfoCache, depending on useLocalAvInfo. The object can be saved to and restored
 * from a Bundle, or written to and read from a Parcel; each save/restore pair must keep the same
 * keys or field order. Equality and hashing use id and size, while ordering uses position alone.
 */
package com.media.video.data;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import core.media.av.cache.AVInfoCache;
import core.media.storage.file.FileUtils;
import core.util.DebugLog;
import core.util.ErrorReporter;
import core.util.TimeUtils;
import core.util.state.BundleSavable;

import com.media.common.av.AVInfo;

import java.io.File;
import java.util.Locale;

public class VideoInfo implements Comparable<VideoInfo>, BundleSavable, Parcelable {

	/**
	 * Zero when unset; the random-id constructor makes it zero or negative. Used with size by
	 * equals and hashCode.
	 */
	public int                      id = 0;
	public Integer                  groupId = null;
	/**
	 * -1 until assigned; compareTo orders videos by this value alone.
	 */
	public int                      position = -1;
	public String		            fullPath = null;
	public String                   fileName = null;
	public File                     file = null;
	public String                   displayName = null;
	public String                   format = null;
	public long		                size = 0L;
	public String                   resolutionStr = null;
	public boolean                  supportedByPhone = true;
	/**
	 * When true, getAvInfo returns the avInfo field; when false, it looks the video up in
	 * AVInfoCache, and the getters ignore the field.
	 */
	public boolean                  useLocalAvInfo = false;
	public AVInfo                   avInfo = null;
	public int                      duration = 0;
	public Uri 		                uri = null;
	/**
	 * A width or height of 0 means unknown, which makes getWidth and getHeight fall back to AVInfo
	 * and then the file.
	 */
	public int                      width = 0;
	public int                      height = 0;
	public String                   tags = null;
	/**
	 * -1 marks not yet read; getLastModified fills it from the file on its first call.
	 */
	public long                     lastModified = -1L;

	public VideoInfo(String aFullPath, boolean generateRandomId) {
		fullPath = aFullPath;
		// Math.random() is in [0, 1), so the product truncates to 0..Integer.MAX_VALUE-1, and
		// negating it gives an id that is never positive.
		id = generateRandomId ? -(int) (Math.random() * Integer.MAX_VALUE) : 0;
	}

	@Override
	public int compareTo(VideoInfo another) {
		// Returns -1, 0 or 1 by position; two videos with equal position compare as 0 even when
		// equals says they differ.
		int ret = 0;
		if (position < another.position)
			ret = -1;
		else if (position > another.position)
			ret = 1;
		return ret;
	}

	@Override
	public void restoreInstance(Context context, Bundle bundle) {
		restoreFromBundle(bundle);
	}

	@Override
	public void saveInstance(Bundle bundle) {
		// Keys here must match restoreFromBundle exactly. avInfo writes its own keys into the same
		// bundle, and the uri key is omitted when uri is null, which restoreFromBundle reads back
		// as a null uri.
		bundle.putInt("VideoInfo.m_Id", id);
		bundle.putInt("VideoInfo.m_Position", position);
		bundle.putLong("VideoInfo.m_Size", size);
		bundle.putInt("VideoInfo.m_Duration", duration);
		bundle.putInt("VideoInfo.m_Width", width);
		bundle.putInt("VideoInfo.m_Height", height);
		bundle.putString("VideoInfo.m_FullPath", fullPath);
		bundle.putString("VideoInfo.m_FileNameWithoutExt", fileName);
		bundle.putString("VideoInfo.m_DisplayName", displayName);
		bundle.putString("VideoInfo.m_Format", format);
		bundle.putString("VideoInfo.m_ResolutionStr", resolutionStr);
		bundle.putBoolean("VideoInfo.m_bIsSupportedByPhone", supportedByPhone);
		bundle.putBoolean("VideoInfo.m_bUseLocalAvInfo", useLocalAvInfo);
		bundle.putString("VideoInfo.m_Tags", tags);
		if (avInfo != null) {
			avInfo.saveToBundle(bundle);
		}
		if (uri != null) {
			bundle.putString("VideoInfo.m_Uri", uri.toString());
		}
	}

    public void setAvInfo(AVInfo avInfo) {
        this.avInfo = avInfo;
    }

    public void setFormat(String format) {
        this.format = format;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    /**
     * File.lastModified returns 0 for a missing file, so that 0 is cached and never read again.
     * Only a thrown exception leaves the -1 sentinel, which causes a retry on the next call. The
     * File is created once from fullPath and kept in file.
     */
    public long getLastModified() {
        if (lastModified < 0) {
            try {
                if (file == null) {
                    file = new File(fullPath);
                }
                lastModified = file.lastModified();
            } catch (Throwable th) {

            }
        }
        return lastModified;
    }

    public void setHeight(int height) {
        this.height = height;
    }

	public int getDuration() {

		// A positive stored duration wins; otherwise the AVInfo duration is used, or 0 when no
		// AVInfo is available.
		int ret = duration;

		if (ret <= 0) {
			AVInfo avInfo = getAvInfo();
			if (avInfo != null) {
				ret = avInfo.m_Duration;
			} else {
				ret = 0;
			}
		}
		return ret;
	}

	@Override
	public boolean equals(Object o) {

		if (this == o)
			return true;

		if (o == null)
			return false;

		// Requires an exact class match, so a subclass instance never equals a VideoInfo.
		if (VideoInfo.class != o.getClass())
			return false;

		VideoInfo i = (VideoInfo) o;
		// Only id and size decide equality, the same fields mixed into hashCode; the path and
		// other metadata are ignored.
		if (i.id != id)
			return false;
		if (i.size != size)
			return false;

		return true;
	}

    public void setWidth(int width) {
        this.width = width;
    }

	public String getFormatName() {
		String formatName = "";
		// An explicit format is returned as is. Otherwise the AVInfo container name is mapped by
		// prefix, for example a name starting with flv gives FLV. An unknown or missing container
		// gives the empty string, never null.
		if (format != null && format.length() > 0) {
			formatName = format;
		} else {
			AVInfo avInfo = getAvInfo();
			if (avInfo != null) {
				if (avInfo.m_ContainerName != null && !avInfo.m_ContainerName.isEmpty()) {
					if (avInfo.m_ContainerName.startsWith("mov")) {
						formatName = "MP4";
					} else if (avInfo.m_ContainerName.startsWith("matroska,webm")) {
						formatName = "WEBM";
					} else if (avInfo.m_ContainerName.startsWith("flv")) {
						formatName = "FLV";
					} else if (avInfo.m_ContainerName.startsWith("asf")) {
						formatName = "WMV";
					} else if (avInfo.m_ContainerName.startsWith("mpeg")) {
						formatName = "MPEG";
					}
				}
			}
		}
		return formatName;
	}

	public String getInfoText() {
		StringBuilder builder = new StringBuilder(256);
		AVInfo avInfo = getAvInfo();
		// With an AVInfo present, its own text is returned and builder is unused. Otherwise the
		// text is built from the stored fields as WIDTHxHEIGHT | duration | size | with a trailing
		// separator.
		if (avInfo != null) {
			return avInfo.getInfoText();
		} else {
			return builder.append(width).append("x").append(height).append(" | ").append(TimeUtils.formatDuration(duration, true)).append(" | ").append(size).append(" | ").toString();
		}
	}
	
	@Override
	public String getBundleName() {
		return "VideoInfo";
	}

	@Override
	public int describeContents() {
		return 0; // Parcelable
	}

	public int getHeight() {

		// Lookup order is the stored height, then the AVInfo height, then the file's metadata when
		// fullPath exists. The result is not written back to height, so each call with an unknown
		// height repeats the lookup.
		int ret = height;
		if (ret <= 0) {

			AVInfo avInfo = getAvInfo();
			if (avInfo != null) {
				ret = avInfo.m_Height;
			} else {
				DebugLog.error("VideoInfo.getHeight, AVInfo is null!");
				ret = 0;
			}
		}

		if (ret <= 0 && FileUtils.exists(fullPath)) {
			try {
				MediaMetadataRetriever retriever = new MediaMetadataRetriever();
				retriever.setDataSource(fullPath);
				String heightStr = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
				// A missing key gives null, so parseInt throws and the catch logs it; ret then
				// keeps its earlier non-positive value.
				ret = Integer.parseInt(heightStr);
				retriever.release();
				retriever.close();
			} catch (Throwable ex) {
				DebugLog.error("VideoInfo.getWidth, m_FullPath: " + fullPath);
			}
		}
		return ret;
	}

	public int getWidth() {
        int ret = width;

        if (ret <= 0) {
			AVInfo avInfo = getAvInfo();
			if (avInfo != null) {
				ret = avInfo.m_Width;
			} else {
				ret = 0;
			}
		}
        // Unlike getHeight, any failure here is also reported.
        if (ret <= 0 && FileUtils.exists(fullPath)) {
            try {
                MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                // The inner finally releases the retriever whether extraction succeeds or throws,
                // before the outer catch logs and reports.
                try {
                    retriever.setDataSource(fullPath);
                    String heightStr = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
                    ret = Integer.parseInt(heightStr);
                } finally {
                    retriever.release();
                }
            } catch (Throwable th) {
                DebugLog.error("VideoInfo.getWidth, m_FullPath: " + fullPath);
                ErrorReporter.report(th);
            }
        }
		return ret;
	}

    public int getRotationAngle() {

        // -1 marks not found; any negative result, this one included, becomes 0 at the end, so the
        // method never returns a negative angle.
        int ret = -1;

        AVInfo avInfo = getAvInfo();
        // AVInfo is used whenever present, even when its angle is 0; the file is read only when no
        // AVInfo exists.
        if (avInfo != null) {
            ret = avInfo.m_RotationAngle;
        } else if (FileUtils.exists(fullPath) && (Build.VERSION.SDK_INT > 16)) { // If API level is less than 17, METADATA_KEY_VIDEO_ROTATION will not be present.
                String roStr = "";
                try {
                    MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                    try {
                        retriever.setDataSource(fullPath);
                        roStr = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);
                        if (roStr != null && !roStr.isEmpty()) {
                            // The value is trimmed before parsing, so "90" gives 90; a null or
                            // empty value leaves -1.
                            ret = Integer.parseInt(roStr.trim());
                        }
                    } finally {
                        retriever.release();
                    }
                } catch (Throwable th) {
                    DebugLog.error("VideoInfo.getRotationAngle, angleStr: " + roStr);
                    ErrorReporter.report(th);
                }
        }

        if (ret < 0) {
            ret = 0;
        }
        return ret;
    }

	@Override
	public int hashCode() {
		// Worked example: id 5 and size 100 give (37 + 5) * 37 + 100 = 1654. The size term folds
		// the high 32 bits into the low ones, as Long.hashCode does.
		int result = 37;
		result = result + id;
		result = result * 37;
		result = result + (int) (size ^ (size >>> 32));
		return result;
	}

    public String getResolutionStr(boolean getFromAVInfoIfNeeded) {
        // A stored string wins when hasResolution accepts it. Otherwise, if allowed, the AVInfo
        // dimensions give text such as 1920x1080. In every other case the result is 0x0.
        if (hasResolution()) {
            return resolutionStr;
        } else {
            if (getFromAVInfoIfNeeded) {
                AVInfo aInfo = getAvInfo();
                if (aInfo != null) {
                    String ret =  Integer.toString(aInfo.m_Width) + "x";
                    ret +=  Integer.toString(aInfo.m_Height);
                    return ret;
                }
            }
            return "0x0";
        }
    }

    public String getRotationLabel() {
        String ret = "0";
        AVInfo avInfo = getAvInfo();
        if (avInfo != null) {

            int rotationAngle = avInfo.m_RotationAngle;
            // Maps 0 to "0", 270 to "90 CCW", and any other angle to clockwise text, so 90 gives
            // "90 CW" and 180 gives "180 CW". Without an AVInfo the label stays "0".
            if (rotationAngle == 0) {
                ret = "0";
            } else if (rotationAngle == 270) {
                ret = "90 CCW";
            } else {
                ret = String.format(Locale.US, "%d CW", rotationAngle);
            }
        }
        return ret;
    }

    public void setUseLocalAvInfo(boolean useLocal) {
        useLocalAvInfo = useLocal;
    }

    public boolean isCreatedByAlvoVan() {
        // True when tags contains the marker substring; null tags give false.
        return (tags != null && tags.contains("AlvoVan"));
    }

    public final boolean hasResolution() {

        // Rejects null, empty, a string without an x separator, and 0x0 in any case. Anything
        // else, such as 1280x720, counts as a resolution.
        if (resolutionStr == null) {
            return false;
        } else if (resolutionStr.length() == 0) {
            return false;
        } else if (!resolutionStr.contains("x")) {
            return false;
        } else if (resolutionStr.equalsIgnoreCase("0x0")) {
            return false;
        }
        return true;
    }

    public void reset() {
        // Sets each listed field back to its declared default; lastModified and file are left as
        // they are.
        id = 0;
        groupId = null;
        fullPath  = null;
        format = null;
        displayName = null;
        size = 0L;
        position = -1;
        duration = 0;
        uri = null;
        fileName = null;
        width = 0;
        height = 0;
        resolutionStr = null;
        supportedByPhone = true;
        useLocalAvInfo = false;
        avInfo = null;
        tags = null;
    }

    public void setLastModified(long lastModified) {
        this.lastModified = lastModified;
    }

    /**
     * Write order must match the Parcel constructor read for read: five ints, size, six strings,
     * uri as a string, two boolean bytes, then a presence byte followed by avInfo only when it is
     * non-null. groupId, file and lastModified are not written, so they come back as null, null
     * and -1.
     */
    @Override
	public void writeToParcel(Parcel out, int flags) {

		// int id;
		out.writeInt(id);

		// int position;
		out.writeInt(position);

		// int duration;
		out.writeInt(duration);

		// int width;
		out.writeInt(width);

		// int height;
		out.writeInt(height);

		// long size;
		out.writeLong(size);

		// String fullPath;
		out.writeString(fullPath);

		// String fileName;
		out.writeString(fileName);

		// String displayName;
		out.writeString(displayName);

		// String format;
		out.writeString(format);

		// String resolutionStr;
		out.writeString(resolutionStr);

		// String tags;
		out.writeString(tags);

		// A null uri is written as a null string, which the reader turns back into a null uri.
		String uriStr = null;
		if (uri != null) {
			uriStr = uri.toString();
		}
		out.writeString(uriStr);

        // Booleans take one byte each, 1 for true and 0 for false; the reader treats any non-zero
        // byte as true.
        out.writeByte((byte) (supportedByPhone ? 1 : 0));

        out.writeByte((byte) (useLocalAvInfo ? 1 : 0));

		// AVInfo avInfo
		boolean hasAVInfo = false;
		if (avInfo != null) {
			hasAVInfo = true;
		}
		// The presence byte tells the reader whether AVInfo data follows.
		out.writeByte((byte) (hasAVInfo ? 1 : 0));

		if (avInfo != null) {
			avInfo.writeToParcel(out, flags);
		}
	}

	/**
	 * Reads in the order writeToParcel writes; any change to one side must be made on the other.
	 */
	public VideoInfo(Parcel in) {

		// int id;
		id = in.readInt();

		// int position;
		position = in.readInt();

		// int duration;
		duration = in.readInt();

		// int width;
		width = in.readInt();

		// int height;
		height = in.readInt();

		// long size;
		size = in.readLong();

		// String fullPath;
		fullPath = in.readString();

		// String fileName;
		fileName = in.readString();

		// String displayName;
		displayName = in.readString();

		// String format;
		format = in.readString();

		// String resolutionStr;
		resolutionStr = in.readString();

		// String tags;
		tags = in.readString();

		// Uri uri;
		String uriStr = in.readString();
		if (uriStr != null) {
			uri = Uri.parse(uriStr);
		}

        boolean isSupportedByPhone = in.readByte() != 0;
        supportedByPhone = isSupportedByPhone;

        boolean useLocal = in.readByte() != 0;
        useLocalAvInfo = useLocal;

		// AVInfo avInfo
		// Reading boolean flag to determine if AVInfo object is saved to Parcel file.
		boolean hasFlag = in.readByte() != 0;
		if (hasFlag) {
			// AVInfo reads its own data from the current parcel position, which is why it is
			// written last.
			avInfo = new AVInfo(in);
		}
	}

    public String buildInfoString(boolean showResolution, boolean showSize, boolean showFormat, boolean showDuration) {
        // Each optional field after duration is prefixed with " | ", so with every flag set the
        // result looks like "<duration> | <size> | 720p | MP4". With showDuration false, the text
        // starts with the separator.
        StringBuilder builder = new StringBuilder(256);
        String result;
        try {
            if (builder.length() > 0) {
                builder.delete(0, builder.length());
            }
            if (showDuration) {
                builder.append(TimeUtils.formatDuration(getDuration(), false));
            }
            if (showSize) {
                builder.append(" | ");
                builder.append(FileUtils.formatFileSize(size));
            }
            if (showResolution) {
                builder.append(" | ");
                // Resolution is shown as height only, so 720 gives 720p; getHeight may read the
                // file.
                builder.append(String.format(Locale.US, "%dp", getHeight()));
            }
            if (showFormat) {
                builder.append(" | ");
                String formatName = getFormatName();
                // When no format name is known, the extension of fullPath is used in upper case.
                if (formatName == null || formatName.isEmpty()) {
                    formatName = FileUtils.getExtension(fullPath);
                    builder.append(formatName.toUpperCase(Locale.US));
                } else {
                    builder.append(formatName.toUpperCase(Locale.US));
                }
            }
            result = builder.toString();
        } catch (Throwable ex) {
            DebugLog.error("ActivityUtils.getVideoInfoStr - Exception : " + ex.toString());

            // On any exception, the text is rebuilt with duration, size and format regardless of
            // the flags, and the exception is reported.
            String fallback = TimeUtils.formatDuration(getDuration(), false) + " | ";
            fallback += FileUtils.formatFileSize(size);
            fallback += " | ";

            String formatName = getFormatName();
            if (formatName != null) {
                fallback += formatName.toUpperCase(Locale.US);
            }
            result = fallback;
            ErrorReporter.report(ex);
        }
        return result;
    }

	public VideoInfo() {
	}

    public void logInfo(String strPrefix) {
        DebugLog.info("VIDEOINFO: " + strPrefix + " ID: " + id + " PATH: " + fullPath + " TAGS: " + tags + " URI: " + uri);
        DebugLog.info(getInfoText());
    }

    public void restoreFromBundle(Bundle bundle) {
        // Explicit defaults mirror the field declarations: id 0, position -1, size 0, duration 0.
        // Absent width, height and boolean keys fall back to 0 and false.
        id = bundle.getInt("VideoInfo.m_Id", 0);
        position = bundle.getInt("VideoInfo.m_Position", -1);
        size = bundle.getLong("VideoInfo.m_Size", 0L);
        duration = bundle.getInt("VideoInfo.m_Duration", 0);
        fullPath = bundle.getString("VideoInfo.m_FullPath");
        fileName = bundle.getString("VideoInfo.m_FileNameWithoutExt");
        displayName = bundle.getString("VideoInfo.m_DisplayName");
        format = bundle.getString("VideoInfo.m_Format");
        width = bundle.getInt("VideoInfo.m_Width");
        height = bundle.getInt("VideoInfo.m_Height");
        resolutionStr = bundle.getString("VideoInfo.m_ResolutionStr");
        supportedByPhone = bundle.getBoolean("VideoInfo.m_bIsSupportedByPhone");
        useLocalAvInfo = bundle.getBoolean("VideoInfo.m_bUseLocalAvInfo");
        tags = bundle.getString("VideoInfo.m_Tags");

        // avInfo is rebuilt from the bundle only when it will be read locally; otherwise getAvInfo
        // goes to the cache and the field keeps its current value.
        if (useLocalAvInfo) {
            avInfo = new AVInfo();
            avInfo.readFromBundle(bundle);
        }
        String uriStr = bundle.getString("VideoInfo.m_Uri");
        if (uriStr != null) {
            uri = Uri.parse(uriStr);
        }
    }

    /**
     * Required by Parcelable; createFromParcel delegates to the Parcel constructor.
     */
    public static final Parcelable.Creator<VideoInfo> CREATOR
            = new Parcelable.Creator<VideoInfo>() {
        public VideoInfo createFromParcel(Parcel in) {
            return new VideoInfo(in);
        }

        public VideoInfo[] newArray(int size) {
            return new VideoInfo[size];
        }
    };

    public void setResolutionStr(String resText) {
        resolutionStr = resText;
    }

    public AVInfo getAvInfo() {

        AVInfo ret = null;

        // Without the local flag, the shared AVInfoCache instance is asked on every call and the
        // avInfo field is not consulted.
        if (useLocalAvInfo) {
            ret = avInfo;
        } else {
            ret = AVInfoCache.getInstance().getAvInfo(this);
        }
        return ret;
    }
}
