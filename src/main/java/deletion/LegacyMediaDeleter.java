package deletion;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import app.core.Logger;

import com.core.media.common.info.IMediaInfo;

import java.io.File;
import java.util.List;

import app.media.writer.MediaObserver;
import app.media3.MediaIdentity;
import recycle.RecycleBin;

/**
 * Remove provided mediaInfos from file system and MediaStore
 */
public class LegacyMediaDeleter extends BaseMediaDeleter {
    /**
     * Log tag only; it differs from the class name.
     */
    private static final String TAG = "LegacyMediaFileDeleter";

    public LegacyMediaDeleter(Context context,
                              List mediaInfos,
                              MediaObserver eventBus,
                              RecycleBin deleteHelper) {
        super(context, mediaInfos, eventBus, deleteHelper);
    }

    @Override
    public boolean requiresSystemPrompt() {
        // Deletes directly through the file system and MediaStore, with no user confirmation.
        return false;
    }

    /**
     * Delete the mediaInfos files by providing uri or by path
     *
     * @param listener Context of the listener to initiate the deletion operation on.
     * @return number of items deleted
     */
    @Override
    public int delete(Context listener) {
        return deleteFiles(listener, false);
    }

    /**
     * Posts the mediaInfos to recycle bin
     *
     * @param listener Context of the listener to initiate the deletion operation on.
     * @return number of items deleted
     */
    @Override
    public int trash(Context listener) {
        return deleteFiles(listener, true);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // nothing to process here
    }

    /**
     * Deletes the mediaInfos files from filesystem and MediaStore if deleting or sends to recycle bin
     * if trash is true
     *
     * @param listener Context of the listener to initiate the deletion operation on.
     * @param trash    if true, posts mediaInfos into recycle bin other wise deletes them
     * @return number of items deleted
     */
    public final int deleteFiles(Context listener, boolean trash) {
        int deletedItemCount = 0;
        // Each item is handled on its own; a failure on one does not stop the rest.
        for (IMediaInfo info : (List<IMediaInfo>) mediaInfos) {
            File filePath = info.getFilePath();
            Uri uri = info.getUri();
            boolean deleted = false;

            // A null path counts as a missing file, so only the MediaStore step runs.
            boolean fileExists = false;
            if (filePath != null) {
                fileExists = filePath.exists();
            }

            if (fileExists) {
                if (trash) {
                    // Trashing runs asynchronously, and the MediaStore row below is still deleted
                    // at once.
                    deleteHelper.moveToRecycleBinAsync(filePath.getAbsolutePath());
                } else {
                    // The result of the file delete is ignored; success is judged only by the
                    // MediaStore step.
                    filePath.delete();
                }
            }

            // A URI takes precedence; the path-based lookup runs only when there is no URI.
            if (uri != null) {
                // Delete from MediaStore table.
                deleted = deleteUri(uri);
            } else if (filePath != null) {
                // File based delete for Image, Video and Audio
                if (info.getMediaType().isImage()) {
                    deleted = deleteImageFile(filePath);
                } else if (info.getMediaType().isVideo()) {
                    deleted = deleteVideoFile(filePath);
                } else {
                    // Anything that is neither image nor video is treated as audio.
                    deleted = deleteAudioFile(filePath);
                }
            }
            // Only items whose MediaStore entry was removed are counted and reported to observers.
            if (deleted) {
                deletedItemCount++;
                MediaIdentity identity = new MediaIdentity.Builder()
                        .fromInfo(info)
                        .build();
                eventBus.notifyChanged(identity);
            }
        }
        return deletedItemCount;
    }

    public final boolean deleteUri(Uri deleteUri) {
        String uriStr = deleteUri.toString();
        // File URIs have no MediaStore row and count as deleted; the file was already removed
        // above.
        if (uriStr.startsWith("file")) {
            return true;
        }
        ContentResolver resolver = context.getContentResolver();
        int rowsDeleted = resolver.delete(deleteUri, null, null);
        Logger.logDebug(
                TAG,
                "deleteImageFromMediaStore: uri: " + deleteUri + " rowsDeleted: " + rowsDeleted);
        // Zero rows means the URI matched nothing.
        return rowsDeleted > 0;
    }

    /**
     * Looks up the audio row by absolute path and deletes it by ID; false if no row matches.
     */
    public final boolean deleteAudioFile(File f) {
        String[] projection = {MediaStore.Audio.Media._ID};

        // Match on the file path
        String selection = MediaStore.Audio.Media.DATA + " = ?";
        String[] selectionArgs = new String[]{f.getAbsolutePath()};

        // Query for the ID of the media matching the file path
        Uri queryUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
        ContentResolver contentResolver = context.getContentResolver();
        // query may return null, which would make moveToFirst throw.
        Cursor c = contentResolver.query(queryUri, projection, selection, selectionArgs, null);

        int rowsDeleted = 0;
        if (c.moveToFirst()) {
            // We found the ID. Deleting the item via the content provider will also remove the file
            long id = c.getLong(c.getColumnIndexOrThrow(MediaStore.Images.Media._ID));
            Uri deleteUri = ContentUris.withAppendedId(
                    MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, id);
            rowsDeleted = contentResolver.delete(deleteUri, null, null);
        }
        // Not closed if an exception is thrown before this line.
        c.close();
        return rowsDeleted > 0;
    }

    /**
     * Looks up the image row by absolute path and deletes it by ID; false if no row matches.
     */
    public final boolean deleteImageFile(File f) {
        // Set up the projection (we only need the ID)
        String[] projection = {MediaStore.Images.Media._ID};

        // Match on the file path
        String selection = MediaStore.Images.Media.DATA + " = ?";
        String[] selectionArgs = new String[]{f.getAbsolutePath()};

        // Query for the ID of the media matching the file path
        Uri queryUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        ContentResolver contentResolver = context.getContentResolver();
        Cursor c = contentResolver.query(queryUri, projection, selection, selectionArgs, null);

        int rowsDeleted = 0;
        if (c.moveToFirst()) {
            // We found the ID. Deleting the item via the content provider will also remove the file
            long id = c.getLong(c.getColumnIndexOrThrow(MediaStore.Images.Media._ID));
            Uri deleteUri = ContentUris.withAppendedId(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id);
            rowsDeleted = contentResolver.delete(deleteUri, null, null);
        }
        c.close();
        return rowsDeleted > 0;
    }

    /**
     * Looks up the video row by absolute path and deletes it by ID; false if no row matches.
     */
    public final boolean deleteVideoFile(File f) {
        // Set up the projection (we only need the ID)
        String[] projection = {MediaStore.Video.Media._ID};

        // Match on the file path
        String selection = MediaStore.Video.Media.DATA + " = ?";
        String[] selectionArgs = new String[]{f.getAbsolutePath()};

        // Query for the ID of the media matching the file path
        Uri queryUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        ContentResolver contentResolver = context.getContentResolver();
        Cursor c = contentResolver.query(queryUri, projection, selection, selectionArgs, null);

        int rowsDeleted = 0;
        if (c.moveToFirst()) {
            // We found the ID. Deleting the item via the content provider will also remove the file
            long id = c.getLong(c.getColumnIndexOrThrow(MediaStore.Video.Media._ID));
            Uri deleteUri = ContentUris.withAppendedId(
                    MediaStore.Video.Media.EXTERNAL_CONTENT_URI, id);
            rowsDeleted = contentResolver.delete(deleteUri, null, null);
        }
        c.close();
        return rowsDeleted > 0;
    }
}
