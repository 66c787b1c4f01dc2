/*
 * Common base for the SDK-specific video info readers.
 */
package app.video2;

public abstract class BaseVideoInfoReader implements VideoInfoReader {

    public BaseVideoInfoReader() {

    }
}
