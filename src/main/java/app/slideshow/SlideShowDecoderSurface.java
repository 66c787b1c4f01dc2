/*
 * Connects the slideshow renderer to the decoder by moving the renderer and the filter editor to a
 * frame time. It keeps the renderer's filter group in sync by registering itself as the editor's
 * update listener at construction and removing itself in release.
 */
package app.slideshow;

import android.content.Context;

import com.core.Resolution;
import com.core.media.video.data.ILinkedVideoSource;
import com.solreno.FilterEditorApi;
import com.solreno.NortaRexEditor;
import com.solreno.gpuimage.GPUImageFilterGroup;

import app.core.Logger;
import app.video.config.RenderOptions;
import renderer.Renderer;

public class SlideShowDecoderSurface implements NortaRexEditor.EditorUpdateListener
{
    private final Renderer renderer;
    private final Resolution resolution;
    private final FilterEditorApi filterEditor;


    public SlideShowDecoderSurface(Context context, RenderOptions renderOptions, ILinkedVideoSource source)
    {
        this.resolution = new Resolution(renderOptions.getOutputCanvasSettings().getOutputVideoResolution());
        this.filterEditor = renderOptions.getTarget();
        this.filterEditor.addUpdateListener(this);
        this.renderer = new renderer.SlideShowRenderer(context, resolution, filterEditor.getCurrentFilters(), renderOptions.getFilter(), source, renderOptions.getSources());
    }

    /**
     * Times arrive in microseconds. The editor gets fractional milliseconds and the renderer gets
     * truncated ones, so 1,234,567 us becomes 1234.567f and 1234.
     */
    public void renderFrame(long presentationTimeUs)
    {
        filterEditor.setPlayerTimeMs(((float)presentationTimeUs)/1000.0f);
        renderer.setCurrentPlayerTimeMs(presentationTimeUs / 1000);
        this.renderer.seek(presentationTimeUs / 1000);
    }

    public boolean isReady()
    {
        return renderer.isReady();
    }


    public void release()
    {
        Logger.logDebug("SlideShowDecoderSurface", "release: ");
        this.renderer.release();
        this.filterEditor.removeUpdateListener(this);
    }

    @Override
    public void onEditorUpdate(int doProcess, int encodeStep)
    {
        GPUImageFilterGroup group = filterEditor.getCurrentFilters();
        renderer.setFilterGroup(group);
    }

    /**
     * VideoDecoder.drainSurface calls this repeatedly until isReady turns true.
     */
    public void drainRenderer()
    {
        renderer.initialize();
    }

}
