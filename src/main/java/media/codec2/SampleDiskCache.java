/*
 * Spills codec output samples to a temporary file in the app cache directory and replays them
 * later in the same order. A shared instance is first given a context. writeSample then appends
 * each sample's bytes to the file and queues its SampleInfo. The first readSample switches to read
 * mode by closing the writer and opening a reader, and each call returns the next queued sample
 * until the queue is empty, when the reader is closed and the file deleted. A write after reading
 * has started opens a fresh file and starts a new queue.
 */
package media.codec2;

import android.content.Context;

import com.quavavio.utils.VideoEngineException;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.util.ArrayDeque;
import java.util.Queue;

import app.core.Logger;

public class SampleDiskCache {
	/**
	 * First-in, first-out queue of SampleInfo objects; each entry's size says how many bytes to
	 * read back, in write order.
	 */
	public Queue sampleQueue;
	public File cacheFile = null;
	public Context context = null;
	public InputStream reader;
	public OutputStream writer;
	public boolean readMode = false;
	/**
	 * One scratch array is used for both writing and reading; it only grows, up to the largest
	 * sample seen.
	 */
	public byte[] buffer = null;
	public int maxSampleSize = 0;
	public static SampleDiskCache instance;
	
	/**
	 * Created lazily without locking, so all callers share one cache and one file at a time.
	 */
	public static SampleDiskCache getInstance() {
		if (instance == null) {
			instance = new SampleDiskCache();
		}
		return instance;
	}
	
	public void init(Context sharedContext) {
		this.context = sharedContext.getApplicationContext();
		Logger.logDebug("SampleDiskCache", "init()");
	}
	
	/**
	 * When init has not supplied a context, it only logs and leaves writer null. Otherwise it
	 * starts a new session with an empty queue, write mode, a zero max size and a file named after
	 * the current millisecond time.
	 */
	public void openCacheFile() throws VideoEngineException {
		if(context == null) {
			Logger.logError("SampleDiskCache", "context is null!");
			return;
		}
		
		if(buffer == null) {
			buffer = new byte[0x10000]; //64k
		}
		sampleQueue = new ArrayDeque();
		readMode = false;
		maxSampleSize = 0;
		File cacheDir = this.context.getCacheDir();
		cacheFile = new File(cacheDir.getPath() + "/" + System.currentTimeMillis());
		try {
			writer = new BufferedOutputStream(new FileOutputStream(cacheFile));
		} catch (FileNotFoundException e) {
			e.printStackTrace();
			throw new VideoEngineException(e);
		}
		Logger.logDebug("SampleDiskCache", "cache started, file: " + cacheFile.getAbsolutePath());

	}
	
	/**
	 * Opens a file on first use, then copies exactly getSize() bytes from the current position of
	 * sampleBuffer, advancing that position; the call fails if fewer bytes remain.
	 */
	public void writeSample(SampleInfo sampleInfo, ByteBuffer sampleBuffer) throws VideoEngineException {
		if(writer == null) {
			openCacheFile();
		}
		sampleQueue.add(sampleInfo);
		if(sampleInfo.getSize() > buffer.length) {
			buffer = new byte[sampleInfo.getSize()];
		}
		sampleBuffer.get(buffer, 0, sampleInfo.getSize());
		try {
			writer.write(buffer, 0, sampleInfo.getSize());
		} catch (IOException e) {
			e.printStackTrace();
            throw new VideoEngineException(e);
		}
		
		// Kept so that openInputStream can size the read buffer to the largest sample.
		if(sampleInfo.getSize() > maxSampleSize) {
			maxSampleSize = sampleInfo.getSize();
		}
		Logger.logDebug("SampleDiskCache", "put sample: " + sampleInfo.getIndex() + " size: " + sampleInfo.getSize());
	}

	/**
	 * Returns null once every queued sample has been read, and the file is removed at that point.
	 * The returned ByteBuffer wraps the shared scratch array, so the next call overwrites its
	 * bytes and its capacity can exceed the sample; use info.getSize() as the length.
	 */
	public CachedSample readSample() throws VideoEngineException {
		CachedSample result = null;
		if(!readMode) {
			closeOutputStream();
			readMode = true;
			openInputStream(); //opens reader stream, with the right buffer size
		}
		SampleInfo info = (SampleInfo) sampleQueue.poll();
		if(info == null) {
			closeInputStream();
		} else {
			try {
				reader.read(buffer, 0, info.getSize());
			} catch (IOException e) {
				e.printStackTrace();
                throw new VideoEngineException(e);
			}
			Logger.logDebug("SampleDiskCache", "get sample: " + info.getIndex() + " size: " + info.getSize());
			result = new CachedSample(info , ByteBuffer.wrap(buffer));
		}
		return result;
	}
	
	public class CachedSample {
		public final SampleInfo info;
		public final ByteBuffer buffer;
		
		public CachedSample(SampleInfo info, ByteBuffer buffer) {
			this.info = info;
			this.buffer = buffer;
		}
		public ByteBuffer getBuffer() {
			return buffer;
		}
		public SampleInfo getInfo() {
			return info;
		}
	}
	
	/**
	 * Flushing before close pushes the buffered bytes to the file so the reader sees every sample.
	 */
	public final void closeOutputStream() throws VideoEngineException {
		Logger.logDebug("SampleDiskCache", "closeOutputStream");
		if(this.writer != null) {
			try {
				writer.flush();
				writer.close();
				writer = null;
			} catch (IOException e) {
				e.printStackTrace();
                throw new VideoEngineException(e);
			}
		}
	}
	
	/**
	 * Any earlier reader is closed first, and the buffer is grown to maxSampleSize so that each
	 * sample fits in a single read.
	 */
	public final void openInputStream() throws VideoEngineException {
		Logger.logDebug("SampleDiskCache", "startInputStream");
		try {
			if(this.reader != null) {
				reader.close();
				reader = null;
			}
			reader = new BufferedInputStream(new FileInputStream(this.cacheFile));
			if (buffer.length < maxSampleSize) {
				buffer = new byte[maxSampleSize];
			}
		} catch (IOException e) {
            throw new VideoEngineException(e);
		}
	}
	
	/**
	 * The file is deleted only when a reader was open, so a second call does nothing.
	 */
	public final void closeInputStream() throws VideoEngineException {
		Logger.logDebug("SampleDiskCache", "closeInputStream");
		if(this.reader != null) {
			try {
				this.reader.close();
			} catch (IOException e) {
				e.printStackTrace();
                throw new VideoEngineException(e);
			}
			this.reader = null;
			if(this.cacheFile != null) {
				if(this.cacheFile.exists()) {
					cacheFile.delete();
					cacheFile = null;
				}
			}
		}
	}
}
