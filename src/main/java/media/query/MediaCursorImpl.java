/*
 * Wraps a raw cursor and resolves, once at construction, the column index of each image field it
 * exposes. The inherited getters return these indexes; for example, getKind returns the
 * display-name column and getRowCount the MIME-type column, and the document accessors rely on
 * this mapping. Columns absent from the projection resolve to -1, and some columns are looked up
 * only on certain platform versions.
 */
package media.query;

import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import app.media.writer.CursorWrapper;

public class MediaCursorImpl extends CursorWrapper implements ImageCursor {

    /**
     * Each index starts at -1 and keeps that value when its column is not found or not looked up.
     */
    public int idColumn = -1;
    public int dataColumn = -1;
    public int displayNameColumn = -1;
    public int sizeColumn = -1;
    public int descriptionColumn = -1;
    public int mimeTypeColumn = -1;
    public int dateModifiedColumn = -1;
    public int bucketNameColumn = -1;
    public int heightColumn = -1;
    public int widthColumn = -1;
    public int orientationColumn = -1;

    public MediaCursorImpl(Cursor cursor, Uri uri) {
        super(cursor, uri);
        // Runs after super, so the wrapped cursor is already available to initColumns.
        initColumns();
    }

    @Override
    public int getIndex() {
        return idColumn;
    }

    @Override
    public int getKind() {
        return displayNameColumn;
    }

    @Override
    public int getMode() {
        return sizeColumn;
    }

    @Override
    public int getState() {
        return dateModifiedColumn;
    }

    @Override
    public int getColumnCount() {
        // Returns the bucket display name column, which the document accessors read as the folder
        // name.
        return bucketNameColumn;
    }

    @Override
    public int getFlags() {
        // Returns the DATA path column used by the legacy document accessor.
        return dataColumn;
    }

    @Override
    public int getHeightColumn() {
        return heightColumn;
    }

    @Override
    public int getWidthColumn() {
        return widthColumn;
    }

    @Override
    public int getRowCount() {
        return mimeTypeColumn;
    }

    @Override
    public int getOrientationColumn() {
        return orientationColumn;
    }

    @Override
    public int getDescriptionColumn() {
        return descriptionColumn;
    }

    public final void initColumns() {
        idColumn = cursor.getColumnIndex(MediaStore.Images.Media._ID);
        displayNameColumn = cursor.getColumnIndex(MediaStore.Images.Media.DISPLAY_NAME);
        sizeColumn = cursor.getColumnIndex(MediaStore.Images.Media.SIZE);
        descriptionColumn = cursor.getColumnIndex(MediaStore.Images.Media.DESCRIPTION);
        mimeTypeColumn = cursor.getColumnIndex(MediaStore.Images.Media.MIME_TYPE);
        dateModifiedColumn = cursor.getColumnIndex(MediaStore.Images.Media.DATE_MODIFIED);
        heightColumn = cursor.getColumnIndex(MediaStore.Images.Media.HEIGHT);
        widthColumn = cursor.getColumnIndex(MediaStore.Images.Media.WIDTH);

        // The path column is looked up only below API 29. On newer versions getFlags yields -1
        // even when the projection requests DATA.
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            dataColumn = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
        }

        // Bucket name and orientation are looked up only from API 29 on. Below that they stay -1,
        // matching the legacy projection that lacks them.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            bucketNameColumn = cursor.getColumnIndex(MediaStore.Images.Media.BUCKET_DISPLAY_NAME);
            orientationColumn = cursor.getColumnIndex(MediaStore.Images.Media.ORIENTATION);
        }
    }
}
