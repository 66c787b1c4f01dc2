/*
 * Forwards each dialog button click, with the dialog and the button index, to the static
 * VideoSourceFactory.handleDialogClick, along with the MediaDeleter and owner fixed at
 * construction.
 */
package app.videoresult.di;

import android.content.DialogInterface;

import deletion.MediaDeleter;

public final class DialogClickListener implements DialogInterface.OnClickListener {

	public final MediaDeleter uploadHandler;
	public final VideoSourceFactory owner;

	public DialogClickListener(MediaDeleter uploadHandler, VideoSourceFactory owner) {
		this.uploadHandler = uploadHandler;
		this.owner = owner;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		VideoSourceFactory.handleDialogClick(uploadHandler, owner, dialog, which);
	}

}
