/*
 * Declares a callback contract of twenty-three methods, all returning void. Twenty-one take no
 * arguments, onSizeChanged takes an int width and height, and selectPage takes an int position. An
 * implementer must supply every method, and the interface imposes no order of calls.
 */
package app.resources15;

public interface FragmentCallbacks {
    void notifyChanged();
    void openClipMenu();
    void flipPieceHorizontal();
    void removePiece();
    void flipPieceVertical();
    void cancelFragmentActions();
    void openBackgroundMenu();
    void openAspectRatioMenu();
    void openImagePicker();
    void openEffectMenu();
    void openTextMenu();
    void scrollToTop();
    void openBrushMenu();
    void onSizeChanged(int width, int height);
    void openRotateMenu();
    void showMenu();
    void openAdjustMenu();
    void selectPage(int position);
    void openLayoutMenu();
    void openBorderMenu();
    void openFilterMenu();
    void openStickerMenu();
    void openCornerMenu();
}
