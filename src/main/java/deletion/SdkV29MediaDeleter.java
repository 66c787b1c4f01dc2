/*
 * Removes or trashes MediaStore entries one URI at a time. When the platform demands user consent,
 * it starts a system prompt instead. delete and trash report that case through sentinel counts
 * (Integer.MAX_VALUE and Integer.MIN_VALUE) and park the URI in pendingUris. onActivityResult
 * later matches the prompt's request code, 3000 for delete and 1000 for trash, and finishes the
 * head of that queue. Each item actually removed is announced to the MediaObserver.
 */
package deletion;

import android.app.Activity;
import android.app.RecoverableSecurityException;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.net.Uri;
import android.os.Bundle;

import app.core.CrashReporter;
import app.core.Logger;

import com.core.media.common.info.IMediaInfo;

import java.util.List;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

import app.io.FileUtils;
import app.media.writer.MediaObserver;
import app.media3.MediaIdentity;
import mediaupdate.RecoverableSecurityHelper;
import recycle.RecycleBin;

/**
 * Remove provided mediaInfos from file system and MediaStore
 * For SDK level == Q
 */
public class SdkV29MediaDeleter extends BaseMediaDeleter {
    private static final String TAG = "SdkV29MediaDeleter";

    /**
     * FIFO of URIs awaiting user consent; delete and trash add to it, and each successful
     * onActivityResult takes off only the head.
     */
    public Queue pendingUris = new ConcurrentLinkedQueue();

    public SdkV29MediaDeleter(Context context,
                              List mediaInfos,
                              MediaObserver eventBus,
                              RecycleBin deleteHelper) {
        super(context, mediaInfos, eventBus, deleteHelper);
    }

    @Override
    public boolean requiresSystemPrompt() {
        // Reports false; consent prompts are instead started per item from within delete and
        // trash.
        return false;
    }

    /**
     * Deletes the files via media store
     *
     * @param listener Context of the listener to initiate the deletion operation on.
     * @return number of deleted items, or Integer.MAX_VALUE if a system prompt was started
     */
    @Override
    public int delete(Context listener) {
        int deletedItemCount = 0;
        for (IMediaInfo info : (List<IMediaInfo>) mediaInfos) {
            Uri deleteUri = info.getUri();
            int rowsDeleted = deleteFromMediaStore(deleteUri, listener);
            // The sentinel is excluded so a started prompt is not counted or announced as a
            // deletion.
            if (rowsDeleted > 0 && rowsDeleted != Integer.MAX_VALUE) {
                deletedItemCount++;
                MediaIdentity identity = new MediaIdentity.Builder()
                        .fromInfo(info)
                        .build();
                eventBus.notifyChanged(identity);
            } else if (rowsDeleted == Integer.MAX_VALUE) {
                // Requires system prompt
                pendingUris.add(deleteUri);
                // Returning here leaves later items untouched; with items A, B and C where B needs
                // consent, A is deleted and announced, B is queued and C is never tried.
                return Integer.MAX_VALUE;
            }
        }
        return deletedItemCount;
    }

    /**
     * Posts the mediaInfos to recycle bin
     *
     * @param listener Context of the listener to initiate the operation on.
     * @return number of items send to trash, or Integer.MIN_VALUE if a system prompt was started
     */
    @Override
    public int trash(Context listener) {
        int trashedItemCount = 0;
        for (IMediaInfo info : (List<IMediaInfo>) mediaInfos) {
            Uri uriToTrash = info.getUri();
            int rowsTrashed = trashFromMediaStore(uriToTrash, listener);
            if (rowsTrashed > 0) {
                // Once a prompt has been started the count stays at Integer.MIN_VALUE: for A
                // trashed, B prompted and C trashed, the result is MIN_VALUE, A and C are still
                // announced, and B is queued.
                if (trashedItemCount != Integer.MIN_VALUE) trashedItemCount++;
                MediaIdentity identity = new MediaIdentity.Builder()
                        .fromInfo(info)
                        .build();
                eventBus.notifyChanged(identity);
            } else if (rowsTrashed == Integer.MIN_VALUE) {
                // Requires system prompt
                pendingUris.add(uriToTrash);
                trashedItemCount = Integer.MIN_VALUE;
            }
        }
        return trashedItemCount;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 1000 is the one trashFromMediaStore gives its prompt, and 3000 the one
        // deleteFromMediaStore gives its prompt; results with any other code or a non-OK result
        // are ignored.
        if ((requestCode == 1000) &&
                (resultCode == Activity.RESULT_OK)) {
            if (!pendingUris.isEmpty()) {
                // Try again now that we have received permission
                Uri uriToDelete = (Uri) pendingUris.poll();
                try {
                    // Errors from the recycle bin helper are reported rather than rethrown, so the
                    // retry below still runs.
                    deleteHelper.checkUriAsync(context, uriToDelete);
                } catch (Throwable t) {
                    CrashReporter.reportException(t);
                }
                context.getContentResolver();
                // The retry passes the stored context, so a second consent request would cast that
                // context to Activity.
                deleteFromMediaStore(uriToDelete, context);
                eventBus.notifyChanged(new MediaIdentity.Builder()
                        .uri(uriToDelete)
                        .build());
            }
        } else if ((requestCode == 3000) &&
                (resultCode == Activity.RESULT_OK)) {
            if (!pendingUris.isEmpty()) {
                // Delete it now that we have received permission
                Uri uriToDelete = (Uri) pendingUris.poll();
                ContentResolver resolver = context.getContentResolver();
                resolver.delete(uriToDelete, null, null);
                eventBus.notifyChanged(new MediaIdentity.Builder()
                        .uri(uriToDelete)
                        .build());
                // do the filesystem deletions here
                for (IMediaInfo info : (List<IMediaInfo>) mediaInfos) {
                    if ((info.getUri() != null) &&
                            info.getUri().equals(uriToDelete) &&
                            info.hasFilePath()) {
                        FileUtils.deleteFile(info.getFilePath());
                    }
                }
            }
        }
    }

