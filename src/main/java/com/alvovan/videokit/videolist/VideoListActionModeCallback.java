/*
 * Drives the contextual action bar of the video list. The menu content follows how many videos the
 * view model's selection holds. Each menu item sends the selection's first video, or the whole
 * selection, to an ActivityUtils launcher, the rotation handler, a dialog, a share chooser or the
 * delete handler. Most actions finish the action mode, and finishing it clears the selection and
 * asks the activity to refresh. The activity passed in must also implement VideoListRefresher.
 */
package com.alvovan.videokit.videolist;

import androidx.appcompat.view.ActionMode;

import android.content.Intent;
import android.net.Uri;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;

import app.billing.VideoRotationHandler;

import app.core.Logger;

import app.io.FileUtils;

import app.launcher.ActivityUtils;

import app.rename.ui.VideoRenameDialogFragment;

import app.resources5.MenuIds;
import app.resources5.ViewIds;

import app.ui2.VideoDetailsDialog;

import com.alvovan.videokit.videolist.model.VideoListActivityViewModel;
import com.core.media.video.info.IVideoInfo;

import java.util.ArrayList;
import java.util.List;

import rating.DirectoryConfig;

/**
 * ActionMode.Callback implementation for VideoListActivity contextual action bar.
 */
public final class VideoListActionModeCallback implements ActionMode.Callback {

  /** Handles removal of the selected videos. */
  public interface VideoDeleteHandler {
    /**
     * Receives the action mode along with a copy of the selected items. The delete item does not
     * finish the mode itself.
     */
    void deleteVideos(ActionMode mode, List videosToBeDeleted);
  }

  /** Notified when the contextual action mode ends. */
  public interface VideoListRefresher {
    void refresh();
  }

  public final AppCompatActivity activity;
  public final VideoListActivityViewModel viewModel;
  public final ActivityUtils videoActions;
  public final VideoRotationHandler rotationHandler;
  public final VideoListRefresher refresher;
  public final VideoDeleteHandler deleteHandler;

  public VideoListActionModeCallback(
      AppCompatActivity activity,
      VideoListActivityViewModel viewModel,
      ActivityUtils videoActions,
      VideoRotationHandler rotationHandler,
      VideoDeleteHandler deleteHandler) {
    this.activity = activity;
    this.videoActions = videoActions;
    this.rotationHandler = rotationHandler;
    // The refresher is the activity itself, so an activity that does not implement
    // VideoListRefresher makes this constructor throw ClassCastException.
    this.refresher = (VideoListRefresher) activity;
    this.deleteHandler = deleteHandler;
    this.viewModel = viewModel;
  }

  @Override
  public boolean onCreateActionMode(ActionMode mode, Menu menu) {
    // Starts with the single-video menu, which onPrepareActionMode replaces according to the
    // selection size.
    activity.getMenuInflater().inflate(MenuIds.video_list_activity_menu_for_single_video, menu);
    return true;
  }

