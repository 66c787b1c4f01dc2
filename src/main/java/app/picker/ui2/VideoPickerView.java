/*
 * Contract the presenter uses to push loaded videos and folders, a selected list with its tab, the
 * loading flag and the empty state.
 */
package app.picker.ui2;

import holder.ItemView;

import videomenu.VideoMenuItem;

import com.core.media.video.info.VideoInfo;

import app.media.MediaGroup;

import java.util.List;

public interface VideoPickerView extends ItemView {

    void showImagesAndFolders(List<VideoInfo> videos, List<MediaGroup> folders);

    void showVideos(List<VideoInfo> selectedImages, VideoMenuItem selectedTab);

    void setLoading(boolean isLoading);

    void showEmptyState();
}
