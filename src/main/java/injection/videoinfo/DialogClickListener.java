/*
 * Keeps a media deleter and a fragment, and on any button press passes both, with the dialog and
 * the button index, to BelroTecResultFragment.deleteAndFinish, which decides what each button
 * does.
 */
package injection.videoinfo;

import android.content.DialogInterface;

import deletion.MediaDeleter;

public final class DialogClickListener implements DialogInterface.OnClickListener {
  public final MediaDeleter mediaDeleter;

  public final BelroTecResultFragment fragment;

  public DialogClickListener(MediaDeleter mediaDeleter, BelroTecResultFragment fragment) {
    this.mediaDeleter = mediaDeleter;
    this.fragment = fragment;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    BelroTecResultFragment.deleteAndFinish(mediaDeleter, fragment, dialog, which);
  }
}
