/*
 * View holders implement this to hear when a drag or swipe starts and ends.
 */
package app.touch;

public interface DragStateListener {
    void onItemSelected();

    void onItemClear();
}
