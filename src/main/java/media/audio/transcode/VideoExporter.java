/*
 * Chainable setters collect the render inputs. start then hands one run to a single-thread
 * executor, made on first use. That run builds a TranscodeJob, forwards its progress and cancel
 * callbacks to the listener, builds RenderOptions, and calls compose synchronously on the worker
 * thread. A run reports onError if compose or option building throws, otherwise onComplete unless
 * the job was canceled, and then shuts the executor down. The worker reads the fields when it
 * runs, so the setters belong before start.
 */
package media.audio.transcode;

import android.content.Context;
import android.os.Bundle;

import com.core.media.common.data.OutputCanvasSettings;
import com.core.media.video.data.ILinkedVideoSource;
import com.core.media.video.data.VideoQualitySettings;
import com.solreno.FilterEditorApi;
import com.solreno.gpuimage.GPUImageFilter;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.io.OutputDestination;
import app.media3.MediaItem;
import app.video.config.RenderConfigBuilder;
import app.video.config.RenderOptions;
import media.codec2.SampleDiskCache;
import metrics.StatsHubImpl;

/**
 * Configures and runs the editor's video render (the clips through the filter renderer, with an
 * optional background audio file) on a single background thread, as {@link TranscodeJob}, and
 * reports through an {@link ExportListener}. The slideshow's counterpart is SlideShowExporter.
 */
public class VideoExporter {
    /**
     * onComplete and onError are called on the executor's worker thread, so receivers must move to
     * the UI thread themselves.
     */
    public interface ExportListener {
        void onProgress(double progress, long videoProgress, long audioProgress);

        void onComplete(Bundle analysisData);

        void onError(Exception exception, Bundle analysisData);

        void onCanceled();
    }

    private final Context context;
    private final OutputDestination destination;
    /**
     * Assigned inside the worker's run, so it stays null until the executor actually starts the
     * task.
     */
    private TranscodeJob job;
    private ILinkedVideoSource source = null;
    private OutputCanvasSettings canvasSettings = null;
    private VideoQualitySettings qualitySettings = null;
    private FilterEditorApi renderer = null;
    private GPUImageFilter filter = null;
    private MediaItem backgroundAudio = null;
    private ExportListener listener;
    private ExecutorService executor;

    public VideoExporter(Context context, OutputDestination destination) {
        this.context = context;
        this.destination = destination;
        // The shared sample disk cache is initialised with the context at construction, before any
        // render can use it.
        SampleDiskCache.getInstance().init(context);
    }

    public VideoExporter setInputSource(ILinkedVideoSource source) {
        this.source = source;
        return this;
    }

    public VideoExporter setCanvasSettings(OutputCanvasSettings canvasSettings) {
        this.canvasSettings = canvasSettings;
        return this;
    }

    public VideoExporter setQualitySettings(VideoQualitySettings qualitySettings) {
        this.qualitySettings = qualitySettings;
        return this;
    }

    public VideoExporter setRenderer(FilterEditorApi renderer) {
        this.renderer = renderer;
        return this;
    }

    public VideoExporter setFilter(GPUImageFilter filter) {
        this.filter = filter;
        return this;
    }

    public VideoExporter setBackgroundAudio(MediaItem backgroundAudio) {
        this.backgroundAudio = backgroundAudio;
        return this;
    }

    public VideoExporter setListener(ExportListener listener) {
        this.listener = listener;
        return this;
    }

    /** No effect before the job has been created on the worker thread. */
    public void cancel() {
        if (job != null) {
            job.cancel();
        }
    }

    /** Returns at once; the render runs on the executor, which shuts down after the run. */
    public VideoExporter start() {
        if (executor == null) {
            // Made on the first start; the run shuts it down at the end.
            executor = Executors.newSingleThreadExecutor();
        }
        executor.execute(new Runnable() {
            @Override
            public void run() {
                // One stats hub per run; its bundle goes to onComplete or onError.
                final StatsHubImpl statsHub = new StatsHubImpl();
                job = new TranscodeJob(statsHub);
                job.setProgressListener(new TranscodeJob.TranscodeListener() {
                    @Override
                    public void onProgress(double progress, long videoUs, long audioUs) {
                        if (listener != null) {
                            listener.onProgress(progress, videoUs, audioUs);
                        }
                    }

                    @Override
                    public void onCancel() {
                        if (listener != null) {
                            // Cancellation reaches the listener only through the job's callback;
                            // the check after compose keeps onComplete from following it.
                            listener.onCanceled();
                        }
                    }
                });
                try {
                    // Looping off and the video renderer type. The same source goes into both the
                    // options and compose.
                    RenderOptions options = new RenderConfigBuilder()
                            .looping(false)
                            .target(renderer)
                            .filter(filter)
                            .outputCanvasSettings(canvasSettings)
                            .videoQualitySettings(qualitySettings)
                            .rendererType(RenderOptions.RendererType.VIDEO_RENDERER)
                            .videoSource(source)
                            .build();
                    job.compose(context, destination, source, backgroundAudio, options, 1);
                } catch (Exception e) {
                    e.printStackTrace();
                    if (listener != null) {
                        listener.onError(e, statsHub.getBundle());
                    }
                    executor.shutdown();
                    return;
                }
                // A job that returns after being canceled reports nothing more here.
                if (listener != null && !job.isCanceled()) {
                    listener.onComplete(statsHub.getBundle());
                }
                executor.shutdown();
            }
        });
        return this;
    }
}
