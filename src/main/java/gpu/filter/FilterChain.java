/*
 * Declares the operations of a GPU image filter chain: adding and listing filters, setting image
 * and output sizes, initialising and destroying it, drawing a texture with vertex and
 * texture-coordinate buffers, and taking a player time in milliseconds.
 */
package gpu.filter;

import com.core.gpu.IGPUImageFilter;

import java.nio.FloatBuffer;
import java.util.List;

public interface FilterChain {
    public void addFilter(IGPUImageFilter filter);

    public List getFilters();

    public void destroy();

    public void setImageSize(int imageWidth, int imageHeight);

    public void setFlipFirstTexture(boolean flip);

    public void onOutputSizeChanged(final int viewWidth, final int viewHeight);

    public void onDraw(final int textureId, FloatBuffer glCubeBuffer, FloatBuffer glTextureBuffer, boolean direction, int loops, boolean oes);

    public boolean isInitialized();

    public void init();

    public boolean isInitializedWithCurrentGLContext();

    public int getImageWidth();

    public int getImageHeight();

    boolean setPlayerTimeMs(float ms);
}
