/*
 * Assigns a VideoPlaylist to a VideoDetailsDialog's presenter field through one static helper,
 * with no null check.
 */
package app.ui2;

import dagger.MembersInjector;

import app.player.helpers.VideoPlaylist;

public abstract class DialogMembersInjector
	implements MembersInjector
{
	
    public static void injectPresenter(VideoDetailsDialog dialog, VideoPlaylist presenter) {
		dialog.presenter = presenter;
    }
}
