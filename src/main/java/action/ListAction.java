package action;

/**
 * The work a video list dialog confirms (VideoListDialogClickListener runs it on the positive
 * button).
 */
public interface ListAction {
    /**
     * Does the confirmed work itself; the dialog passes it no arguments and takes no result.
     */
    void perform();
}
