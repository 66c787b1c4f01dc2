package processor;

import app.slideshow.SlideShowExporter;

/** The slideshow export as the service's current task. */
public class SlideshowProcessor implements VideoProcessor {
    public final SlideShowExporter exporter;

    public SlideshowProcessor(SlideShowExporter exporter) {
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
