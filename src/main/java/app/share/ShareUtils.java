package app.share;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.widget.Toast;

import androidx.core.app.ShareCompat.IntentBuilder;
import androidx.fragment.app.FragmentActivity;

import app.core.CrashReporter;
import app.core.FileTypes;
import app.io.FileUtils;

import com.core.exp.MediaFailException;
import com.core.media.image.info.IImageInfo;
import com.core.media.image.info.ImageSelection;
import com.jalrilix.share.SharingInfo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Utility class for handling sharing for image types.
 */
public abstract class ShareUtils {

    //region Private methods

    /**
     * Resolve media mime type.
     *
     * @return Mime type of current media (defaults to image/* below Android 10, null if it can't be resolved).
     */
    public static String resolveMimeType(IImageInfo imageInfo) {
        // Stays null on Android 10 and above when the image carries no mime type.
        String mimeType = null;
        if (imageInfo.hasMimeType()) {
            mimeType = imageInfo.getMimeType();
        } else {
            // File-path lookups are only used below API 29, where direct file paths are still
            // used.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                FileTypes.MimeInfo mimeInfo = FileTypes.getMimeInfo(imageInfo.getFilePath().getAbsolutePath());
                if (mimeInfo != null) {
                    mimeType = mimeInfo.mimeType;
                }
                if (mimeType == null || mimeType.isEmpty()) {
                    // Generic image type keeps at least image-capable targets matching.
                    mimeType = "image/*";
                }
            }
        }

        return mimeType;
    }

    /**
     * Resolve image URI to share.
     *
     * @return URI for image.
     */
    public static Uri resolveUri(Activity activity, IImageInfo imageInfo) {
        Uri uri = null;

        if (imageInfo.getUri() != null) {
            uri = imageInfo.getUri();

        } else {
            // Without a stored URI, API 29 and above gets null.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                uri = FileUtils.getFileUri(activity, imageInfo.getFilePath().getAbsolutePath());
            }
        }

        return uri;
    }
    //endregion

    //region Public methods

    /**
     * Share single image by Android intent.
     *
     * @param imageInfo Image to share.
     */
    public static void shareImage(final FragmentActivity activity, final IImageInfo imageInfo, SharingInfo sharingInfo) {
        final Uri uri = resolveUri(activity, imageInfo);
        final String mimeType = resolveMimeType(imageInfo);

        final IntentBuilder shareBuilder = IntentBuilder.from(activity)
                .setType(mimeType)
                .setStream(uri)
                .setChooserTitle("Share image using");

        // If an explicit chooser target resolves, the app's own dialog is shown instead of this
        // intent.
        Intent explicitIntent = shareBuilder.createChooserIntent();

        if (explicitIntent.resolveActivity(activity.getPackageManager()) != null) {
            // Show "share with" dialog.
            explicitIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            ShareDialog.newInstance(sharingInfo).showDialog(activity);

        } else {
            // Try to resolve any activities to share by.
            final Intent implicitIntent = shareBuilder.getIntent();
            if (implicitIntent.resolveActivity(activity.getPackageManager()) != null) {
                // Add flag manually.
                implicitIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                activity.startActivity(implicitIntent);

            } else {
                // Last chance - try to resolve any activities to share by text.
                final Intent textIntent = shareBuilder.setType("text/plain").getIntent();
                if (textIntent.resolveActivity(activity.getPackageManager()) != null) {
                    // Add flag manually.
                    textIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    activity.startActivity(textIntent);

                } else {
                    Toast.makeText(activity.getApplicationContext(), "No client support this content", Toast.LENGTH_SHORT).show();
                    // uri may be null here on API 29 and above.
                    CrashReporter.reportException(new MediaFailException(mimeType + "|" + uri));
                }
            }
        }
    }

    /**
     * Share multiple images by Android intent.
     */
    public static void shareImages(final FragmentActivity activity, final ImageSelection imageSelection, SharingInfo sharingInfo) {
        // Nothing to share without at least one item.
        if (imageSelection.isEmpty()) {
            return;
        }

        // Handle single image.
        if (imageSelection.size() == 1) {
            shareImage(activity, imageSelection.getSingleItem(), sharingInfo);
            return;
        }

        final IntentBuilder shareBuilder = IntentBuilder.from(activity)
                .setType("image/*")
                .setChooserTitle("Share image using");

        final Iterator imageIterator = imageSelection.getItems().iterator();

        List uris = new ArrayList<>();
        while (imageIterator.hasNext()) {
            IImageInfo media = (IImageInfo) imageIterator.next();
            Uri uri = resolveUri(activity, media);
            // Null URIs are added as they come; nothing is filtered.
            uris.add(uri);
            shareBuilder.addStream(uri);
        }

        Intent explicitIntent = shareBuilder.createChooserIntent();
        explicitIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        if (explicitIntent.resolveActivity(activity.getPackageManager()) != null) {
            // Pass collection of uris to dialog.
            sharingInfo.setUris(uris);
            // Show "share with" dialog.
            ShareDialog.newInstance(sharingInfo).showDialog(activity);

        } else {
            // Try to resolve any activities to share by.
            Intent implicitIntent = shareBuilder.getIntent();
            implicitIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            if (implicitIntent.resolveActivity(activity.getPackageManager()) != null) {
                activity.startActivity(implicitIntent);

            } else {
                // Last chance - try to resolve any activities to share by text.
                Intent textIntent = shareBuilder.setType("text/plain").getIntent();
                textIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                if (textIntent.resolveActivity(activity.getPackageManager()) != null) {
                    activity.startActivity(textIntent);

                } else {
                    Toast.makeText(activity.getApplicationContext(), "No client support this content", Toast.LENGTH_SHORT).show();
                    CrashReporter.reportException(new MediaFailException());
                }
            }
        }
    }
    //endregion
}
