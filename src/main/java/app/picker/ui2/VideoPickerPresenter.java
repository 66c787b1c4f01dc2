/*
 * Runs video loading and camera capture for a VideoPickerView obtained from the ItemHolder base.
 * loadImages puts the view into its loading state and asks VideoInfoLoader for videos and folders.
 * It posts the result to the main looper and checks again that a view is still attached before
 * touching it. detach shuts down the loader's executor.
 */
package app.picker.ui2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import app.imagepicker2.ImagePickCallback;
import app.imagepicker2.ImagePickerLauncher;
import app.imagepicker2.ImagePickerLauncherImpl;

import com.core.media.video.info.VideoInfo;
import com.nguyenhoanglam.imagepicker.model.Config;

import app.ui.holder.ItemHolder;

import app.res4.StringIds;

import loading.VideoLoadCallback;

import videomenu.VideoMenuItem;

import java.io.File;
import java.util.List;

public class VideoPickerPresenter extends ItemHolder {

    public final VideoInfoLoader mediaLoader;
    public final ImagePickerLauncher cameraHelper;
    /**
     * Bound to the main looper, so posted results run on the UI thread.
     */
    public final Handler mainHandler;

    public VideoPickerPresenter(VideoInfoLoader mediaLoader) {
        this.cameraHelper = new ImagePickerLauncherImpl();
        this.mediaLoader = mediaLoader;
        mainHandler = new Handler(Looper.getMainLooper());
    }

    public static Handler getMainHandler(VideoPickerPresenter presenter) {
        return presenter.mainHandler;
    }

    public static boolean isViewAttached(VideoPickerPresenter presenter) {
        return presenter.hasItem();
    }

    public void detach() {
        mediaLoader.shutdownExecutor();
    }

    public void openCamera(Activity context, Config config, int requestCode) {
        Context appContext = context.getApplicationContext();
        // A null intent means the launcher could not prepare a capture. The user then gets a long
        // toast instead of a started activity.
        Intent cameraIntent = cameraHelper.createIntent(context, config);

        if (cameraIntent == null) {
            Toast.makeText(appContext, appContext.getString(StringIds.imagepicker_error_create_image_file), Toast.LENGTH_LONG).show();
        } else {
            context.startActivityForResult(cameraIntent, requestCode);
        }
    }

    /**
     * Hands the result to the launcher; picked items are shown with no selected tab.
     */
    public void handleCameraResult(Context context, Intent data, Config config) {
        cameraHelper.launch(context, data, new ImagePickCallback() {
            @Override
            public void onImagesPicked(List list) {
                ((VideoPickerView) getItem()).showVideos(list, null);
            }
        });
    }

    public void loadImages(final boolean shouldFetchFolders) {
        // With no view attached, no load is started.
        if (!hasItem()) {
            return;
        }

        ((VideoPickerView) getItem()).setLoading(true);
        mediaLoader.loadVideos(shouldFetchFolders, new VideoLoadCallback() {
            @Override
            public void onVideosLoaded(final List first, final List second) {
                getMainHandler(VideoPickerPresenter.this).post(new Runnable() {
                    @Override
                    public void run() {
                        // The view may have been detached before the post runs, so attachment is
                        // checked again.
                        if (isViewAttached(VideoPickerPresenter.this)) {
                            ((VideoPickerView) VideoPickerPresenter.this.getItem()).showImagesAndFolders(first, second);
                            // Emptiness is judged on the folder list when one was returned,
                            // otherwise on the video list. For example, null folders with no
                            // videos shows the empty state; otherwise loading ends.
                            if ((second == null ? first : second).isEmpty()) {
                                ((VideoPickerView) VideoPickerPresenter.this.getItem()).showEmptyState();
                            } else {
                                ((VideoPickerView) VideoPickerPresenter.this.getItem()).setLoading(false);
                            }
                        }
                    }
                });
            }

        });
    }

    /**
     * Filters the caller's list in place before showing it, so the caller sees the removals too.
     */
    public void displaySelectedVideos(List selectedVideos, VideoMenuItem selectedTab) {
        if (selectedVideos != null && !selectedVideos.isEmpty()) {
            for (int i = 0; i < selectedVideos.size(); i++) {
                VideoInfo selectedVideo = (VideoInfo) selectedVideos.get(i);
                // Drops entries whose file path is missing on disk and keeps entries that have no
                // file path. i steps back after each removal so the element that moved into that
                // index is checked as well.
                if (selectedVideo.hasFilePath() && !new File(selectedVideo.getFilePath().getAbsolutePath()).exists()) {
                    selectedVideos.remove(i);
                    i--;
                }
            }
        }
        ((VideoPickerView) getItem()).showVideos(selectedVideos, selectedTab);
    }

}
