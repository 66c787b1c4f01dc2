/*
 * Reads samples back from a cache file that holds the samples a SampleIndex describes. Each call
 * to readSample pops the most recently pushed entry, so samples come out in the reverse order from
 * the order they were written. For each sample it seeks to the stored offset, reads that many
 * bytes into a reusable buffer and copies them into the caller's ByteBuffer. The file stays open
 * read-only until close() is called.
 */
package app.video.cache;

import android.content.Context;

import com.quavavio.utils.VideoEngineException;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;

import app.core.Logger;

public class SampleDiskReader {

    public final Context context;

    public final SampleIndex index;

    public byte[] buffer = null;

    public RandomAccessFile file = null;

    public SampleDiskReader(final Context context, final SampleIndex index) throws VideoEngineException {
        this.context = context;
        this.index = index;
        // Sized to the largest sample so that any read fits. An index with no samples gives -1
        // here, which is taken as an empty buffer.
        this.buffer = new byte[Math.max(0, index.getMaxSampleSize())];
        try {
            // Opening fails with VideoEngineException if the index's file does not exist.
            this.file = new RandomAccessFile(index.getFile(), "r");
        }
        catch (FileNotFoundException e) {
            e.printStackTrace();
            throw new VideoEngineException(e);
        }
    }

    public void close() throws VideoEngineException {
        try {
            this.file.close();
        }
        catch (IOException e) {
            e.printStackTrace();
            throw new VideoEngineException(e);
        }
    }

    public boolean isEmpty() {
        return index.isEmpty();
    }

    public DecodedSampleInfo readSample(final ByteBuffer outputBuffer) throws VideoEngineException {
        // Returns null when every sample has already been read, so callers can loop until they get
        // null.
        if (index.isEmpty())
            return null;
        // Popping takes the entry out of the index for good, so the shared index is used up as the
        // reader goes through it.
        final DecodedSampleInfo info = index.pop();
        try {
            this.file.seek(info.getFilePosition());
            this.file.read(buffer, 0, info.getSize());
        }
        catch (IOException e) {
            e.printStackTrace();
            throw new VideoEngineException(e);
        }

        Logger.logDebug("SampleDiskCache", "readSample: " + info.toString());

        // The bytes go into outputBuffer at its current position and advance it, so the buffer
        // needs at least getSize() bytes of room left.
        outputBuffer.put(buffer, 0, info.getSize());

        return info;
    }
}
