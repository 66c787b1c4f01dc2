package app.videolist.model;

/**
 * Which list a FolderOrVideoList holds; NOT_SET when neither list was given.
 */
public enum DisplayMode {
    /**
     * Neither a folder list nor a video list was given.
     */
    NOT_SET,
    /**
     * The videos of a single folder are shown.
     */
    SHOW_VIDEOS_INSIDE_FOLDER,
    /**
     * The folders themselves are shown.
     */
    SHOW_FOLDER_LIST
}
