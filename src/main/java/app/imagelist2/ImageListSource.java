/*
 * Holds either a folder list or one folder's images and records which in its mode. The constructor
 * picks by which argument is non-null, and the other side gets a fresh empty list, so neither
 * getter returns null.
 */
package app.imagelist2;

import java.util.ArrayList;
import java.util.List;

public class ImageListSource {
    public final List images;
    public final List folders;
    public final ImageListMode mode;

    public ImageListSource(List mediaFolders, List imagesInFolder) {
        // Folders win when both are given: a non-null pair yields SHOW_FOLDER_LIST and drops the
        // images.
        if (mediaFolders != null) {
            mode = ImageListMode.SHOW_FOLDER_LIST;
            images = new ArrayList<>();
            folders = mediaFolders;
        } else if (imagesInFolder != null) {
            mode = ImageListMode.SHOW_IMAGES_INSIDE_FOLDER;
            images = imagesInFolder;
            folders = new ArrayList<>();
        } else {
            mode = ImageListMode.NOT_SET;
            images = new ArrayList<>();
            folders = new ArrayList<>();
        }
    }

    public List getImages() {
        return images;
    }

    public List getFolders() {
        return folders;
    }

    public ImageListMode getMode() {
        return mode;
    }

}
