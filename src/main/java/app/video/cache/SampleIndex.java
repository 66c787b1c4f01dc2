/*
 * Keeps sample metadata in last-in, first-out order and tracks the largest sample size pushed. The
 * reader uses that size for its buffer.
 */
package app.video.cache;

import java.io.File;
import java.util.Stack;

public class SampleIndex {

    public final File file;

    public Stack samples = new Stack();

    /**
     * Stays -1 until the first push, and pop never lowers it, so it remains the largest size ever
     * pushed.
     */
    public int maxSampleSize = -1;

    public SampleIndex(File file) {
        this.file = file;
    }

    public File getFile() {
        return file;
    }

    public int getMaxSampleSize() {
        return maxSampleSize;
    }

    public boolean isEmpty() {
        return samples.isEmpty();
    }

    public DecodedSampleInfo pop() {
        // Throws EmptyStackException when empty, so callers check isEmpty() first.
        return (DecodedSampleInfo) samples.pop();
    }

    public void push(final DecodedSampleInfo info) {
        samples.push(info);

        if (info.getSize() > this.maxSampleSize)
            this.maxSampleSize = info.getSize();
    }
}
