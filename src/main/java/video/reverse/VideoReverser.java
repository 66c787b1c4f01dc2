/*
 * Configures a reversal of a video source into the destination path and runs it in the background.
 * Chained setters store the source, canvas, quality, filter, filter chain and listener. start runs
 * a task on a single-thread executor. The task builds a ReverseEngine, fills in a bitrate if none
 * was set, builds RenderOptions and calls compose, sending progress, errors, cancellation and
 * completion to the listener. cancel reaches the engine only after that task has created it.
 */
package video.reverse;

import android.content.Context;
import android.util.Size;

import media.codec2.SampleDiskCache;
import com.core.media.common.data.OutputCanvasSettings;
import com.core.media.video.data.IVideoSource;
import com.core.media.video.data.VideoQualitySettings;
import com.solreno.gpuimage.GPUImageFilter;
import app.video.config.RenderConfigBuilder;
import app.video.config.RenderOptions;
import app.core.Logger;
import metrics.StatsHubImpl;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class VideoReverser {
    public static final String TAG = "k";
    public GPUImageFilter filter;
    public final Context context;
    public final String path;
    public Listener listener;
    public ExecutorService executor;
    /**
     * -1 means no bitrate was set; start replaces any negative value with an estimate from the
     * canvas output resolution.
     */
    public int bitRate = -1;
    /**
     * Passed to compose after start() raises values below 2 to 1.
     */
    public int threadCount = 1;
    public IVideoSource source = null;
    public OutputCanvasSettings canvasSettings = null;
    public VideoQualitySettings qualitySettings = null;
    public com.solreno.FilterEditorApi filterChain = null;
    /**
     * Created inside the start task, so it stays null until that task runs, and cancel does
     * nothing before then.
     */
    public ReverseEngine reverser = null;

    public VideoReverser(Context context, String dstPath) {
        this.context = context;
        this.path = dstPath;

        SampleDiskCache.getInstance().init(context);

    }
    public final int estimateBitRate(int width, int height) {
        double multiplier = 7.5;
        // The estimate is 7.5 per pixel of one frame, computed in double before the cast; for
        // example, 1280 by 720 gives 1280*7.5*720 = 6,912,000.
        double multiplierResolutionAdjusted = (width * multiplier) * height;
        return (int) multiplierResolutionAdjusted;
    }
    public final int bitRateFor(OutputCanvasSettings canvasSettings) {
        Size videoRes = canvasSettings.getOutputVideoResolution();
        return estimateBitRate(videoRes.getWidth(), videoRes.getHeight());
    }
    public void cancel(){
        if(reverser != null) reverser.cancel();
    }

    public VideoReverser setFilterChain(com.solreno.FilterEditorApi filterChain) {
        this.filterChain = filterChain;
        return this;
    }

    /**
     * Creates the single-thread executor on first use and returns the same one after that.
     */
    public final ExecutorService ensureExecutor() {
        if (executor == null) {
            executor = Executors.newSingleThreadExecutor();
        }
        return executor;
    }
    /**
     * Builds render options from the current fields with looping on and enabled off, so bitRate
     * must already be resolved, as start does.
     */
    public final RenderOptions buildConfig() {
        return new RenderConfigBuilder()
                .bitrate(bitRate)
                .looping(true)
                .target(filterChain)
                .filter(filter)
                .outputCanvasSettings(canvasSettings)
                .videoQualitySettings(qualitySettings)
                .enabled(false)
                .build();
    }
    public VideoReverser setListener(Listener listener) {
        this.listener = listener;
        return this;
    }
    public VideoReverser setCanvasSettings(OutputCanvasSettings canvasSettings) {
        this.canvasSettings = canvasSettings;
        return this;
    }
    public VideoReverser setQualitySettings(VideoQualitySettings qualitySettings) {
        this.qualitySettings = qualitySettings;
        return this;
    }
    public VideoReverser setFilter(GPUImageFilter filter) {
        this.filter = filter;
        return this;
    }
    public VideoReverser start() {
        ensureExecutor().execute(new Runnable() {
            @Override
            public void run() {
                StatsHubImpl stats = new StatsHubImpl();
                reverser = new ReverseEngine(stats);
                reverser.setProgressListener(new ReverseEngine.ProgressListener() {
                    @Override
                    public void onProgress(double percentage, long currentPosition, long totalDuration) {
                        if (listener != null) {
                            listener.onProgress(percentage, currentPosition, totalDuration);
                        }
                    }

                    @Override
                    public void onCancel() {
                        if (listener != null) {
                            listener.onCanceled();
                            ensureExecutor().shutdownNow();
                        }
                    }
                });
                // Thread counts below 2 fall back to a single thread
                if (threadCount < 2) {
                    threadCount = 1;
                }
                try {
                    // Check and assign estimated birate if necessary.
                    if (bitRate < 0) {
                        // With no canvas settings set this call fails inside the try, so the
                        // listener receives onError.
                        bitRate = bitRateFor(canvasSettings);
                    }
                    RenderOptions config = buildConfig();
                    reverser.compose(context, path, source, config, threadCount);
                } catch (Exception e) {
                    Logger.errorWithThrowable(TAG, "VideoReverser.run: ", e);
                    if (listener != null) {
                        listener.onError(e);
                    }
                    executor.shutdown();
                    return;
                }
                // onComplete is skipped when the engine reports it was cancelled, so a cancelled
                // run gets no completion callback.
                if (listener != null && !reverser.isCancelled()) {
                    listener.onComplete();
                }
                // Both ways out of the task shut the executor down, so its worker thread ends once
                // this task finishes.
                executor.shutdown();
            }
        });
        return this;
    }
    public VideoReverser setSource(IVideoSource source) {
        this.source = source;
        return this;
    }
    /**
     * onError and onComplete are called on the executor thread that runs start's task.
     */
    public interface Listener {
        void onProgress(double percentage, long currentPosition, long totalDuration);
        void onError(Exception exception);
        void onComplete();
        void onCanceled();
    }
}
