package com.alvovan.videokit.imagelist.model;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.imagelist.ViewModelPredicate;
import app.imagelist2.ImageListSource;
import app.media.MediaGroup;
import com.core.media.image.info.IImageInfo;
import com.core.media.image.info.ImageSelection;
import imagestate.ImageFolderState;
import listinfo.ImageListInfo;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * The image list's state: the gallery's images by folder (or the opened folder's images), the
 * chosen images, and the image asked to open.
 */
public class ImageListActivityViewModel extends ViewModel {
    public final ImageSelection selection = new ImageSelection();
    /**
     * Neither folders nor images until setImages publishes the first list.
     */
    public final MutableLiveData<ImageListSource> imageListSource = new MutableLiveData<>(new ImageListSource(null, null));
    public final MutableLiveData<ImageFolderState> folderState = new MutableLiveData<>(new ImageFolderState(false, 0));
    public final MutableLiveData<ImageListInfo> listInfo = new MutableLiveData<>(new ImageListInfo(null, 0));
    public final MutableLiveData<Integer> selectedCount = new MutableLiveData<>(0);
    public final MutableLiveData<IImageInfo> imageToOpen = new MutableLiveData<>();
    public List<IImageInfo> images = new ArrayList<>();
    public String openedFolder = null;

    public void setImages(List<IImageInfo> images) {
        // A null list becomes an empty one, so getFolders and publish never iterate null.
        this.images = images == null ? new ArrayList<>() : images;
        publish();
    }

    /** The folders that hold images, in the gallery's order. */
    public List<MediaGroup> getFolders() {
        // The LinkedHashMap keeps folders in the order they are first seen. For example, images in
        // A, B, A give [A with 2, B with 1].
        Map<String, MediaGroup> groups = new LinkedHashMap<>();
        for (IImageInfo image : images) {
            // Images with a null folder name collect under a null key, and the filter below drops
            // that group.
            groups.computeIfAbsent(image.getFolderName(), MediaGroup::new).addItem(image);
        }
        // Only groups with a name and at least one item pass; see acceptsMediaGroup.
        return (List<MediaGroup>) groups.values().stream().filter(new ViewModelPredicate(this)).collect(Collectors.toList());
    }

    /** A folder is listed when it still holds an image. */
    public static boolean acceptsMediaGroup(ImageListActivityViewModel viewModel, MediaGroup group) {
        return group.getName() != null && !group.getItems().isEmpty();
    }

    public void openFolder(String folderName) {
        openedFolder = folderName;
        publish();
    }

    /** Back inside a folder returns to the folder list; false when already there. */
    public boolean closeFolder() {
        if (openedFolder == null) {
            return false;
        }
        openedFolder = null;
        publish();
        return true;
    }

    /**
     * If the opened folder still holds images, its images are published. Otherwise, for example
     * after its last image was removed, the folder list is shown and openedFolder is cleared.
     */
    public final void publish() {
        List<MediaGroup> folders = getFolders();
        for (MediaGroup group : folders) {
            // Names are never null after the filter. A null openedFolder matches nothing, so the
            // folder list is published.
            if (group.getName().equals(openedFolder)) {
                imageListSource.setValue(new ImageListSource(null, group.getImages()));
                listInfo.setValue(new ImageListInfo(openedFolder, group.getItems().size()));
                return;
            }
        }
        openedFolder = null;
        imageListSource.setValue(new ImageListSource(folders, null));
        // The count is every image, including those without a folder name that the folder list
        // leaves out.
        listInfo.setValue(new ImageListInfo(null, images.size()));
    }

    public boolean isInChooseMode() {
        // Choose mode lasts exactly as long as something is selected; clearing the selection ends
        // it.
        return !selection.isEmpty();
    }

    public boolean isImageSelected(IImageInfo image) {
        return selection.contains(image);
    }

    public void toggleImageSelection(IImageInfo image) {
        if (image == null) {
            return;
        }
        selection.toggleSelection(image);
        onSelectionChanged();
    }

    public void clearSelection() {
        selection.clear();
        onSelectionChanged();
    }

    /**
     * LiveData.setValue must run on the main thread. selectedCount is set before folderState.
     */
    public final void onSelectionChanged() {
        selectedCount.setValue(selection.size());
        folderState.setValue(new ImageFolderState(isInChooseMode(), selection.size()));
    }

    /** A tap outside choose mode opens the image. */
    public void openImage(IImageInfo image) {
        if (image != null) {
            imageToOpen.setValue(image);
        }
    }
}
