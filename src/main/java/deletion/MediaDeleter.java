package deletion;

import android.content.Context;
import android.content.Intent;

/**
 * Removes media files from the device
 */
public interface MediaDeleter {
    /**
     * Determines whether the set of media files supported by the MediaDeleter requires a system prompt
     * for deletion or not.
     *
     * @return True if the set of media files supported by the MediaDeleter requires a system prompt; False otherwise.
     */
    boolean requiresSystemPrompt();

    /**
     * Deletes the media files.
     *
     * @param listener Context of the listener to initiate the deletion operation on.
     * @return number of deleted items
     */
    int delete(Context listener);

    /**
     * Sends the media files to the recycle bin.
     *
     * @param listener Context of the listener to initiate the deletion operation on.
     * @return number of deleted items
     */
    int trash(Context listener);

    /**
     * Process onActivityResult for deletion or moving into trash
     */
    void onActivityResult(int requestCode, int resultCode, Intent data);

}
