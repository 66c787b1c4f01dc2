/*
 * Listener told when a filter's loading starts and finishes, and given the filter to attach.
 */
package video.filter;

public interface VideoFilterListener {
    void onLoadStarted();

    void onLoadFinished();

    void attach(VideoFilter filter);
}
