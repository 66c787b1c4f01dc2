package app.picker.ui2;

import holder.HolderView;

import menu.MenuItem;

import java.util.List;

/**
 * Callbacks the presenter uses to update the picker screen.
 */
public interface VideoPickerView extends HolderView {

    /**
     * Either list may be null. The presenter tests second first when it decides whether the result
     * is empty.
     */
    void showImagesAndFolders(List videos, List folders);

    void showVideos(List selectedImages, MenuItem selectedTab);

    void setLoading(boolean isLoading);

    void showEmptyState();
}
