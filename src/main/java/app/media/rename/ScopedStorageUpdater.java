/*
 * Renames a media entry's display name through the content resolver. When the platform throws
 * RecoverableSecurityException, it asks the user for consent and applies the rename after the
 * answer. runMediaAction stores a PendingRename and launches the consent intent with request code
 * 45678, and the activity must pass its result to onActivityResult, which then repeats the update.
 * The file itself is not moved, whatever renameFile says.
 */
package app.media.rename;

import android.app.Activity;
import android.app.RecoverableSecurityException;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.net.Uri;
import android.provider.MediaStore;

import com.core.media.common.info.IMediaInfo;
import com.core.media.video.data.VideoGalleryException;

import app.core.CrashReporter;
import app.core.Logger;

import mediaupdate.RecoverableSecurityHelper;

public class ScopedStorageUpdater extends BaseMediaUpdater {
    private PendingRename pendingRename = null;

    public ScopedStorageUpdater(final Context context){
        super(context);
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent intent) {
        try {
            // Any other request code, or a result other than RESULT_OK, leaves the pending rename
            // stored.
            if (requestCode == 45678 && resultCode == Activity.RESULT_OK) {
                if (pendingRename != null) {
                    final ContentResolver resolver = this.context.getContentResolver();
                    final ContentValues values = new ContentValues();
                    values.put(MediaStore.Video.Media.DISPLAY_NAME, pendingRename.displayName);
                    resolver.update(pendingRename.uri, values, null, null);
                }

                // Cleared only after an accepted result, so one consent applies one rename.
                pendingRename = null;
            }
        } catch (final Throwable ex) {
            CrashReporter.reportException(new VideoGalleryException(String.valueOf(pendingRename.uri), ex));
        }
    }

    @Override
    public int runMediaAction(final Activity activity, final IMediaInfo info, final String newDisplayName, final boolean renameFile) {
        final ContentValues values = new ContentValues();
        values.put(MediaStore.Video.Media.DISPLAY_NAME, newDisplayName);

        // Stays 0 when the update fails with any other exception; otherwise it is the updated row
        // count or the consent marker set below.
        int result = 0;
        try {
            result = this.context.getContentResolver().update(info.getUri(), values, null, null);
        } catch (RecoverableSecurityException e) {
            // The consent intent comes from the exception's user action.
            final IntentSender i = RecoverableSecurityHelper.getUserAction(e).getActionIntent().getIntentSender();
            // Overwrites any earlier pending rename, so only the latest request is applied on
            // consent.
            pendingRename = new PendingRename(info.getUri(), newDisplayName);

            final Intent callback = new Intent();
            callback.setData(info.getUri());
            // Returned instead of a row count while the user's answer is pending, which lets
            // callers tell it apart from 0.
            result = -45679;
            try {
                // The callback intent goes in as fill-in data carrying the entry's URI; the
                // activity's result for 45678 must reach onActivityResult here for the rename to
                // finish.
                activity.startIntentSenderForResult(i, 45678, callback, 0, 0, 0, null);
            } catch (IntentSender.SendIntentException ex) {
                Logger.logInfo("SdkV29VideoUpdater", "deleteAudioFileFromMediaStore(): IntentSender.SendIntentException e = " + ex);
            }

        } catch (final Throwable ex) {
            Logger.errorWithThrowable("SdkV29VideoUpdater","rename: ", ex);
            CrashReporter.reportException(ex);
        }

        return result;
    }

    /**
     * Keeps the URI and name between the consent request and its result.
     */
    private static class PendingRename {
        final Uri uri;
        final String displayName;

        PendingRename(final Uri uri, final String displayName) {
            this.uri = uri;
            this.displayName = displayName;
        }
    }
}
