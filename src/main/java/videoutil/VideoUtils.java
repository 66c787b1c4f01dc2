/*
 * Static helpers for video items: copying content from a Uri into a temporary file, building short
 * display strings from duration, size, resolution and type, checking for an audio stream, and
 * renaming a file so its extension matches the container found in its AVInfo. Both string builders
 * reuse one static StringBuilder and clear it first, so they must not run at the same time on
 * different threads. hasAudioStream prefers the playlist's cached AVInfo and only then loads
 * metadata.
 */
package videoutil;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;

import app.core.CrashReporter;
import app.core.Logger;

import app.io.FileUtils;
import app.io.TempFileManager;

import app.player.helpers.VideoPlaylist;

import app.util.StringUtils;
import app.util.TimeUtils;

import com.core.media.av.AVInfo;
import com.core.media.video.info.IVideoInfo;
import com.core.media.video.info.IVideoMetaData;
import com.core.media.video.info.VideoInfo;
import com.core.media.video.info.VideoMetaData;

import videoinfo.MetadataLoader;
import videoinfo.VideoInfoProvider;

import media.codec.ContainerFormat;
import media.codec.ContainerFormats;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Locale;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

public abstract class VideoUtils {

	/**
	 * Reused to avoid allocation and not synchronized, so concurrent info-string calls would
	 * overwrite each other's text.
	 */
	public static final StringBuilder sharedBuilder = new StringBuilder(256);

	/**
	 * Copies the Uri's content to a temp file named after its source and returns the path, or null
	 * when the Uri has no authority or copying fails.
	 */
	public static String createTempImage(Context context, Uri uri)  {
		String authority = uri.getAuthority();
		String result = null;
		if(authority != null) {
			Logger.info("VidUtils.createTempImageFromUri, authority: " + uri.getAuthority());
			try {
				result = copyToTempFile(context, uri, null);
			} catch (Exception e) {
				Logger.error("VidUtils.createTempImageFromUri, exception: " + e);
				CrashReporter.reportException(e);
			}
		}
		return result;
	}

	/**
	 * Differs from createTempImage only by passing imageName on, so copyToTempFile builds the path
	 * with generateTempPathInDir.
	 */
	public static String createTempImageWithName(Context context, Uri uri, String imageName) {
		String authority = uri.getAuthority();
		if (authority != null) {
			Logger.info("VidUtils.createTempImageFromUri, authority: " + uri.getAuthority());
			try {
				return copyToTempFile(context, uri, imageName);
			} catch (Exception e) {
				Logger.error("VidUtils.createTempImageFromUri, exception: " + e);
				CrashReporter.reportException(e);
			}
		}
		return null;
	}

	/**
	 * Streams the Uri's content into a temp file and returns its absolute path; returns null for a
	 * null Uri or when opening or copying throws.
	 */
	public static String copyToTempFile(Context context, Uri sourceUri, String tempFileName) throws IOException {
		if (sourceUri == null) {
			return null;
		}
	    ContentResolver contentResolver = context.getContentResolver();
		String displayName = FileUtils.getSupportedFileName(sourceUri);
		String tempFilePath;
		// Without a display name, a random five-character base name with the .mp4 extension is
		// used.
		if (displayName == null || displayName.isEmpty()) {
			String randomName = StringUtils.randomString(5);
			if (tempFileName == null) {
				tempFilePath = new File(TempFileManager.generateNamedTempPath(randomName, ".mp4")).getAbsolutePath();
			} else {
				tempFilePath = new File(TempFileManager.generateTempPathInDir(tempFileName, randomName, ".mp4")).getAbsolutePath();
			}
		} else {
			String fileExt = FileUtils.getFileExtension(displayName);
			// A missing or empty extension defaults to mp4.
			if (fileExt == null || fileExt.isEmpty()) {
				fileExt = "mp4";
			}
			String fileName = FileUtils.getFileNameWithoutExtension(displayName);
			if (tempFileName == null) {
				tempFilePath = new File(TempFileManager.generateNamedTempPath(fileName, fileExt)).getAbsolutePath();
			} else {
				tempFilePath = new File(TempFileManager.generateTempPathInDir(tempFileName, fileName, fileExt)).getAbsolutePath();
			}
		}
	    InputStream inputStream = null;
		FileOutputStream outputStream = null;
	    try {
			inputStream = contentResolver.openInputStream(sourceUri);
			outputStream = new FileOutputStream(tempFilePath);
			// Copies in 4096-byte chunks until read returns -1 at the end of the stream.
			byte[] buffer = new byte[4096];
			int length;

			while ((length = inputStream.read(buffer)) != -1) {
				outputStream.write(buffer, 0, length);
			}
			return new File(tempFilePath).getAbsolutePath();
		} catch (Throwable e) {
			Logger.error("VidUtils.copyFileToTempDir, exception: " + e);
		} finally {
			// Both streams are closed even after a failure; an IOException from close reaches the
			// caller.
			if (inputStream != null) inputStream.close();
			if (outputStream != null) outputStream.close();
		}
		return null;
	}

