/*
 * Renames an image's MediaStore row, asking the user for consent when the system refuses the write
 * with a RecoverableSecurityException. runMediaAction first tries the update directly. On that
 * exception it stores the Uri and new name in pendingRename and launches the exception's consent
 * intent under a fixed request code. The host activity must forward its onActivityResult here,
 * which then repeats the update from pendingRename and clears it.
 */
package mediaupdate;

import android.app.Activity;
import android.app.RecoverableSecurityException;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.net.Uri;
import android.provider.MediaStore;

import app.core.Logger;

import com.core.media.common.info.IMediaInfo;

/** Modern Image Updater
 * */

public class ModernImageTask extends MediaUpdaterBase {

    /**
     * Lets onActivityResult recognise the answer coming back from the consent screen.
     */
    private static final int MEDIA_DATA_REQUEST_CODE = 45678;

    public static class PendingRename {
        public final Uri uri;
        public final String displayName;

        public PendingRename(Uri uri, String displayName) {
            this.uri = uri;
            this.displayName = displayName;
        }
    }

    /**
     * Holds at most one rename awaiting consent; a second refused rename before the answer arrives
     * replaces the first.
     */
    public PendingRename pendingRename = null;

    public ModernImageTask(Context context) {
        super(context);
    }

    @Override
    public int runMediaAction(Activity activity, IMediaInfo mediaInfo, String newName, boolean isRestoreOperation) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, newName);
        int result;
        try {
            ContentResolver contentResolver = context.getContentResolver();
            // On success the row count from the update is returned directly.
            result = contentResolver.update(mediaInfo.getUri(), values, null, null);
        } catch (RecoverableSecurityException securityException) {
            // request write permission for this operation if needed
            IntentSender sender = RecoverableSecurityHelper.getUserAction(securityException).getActionIntent().getIntentSender();
            // Stored before launching so onActivityResult can apply it later; it stays set even if
            // launching throws.
            pendingRename = new PendingRename(mediaInfo.getUri(), newName);
            Intent intent = new Intent();
            intent.setData(mediaInfo.getUri());
            try {
                activity.startIntentSenderForResult(sender, MEDIA_DATA_REQUEST_CODE, intent, 0, 0, 0, null);
            } catch (IntentSender.SendIntentException e) {
                Logger.logInfo("SdkV29AudioUpdater", "deleteAudioFileFromMediaStore(): IntentSender.SendIntentException e = " + e);
            }
            // Marker returned instead of a row count while consent is pending; the same value
            // comes back when launching failed and was only logged.
            result = -45679;
        }
        return result;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled consent or any other request code leaves pendingRename untouched, so a later
        // OK answer for this code still applies it.
        if (requestCode == MEDIA_DATA_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            if (pendingRename != null) {
                ContentResolver contentResolver = context.getContentResolver();
                ContentValues values = new ContentValues();
                values.put(MediaStore.Images.Media.DISPLAY_NAME, pendingRename.displayName);
                contentResolver.update(pendingRename.uri, values, null, null);
                // Cleared after the update so the same rename is never applied twice.
                pendingRename = null;
            }
        }
    }

}
