package app.imagepicker2;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.nguyenhoanglam.imagepicker.model.Config;

import java.util.ArrayList;

import app.imagepicker.MediaFiles;

/**
 * Captures with the device's camera app: a photo goes into a new MediaStore row given as the
 * output, a video comes back as the camera app's result uri. The capture is handed over as a
 * one-item list (videos as VideoInfo, photos as ImageInfo).
 */
public class ImagePickerLauncherImpl implements ImagePickerLauncher, ImagePickerLauncherCompat {
    /**
     * Set by createIntent and read by launch, so the same instance must build the intent and
     * handle its result.
     */
    public Uri outputUri;
    public boolean pickingVideo;

    @Override
    public Intent createIntent(Context context, Config config) {
        pickingVideo = config.isPickingVideo();
        Intent intent = new Intent(pickingVideo ? MediaStore.ACTION_VIDEO_CAPTURE : MediaStore.ACTION_IMAGE_CAPTURE);
        if (!pickingVideo) {
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
            // An empty row for the camera app to write the photo into through EXTRA_OUTPUT.
            outputUri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            // No row to write to: the caller shows its "could not create the image file" message.
            if (outputUri == null) {
                return null;
            }
            intent.putExtra(MediaStore.EXTRA_OUTPUT, outputUri);
            // Lets the camera app write to a uri that this app owns.
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        }
        return intent;
    }

    @Override
    public void launch(Context context, Intent intent, ImagePickCallback callback) {
        // Photos ignore the result intent and use the row made in createIntent; videos need the
        // result's data uri.
        Uri uri = pickingVideo ? (intent != null ? intent.getData() : null) : outputUri;
        if (uri == null) {
            // No uri still calls back, with an empty list, so the caller is never left waiting.
            callback.onImagesPicked(new ArrayList());
            return;
        }
        String path = dataPath(context, uri);
        callback.onImagesPicked(pickingVideo
                ? MediaFiles.createVideoInfoList(path, uri)
                : MediaFiles.createImageInfoList(path, uri));
    }

    @Override
    public void launch(Context context, Intent intent, ImagePickListener listener) {
        // Adapts the listener to the callback form, so both overloads take the same path.
        launch(context, intent, (ImagePickCallback) listener::onImagesPicked);
    }

    /** The file path MediaStore keeps for the uri, or the uri's own path. */
    public static String dataPath(Context context, Uri uri) {
        try (Cursor cursor = context.getContentResolver().query(uri,
                new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            // An empty cursor or a null DATA column falls through to the uri's path.
            if (cursor != null && cursor.moveToFirst() && !cursor.isNull(0)) {
                return cursor.getString(0);
            }
        } catch (RuntimeException e) {
            // not a MediaStore uri: fall back to its path
        }
        // Never returns null: a uri with no path gives the text "null".
        return String.valueOf(uri.getPath());
    }
}
