/*
 * Renames an image's MediaStore row with one direct ContentResolver update and never asks the user
 * for permission, so the activity-result callback has nothing to do.
 */
package mediaupdate;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.provider.MediaStore;

import app.media4.FileNameBuilder;

import com.core.media.common.info.IMediaInfo;

/** Legacy Image Updater */

public class LegacyImageTask extends MediaUpdaterBase {
    public LegacyImageTask(Context context) {
        super(context);
    }

    @Override
    public int runMediaAction(Activity activity, IMediaInfo mediaInfo, String newName, boolean isRestoreOperation) {
        ContentValues values = new ContentValues();
        int result;
        // The DATA column is rewritten only for a restore of an item that has a file path, and
        // only when FileNameBuilder returns a non-null path; otherwise just the display name
        // changes.
        if (isRestoreOperation && mediaInfo.hasFilePath()) {
            String outPath = FileNameBuilder.buildOutputPath(context, mediaInfo, newName);
            if (outPath != null) {
                values.put(MediaStore.Images.Media.DATA, outPath);
            }
        }
        values.put(MediaStore.Video.Media.DISPLAY_NAME, newName);

        ContentResolver contentResolver = context.getContentResolver();
        // The result is the row count that ContentResolver.update reports for the item's Uri.
        result = contentResolver.update(mediaInfo.getUri(), values, null, null);

        return result;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // do nothing ...
    }
}