  @Override
  public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
    int numSelectedItems = viewModel.selection.count();
    // Clearing first stops items from earlier inflations from piling up. With an empty selection
    // neither branch runs, and the menu stays empty.
    menu.clear();
    MenuInflater inflater = activity.getMenuInflater();
    if (numSelectedItems == 1) {
      inflater.inflate(MenuIds.video_list_activity_menu_for_single_video, menu);
    } else if (numSelectedItems > 1) {
      inflater.inflate(MenuIds.video_list_activity_menu_for_multiple_videos, menu);
    }
    // The move-to-SD-card item is dropped from either menu when DirectoryConfig reports it is
    // disabled.
    if (!DirectoryConfig.getInstance().isEnabled()) {
      menu.removeItem(ViewIds.option_move_to_sdcard);
    }
    return false;
  }

  @Override
  public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
    // Single-video actions use the first selected video. A missing video is logged, and the mode
    // is finished without running any action.
    IVideoInfo selectedVideo = viewModel.selection.getFirst();
    if (selectedVideo == null) {
      Logger.warn("VideoListActivity.onActionItemClicked, selected video is NUll!");
      mode.finish();
      return true;
    }

    Logger.debug("VideoListActivity.onActionItemClicked, selected video id: "
        + selectedVideo.getId());

    int itemId = item.getItemId();
    if (itemId == ViewIds.option_trim_video) {
      videoActions.openTrim(activity, selectedVideo);
      mode.finish();
    } else if (itemId == ViewIds.option_grab_frame) {
      videoActions.openFrameGrabber(activity, selectedVideo);
      mode.finish();
    } else if (itemId == ViewIds.option_add_music) {
      videoActions.openAddMusic(activity, selectedVideo);
      mode.finish();
    } else if (itemId == ViewIds.option_reverse_video) {
      videoActions.openReverse(activity, selectedVideo);
      mode.finish();
    } else if (itemId == ViewIds.option_edit_video) {
      // Editing and merging receive the whole selection rather than only the first video.
      videoActions.openEditorFromSource(activity, viewModel.selection);
      mode.finish();
    } else if (itemId == ViewIds.option_transcode) {
      videoActions.openTranscode(activity, selectedVideo);
      mode.finish();
    } else if (itemId == ViewIds.option_adjust) {
      videoActions.openColorAdjust(activity, selectedVideo);
      mode.finish();
    } else if (itemId == ViewIds.option_crop_video) {
      videoActions.openCrop(activity, selectedVideo);
      mode.finish();
    } else if (itemId == ViewIds.option_compress) {
      videoActions.openCompress(activity, selectedVideo);
      mode.finish();
    } else if (itemId == ViewIds.option_rotate) {
      rotationHandler.initialize(selectedVideo);
      rotationHandler.showRotationTypeDialog(activity);
      mode.finish();
    } else if (itemId == ViewIds.option_convert_to_audio) {
      videoActions.openAudioExtract(activity, selectedVideo);
    } else if (itemId == ViewIds.option_gif) {
      videoActions.openDranoTo(activity, selectedVideo);
      mode.finish();
    } else if (itemId == ViewIds.option_adjust_volume) {
      videoActions.openVolumeAdjust(activity, selectedVideo);
    } else if (itemId == ViewIds.option_split_video) {
      videoActions.openSplit(activity, selectedVideo);
      mode.finish();
    } else if (itemId == ViewIds.option_share_video) {
      Uri videoUri = selectedVideo.getUri();
      // A video without a Uri falls back to a file Uri built from its absolute path.
      if (videoUri == null) {
        videoUri = FileUtils.getFileUri(activity, selectedVideo.getFilePath().getAbsolutePath());
      }
      Intent shareIntent = new Intent(Intent.ACTION_SEND);
      shareIntent.setType("video/*");
      shareIntent.putExtra(Intent.EXTRA_STREAM, videoUri);
      activity.startActivity(Intent.createChooser(shareIntent, "Share Video"));
      mode.finish();
    } else if (itemId == ViewIds.option_rename) {
      renameVideo();
      mode.finish();
    } else if (itemId == ViewIds.option_remove) {
      // The mode is handed to the delete handler instead of being finished here.
      deleteSelectedVideos(mode);
    } else if (itemId == ViewIds.option_details) {
      showDetails();
      mode.finish();
    } else if (itemId == ViewIds.option_merge_single_video || itemId == ViewIds.option_merge) {
      videoActions.openJoinerFromSource(activity, viewModel.selection);
      mode.finish();
    }
    // Returns true for every item, including ids that match no branch, which have no effect.
    return true;
  }

  @Override
  public void onDestroyActionMode(ActionMode mode) {
    // Runs each time the mode finishes, so the selection is cleared and the list refreshed after
    // each action that finishes it.
    viewModel.clearSelection();
    refresher.refresh();
  }

  public final void deleteSelectedVideos(ActionMode mode) {
    // The selection's items are copied into a new list, so the handler gets its own list rather
    // than the one getItems returned.
    List videosToBeDeleted = new ArrayList<>();
    videosToBeDeleted.addAll(viewModel.selection.getItems());
    deleteHandler.deleteVideos(mode, videosToBeDeleted);
  }

  public final void renameVideo() {
    // Rename and details both act on the first selected video only.
    VideoRenameDialogFragment.newInstance(viewModel.selection.getFirst()).showRenameDialog(activity);
  }

  public final void showDetails() {
    VideoDetailsDialog.newInstance(viewModel.selection.getFirst()).showDialog(activity);
  }
}
