/*
 * Adapts a VideoRenderer built from the given resolutions, filters, canvas settings and frame
 * listener to the Renderer interface. Seeking draws the frame at the requested time, and filter
 * changes, the surface and release are passed straight to the player. Initialization and
 * player-time updates do nothing, and the renderer reports ready from the moment it is built.
 */
package renderer;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.view.Surface;

import com.core.Resolution;
import com.core.media.common.data.SourceCanvasSettings;
import com.solreno.gpuimage.GPUImageFilter;
import com.solreno.gpuimage.GPUImageFilterGroup;

import app.gl.VideoRenderer;

public class CanvasRenderer implements Renderer {

    public final VideoRenderer player;
    public CanvasRenderer(Context context,
                          Resolution inputResolution, Resolution outputResolution,
                          GPUImageFilterGroup filterGroup, GPUImageFilter userFilter,
                          SourceCanvasSettings sourceSettings,
                          SurfaceTexture.OnFrameAvailableListener frameListener) {
        // The player is built once in the constructor; the frame listener is handed to it here,
        // and the adapter keeps no other state.
        player =  new VideoRenderer.Builder()
                .setContext(context)
                .setOutputResolution(outputResolution)
                .setInputResolution(inputResolution)
                .setFilterGroup(filterGroup)
                .setUserFilter(userFilter)
                .setSourceSettings(sourceSettings)
                .setFrameListener(frameListener)
                .build();
    }

    @Override
    public void seek(long timeMillis) {
        player.drawFrame(timeMillis);
    }

    @Override
    public void initialize() {
        // No-op.
    }

    @Override
    public void setFilterGroup(GPUImageFilterGroup filterGroup) {
        player.setFilter(filterGroup);
    }

    @Override
    public Surface getSurface() {
        return player.getSurface();
    }

    /**
     * Returns a constant, so a caller never waits on this renderer before seeking.
     */
    @Override
    public boolean isReady() {
        return true;
    }

    @Override
    public void release() {
        player.release();
    }

    /**
     * Player time is not used here, because seek() already receives the time of the frame to draw.
     */
    @Override
    public void setCurrentPlayerTimeMs(long currentVideoTimeMillis) {
        // No-op.
    }
}
