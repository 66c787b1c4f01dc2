/*
 * Adapts slideshow.SlideShowRenderer, built from a resolution, filters, a linked video source and
 * a list of sources, to the Renderer interface. Seek, filter changes, release and player-time
 * updates are passed to the player. initialize() runs the player's pending runnables, and
 * readiness is taken from the player's pending texture transitions. There is no surface here:
 * getSurface() logs an error and returns null.
 */
package renderer;

import android.content.Context;
import android.view.Surface;

import com.core.Resolution;
import com.core.media.video.data.ILinkedVideoSource;
import com.solreno.gpuimage.GPUImageFilter;
import com.solreno.gpuimage.GPUImageFilterGroup;

import java.util.List;

import app.core.Logger;

public class SlideShowRenderer implements Renderer {

    /**
     * The fully qualified name is needed because this class has the same simple name as the
     * slideshow player it wraps.
     */
    public final slideshow.SlideShowRenderer player;

    public SlideShowRenderer(Context context,
                             Resolution videoResolution,
                             GPUImageFilterGroup filterGroup,
                             GPUImageFilter userFilter,
                             ILinkedVideoSource videoSource,
                             List sources) {
        player =  new slideshow.SlideShowRenderer
                .Builder()
                .setContext(context)
                .setResolution(videoResolution)
                .setFilterGroup(filterGroup)
                .setFilter(userFilter)
                .setVideoSource(videoSource)
                .setSources(sources)
                .build();
    }

    @Override
    public void seek(long timeMillis) {
        player.drawFrame(timeMillis);
    }

    @Override
    public void initialize() {
        // Callers that need the player's queued work done before drawing must call initialize()
        // first.
        player.runPendingRunnables();
    }

    @Override
    public void setFilterGroup(GPUImageFilterGroup filterGroup) {
        player.setFilter(filterGroup);
    }

    @Override
    public Surface getSurface() {
        // Callers must handle null here, because a slideshow draws without a surface that is
        // exposed through this interface.
        Logger.logError("SlideShowRendererWrappe", "getSurface: Not implemented for SlideShow!");
        return null;
    }

    @Override
    public boolean isReady() {
        return player.hasPendingTextureTransitions();
    }

    @Override
    public void release() {
        player.release();
    }

    @Override
    public void setCurrentPlayerTimeMs(long currentVideoTimeMillis) {
        // Unlike the canvas renderer, the slideshow player receives the current video time, which
        // is kept separate from the time passed to seek().
        player.setCurrentPlayerTimeMs(currentVideoTimeMillis);
    }

}
