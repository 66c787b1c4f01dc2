/*
 * Static helpers for file paths, duration strings, content-URI ids, sharing and an upgrade dialog.
 * The file operations pass straight through to FileUtils; the rest are self-contained and share
 * only one Random for temporary-name numbers.
 */
package com.melletro.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.ContactsContract;
import android.util.TypedValue;

import com.melletro.videokit.IPreviewActionExecutor;

import java.io.File;
import java.util.Locale;
import java.util.Random;

import app.io.FileUtils;

/**
 * File-name, time-string and sharing helpers of the plain version. The file operations are the
 * ones in app.io.FileUtils; durations are in milliseconds (MediaStore DURATION).
 */
public class Utility
{
	/**
	 * One generator for the whole process, so repeated calls do not create and re-seed new
	 * instances.
	 */
	private static final Random s_Random = new Random();

	public static String getFileExtension(String filepath) { return FileUtils.getFileExtension(filepath); }

	public static String getFileNameWithoutExtension(String filepath) { return FileUtils.getFileNameWithoutExtension(filepath); }

	public static String getFileNameWithExtension(String filepath) { return FileUtils.getFileName(filepath); }

	public static String getFilePathWithoutExtention(String filepath) { return FileUtils.getPathWithoutExtension(filepath); }

	public static String getFileDirectory(String filepath) { return FileUtils.getParentPath(filepath); }

	/** "/a/b.mp4" with "3gp" gives "/a/b.3gp". */
	public static String changeFileExtension(String filepath, String newExtension)
	{
		return FileUtils.getPathWithoutExtension(filepath) + "." + newExtension;
	}

	public static boolean fileExists(String filepath) { return FileUtils.fileExists(filepath); }

	public static boolean isFileSizeNonZero(String filepath) { return FileUtils.isNonEmptyFile(filepath); }

	public static boolean deleteFile(String filepath) { return FileUtils.deleteFileAtPath(filepath); }

	public static boolean moveFile(String srcPath, String destPath) { return FileUtils.moveFile(srcPath, destPath); }

	public static boolean renameFile(String srcPath, String destPath) { return FileUtils.renameFile(srcPath, destPath); }

	public static boolean copyFile(String srcPath, String destPath) { return FileUtils.copyFile(srcPath, destPath); }

	public static String getSizeStr(long sizeInBytes) { return FileUtils.formatFileSize(sizeInBytes); }

	/** A random non-negative number as text, used to make temporary output names unique. */
	public static String getRandNumStr()
	{
		// nextInt(Integer.MAX_VALUE) gives 0 to MAX_VALUE − 1 and never a negative value, but two
		// calls can still return the same number.
		return String.valueOf(s_Random.nextInt(Integer.MAX_VALUE));
	}

	/** Fixed path of the thumbnail that ffmpeg writes, in the temp (cache) folder. */
	public static String GetTempThumbnailImgPath()
	{
		// The name is fixed, so every call returns the same path and a later thumbnail overwrites
		// an earlier one.
		return new File(System.getProperty("java.io.tmpdir"), "alvovan_thumbnail.jpg").getAbsolutePath();
	}

	/** Milliseconds as ffmpeg's "HH:MM:SS.mmm"; a negative value counts as 0. */
	public static String ConvertDurationToFFMPEGTimeStr(int durationMs)
	{
		long ms = Math.max(0, durationMs);
		// Hours are not wrapped and %02d is only a minimum width. For example, 3723456 ms gives
		// "01:02:03.456", and 360000000 ms gives "100:00:00.000".
		return String.format(Locale.US, "%02d:%02d:%02d.%03d",
				ms / 3600000, (ms / 60000) % 60, (ms / 1000) % 60, ms % 1000);
	}

	/** Milliseconds as "MM:SS", or "H:MM:SS" from an hour on; bShowMillis appends ".mmm". */
	public static String ConvertDurationToTimeStr(int durationMs, boolean bShowMillis)
	{
		long ms = Math.max(0, durationMs);
		long hours = ms / 3600000;
		// For example, 3723456 ms gives "1:02:03", and 83456 ms gives "01:23", or "01:23.456" with
		// bShowMillis.
		String formatted = hours > 0
				? String.format(Locale.US, "%d:%02d:%02d", hours, (ms / 60000) % 60, (ms / 1000) % 60)
				: String.format(Locale.US, "%02d:%02d", (ms / 60000) % 60, (ms / 1000) % 60);
		return bShowMillis ? formatted + String.format(Locale.US, ".%03d", ms % 1000) : formatted;
	}

	/** The command arguments joined by single spaces, for logging. */
	public static String combineString(String[] argv)
	{
		if (argv == null)
			return "";
		StringBuilder sb = new StringBuilder();
		// A null element is appended as the text "null"; an empty array gives "".
		for (String s : argv)
		{
			if (sb.length() > 0)
				sb.append(' ');
			sb.append(s);
		}
		return sb.toString();
	}

	public static String[] cloneArray(String[] argv)
	{
		// The clone is shallow, but Strings are immutable, so changing an element of the copy
		// never affects the original.
		return argv == null ? null : argv.clone();
	}

	/** Id from the last segment of a content URI ("content://media/external/audio/media/12" gives 12), else -1. */
	public static int getMediaId(Uri mediaUri)
	{
		if (mediaUri == null || mediaUri.getLastPathSegment() == null)
			return -1;
		try
		{
			// An id too large for an int also throws NumberFormatException and so returns -1, as
			// does a non-numeric last segment.
			return Integer.parseInt(mediaUri.getLastPathSegment());
		}
		catch (NumberFormatException e)
		{
			return -1;
		}
	}

	public static Uri getContactContentUri()
	{
		return ContactsContract.Contacts.CONTENT_URI;
	}

	public static int dpTopx(Context context, int dp)
	{
		// The cast truncates: 3 dp at density 1.5 is 4.5 px and returns 4.
		return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
				context.getResources().getDisplayMetrics());
	}

	public static void reportFFMPEGException(String msg)
	{
		AppLog.error(msg);
	}

	public static void shareVideo(Activity activity, Uri mediaUri) { share(activity, mediaUri, "video/*"); }

	public static void shareAudio(Activity activity, Uri mediaUri) { share(activity, mediaUri, "audio/*"); }

	private static void share(Activity activity, Uri mediaUri, String mimeType)
	{
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType(mimeType);
		intent.putExtra(Intent.EXTRA_STREAM, mediaUri);
		// The read grant lets the app picked in the chooser open the content URI without its own
		// storage permission.
		intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
		// A null title lets the system chooser use its default heading.
		activity.startActivity(Intent.createChooser(intent, null));
	}

	/**
	 * Offers the pro version for a pro-only action: buying it, or a preview of the action (the
	 * executor runs it on the first seconds only).
	 */
	public static void showBuyMelleTroDialog(final Activity activity, final IPreviewActionExecutor executor, final int actionType)
	{
		// Each button only forwards: the positive one opens the store page, and the negative one
		// hands actionType to the executor.
		new AlertDialog.Builder(activity)
				.setTitle("AlvoVan Pro")
				.setMessage("This feature is in the Pro version. You can preview it on the first seconds of the video.")
				.setPositiveButton("BUY Pro Version", (dialog, which) -> buyProVersion(activity))
				.setNegativeButton("Preview", (dialog, which) -> executor.executePreviewAction(actionType))
				.show();
	}

	/** Opens the store page of the pro version (AppRater's pro package). */
	public static void buyProVersion(Activity activity)
	{
		activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.melletro")));
	}
}
