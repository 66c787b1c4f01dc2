/*
 * Shows a rename dialog for one video and applies the new name. newInstance stores the video info
 * in the fragment arguments, and onCreateDialog restores it and prefills the name field. On Apply,
 * a media handler built from the injected builder runs the rename; success refreshes the gallery
 * and notifies the host activity, which must implement RenameCallback. showRenameDialog removes
 * any earlier copy and clears the back stack before showing.
 */
package app.rename.ui;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import dialog.AlertBuilder;

import app.core.CrashReporter;
import app.core.Logger;
import app.io.FileUtils;
import app.media.job.SingleItemBuilder;
import app.media4.MediaActivityHandler;
import app.resources14.DrawableIds;
import app.resources14.StringRes;
import app.video.gallery.VideoGallery;

import com.core.media.video.info.IVideoInfo;
import com.core.media.video.info.VideoInfo;

import databinding.DialogRenameBinding;

/*
Display a dialog box in which the user enters a custom file name
 */
public class VideoRenameDialogFragment extends HiltBaseFragment {

  /**
   * Injected through RenameDialogFieldSetters; its setMediaInfo(...).build() chain produces the
   * handler that performs the rename.
   */
  public SingleItemBuilder renameBuilderProvider;
  public VideoGallery fileRefresher;

  public DialogRenameBinding binding;

  public IVideoInfo videoInfo = null;
  /**
   * Set to the host activity in onActivityCreated; each use checks it for null first.
   */
  public RenameCallback callback = null;

  public static VideoRenameDialogFragment newInstance(IVideoInfo videoToRename) {
    // A null video yields a null fragment, so callers must check the result before showing it.
    if (videoToRename == null) {
      Logger.error("VideoRenameDialogFragment.newInstance,videoToDelete is null! ");
      return null;
    }
    VideoRenameDialogFragment f = new VideoRenameDialogFragment();
    Bundle args = new Bundle();
    // The video info goes into the arguments bundle, which onCreateDialog reads back.
    videoToRename.saveInstance(args);
    f.setArguments(args);
    return f;
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // The host must implement RenameCallback, or this cast throws ClassCastException.
    callback = (RenameCallback) getSafeActivity();
  }

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    // The original arguments are used, as they survive recreation of the fragment.
    Bundle bundle = getArguments();
    // An empty VideoInfo is built first and then filled by restoreInstance from the bundle.
    videoInfo = new VideoInfo.Builder().build();
    videoInfo.restoreInstance(getContext(), bundle);

    binding = DialogRenameBinding.inflate(getLayoutInflater());
    binding.nameInput.setText(FileUtils.getFileNameWithoutExtension(videoInfo.getName()));

    return new AlertBuilder(getSafeActivity())
        .withTitle(StringRes.RENAME)
        .setView(binding.getRoot())
        .withIcon(DrawableIds.ic_rename)
        .setPositiveButton(
            StringRes.APPLY,
            new DialogInterface.OnClickListener() {
              @Override
              public void onClick(DialogInterface dialog, int which) {
                MediaActivityHandler mediaHandler = renameBuilderProvider
                        .setMediaInfo(getVideoInfo(VideoRenameDialogFragment.this))
                        .build();
                // runMediaAction receives the activity, the video, the typed text as the new name,
                // and true; its integer result selects the follow-up below.
                int result = mediaHandler.runMediaAction(
                        getActivity(),
                        getVideoInfo(VideoRenameDialogFragment.this),
                        getBinding(VideoRenameDialogFragment.this).nameInput.getText().toString(),
                        true
                );
                // A positive result counts as success: the gallery is refreshed before the host is
                // told.
                if (result > 0) {
                    fileRefresher.refresh();
                    if (getCallback(VideoRenameDialogFragment.this) != null) {
                        getCallback(VideoRenameDialogFragment.this).onRenamed();
                    }
                } else if (result == -45679) {
                    if (getCallback(VideoRenameDialogFragment.this) != null) {
                        getCallback(VideoRenameDialogFragment.this).onRenameFailed(mediaHandler);
                    }
                }
              }
            })
        .setNegativeButton(
            StringRes.CANCEL,
            new DialogInterface.OnClickListener() {
              @Override
              public void onClick(DialogInterface dialog, int which) {
              }
            })
        .create();
  }

  /**
   * These lifecycle overrides only log the event before calling the superclass.
   */
  @Override
  public void onPause() {
    Logger.info("VideoRenameDialogFragment.onPause");
    super.onPause();
  }

  @Override
  public void onResume() {
    Logger.info("VideoRenameDialogFragment.onResume");
    super.onResume();
  }

  @Override
  public void onStart() {
    Logger.info("VideoRenameDialogFragment.onStart");
    super.onStart();
  }

  @Override
  public void onStop() {
    Logger.info("VideoRenameDialogFragment.onStop");
    super.onStop();
  }

  @Override
  public void onDestroy() {
    Logger.info("VideoRenameDialogFragment.onDestroy");
    super.onDestroy();
  }

  /**
   * Static accessors let the anonymous click listener read the fragment's fields.
   */
  public static IVideoInfo getVideoInfo(VideoRenameDialogFragment videoRenameDialogFragment) {
    return videoRenameDialogFragment.videoInfo;
  }

  public static DialogRenameBinding getBinding(VideoRenameDialogFragment videoRenameDialogFragment) {
    return videoRenameDialogFragment.binding;
  }

  public static RenameCallback getCallback(VideoRenameDialogFragment videoRenameDialogFragment) {
    return videoRenameDialogFragment.callback;
  }

  public void showRenameDialog(AppCompatActivity activity) {
    Logger.debug("VideoRenameDialogFragment.showDialog");
    // remove old version of the fragment
    try {
      // An earlier dialog shown under the same tag is removed, so it is dropped before the new one
      // appears.
      FragmentTransaction fragmentTransaction = activity.getSupportFragmentManager().beginTransaction();
      Fragment oldFragment = activity.getSupportFragmentManager().findFragmentByTag("VideoRenameDialogFragment");
      if (oldFragment != null) {
        fragmentTransaction.remove(oldFragment);
      }
      fragmentTransaction.addToBackStack(null);
      // commitAllowingStateLoss avoids failing when the activity state is already saved; any error
      // here is reported rather than thrown.
      fragmentTransaction.commitAllowingStateLoss();
    } catch (Throwable t) {
      CrashReporter.reportException(t);
    }
    // clear back stack
    try {
      // A null name with POP_BACK_STACK_INCLUSIVE pops every back stack entry, including the one
      // just added.
      activity.getSupportFragmentManager().popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
    } catch (Throwable t) {
      CrashReporter.reportException(t);
    }
    // show the dialog
    if (!activity.isFinishing() && !activity.isDestroyed()) {
      // The tag must match the one used in findFragmentByTag above, so the next call can find and
      // remove this dialog.
      show(activity.getSupportFragmentManager(), "VideoRenameDialogFragment");
    } else {
      Logger.warn("VideoRenameDialogFragment.showDialog, activity is not active! Cannot show dialog!");
    }
  }

  /**
   * Implemented by the host activity: onRenamed runs after a successful rename, and onRenameFailed
   * receives the handler that failed.
   */
  public interface RenameCallback {

    void onRenamed();

    void onRenameFailed(MediaActivityHandler mediaHandler);
  }
}
