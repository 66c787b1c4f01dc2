/*
 * Renames a media item by setting its display name through the content resolver. When the update
 * throws RecoverableSecurityException, the rename is kept in pendingUpdate, the system consent
 * request is started with request code 45678 and runMediaAction returns -45679 instead of a row
 * count. Once onActivityResult receives that request code with RESULT_OK, the stored name is
 * written and the slot cleared, so both calls must reach the same instance in that order.
 */
package media.updater;

import android.app.Activity;
import android.app.RecoverableSecurityException;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.net.Uri;

import com.core.media.common.info.IMediaInfo;

import mediaupdate.RecoverableSecurityHelper;
import app.core.Logger;

public class ScopedTask extends ImageUpdaterBase {

    /**
     * Single slot: a second refused rename before the result arrives overwrites the first, and
     * only the latest one is applied.
     */
    public PendingUpdate pendingUpdate = null;

    public ScopedTask(Context context) {
        super(context);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 45678 && resultCode == Activity.RESULT_OK && pendingUpdate != null) {
            // invoked by user in response to recoverable security exception by update
            final ContentResolver cr = context.getContentResolver();
            final ContentValues cv = new ContentValues();
            cv.put("_display_name", pendingUpdate.displayName);
            cr.update(pendingUpdate.uri, cv, null, null);
            // Cleared so a repeated result cannot apply the same rename again.
            pendingUpdate = null;
        }
    }

    @Override
    public int runMediaAction(Activity activity, IMediaInfo info, String newName, boolean wasRescanned) {
        final ContentResolver cr = context.getContentResolver();
        final ContentValues cv = new ContentValues();
        // attempt update
        cv.put("_display_name", newName);
        try {
            return cr.update(info.getUri(), cv, null, null);
        }
        catch (RecoverableSecurityException e) {
            IntentSender sender = RecoverableSecurityHelper.getUserAction(e).getActionIntent().getIntentSender();
            pendingUpdate = new PendingUpdate(info.getUri(), newName);
            Intent intent = new Intent();
            intent.setData(info.getUri());
            try {
                // ask the user to grant access, the result arrives in onActivityResult
                activity.startIntentSenderForResult(sender, 45678, intent, 0, 0, 0, null);
            } catch (IntentSender.SendIntentException exceptionSendingIntent) {
                Logger.logInfo("SdkV29ImageUpdater", "deleteAudioFileFromMediaStore(): IntentSender.SendIntentException e = " + exceptionSendingIntent);
            }
            // Negative, so callers can tell a deferred rename from a row count; pendingUpdate
            // stays set even when starting the consent request failed.
            return -45679;
        }
    }

    public static class PendingUpdate {
        public final Uri uri;
        public final String displayName;

        public PendingUpdate(Uri uri, String displayName) {
            this.uri = uri;
            this.displayName = displayName;
        }
    }
}
