/*
 * Receives adapter positions for an item dragged onto another and for a swiped item.
 */
package app.touch;

public interface SwipeMoveListener {
    boolean onMoved(int sourcePosition, int targetPosition);

    void onSwiped(int position);
}
