package app.resources3;

import dagger.MembersInjector;

import app.player.helpers.VideoPlaylist;

/**
 * The static helper writes the presenter straight into the dialog's public field during member
 * injection.
 */
public abstract class DialogInjectorBase implements MembersInjector {

  public static void injectPresenter(AudioDetailsDialog dialog, VideoPlaylist presenter) {
    dialog.presenter = presenter;
  }
}
