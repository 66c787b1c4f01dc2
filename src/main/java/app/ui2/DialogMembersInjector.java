package app.ui2;

import injection.ActivityInjector;

import app.player.helpers.VideoPlaylist;

public abstract class DialogMembersInjector
	implements ActivityInjector
{
	
    /**
     * Sets the presenter field directly.
     */
    public static void injectPresenter(VideoDetailsDialog dialog, VideoPlaylist presenter) {
		dialog.presenter = presenter;
    }
}
