/*
 * The common operations a caller uses to drive a canvas or slideshow renderer: seeking, filtering,
 * obtaining the surface, checking readiness and releasing.
 */
package renderer;

import android.view.Surface;

import com.solreno.gpuimage.GPUImageFilterGroup;

public interface Renderer {
    void seek(long timeMillis);
    void initialize();
    void setFilterGroup(GPUImageFilterGroup filterGroup);
    Surface getSurface();
    boolean isReady();
    void release();
    void setCurrentPlayerTimeMs(long currentVideoTimeMillis);
}