	/**
	 * Builds a summary from the chosen parts in the order duration, size, resolution, type; every
	 * part except duration is preceded by " | ", so a summary without duration starts with it.
	 */
	public static String getVideoInfoString(IVideoInfo videoInfo, boolean showResolution, boolean showSize, boolean showMimeType, boolean showDuration) {
		String result;
		try {
			StringBuilder sb = sharedBuilder;
			// Clears text left from the previous call, since the builder is shared.
			if (sb.length() > 0) {
				sb.delete(0, sb.length());
			}
			if (showDuration) {
				if (videoInfo.hasValidDuration()) {
					String time = TimeUtils.formatTimeCode(videoInfo.getDuration(), false);
					sb.append(time);
				} else {
					// An invalid duration is shown as 0:00 instead of being left out.
					sb.append("0:00");
				}
			}
			if (showSize) {
				sb.append(" | ");
				sb.append(FileUtils.formatFileSize(videoInfo.getFileSize()));
			}
			if (showResolution && videoInfo.getResolution() != null) {
				sb.append(" | ");
				// Only the height is shown, so a height of 720 gives "720p".
				sb.append(String.format(java.util.Locale.US, "%dp", videoInfo.getResolution().height()));
			}
			if (showMimeType) {
				sb.append(" | ");
				String mimeType = videoInfo.getMimeType();
				// With no MIME type, the upper-cased extension of the file path is shown instead.
				if (mimeType == null || mimeType.isEmpty()) {
					sb.append(FileUtils.getFileExtension(videoInfo.getFilePath().getAbsolutePath()).toUpperCase(Locale.US));
				} else {
					sb.append(mimeType.toUpperCase(Locale.US));
				}
			}
			result = sb.toString();
		} catch (Throwable e) {
			// On any failure the text is rebuilt from scratch with only duration and size, each
			// followed by " | ", and the exception is reported.
			Logger.error("VidUtils.getVideoInfoStr - Exception : " + e + videoInfo.getMimeType());
			result = "";
			if (videoInfo.hasValidDuration()) {
				String time = TimeUtils.formatTimeCode(videoInfo.getDuration(), false);
				result = result + time + " | ";
			}
			if (videoInfo.hasValidSize()) {
				result = result + FileUtils.formatFileSize(videoInfo.getFileSize()) + " | ";
			}
			CrashReporter.reportException(e);
		}
		return result;
	}

	/**
	 * Same layout as getVideoInfoString, with three differences: a missing duration is read from
	 * metadata through videoInfoProvider and is left out if none is found, resolution shows its
	 * popular name when non-empty or else its pixel name, and a known MIME type is shown as its
	 * container's extension.
	 */
	public static String getVideoInfoStringWithMeta(IVideoInfo videoInfo, boolean showResolution, boolean showSize, boolean showMimeType, boolean showDuration, VideoInfoProvider videoInfoProvider) {
		String result;
		try {
			StringBuilder sb = sharedBuilder;
			if (sb.length() > 0) {
				sb.delete(0, sb.length());
			}
			if (showDuration) {
				if (videoInfo.hasValidDuration()) {
					String time = TimeUtils.formatTimeCode(videoInfo.getDuration(), false);
					sb.append(time);
				} else {
					IVideoMetaData metaData = videoInfoProvider.metaDataFromInfo(videoInfo);
					if(metaData != null) {
						sb.append(TimeUtils.formatTimeCode(metaData.getDuration(), false));
					}
				}
			}
			if (showSize) {
				sb.append(" | ");
				sb.append(FileUtils.formatFileSize(videoInfo.getFileSize()));
			}
			if (showResolution && videoInfo.getResolution() != null) {
				sb.append(" | ");
				if(!videoInfo.getResolution().getPopularName().isEmpty()) {
					sb.append(videoInfo.getResolution().getPopularName());
				} else {
					sb.append(videoInfo.getResolution().getPixelName());
				}
			}
			if (showMimeType) {
				sb.append(" | ");
				String mimeType = videoInfo.getMimeType();
				if (mimeType == null || mimeType.isEmpty()) {
					sb.append(FileUtils.getFileExtension(videoInfo.getFilePath().getAbsolutePath()).toUpperCase(Locale.US));
				} else {
					// A MIME type that ContainerFormats maps to a container with extension mp4
					// appears as MP4; an unmapped type shows the upper-cased MIME string.
					ContainerFormat containerFormat = ContainerFormats.createByMimeType(mimeType);
					if (containerFormat != null) {
						sb.append(containerFormat.getExtension().toUpperCase(Locale.US));
					} else {
						sb.append(mimeType.toUpperCase(Locale.US));
					}
				}
			}
			result = sb.toString();
		} catch (Throwable e) {
			Logger.error("VidUtils.getVideoInfoStr - Exception : " + e + videoInfo.getMimeType());
			result = "";
			if (videoInfo.hasValidDuration()) {
				String time = TimeUtils.formatTimeCode(videoInfo.getDuration(), false);
				result = result + time + " | ";
			}
			if (videoInfo.hasValidSize()) {
				result = result + FileUtils.formatFileSize(videoInfo.getFileSize()) + " | ";
			}
			CrashReporter.reportException(e);
		}
		return result;
	}

