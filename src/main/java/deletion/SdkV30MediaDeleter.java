/*
 * Hands the whole batch to the system's own delete or trash confirmation dialog in one request.
 * delete and trash gather the URI of each media info, launch the dialog through the caller's
 * Activity, and return how many items were submitted. The outcome arrives later in
 * onActivityResult, through request code 2999 for delete and 999 for trash. Only an OK result
 * there notifies the MediaObserver for every info.
 */
package deletion;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.provider.MediaStore;

import app.core.Logger;

import com.core.media.common.info.IMediaInfo;

import java.util.ArrayList;
import java.util.List;

import app.media.writer.MediaObserver;
import app.media3.MediaIdentity;
import recycle.RecycleBin;

/**
 * MediaDeleter that asks the system to delete or trash the media files
 */
public class SdkV30MediaDeleter extends BaseMediaDeleter {

    public SdkV30MediaDeleter(Context context,
                              List mediaInfos,
                              MediaObserver eventBus,
                              RecycleBin deleteHelper) {
        super(context, mediaInfos, eventBus, deleteHelper);
    }

    @Override
    public boolean requiresSystemPrompt() {
        // Always true, since every removal goes through the system dialog.
        return true;
    }

    @Override
    public int delete(Context listener) {
        // URIs are taken from each info as they are, in list order.
        List uris = new ArrayList();
        for (IMediaInfo info : (List<IMediaInfo>) mediaInfos) {
            uris.add(info.getUri());
        }
        int itemsToBeDeletedCount = 0;
        // A non-Activity listener gets 0 and no request is made, since the dialog needs an
        // Activity to return its result.
        if (listener instanceof Activity && startDeleteRequest(uris, (Activity) listener)) {
            // The count is the number of items submitted, not a confirmed removal; with five infos
            // and the dialog started this returns 5 even if the user later declines.
            itemsToBeDeletedCount = uris.size();
        }
        return itemsToBeDeletedCount;
    }

    @Override
    public int trash(Context listener) {
        List uris = new ArrayList();
        for (IMediaInfo info : (List<IMediaInfo>) mediaInfos) {
            uris.add(info.getUri());
        }
        int itemsSendingToTrashCount = 0;
        if (listener instanceof Activity && startTrashRequest(uris, (Activity) listener)) {
            itemsSendingToTrashCount = uris.size();
        }
        return itemsSendingToTrashCount;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // trashing files has completed
        if ((requestCode == 999)
                && (resultCode == Activity.RESULT_OK)) {
            Logger.info("SdkV30MediaDeleter.processOnActivityResult, files trashed successfully!");
            // let the interested party know that the delete has completed
            for (IMediaInfo info : (List<IMediaInfo>) mediaInfos) {
                MediaIdentity identity = new MediaIdentity.Builder()
                        .fromInfo(info)
                        .build();
                eventBus.notifyChanged(identity);
            }
        } else if (requestCode == 999) {
            Logger.error("SdkV30MediaDeleter.processOnActivityResult, files could not be sent to trash!");
        }

        // did the deletion of files complete?
        if ((requestCode == 2999)
                && (resultCode == Activity.RESULT_OK)) {
            Logger.info("SdkV30MediaDeleter.processOnActivityResult, files deleted successfully!");
            // let the interested party know that the delete has completed
            for (IMediaInfo info : (List<IMediaInfo>) mediaInfos) {
                MediaIdentity identity = new MediaIdentity.Builder()
                        .fromInfo(info)
                        .build();
                eventBus.notifyChanged(identity);
            }
        } else if (requestCode == 2999) {
            Logger.error("SdkV30MediaDeleter.processOnActivityResult, files could not be sent to trash!");
        }
    }

    /**
     * Sends permanent deletion request
     *
     * @return true if the system prompt was started
     */
    public final boolean startDeleteRequest(List uris, Activity act) {
        boolean success = true;
        final ContentResolver resolver = context.getContentResolver();
        // The platform builds the confirmation dialog for all URIs at once and wraps it in a
        // PendingIntent.
        PendingIntent pi = MediaStore.createDeleteRequest(resolver, uris);
        try {
            // No fill-in intent and zero flags are passed, and 2999 must stay in step with
            // onActivityResult.
            act.startIntentSenderForResult(pi.getIntentSender(), 2999, null, 0, 0, 0);
        } catch (IntentSender.SendIntentException e) {
            Logger.error("SdkV30MediaDeleter.startDeletionRequest, " + e);
            success = false;
        }
        return success;
    }

    /**
     * Sends trash request
     *
     * @return true if the system prompt was started
     */
    public final boolean startTrashRequest(List uris, Activity act) {
        boolean success = true;
        final ContentResolver resolver = context.getContentResolver();
        // The true argument asks for the items to be marked as trashed rather than restored.
        PendingIntent pi = MediaStore.createTrashRequest(resolver, uris, true);
        try {
            act.startIntentSenderForResult(pi.getIntentSender(), 999, null, 0, 0, 0);
        } catch (IntentSender.SendIntentException e) {
            Logger.error("SdkV30MediaDeleter.startDeletionRequest, " + e);
            success = false;
        }
        return success;
    }


}
