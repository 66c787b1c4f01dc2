/*
 * Which list an ImageListSource holds: folders, one folder's images, or neither.
 */
package app.imagelist2;

public enum ImageListMode {
    NOT_SET,
    SHOW_IMAGES_INSIDE_FOLDER,
    SHOW_FOLDER_LIST
}
