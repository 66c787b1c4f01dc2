package app.resources15;

/**
 * Callback set a fragment can call on its host. Each implementer must provide all methods,
 * including the two that take arguments.
 */
public interface FragmentCallbacks {
    void notifyChanged();
    void resetView();
    void flipPieceHorizontal();
    void removePiece();
    void flipPieceVertical();
    void cancelFragmentActions();
    void undoAction();
    void refreshPreview();
    void openImagePicker();
    void openEffectMenu();
    void clearSelection();
    void scrollToTop();
    void saveChanges();
    /**
     * Receives the width and height as plain ints; no range is enforced here.
     */
    void onSizeChanged(int width, int height);
    void openRotateMenu();
    void showMenu();
    void openAdjustMenu();
    /**
     * The position is passed through unchecked, so the implementer must handle values that are out
     * of range.
     */
    void selectPage(int position);
    void dismissPopup();
    void showLoading();
    void openFilterMenu();
    void reload();
    void hideToolbar();
}
