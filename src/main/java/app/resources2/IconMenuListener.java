package app.resources2;

import app.playback.PlaybackController;

/**
 * Host of navdrawer.MaterialIconContextMenuFragment (the activity it attaches to): told of the
 * item picked in the dialog with the given id, with the dialog's saved action, and of a cancel or
 * dismiss.
 */
public interface IconMenuListener {
    /**
     * dialogId tells apart several dialogs open on one host; actionTag and action are the ones
     * that dialog saved.
     */
    void onItemSelected(int dialogId, int actionTag, PlaybackController action);

    void onCancel(int dialogId);

    void onDismiss(int dialogId);
}
