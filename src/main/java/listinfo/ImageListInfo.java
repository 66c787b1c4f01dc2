package listinfo;

/**
 * The image list's heading: the opened folder's name (null on the folder list) and its image
 * count.
 */
public class ImageListInfo {
    public final String folderName;
    public final int imageCount;

    public ImageListInfo(String folderName, int imageCount) {
        this.folderName = folderName;
        this.imageCount = imageCount;
    }
}
