package processor;

import media.audio.transcode.VideoExporter;

/** The editor's video export as the service's current task. */
public class VideoRenderProcessor implements VideoProcessor {
    public final VideoExporter exporter;

    public VideoRenderProcessor(VideoExporter exporter) {
        this.exporter = exporter;
    }

    @Override
    public void start() {
        exporter.start();
    }

    @Override
    public void cancel() {
        exporter.cancel();
    }
}
