/*
 * Renames a media file to a new base name in the same folder, keeping the original extension, and
 * returns the new path. For example, /music/a.mp3 with the name b becomes /music/b.mp3. It returns
 * null after a toast when the target already exists, and also when the file is not readable and
 * writable or the rename fails.
 */
package app.media4;

import android.content.Context;
import android.widget.Toast;

import com.core.media.common.info.IMediaInfo;

import app.io.FileUtils;

public abstract class FileNameBuilder {

    public static String buildOutputPath(Context context, IMediaInfo mediaInfo, String targetName) {
        String fileExt = FileUtils.getFileExtension(mediaInfo.getFilePath().getAbsolutePath());
        String filePath = FileUtils.getParentPath(mediaInfo.getFilePath().getAbsolutePath()) + "/" + targetName + "." + fileExt;

        if (FileUtils.fileExists(filePath)) {
            Toast.makeText(context, "File already exists!", Toast.LENGTH_SHORT).show();
            return null;
        }

        boolean isRenamed = FileUtils.canReadAndWrite(mediaInfo.getFilePath().getAbsolutePath()) &&
                FileUtils.renameFile(mediaInfo.getFilePath().getAbsolutePath(), filePath);

        if (isRenamed) {
            return filePath;
        } else {
            return null;
        }
    }
}
