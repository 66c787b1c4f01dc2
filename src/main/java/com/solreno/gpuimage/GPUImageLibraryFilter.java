package com.solreno.gpuimage;

import java.nio.FloatBuffer;

/**
 * A filter of this package whose shader and drawing are one of the GPUImage library's filters
 * (as GPUImageToneCurveFilter does for the tone curve): the library filter is initialized, sized,
 * drawn and destroyed with this one; timing, naming and saving stay this package's. Subclasses
 * keep their parameters in fields, pass them to the library filter and save them in a Bundle.
 */
public class GPUImageLibraryFilter extends GPUImageFilter {

    protected final jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter library;

    protected GPUImageLibraryFilter(jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter library) {
        super();
        this.library = library;
    }

    @Override
    public void onInit() {
        super.onInit();
        // The library's ifNeedInit initializes its filter only when that has not been done yet.
        library.ifNeedInit();
    }

    @Override
    public void onOutputSizeChanged(int width, int height) {
        super.onOutputSizeChanged(width, height);
        library.onOutputSizeChanged(width, height);
    }

    @Override
    public void onDraw(int textureId, FloatBuffer cubeBuffer, FloatBuffer textureBuffer, boolean lastFilter, int frameNumber, boolean isAAC) {
        // Nothing is drawn before init.
        if (!isInitialized()) {
            return;
        }
        // This filter's queued tasks run first. lastFilter, frameNumber and isAAC are not passed
        // to the library.
        runPendingOnDrawTasks();
        library.onDraw(textureId, cubeBuffer, textureBuffer);
    }

    @Override
    public void onDestroy() {
        // The library filter is torn down only after this one was initialized, and before this
        // filter's own teardown.
        if (isInitialized()) {
            library.destroy();
        }
        super.onDestroy();
    }
}
