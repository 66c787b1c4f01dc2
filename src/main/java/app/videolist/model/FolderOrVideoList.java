/*
 * Holds a folder list or a video list, with the display mode chosen by which constructor argument
 * is non-null; the first argument takes priority, and with both null the mode is NOT_SET. The list
 * not supplied becomes a new empty ArrayList, so neither getter returns null.
 */
package app.videolist.model;

import java.util.ArrayList;
import java.util.List;

public class FolderOrVideoList {
    public final List videos;
    public final List folders;
    public final DisplayMode mode;

    public FolderOrVideoList(List videos, List folders) {
        if (videos != null)  {
            this.mode = DisplayMode.SHOW_FOLDER_LIST;
            this.videos = new ArrayList();
            this.folders = videos;
        } else if (folders != null) {
            this.mode = DisplayMode.SHOW_VIDEOS_INSIDE_FOLDER;
            this.videos = folders;
            this.folders = new ArrayList();
        } else {
            this.mode = DisplayMode.NOT_SET;
            this.videos = new ArrayList();
            this.folders = new ArrayList();
        }
    }

    public List getVideos() {
        return videos;
    }

    public List getFolders() {
        return folders;
    }

    public DisplayMode getMode() {
        return mode;
    }
}
