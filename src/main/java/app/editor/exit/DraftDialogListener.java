package app.editor.exit;

/**
 * The answers of the editor's exit dialog (EditorExitConfirmationDialog): keep the project as a
 * draft, leave without it, or stay in the editor.
 */
public interface DraftDialogListener {
    void onSaveDraft();

    void onDiscardDraft();

    /**
     * Keeps the user in the editor; the project is neither saved nor discarded.
     */
    void onCancel();
}
