/*
 * Configures a slideshow export and runs it in the background. Setters store the sources, music,
 * output and quality settings, filter and listener. start() then runs one job on a single-thread
 * executor: it creates a SlideShowComposer with a fresh StatsHubImpl, fills in a bitrate if none
 * was set, builds RenderOptions and composes. The listener receives progress and cancellation from
 * the composer, and at the end either onComplete or onError with the statistics bundle. The job
 * reads the fields on the worker thread, so setters belong before start.
 */
package app.slideshow;

import android.content.Context;
import android.os.Bundle;
import android.util.Size;

import com.core.media.common.data.OutputCanvasSettings;
import com.core.media.video.data.ILinkedVideoSource;
import com.core.media.video.data.VideoQualitySettings;
import com.solreno.FilterEditorApi;
import com.solreno.gpuimage.GPUImageFilter;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.io.OutputDestination;
import app.media3.MediaItem;
import app.video.config.RenderConfigBuilder;
import app.video.config.RenderOptions;

import media.codec2.SampleDiskCache;

import metrics.StatsHubImpl;

public class SlideShowExporter
{
    /**
     * These callbacks run on the export worker thread, not on the caller's thread.
     */
    public interface ExportListener
    {
        void onProgress(double progres, long videoProgress, long audioProgress);

        void onComplete(Bundle handler);

        void onError(Exception exception, Bundle report);

        void onCanceled();
    }

    private final Context context;
    private SlideShowComposer renderer;

    /**
     * -1 means the bitrate is estimated from the output resolution when the job starts.
     */
    private int bitrate = -1;
    /**
     * No setter changes this value. The job forces values below 2 to 1 before passing it to the
     * composer.
     */
    private int threadCount = 1;
    private final OutputDestination appConfig;
    private ILinkedVideoSource source = null;
    private OutputCanvasSettings outputSettings = null;
    private VideoQualitySettings qualitySettings = null;
    private MediaItem musicSource = null;
    private List items;
    private GPUImageFilter filter;
    private FilterEditorApi filterEditor = null;
    private ExportListener listener;
    private ExecutorService executor;

    public SlideShowExporter(Context context, OutputDestination appConfig)
    {
        this.context   = context;
        this.appConfig = appConfig;
        // The shared sample disk cache is initialized with the context as soon as an exporter is
        // created.
        SampleDiskCache.getInstance().init(context);
    }

    public int estimateBitrate(int outWidth, int outHeight)
    {
        // For 1280x720 this gives 7.5 * 921,600 = 6,912,000; the cast truncates any fraction.
        return (int)(7.5 * outWidth * outHeight);
    }

    private int estimateBitrateFor(OutputCanvasSettings outputSettings)
    {
        Size r = outputSettings.getOutputVideoResolution();
        return estimateBitrate(r.getWidth(), r.getHeight());
    }

    public void cancel()
    {
        // renderer is assigned inside the job, so a cancel made before the job has started has
        // nothing to reach and is not remembered.
        if(renderer != null)
        {
            renderer.cancel();
        }
    }

    public SlideShowExporter setFilterEditor(FilterEditorApi filterEditor)
    {
        this.filterEditor = filterEditor;
        return this;
    }


    private ExecutorService ensureExecutor()
    {
        // Created lazily. The job shuts it down when it ends, and the field stays non-null
        // afterwards, so it is not replaced.
        if (executor == null)
        {
            executor = Executors.newSingleThreadExecutor();
        }
        return executor;
    }

    private RenderOptions buildRenderConfig()
    {
        // Looping is turned on when every source is muted. source must be set, because allMuted is
        // called on it.
        return new RenderConfigBuilder()
               .bitrate(bitrate)
               .looping(source.allMuted())
               .target(filterEditor)
               .filter(this.filter)
               .outputCanvasSettings(outputSettings)
               .videoQualitySettings(qualitySettings)
               .rendererType(RenderOptions.RendererType.SLIDESHOW_RENDERER)
               .videoSource(source)
               .sources(items)
               .build();
    }

    public SlideShowExporter setListener(ExportListener listener)
    {
        this.listener = listener;
        return this;
    }

    public SlideShowExporter setOutputSettings(OutputCanvasSettings outputSettings)
    {
        this.outputSettings = outputSettings;
        return this;
    }

    public SlideShowExporter setQualitySettings(VideoQualitySettings qualitySettings)
    {
        this.qualitySettings = qualitySettings;
        return this;
    }


    public SlideShowExporter setFilter(GPUImageFilter filter)
    {
        this.filter = filter;
        return this;
    }


    public SlideShowExporter start()
    {
        ensureExecutor().execute(new Runnable()
        {
            @Override
            public void run()
            {
                final StatsHubImpl statsHub = new StatsHubImpl();
                renderer = new SlideShowComposer(statsHub);

                renderer.setProgressListener(new SlideShowComposer.ProgressListener() {

                    @Override
                    public void onProgress(double progress, long videoProgress, long audioProgress) {
                        if (listener != null) {
                            listener.onProgress(progress, videoProgress, audioProgress);
                        }
                    }

                    @Override
                    public void onCancel() {
                        // Cancellation shuts the executor down at once, but only when a listener
                        // is set.
                        if (listener != null) {
                            listener.onCanceled();
                            ensureExecutor().shutdownNow();
                        }
                    }
                });

                if (threadCount < 2)
                {
                    threadCount = 1;
                }

                try
                {

                    if (bitrate < 0)
                    {
                        // outputSettings must be set for this estimate, because its resolution is
                        // read.
                        bitrate = estimateBitrateFor(outputSettings);
                    }

                    RenderOptions renderOptions1 = buildRenderConfig();


                    // Blocks this worker thread until the composition ends or throws.
                    renderer.compose(context, appConfig, source, musicSource, renderOptions1, threadCount);

                } catch (Exception e)
                {
                    // A failure reports the statistics gathered so far and stops the executor, so
                    // onComplete is never reached.
                    e.printStackTrace();
                    if (listener != null)
                    {
                        listener.onError(e, statsHub.getBundle());
                    }
                    executor.shutdown();
                    return;
                }

                // A canceled run ends without an exception, so this flag is what keeps onComplete
                // from following onCanceled.
                if (listener != null && !renderer.isCanceled())
                {
                    listener.onComplete(statsHub.getBundle());
                }
                executor.shutdown();
            }
        });

        return this;
    }


    public SlideShowExporter setItems(List items)
    {
        this.items = items;
        return this;
    }

    public SlideShowExporter setSource(ILinkedVideoSource source)
    {
        this.source = source;
        return this;
    }

    public SlideShowExporter setMusicSource(MediaItem musicSource)
    {
        this.musicSource = musicSource;
        return this;
    }
}
