/*
 * Two no-argument callbacks marking the start and end of preparing.
 */
package callbacks;

public interface ScreenCallbacks {
    void onPreparingStarted();

    void onPreparingFinished();
}
