/*
 * Builds an IAudioInfo from one row of an Android Q-and-later audio cursor, reading every value
 * from MediaStore columns and not from the file system. The folder name comes from the
 * getColumnCount index, which is BUCKET_DISPLAY_NAME and is bound by MediaCursor only from Q. The
 * URI is built from the row id. Unlike the legacy reader it sets size and duration exactly as
 * read, with no file fallback or positivity check.
 */
package app.audio.query;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.provider.MediaStore;

import app.audio.AudioMetaLoader;

import com.core.media.audio.info.AudioInfo;
import com.core.media.audio.info.IAudioInfo;

public class MediaStoreInfoReader extends BaseInfoReader {

    public final Context context;
    public final AudioMetaLoader settings;

    public MediaStoreInfoReader(Context context, AudioMetaLoader settings) {
        this.context = context;
        this.settings = settings;
    }

    @Override
    public IAudioInfo read(AudioCursor cursor)
    {
        return readInfo(cursor, context.getContentResolver());
    }

    public final IAudioInfo readInfo(AudioCursor cursor, ContentResolver resolver)
    {
        // Rows are addressed under the external volume, e.g. id 42 becomes that collection's URI
        // with the segment 42 appended.
        Uri contentUri = MediaStore.Audio.Media.getContentUri(MediaStore.VOLUME_EXTERNAL);

        int id = cursor.getInt(cursor.getIndex());
        String title = cursor.getString(cursor.getTitleIndex());

        String folderName = cursor.getString(cursor.getColumnCount());

        Uri uri = Uri.withAppendedPath(contentUri, Integer.toString(id));
        int fileSize = cursor.getInt(cursor.getMode());

        int duration = cursor.getInt(cursor.getDurationIndex());
        String mimeType = cursor.getString(cursor.getRowCount());

        String artist = cursor.getString(cursor.getArtistIndex());

        // An empty or unparseable DATE_MODIFIED leaves the date at 0.
        String dateText = cursor.getString(cursor.getState());
        long modifiedDate = 0;
        if (dateText != null && !dateText.isEmpty()) {
            try {
                modifiedDate = Long.parseLong(dateText);
            }
            catch (Throwable ignored) {
            }
        }

        // MIN_VALUE stays for a result of zero or one row; otherwise the current row position is
        // recorded.
        int galleryPosition = Integer.MIN_VALUE;
        if (cursor.getCount() > 1)
            galleryPosition = cursor.getPosition();

        AudioInfo.AudioInfoBuilder builder = new AudioInfo.AudioInfoBuilder()
                .withId(id)
                .withName(title)
                .withMimeType(mimeType)
                .withFileSize(fileSize)
                .withDateModified(modifiedDate)
                .withGalleryPosition(galleryPosition)
                .withDuration(duration)
                .withArtist(artist)
                .withFolderName(folderName)
                .withUri(uri);

        return builder.build();
    }
}
