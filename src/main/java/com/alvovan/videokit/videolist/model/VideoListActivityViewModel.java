package com.alvovan.videokit.videolist.model;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.media.MediaGroup;
import app.videolist.model.FolderOrVideoList;
import com.core.media.video.data.VideoSelection;
import com.core.media.video.info.IVideoInfo;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The video list's state: the gallery's videos, the folders they lie in (the folder tab shows the
 * folders, or the videos of the folder opened), the selection, and the video asked to play.
 */
public class VideoListActivityViewModel extends ViewModel {
    public final VideoSelection selection = new VideoSelection();
    public final MutableLiveData<FolderOrVideoList> folderOrVideoList = new MutableLiveData<>(new FolderOrVideoList(null, null));
    public final MutableLiveData<Integer> selectedCount = new MutableLiveData<>(0);
    public final MutableLiveData<IVideoInfo> videoToPlay = new MutableLiveData<>();
    public List<IVideoInfo> videos = new ArrayList<>();
    public String openedFolder = null;

    /** The gallery's list changed: rebuilds the folders (or the opened folder's videos). */
    public void setVideos(List<IVideoInfo> videos) {
        this.videos = videos == null ? new ArrayList<>() : videos;
        publish();
    }

    /** The videos grouped by folder, in the gallery's order. */
    public List<MediaGroup> getFolders() {
        Map<String, MediaGroup> groups = new LinkedHashMap<>();
        for (IVideoInfo video : videos) {
            MediaGroup group = groups.get(video.getFolderName());
            if (group == null) {
                group = new MediaGroup(video.getFolderName());
                groups.put(video.getFolderName(), group);
            }
            group.addItem(video);
        }
        return new ArrayList<>(groups.values());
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

    public final void publish() {
        if (openedFolder == null) {
            folderOrVideoList.setValue(new FolderOrVideoList(getFolders(), null));
            return;
        }
        for (MediaGroup group : getFolders()) {
            if (openedFolder.equals(group.getName())) {
                folderOrVideoList.setValue(new FolderOrVideoList(null, group.getVideos()));
                return;
            }
        }
        // the folder emptied: back to the folders
        openedFolder = null;
        folderOrVideoList.setValue(new FolderOrVideoList(getFolders(), null));
    }

    public boolean isInChooseMode() {
        return !selection.isEmpty();
    }

    public boolean isVideoSelected(IVideoInfo video) {
        return selection.contains(video);
    }

    public void toggleVideoSelection(IVideoInfo video) {
        if (selection.contains(video)) {
            selection.remove(video);
        } else {
            selection.add(video);
        }
        selectedCount.setValue(selection.count());
    }

    /** A tap outside choose mode plays the video. */
    public void openVideo(IVideoInfo video) {
        videoToPlay.setValue(video);
    }

    public void clearSelection() {
        selection.clear();
        selectedCount.setValue(0);
    }
}
