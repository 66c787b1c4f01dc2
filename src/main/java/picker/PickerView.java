package picker;

import java.util.List;

/**
 * Screen side of the in-editor image picker: the presenter tells it when loading starts and ends,
 * what was found (images and folders) and which images were picked.
 */
public interface PickerView {

    void setLoadingVisible(boolean show);

    /**
     * folderHolders is null when the images were not loaded in folder mode.
     */
    void onPickerDataLoaded(List imageInfos, List folderHolders);

    void showEmptyState();

    void showCapturedImage(List images);

    void onPickFinished(List images);
}
