/*
 * Injects a VideoRenameDialogFragment's fields; HiltBaseFragment.injectFragment calls it.
 */
package app.rename.ui;

public interface RenameDialogComponent {
    void injectRenameDialog(final VideoRenameDialogFragment fragment);
}
