/*
 * Builds an IAudioInfo from one row of a pre-Q audio cursor, using the path read through getFlags,
 * the DATA column in MediaCursor, to find the file and its parent folder name. MediaCursor binds
 * that column only below Android Q. Missing values fall back: file size to the on-disk length, the
 * date to 0, and duration and gallery position are left out or marked.
 */
package app.audio.query;

import android.content.Context;
import android.net.Uri;
import android.provider.MediaStore;

import app.audio.AudioMetaLoader;

import com.core.media.audio.info.AudioInfo;
import com.core.media.audio.info.IAudioInfo;

import java.io.File;

public class LegacyInfoReader extends BaseInfoReader {

    public final Context context;
    public final AudioMetaLoader settings;

    public LegacyInfoReader(Context context, AudioMetaLoader settings) {
        this.context = context;
        this.settings = settings;
    }

    @Override
    public IAudioInfo read(AudioCursor cursor)
    {
        return readInfo(cursor);
    }

    public final IAudioInfo readInfo(AudioCursor cursor)
    {
        // The row id is read through getIndex, the _ID column in MediaCursor, and is later
        // appended to the content URI.
        int id = cursor.getInt(cursor.getIndex());

        String filePath = cursor.getString(cursor.getFlags());
        File file = null;
        String folderName = null;
        // The file is kept only if it exists, but folderName comes from the path even when it is
        // missing, e.g. /music/a.mp3 gives music.
        if (filePath != null && !filePath.isEmpty()) {
            File f = new File(filePath);
            if (f.exists())
                file = f;
            folderName = f.getParentFile().getName();
        }

        String title = cursor.getString(cursor.getTitleIndex());
        Uri uri = Uri.withAppendedPath(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, Integer.toString(id));

        int fileSize = cursor.getInt(cursor.getMode());

        String mimeType = cursor.getString(cursor.getRowCount());

        String artist = cursor.getString(cursor.getArtistIndex());

        // An empty or non-numeric DATE_MODIFIED leaves modifiedDate at 0, while "12345" parses to
        // 12345.
        String dateText = cursor.getString(cursor.getState());
        long modifiedDate = 0;
        if (dateText != null && !dateText.isEmpty()) {
            try {
                modifiedDate = Long.parseLong(dateText);
            }
            catch (Throwable ignored) {
            }
        }

        // -1 marks a cursor without a duration column; only positive durations reach the builder,
        // narrowed to int.
        long duration = -1;
        if (cursor.hasDuration())
            duration = cursor.getLong(cursor.getDurationIndex());

        // MIN_VALUE marks a result of zero or one row; with more rows the current position is
        // kept, e.g. row 3 of 10 gives 3.
        int galleryPosition = Integer.MIN_VALUE;
        if (cursor.getCount() > 1)
            galleryPosition = cursor.getPosition();

        AudioInfo.AudioInfoBuilder builder = new AudioInfo.AudioInfoBuilder()
                .withId(id)
                .withFilePath(file)
                .withName(title)
                .withMimeType(mimeType)
                .withDateModified(modifiedDate)
                .withGalleryPosition(galleryPosition)
                .withArtist(artist)
                .withFolderName(folderName)
                .withUri(uri);

        // A positive size column wins; 0 falls back to the file length, e.g. a 4096-byte file
        // gives 4096, and with no file no size is set.
        if (fileSize > 0)
            builder.withFileSize(fileSize);
        else if (file != null)
            builder.withFileSize(file.length());

        if (duration > 0)
            builder.withDuration((int) duration);

        return builder.build();
    }
}
