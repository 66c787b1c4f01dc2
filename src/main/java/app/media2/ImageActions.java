/*
 * Image actions for the UI: copying a URI's image into a temporary JPEG, working out share MIME
 * types and URIs, setting a wallpaper after confirmation, and sending one or many images to other
 * apps. shareImages hands a single item to shareImage, and both get their stream URIs from
 * getShareUri. Each share path first tries a chooser intent, then the plain send intent, then the
 * same intent typed as text/plain. Only when none of these resolves does it show a toast and
 * report a MediaFailException.
 */
package app.media2;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.Toast;

import androidx.core.app.ShareCompat;

import com.core.exp.MediaFailException;
import com.core.media.image.info.IImageInfo;
import com.core.media.image.info.ImageInfo;
import com.core.media.image.info.ImageSelection;

import app.bitmap2.BitmapReaderBuilder;
import app.core.CrashReporter;
import app.core.FileTypes;
import app.core.Logger;
import app.core.StringIds;
import dialog.AlertBuilder;
import app.io.FileUtils;
import app.io.TempFileManager;
import app.util.PixelUtils;

import java.io.File;
import java.io.IOException;
import java.util.Iterator;
import java.util.Set;

public abstract class ImageActions {

    /**
     * Decodes the image behind the URI, capped at the longer screen side, re-encodes it as a
     * temporary JPEG and returns info pointing at that file. Returns null when the URI has no
     * authority, when decoding yields no bitmap, or when anything throws.
     */
    public static IImageInfo createTempImageFromUri(Context context, Uri uri) {
        IImageInfo result = null;
        if (uri.getAuthority() != null) {
            Logger.info("ViewImageActivity.createTempImageFromUri, authority: " + uri.getAuthority());
            try {
                Bitmap bitmap = new BitmapReaderBuilder(context)
                        .setUri(uri)
                        .setMaxSize(Math.max(PixelUtils.getScreenWidth(), PixelUtils.getScreenHeight()))
                        .setOptimiseMemory(false)
                        .build().readBitmap();
                if (bitmap != null) {
                    String cachePath = TempFileManager.generateTempPath(".jpg");

                    // Save the bitmap to file.
                    BitmapUtils.saveAsJpeg(bitmap, cachePath);
                    // The bitmap is recycled right after saving, since only the file is kept.
                    bitmap.recycle();

                    File file = new File(cachePath);
                    // Built even if saveAsJpeg failed, because that method only logs its errors.
                    result = new ImageInfo.Builder()
                            .withFilePath(file)
                            .withUri(Uri.fromFile(file))
                            .build();
                }
            } catch (Throwable e) {
                Logger.error("ViewImageActivity.createTempImageFromUri, exception: " + e);
                CrashReporter.reportException(new MediaFailException(e));
            }
        }

        return result;
    }

    public static String getMimeType(IImageInfo info) {
        FileTypes.MimeInfo mimeInfo = FileTypes.getMimeInfo(info.getFilePath().getAbsolutePath());
        String result = mimeInfo != null ? mimeInfo.mimeType : null;

        if (result == null || result.isEmpty()) {
            result = "image/*";
        }

        return result;
    }


    public static Uri getShareUri(Activity activity, IImageInfo info) {
        // A stored non-file URI is preferred. Otherwise the file path is converted through FileUtils.
        Uri storedUri = info.getUri();
        // A null stored URI and one with the file scheme both fall through to the path-based URI.
        return storedUri != null && !"file".equals(storedUri.getScheme()) ? storedUri : FileUtils.getFileUri(activity, info.getFilePath().getAbsolutePath());
    }

