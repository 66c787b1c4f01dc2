package imagestate;

/**
 * What the image list's fragments redraw on: whether the list is choosing images, and how many
 * are chosen.
 */
public class ImageFolderState {
    /**
     * Both fields are final, so a change of mode or count means a new state object.
     */
    public final boolean chooseMode;
    public final int selectedCount;

    public ImageFolderState(boolean chooseMode, int selectedCount) {
        this.chooseMode = chooseMode;
        this.selectedCount = selectedCount;
    }
}
