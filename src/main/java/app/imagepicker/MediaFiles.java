/*
 * Static helpers for picker media. They create timestamped image and video files under a SavePath,
 * grant and revoke a content URI's read and write access for the activities that handle an intent,
 * and wrap a path and URI into one-item ImageInfo or VideoInfo lists. None of them keeps state
 * between calls.
 */
package app.imagepicker;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Environment;

import androidx.annotation.NonNull;

import app.core.Logger;

import com.core.media.image.info.IImageInfo;
import com.core.media.image.info.ImageInfo;
import com.core.media.video.info.VideoInfo;
import com.nguyenhoanglam.imagepicker.model.SavePath;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class MediaFiles {

    /**
     * Returns null when the directory or the file cannot be created, so callers must check. When
     * isFullPath() is true, getPath() is used as given; otherwise it is resolved under the public Pictures
     * directory.
     */
    public static File createImageFile(@NonNull SavePath savePath) {
        String path = savePath.getPath();
        File dir;
        if (savePath.isFullPath()) {
            dir = new File(path);
        } else {
            // A relative path becomes a subfolder of the public Pictures directory, for example
            // Pictures/<path>.
            dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), path);
        }
        // Missing parent folders are created in one step. If that fails, the method returns null
        // before any file is attempted.
        if (!dir.exists()) {
            boolean isCreated = dir.mkdirs();
            if (!isCreated) {
                Logger.logDebug("ImageHelper", "Oops! Failed create " + path);
                return null;
            }
        }
        // The pattern uses the default locale and clock, so the prefix is "IMG_" followed by date,
        // an underscore and time to the second.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd_HHmmss");
        String timeStamp = simpleDateFormat.format(new Date());
        String fileName = "IMG_" + timeStamp;
        File file = null;
        try {
            // createTempFile puts generated characters between the prefix and ".jpg". Two calls in
            // the same second therefore still get distinct files. On IOException, file stays null
            // and null is returned.
            file = File.createTempFile(fileName, ".jpg", dir);
        } catch (IOException e) {
            Logger.logDebug("ImageHelper", "Oops! Failed create " + fileName + " file");
        }
        return file;
    }

    /**
     * Same steps as createImageFile, but it uses the public Movies directory, a "VID_" prefix and
     * an ".mp4" suffix. It returns null when the folder or the file cannot be created.
     */
    public static File createVideoFile(@NonNull SavePath savePath) {
        String path = savePath.getPath();
        File dir;
        if (savePath.isFullPath()) {
            dir = new File(path);
        } else {
            dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES), path);
        }
        if (!dir.exists()) {
            boolean isCreated = dir.mkdirs();
            if (!isCreated) {
                Logger.logDebug("ImageHelper", "Oops! Failed create " + path);
                return null;
            }
        }
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd_HHmmss");
        String timeStamp = simpleDateFormat.format(new Date());
        String fileName = "VID_" + timeStamp;
        File file = null;
        try {
            file = File.createTempFile(fileName, ".mp4", dir);
        } catch (IOException e) {
            Logger.logDebug("ImageHelper", "Oops! Failed create " + fileName + " file");
        }
        return file;
    }

    /**
     * Each activity that matches the intent with MATCH_DEFAULT_ONLY gets both read and write
     * access to uri, granted by package name. If no activity matches, nothing is granted.
     */
    public static void grantUriPermissionToActivities(@NonNull Context context, @NonNull Intent intent, @NonNull Uri uri) {
        List<ResolveInfo> resInfoList = context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        for (ResolveInfo resolveInfo : resInfoList) {
            context.grantUriPermission(resolveInfo.activityInfo.packageName, uri,
                    Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        }
    }

    /**
     * Takes back both read and write access to uri that was granted through grantUriPermission,
     * such as the grants made by grantUriPermissionToActivities.
     */
    public static void revokeUri(@NonNull Context context, @NonNull Uri uri) {
        context.revokeUriPermission(uri, Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
    }

    /**
     * Returns the text after the last separator. For example, "/a/b/c.jpg" gives "c.jpg", a path
     * ending in the separator gives "", and a path with no separator is returned unchanged.
     */
    @NonNull
    public static String getFileName(@NonNull String filePath) {
        String separator = File.separator;
        return (filePath.contains(separator))
                ? filePath.substring(filePath.lastIndexOf(separator) + 1) : filePath;
    }

    /**
     * The check is a case-sensitive substring test, so "image/gif" matches and "image/GIF" does
     * not. An image with no MIME type counts as not a GIF.
     */
    public static boolean isGif(@NonNull IImageInfo image) {
        if (image.hasMimeType()) {
            return image.getMimeType().contains("gif");
        }
        return false;
    }

    /**
     * The list always holds exactly one ImageInfo, built from the given path and uri.
     */
    @NonNull
    public static List<IImageInfo> createImageInfoList(@NonNull String path, @NonNull Uri uri) {
        List<IImageInfo> imageFiles = new ArrayList<>();

        imageFiles.add(new ImageInfo.Builder()
                .withFilePath(new File(path))
                .withUri(uri)
                .build());
        return imageFiles;
    }

    /**
     * The single VideoInfo gets id -1 and a name taken from the last segment of path.
     */
    @NonNull
    public static List<VideoInfo> createVideoInfoList(@NonNull String path, @NonNull Uri uri) {
        List<VideoInfo> videoFiles = new ArrayList<VideoInfo>();

        videoFiles.add(new VideoInfo.Builder()
                .setId(-1)
                .setFilePath(new File(path))
                .setUri(uri)
                .setName(MediaFiles.getFileName(path))
                .build());
        return videoFiles;
    }
}
