/*
 * Renames a media item by updating its MediaStore row in place through the content resolver, with
 * no user prompt, so onActivityResult has nothing to finish.
 */
package media.updater;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.provider.MediaStore;

import com.core.media.common.info.IMediaInfo;

import app.media4.FileNameBuilder;

public class CompatTask extends ImageUpdaterBase {

    public CompatTask(Context appContext) {
        super(appContext);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // no op
    }

    @Override
    public int runMediaAction(Activity activity, IMediaInfo info, String newName, boolean wasRescanned) {
        ContentValues cv = new ContentValues();
        // The DATA column is rewritten only after a rescan, when the item has a file path and a
        // path could be built; otherwise only the display name changes.
        if (wasRescanned && info.hasFilePath()) {
            String path = FileNameBuilder.buildOutputPath(context, info, newName);
            if (path != null) {
                // replace the data column only when a new path was built
                cv.put(MediaStore.MediaColumns.DATA, path);
            }
        }
        cv.put(MediaStore.MediaColumns.DISPLAY_NAME, newName);
        // The result is the row count that ContentResolver.update reports.
        return context.getContentResolver().update(info.getUri(), cv, null, null);
    }
}
