/*
 * Renames a media entry with one direct content-resolver update and returns the number of rows
 * updated; no activity result is involved, so onActivityResult does nothing.
 */
package app.media.rename;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.provider.MediaStore;

import com.core.media.common.info.IMediaInfo;

import app.media4.FileNameBuilder;

public class LegacyMediaUpdater extends BaseMediaUpdater {
    public LegacyMediaUpdater(final Context context){
        super(context);
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent intent) {}

    @Override
    public int runMediaAction(final Activity activity, final IMediaInfo info, final String newDisplayName, final boolean renameFile) {
        final ContentValues values = new ContentValues();
        // The stored file path changes only when renameFile is set, the entry has a path and an
        // output path can be built; otherwise only the display name changes.
        if (renameFile && info.hasFilePath()) {
            final String outFile = FileNameBuilder.buildOutputPath(this.context, info, newDisplayName);
            if (outFile != null) {
                values.put(MediaStore.Video.Media.DATA, outFile);
            }
        }
        values.put(MediaStore.Video.Media.DISPLAY_NAME, newDisplayName);

        return this.context.getContentResolver().update(info.getUri(), values, null, null);
    }
}
