package ps;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.core.media.video.data.IVideoSource;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import app.core.Logger;
import thumbnail.ThumbFrame;

/**
 * Fills the trim timeline's thumbnail frames on a worker thread: each frame gets the picture of its
 * source (frame.getSourceIndex() in the given list) at its start time, scaled to its size. The
 * filled list is posted to the frames LiveData; reset() drops a request still running.
 */
public class FrameProvider {

    public final Context context;
    public final MutableLiveData<List> framesLiveData = new MutableLiveData<>();
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    public Future<?> task = null;

    public FrameProvider(Context context) {
        this.context = context.getApplicationContext();
    }

    public LiveData<List> getFramesLiveData() {
        return framesLiveData;
    }

    /**
     * Synchronized together with reset and requestFrames, so task is never read while being
     * replaced.
     */
    public synchronized boolean isLoading() {
        return task != null && !task.isDone();
    }

    public synchronized void reset() {
        if (task != null) {
            task.cancel(true);
            task = null;
        }
    }

    public synchronized void requestFrames(final List frames, final List sources) {
        // Cancels a request still running, so only the latest list gets filled and posted.
        reset();
        task = executor.submit(() -> {
            MediaMetadataRetriever retriever = null;
            int retrieverSource = -1;
            try {
                for (Object item : frames) {
                    // cancel(true) interrupts this thread; the loop then stops without posting
                    // anything.
                    if (Thread.currentThread().isInterrupted()) {
                        return;
                    }
                    ThumbFrame frame = (ThumbFrame) item;
                    // Clamped into the list. With 3 sources, index 5 becomes 2 and -1 becomes 0.
                    // With no sources it becomes 0, and get throws into the catch.
                    int index = Math.max(0, Math.min(sources.size() - 1, frame.getSourceIndex()));
                    // The retriever is reused while frames share a source, so frames grouped by
                    // source open each source once.
                    if (retriever == null || retrieverSource != index) {
                        if (retriever != null) {
                            retriever.release();
                        }
                        retriever = new MediaMetadataRetriever();
                        IVideoSource source = (IVideoSource) sources.get(index);
                        if (source.hasPath()) {
                            retriever.setDataSource(source.getPath());
                        } else {
                            retriever.setDataSource(context, source.getUri());
                        }
                        retrieverSource = index;
                    }
                    // getFrameAtTime takes microseconds, so 1500 ms becomes 1,500,000.
                    // CLOSEST_SYNC returns the nearest sync frame, not the exact time.
                    Bitmap picture = retriever.getFrameAtTime(frame.getPlaybackStartMs() * 1000L, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
                    // A frame with no picture or no size keeps whatever bitmap it had.
                    if (picture != null && frame.width > 0 && frame.height > 0) {
                        frame.setBitmap(Bitmap.createScaledBitmap(picture, frame.width, frame.height, true));
                    }
                }
                // The same list is posted, with its frames filled in place.
                framesLiveData.postValue(frames);
            } catch (Exception e) {
                Logger.error("FrameProvider.requestFrames: " + e);
            } finally {
                if (retriever != null) {
                    try {
                        retriever.release();
                    } catch (Exception ignored) {
                    }
                }
            }
        });
    }
}
