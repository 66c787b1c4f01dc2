/*
 * Wraps a MediaStore cursor and looks up each video column index once, at construction, so readers
 * can fetch values by index. Several inherited CursorApi methods are overridden to return these
 * indices, and the info readers rely on that mapping.
 */
package app.video2;

import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import app.media.writer.CursorWrapper;

/**
 * Implements VideoCursor
 */

public class VideoCursorWrapper extends CursorWrapper implements VideoCursor {

    /**
     * Every index stays -1 until initColumns runs, and remains -1 when the cursor lacks that
     * column, since getColumnIndex returns -1 then.
     */
    public int idColumn = -1;
    public int dataColumn = -1;
    public int nameColumn = -1;
    public int sizeColumn = -1;
    public int descriptionColumn = -1;
    public int mimeTypeColumn = -1;
    public int dateModifiedColumn = -1;
    public int bucketColumn = -1;
    public int heightColumn = -1;
    public int widthColumn = -1;
    public int orientationColumn = -1;
    public int durationColumn = -1;

    public VideoCursorWrapper(Cursor cursor, Uri uri) {
        super(cursor, uri);
        initColumns();
    }

    @Override
    public int getWidthColumn() { return widthColumn; }
    @Override
    public int getDescriptionColumn() { return descriptionColumn; }
    @Override
    public int getDurationColumn() { return durationColumn; }
    @Override
    public int getHeightColumn() {
        return heightColumn;
    }
    /**
     * A negative index means the projection has no duration column.
     */
    @Override
    public boolean hasDuration() { return durationColumn >=0;}
    @Override
    public int getOrientationColumn() { return orientationColumn; }


    /**
     * Returns the bucket display name index, not a column count; Sdk29VideoInfoReader reads the
     * folder name through it.
     */
    @Override
    public int getColumnCount() {
        return bucketColumn;
    }

    @Override
    public int getState() {
        return dateModifiedColumn;
    }

    @Override
    public int getIndex() {
        return idColumn;
    }

    @Override
    public int getKind() {
        return nameColumn;
    }

    @Override
    public int getMode() {
        return sizeColumn;
    }

    /**
     * Returns the mime type column index, not a row count; both info readers read the mime type
     * through it.
     */
    @Override
    public int getRowCount() {
        return mimeTypeColumn;
    }

    @Override
    public int getFlags() {
        return dataColumn;
    }

    /**
     * Runs from the constructor after super, so the wrapped cursor is already set when columns are
     * looked up.
     */
    public final void initColumns() {
        idColumn = cursor.getColumnIndex(MediaStore.Video.Media._ID);
        nameColumn = cursor.getColumnIndex(MediaStore.Video.Media.DISPLAY_NAME);
        sizeColumn = cursor.getColumnIndex(MediaStore.Video.Media.SIZE);

        descriptionColumn = cursor.getColumnIndex(MediaStore.Video.Media.DESCRIPTION);
        mimeTypeColumn = cursor.getColumnIndex(MediaStore.Video.Media.MIME_TYPE);
        dateModifiedColumn = cursor.getColumnIndex(MediaStore.Video.Media.DATE_MODIFIED);

        heightColumn = cursor.getColumnIndex(MediaStore.Video.Media.HEIGHT);
        widthColumn = cursor.getColumnIndex(MediaStore.Video.Media.WIDTH);

        // The duration index is looked up the same way on every SDK version.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q){
            durationColumn = cursor.getColumnIndex(MediaStore.Video.Media.DURATION);
        }else {
            durationColumn = cursor.getColumnIndex(MediaStore.Video.Media.DURATION);
        }

        // the _data column is only queried below Android 10
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q){
            dataColumn = cursor.getColumnIndex(MediaStore.Video.Media.DATA);
        }
        // Bucket and orientation exist only from Android 10 on; below that they stay -1, matching
        // the legacy projection that leaves them out.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q){
            bucketColumn = cursor.getColumnIndex(MediaStore.Video.Media.BUCKET_DISPLAY_NAME);
            orientationColumn = cursor.getColumnIndex(MediaStore.Video.Media.ORIENTATION);
        }

    }
}