    /**
     * Deletes an Uri on Android 10
     *
     * @return number of deleted rows, or Integer.MAX_VALUE if a system prompt was started
     */
    public final int deleteFromMediaStore(Uri uri, Context context) {
        int rowsDeleted = 0;
        // The resolver always comes from the stored context; the context argument is used only to
        // launch the consent prompt.
        ContentResolver resolver = this.context.getContentResolver();
        try {
            rowsDeleted = resolver.delete(uri, null, null);
            Logger.logDebug(TAG, "deleteImageFromMediaStore: uri: " + uri + " rowsDeleted: " + rowsDeleted);
        } catch (RecoverableSecurityException error) {
            IntentSender sender = RecoverableSecurityHelper.getUserAction(error).getActionIntent().getIntentSender();
            // Precondition: when consent is needed the caller's context must be an Activity, or
            // this cast throws.
            Activity activity = (Activity) context;
            // Must match the code that onActivityResult checks for the delete branch.
            int requestCode = 3000;
            int flagsMask = 0;
            int flagValues = 0;
            int extraFlags = 0;
            Intent fillInIntent = new Intent();
            fillInIntent.setData(uri);
            Bundle options = null;
            try {
                activity.startIntentSenderForResult(sender, requestCode, fillInIntent, flagsMask, flagValues, extraFlags, options);
            } catch (IntentSender.SendIntentException e) {
                Logger.logInfo(TAG, "deleteAudioFileFromMediaStore(): IntentSender.SendIntentException e = " + e);
            }
            // The sentinel is returned even when launching the prompt failed and only a log line
            // was written.
            rowsDeleted = Integer.MAX_VALUE;
        } catch (SecurityException e) {
            Logger.errorWithThrowable(TAG, "deleteMediaFromMediaStore: ", e);
            CrashReporter.reportException(e);
        }
        return rowsDeleted;
    }

    /**
     * Sends the item at given Uri to trash on Android 10
     *
     * @return number of deleted rows, or Integer.MIN_VALUE if a system prompt was started
     */
    public final int trashFromMediaStore(Uri uri, Context context) {
        int rowsDeleted = 0;
        ContentResolver resolver = this.context.getContentResolver();
        try {
            // Trashing on this platform level is a plain resolver delete; the recycle bin is only
            // told about the URI afterwards.
            rowsDeleted = resolver.delete(uri, null, null);
            Logger.logDebug(TAG, "deleteImageFromMediaStore: uri: " + uri + " rowsDeleted: " + rowsDeleted);

            // The recycle bin helper is called only when a row was actually removed, and it is
            // given the application context rather than the caller's.
            if (rowsDeleted > 0) {
                try {
                    Context applicationContext = context.getApplicationContext();
                    deleteHelper.checkUriAsync(applicationContext, uri);
                } catch (Throwable t) {
                    CrashReporter.reportException(t);
                }
            }
        } catch (RecoverableSecurityException error) {
            IntentSender sender = RecoverableSecurityHelper.getUserAction(error).getActionIntent().getIntentSender();
            Activity activity = (Activity) context;
            // Must match the code that onActivityResult checks for the trash branch.
            int requestCode = 1000;
            int flagsMask = 0;
            int flagValues = 0;
            int extraFlags = 0;
            Intent fillInIntent = new Intent();
            fillInIntent.setData(uri);
            Bundle options = null;
            try {
                activity.startIntentSenderForResult(sender, requestCode, fillInIntent, flagsMask, flagValues, extraFlags, options);
            } catch (IntentSender.SendIntentException e) {
                Logger.logInfo(TAG, "deleteAudioFileFromMediaStore(): IntentSender.SendIntentException e = " + e);
            }
            // A negative sentinel fails the rowsTrashed > 0 test in trash, so the item is queued
            // instead of counted.
            rowsDeleted = Integer.MIN_VALUE;
        } catch (SecurityException e) {
            Logger.errorWithThrowable(TAG, "deleteMediaFromMediaStore: ", e);
            CrashReporter.reportException(e);
        }
        return rowsDeleted;
    }
}