	/**
	 * Tells whether the video has an audio stream, using the playlist's AVInfo when present and
	 * otherwise loading metadata by file path or Uri.
	 */
	public static boolean hasAudioStream(IVideoInfo videoInfo, MetadataLoader metadataLoader, VideoPlaylist videoPlaylist) {
		Future metaDataFuture;
		AVInfo avInfo = videoPlaylist.getVideoAVInfo(videoInfo);
		if (avInfo != null) {
			// A stream count of zero means no audio; any other count means audio.
			return (avInfo.m_NumOfAudioStreams != 0);
		}
		if (videoInfo.hasFilePath()) {
			metaDataFuture = metadataLoader.loadForPath(videoInfo.getFilePath().getAbsolutePath());
		} else {
			metaDataFuture = metadataLoader.loadForUri(videoInfo.getUri());
		}
		// Defaults to true, so a timeout or failure while loading metadata counts as having audio.
		boolean result = true;
		try {
			if (metaDataFuture.isDone()) {
				result = ((VideoMetaData) metaDataFuture.get()).hasAudio();
			} else {
				// Waits at most 250 ms for metadata still loading; a timeout lands in the catch
				// and is reported.
				result = ((VideoMetaData) metaDataFuture.get(250, TimeUnit.MILLISECONDS)).hasAudio();
			}
		} catch (Throwable e) {
			CrashReporter.reportException(e);
		}
		return result;
	}

	/**
	 * Renames a file whose extension differs from the container found in its AVInfo and returns an
	 * info rebuilt for the new path; the input comes back unchanged when there is no AVInfo, no
	 * video stream, a matching extension or a failed rename.
	 */
	public static IVideoInfo fixFileExtension(IVideoInfo videoInfo, VideoPlaylist videoPlaylist) {
		AVInfo avInfo = videoPlaylist.getVideoAVInfo(videoInfo);
		if(avInfo == null) {
			return videoInfo;
		}
		if(avInfo.m_NumOfVideoStreams > 0) {
			String extension = FileUtils.getFileExtension(videoInfo.getFilePath().getAbsolutePath());
			ContainerFormat format = ContainerFormats.createContainer(null, avInfo);
			if(format.getExtension().equals(extension)) {
				return videoInfo;
			}
			String newFilePath = FileUtils.getPathWithoutExtension(videoInfo.getFilePath().getAbsolutePath());
			// If getPathWithoutExtension yields /dir/clip and the container extension is mp4, the
			// new path is /dir/clip.mp4.
			newFilePath = newFilePath + "." + format.getExtension();
			if(FileUtils.renameFile(videoInfo.getFilePath().getAbsolutePath(), newFilePath)) {
				Logger.info("VidUtils.fixFileExtension success: From " + videoInfo.getFilePath().getAbsolutePath() + " to " + newFilePath);
				// The name comes from the old info's path, because videoInfo still refers to the
				// original object until build returns.
				videoInfo = new VideoInfo.Builder().copyFrom(videoInfo)
						.setFilePath(new File(newFilePath))
						.setName(FileUtils.getFileNameWithoutExtension(videoInfo.getFilePath().getAbsolutePath()))
						.build();
			} else {
				Logger.error("VidUtils.fixFileExtension failed for " + videoInfo.getFilePath().getAbsolutePath());
			}
		}
		return videoInfo;
	}
}
