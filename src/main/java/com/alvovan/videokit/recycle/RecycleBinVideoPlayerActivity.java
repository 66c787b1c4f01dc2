/*
 * Screen that plays one recycle-bin video and offers restore and delete buttons. onCreate reads
 * the video info through readVideoInfo with the saved state and closes at once if there is none.
 * Otherwise it starts the player and wires the buttons to the static handlers through listener
 * objects. A restore, a confirmed delete and an OK result from a started screen each refresh both
 * galleries and then close this one.
 */
package com.alvovan.videokit.recycle;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.core.app.IPremiumManager;

import app.binding.RecycleBinVideoPlayerActivityBinding;
import app.media.job.MediaJobBuilder;
import app.recyclebin.PlayerClickListener;
import app.recyclebin.PlayerDialogClickListener;
import app.recyclebin.PlayerSecondaryClickListener;
import app.recyclebin.RecycleBinVideoPlayerBase;
import app.request.RequestRegistry;
import app.resources5.StringResourceIds;
import app.video.gallery.VideoGallery;
import recycle.RecycleBin;
import renderer.Renderer;

/**
 * Plays one video of the recycle bin; restore puts it back among the videos, delete removes it for
 * good after a confirmation.
 */
public class RecycleBinVideoPlayerActivity extends RecycleBinVideoPlayerBase {

    /**
     * Injected fields; refreshGalleries checks the two galleries for null, while the others are
     * used without checks.
     */
    public MediaJobBuilder mediaJobBuilder;
    public RequestRegistry requestRegistry;
    public IPremiumManager premiumManager;
    public RecycleBin recycleBin;
    public app.trash.VideoGallery trashVideoGallery;
    public Renderer renderer;
    public VideoGallery videoGallery;

    public RecycleBinVideoPlayerActivityBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = RecycleBinVideoPlayerActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // videoInfo is the base class's field; with none there is nothing to play, and the return
        // leaves the player and buttons unset.
        videoInfo = readVideoInfo(savedInstanceState);
        if (videoInfo == null) {
            finish();
            return;
        }
        initializePlayer(binding.recycleBinPlayer, videoInfo);
        binding.restoreButton.setOnClickListener(new PlayerClickListener(this));
        binding.deleteButton.setOnClickListener(new PlayerSecondaryClickListener(this));
    }

    /** Restore: the video goes back where the videos are kept, and the screen closes. */
    public static void handlePrimaryClick(RecycleBinVideoPlayerActivity activity, View view) {
        // The player is released before the file is touched. If restoreFile returns false, the
        // screen stays open with the player already released and no message shown.
        activity.releasePlayer();
        if (activity.recycleBin.restoreFile(activity, activity.videoInfo, activity.requestRegistry)) {
            Toast.makeText(activity, StringResourceIds.VIDEOS_RESTORED, Toast.LENGTH_SHORT).show();
            activity.refreshGalleries();
            activity.finish();
        }
    }

    /** Delete: asks first, as deleting from the recycle bin can't be undone. */
    public static void handleSecondaryClick(RecycleBinVideoPlayerActivity activity, View view) {
        // Deletion waits for this dialog; the cancel button has no listener and only dismisses it.
        new AlertDialog.Builder(activity)
                .setTitle(StringResourceIds.DELETE_VIDEO_TITLE)
                .setMessage(StringResourceIds.ARE_YOU_SURE_YOU_WANT_TO_DELETE)
                .setPositiveButton(StringResourceIds.DELETE, new PlayerDialogClickListener(activity))
                .setNegativeButton(StringResourceIds.CANCEL, null)
                .show();
    }

    public static void handleDialogClick(RecycleBinVideoPlayerActivity activity, DialogInterface dialog, int which) {
        // Only the positive button deletes; any other button value does nothing.
        if (which != Dialog.BUTTON_POSITIVE) {
            return;
        }
        activity.releasePlayer();
        // The video is deleted through a media job built for this one item.
        activity.mediaJobBuilder.add(activity.videoInfo).build().delete(activity);
        activity.refreshGalleries();
        activity.finish();
    }

    /** From API 30 the system restores the video after its own prompt (RecycleManager.trashFilesScoped). */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result code, such as the user cancelling, leaves the screen open.
        if (resultCode == RESULT_OK) {
            refreshGalleries();
            finish();
        }
    }

    /**
     * Either gallery may be unset, and a missing one is simply skipped.
     */
    public final void refreshGalleries() {
        if (trashVideoGallery != null) {
            trashVideoGallery.refresh();
        }
        if (videoGallery != null) {
            videoGallery.refresh();
        }
    }
}