    /**
     * Does nothing for null info; otherwise it asks for confirmation and decodes the image only
     * after the user taps yes.
     */
    public static void setAsWallpaper(final Activity activity, final IImageInfo info) {
        if (info == null) return;
        AlertBuilder alertBuilder = new AlertBuilder(activity);

        alertBuilder.setMessage(activity.getString(StringIds.SET_AS_WALLPAPER_CONFIRMATION))
                .setCancelable(true)
                .setPositiveButton(activity.getString(StringIds.YES), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        // The decode is capped at the longer screen side, as in
                        // createTempImageFromUri.
                        Bitmap bitmap = new BitmapReaderBuilder(activity)
                                .setImageInfo(info)
                                .setMaxSize(Math.max(PixelUtils.getScreenWidth(), PixelUtils.getScreenHeight()))
                                .build().readBitmap();

                        if (bitmap == null) return;

                        WallpaperManager wallpaperManager = WallpaperManager.getInstance(activity);
                        try {
                            wallpaperManager.setBitmap(bitmap);
                        } catch (IOException e) {
                            // A failed setBitmap only shows a toast, and the bitmap is still
                            // recycled below.
                            Toast.makeText(activity, "IO Error occurred!", Toast.LENGTH_LONG).show();
                            e.printStackTrace();
                        }

                        bitmap.recycle();
                    }
                })
                .setNegativeButton(activity.getString(StringIds.NO), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        // Tapping no has the same effect as cancelling the dialog.
                        dialog.cancel();
                    }
                });

        alertBuilder.create().show();
    }


    public static void shareImages(final Activity activity, final ImageSelection imageSelection) {
        if (imageSelection.isEmpty()) return;

        if (imageSelection.size() == 1) {
            shareImage(activity, imageSelection.getSingleItem());
        } else {
            ShareCompat.IntentBuilder builder = ShareCompat.IntentBuilder.from(activity)
                    .setType("image/*")
                    .setChooserTitle("Share image using");
            Set<IImageInfo> set = imageSelection.getItems();
            Iterator<IImageInfo> iterator = set.iterator();

            while (iterator.hasNext()) {
                // Each item adds one stream URI, so the send intent carries several streams.
                builder.addStream(getShareUri(activity, iterator.next()));
            }
            Intent shareIntent = builder.createChooserIntent();

            // The read grant lets the receiving app open the content URIs attached as streams.
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            if (shareIntent.resolveActivity(activity.getPackageManager()) != null) {
                activity.startActivity(shareIntent);
            } else {
                // If the chooser does not resolve, the plain send intent is tried next, then the
                // same streams typed as text/plain.
                shareIntent = builder.getIntent();
                shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                if (shareIntent.resolveActivity(activity.getPackageManager()) != null) {
                    activity.startActivity(shareIntent);
                } else {
                    shareIntent = builder.setType("text/plain").getIntent();
                    shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    if (shareIntent.resolveActivity(activity.getPackageManager()) != null) {
                        activity.startActivity(shareIntent);
                    } else {
                        Toast.makeText(activity, "No client support this content", Toast.LENGTH_SHORT).show();
                        Iterator<IImageInfo> iterator2 = set.iterator();
                        while (iterator2.hasNext()) {
                            iterator2.next();
                        }
                        // Reported without a message, unlike shareImage, which includes the type
                        // and URI.
                        CrashReporter.reportException(new MediaFailException());
                    }
                }
            }
        }
    }

    /**
     * Shares one image with the type from getMimeType and the URI from getShareUri, falling back
     * through the same three intents as shareImages.
     */
    public static void shareImage(Activity activity, IImageInfo info) {
        Uri fileUri = getShareUri(activity, info);
        String mimeType = getMimeType(info);
        ShareCompat.IntentBuilder builder = ShareCompat.IntentBuilder.from(activity)
                .setType(mimeType)
                .setStream(fileUri)
                .setChooserTitle("Share image using");
        Intent shareIntent = builder.createChooserIntent();
        if (shareIntent.resolveActivity(activity.getPackageManager()) != null) {
            // Here the read grant is added after the resolve check, just before the activity
            // starts.
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            activity.startActivity(shareIntent);
        } else {
            shareIntent = builder.getIntent();
            if (shareIntent.resolveActivity(activity.getPackageManager()) != null) {
                shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                activity.startActivity(shareIntent);
            } else {
                shareIntent = builder.setType("text/plain").getIntent();
                if (shareIntent.resolveActivity(activity.getPackageManager()) != null) {
                    shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    activity.startActivity(shareIntent);
                } else {
                    Toast.makeText(activity, "No client support this content", Toast.LENGTH_SHORT).show();
                    // The report message joins the MIME type and the URI with a vertical bar.
                    CrashReporter.reportException(new MediaFailException(mimeType + "|" + fileUri.toString()));
                }
            }
        }
    }

}
