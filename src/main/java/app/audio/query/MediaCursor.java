/*
 * Wraps a media cursor and looks up every column index once at construction, exposing them through
 * the CursorApi getters and the audio getters. Each index starts at -1 and stays -1 when the
 * column is absent or is not looked up for the running SDK level. The readers call these getters
 * to read each row's values.
 */
package app.audio.query;

import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import app.media.writer.CursorWrapper;

public class MediaCursor extends CursorWrapper implements AudioCursor {

    /**
     * Column indexes into the wrapped cursor, filled by bindColumnIndexes; -1 means the column was
     * not found or not looked up.
     */
    public int idIndex = -1;

    public int dataIndex = -1;
    public int displayNameIndex = -1;
    public int sizeIndex = -1;
    public int mimeTypeIndex = -1;
    public int dateModifiedIndex = -1;
    public int bucketDisplayNameIndex = -1;

    public int durationIndex = -1;

    public int titleIndex = -1;
    public int titleKeyIndex = -1;

    public int artistIndex = -1;
    public int artistIdIndex = -1;

    public int isRingtoneIndex = -1;
    public int isAlarmIndex = -1;
    public int isNotificationIndex = -1;
    public int isMusicIndex = -1;

    public MediaCursor(Cursor cursor, Uri mediaUri) {
        super(cursor, mediaUri);
        // Binding here gives readers real indexes as soon as the cursor exists; without it every
        // getter would return -1.
        bindColumnIndexes();
    }

    /**
     * The CursorApi getters map to columns: getIndex to _ID, getFlags to DATA, getMode to SIZE,
     * getRowCount to MIME_TYPE, getState to DATE_MODIFIED, getColumnCount to BUCKET_DISPLAY_NAME
     * and getKind to DISPLAY_NAME.
     */
    @Override
    public int getIndex() {
        return idIndex;
    }

    @Override
    public int getKind() {
        return displayNameIndex;
    }

    @Override
    public int getFlags() {
        return dataIndex;
    }

    @Override
    public int getMode() {
        return sizeIndex;
    }

    @Override
    public int getRowCount() {
        return mimeTypeIndex;
    }

    @Override
    public int getColumnCount() {
        return bucketDisplayNameIndex;
    }

    @Override
    public int getState() {
        return dateModifiedIndex;
    }

    @Override
    public int getDurationIndex() {
        return durationIndex;
    }

    @Override
    public boolean hasDuration() {
        // getColumnIndex yields -1 for a missing column, so any non-negative index means the
        // duration column is present.
        return durationIndex >= 0;
    }

    @Override
    public int getTitleIndex() {
        return titleIndex;
    }

    @Override
    public int getArtistIndex() {
        return artistIndex;
    }

    public final void bindColumnIndexes()
    {
        // Each lookup uses the inherited cursor field and returns -1 when the column is not in the
        // result set.
        idIndex = cursor.getColumnIndex(MediaStore.Audio.AudioColumns._ID);

        displayNameIndex = cursor.getColumnIndex(MediaStore.Audio.AudioColumns.DISPLAY_NAME);
        sizeIndex = cursor.getColumnIndex(MediaStore.Audio.AudioColumns.SIZE);
        mimeTypeIndex = cursor.getColumnIndex(MediaStore.Audio.AudioColumns.MIME_TYPE);
        dateModifiedIndex = cursor.getColumnIndex(MediaStore.Audio.AudioColumns.DATE_MODIFIED);

        titleIndex = cursor.getColumnIndex(MediaStore.Audio.AudioColumns.TITLE);
        titleKeyIndex = cursor.getColumnIndex(MediaStore.Audio.AudioColumns.TITLE_KEY);

        artistIndex = cursor.getColumnIndex(MediaStore.Audio.AudioColumns.ARTIST);
        artistIdIndex = cursor.getColumnIndex(MediaStore.Audio.AudioColumns.ARTIST_ID);

        isRingtoneIndex = cursor.getColumnIndex(MediaStore.Audio.AudioColumns.IS_RINGTONE);
        isAlarmIndex = cursor.getColumnIndex(MediaStore.Audio.AudioColumns.IS_ALARM);
        isNotificationIndex = cursor.getColumnIndex(MediaStore.Audio.AudioColumns.IS_NOTIFICATION);
        isMusicIndex = cursor.getColumnIndex(MediaStore.Audio.AudioColumns.IS_MUSIC);

        // Duration is looked up on every SDK level, DATA only below Q and BUCKET_DISPLAY_NAME only
        // from Q, which matches the column each projection requests.
        int sdk = Build.VERSION.SDK_INT;
        if (sdk < Build.VERSION_CODES.Q)
            durationIndex = cursor.getColumnIndex(MediaStore.Audio.AudioColumns.DURATION);
        else
            durationIndex = cursor.getColumnIndex(MediaStore.Audio.AudioColumns.DURATION);

        if (sdk < Build.VERSION_CODES.Q)
            dataIndex = cursor.getColumnIndex(MediaStore.Audio.AudioColumns.DATA);

        if (sdk >= Build.VERSION_CODES.Q)
            bucketDisplayNameIndex = cursor.getColumnIndex(MediaStore.Audio.AudioColumns.BUCKET_DISPLAY_NAME);
    }
}
