/*
 * Writes encoded samples one after another into a new file in the app's cache directory and
 * records each sample's metadata and offset in a SampleIndex. The index that getIndex returns is
 * what a reader later uses to find and read each sample back. Bytes pass through one reusable
 * array that starts at eight bytes per pixel count and doubles when a sample does not fit.
 */
package app.video.cache;

import android.content.Context;

import com.core.Resolution;
import com.quavavio.utils.VideoEngineException;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;

import app.core.Logger;

public class SampleDiskWriter {

    public final Context context;

    /**
     * Replaced by a new index each time openCacheFile runs, so an index obtained earlier still
     * refers to the earlier file.
     */
    public SampleIndex index = null;

    public byte[] buffer = null;

    public RandomAccessFile file = null;

    /**
     * The running total of sample sizes for the current file, reset to zero when a file is opened.
     */
    public long bytesWritten = 0;

    public SampleDiskWriter(final Context context, final Resolution resolution) throws VideoEngineException {
        this.context = context;
        openCacheFile(resolution);
    }

    public void close() throws VideoEngineException {
        try {
            file.close();
        }
        catch (IOException e) {
            e.printStackTrace();
            throw new VideoEngineException(e);
        }
    }

    public SampleIndex getIndex() {
        return index;
    }

    public final void openCacheFile(final Resolution resolution) throws VideoEngineException {

        // The array is only created here the first time, so a buffer that was enlarged earlier
        // keeps its size when another file is opened. For example, a pixel count of 100 gives 800
        // bytes.
        if (buffer == null)
            buffer = new byte[resolution.getPixelCount() * 8];

        final File cacheDir = context.getCacheDir();
        // The name adds a random 0 to 999 to the current milliseconds. For example, 1000000 plus
        // 0.5 times 1000 gives 1000500.cache.
        final File file = new File(cacheDir.getPath() + "/" + (System.currentTimeMillis() + (int) (Math.random() * 1000)) + ".cache");
        try {
            this.file = new RandomAccessFile(file, "rw");
            this.index = new SampleIndex(file);
        }
        catch (FileNotFoundException e) {
            e.printStackTrace();
            throw new VideoEngineException(e);
        }
        this.bytesWritten = 0;

    }

    public void writeSample(final DecodedSampleInfo info, final ByteBuffer data) throws VideoEngineException {
        bytesWritten += info.getSize();
        // The buffer grows by doubling once. For example, with an 800-byte buffer, a 1000-byte
        // sample causes a reallocation to 1600 bytes.
        if (info.getSize() > buffer.length) {
            Logger.logWarn("SampleDiskCache", "_REVERSE_ buffersize: " + buffer.length + " is not enought for sampleSize: " + info.getSize() + ", reallocating buffer");
            buffer = new byte[buffer.length * 2];
        }
        // Reads getSize() bytes from the current position of data and advances it.
        data.get(buffer, 0, info.getSize());
        try {
            // The offset is taken before the write, so it points at the first byte of this sample.
            // It is pushed into the index before the bytes are written out.
            info.setFilePosition(file.getFilePointer());
            index.push(info);
            file.write(buffer, 0, info.getSize());
        }
        catch (IOException e) {
            e.printStackTrace();
            throw new VideoEngineException(e);
        }

        Logger.logDebug("SampleDiskCache", "writeSample: " + info.toString());
    }
}
