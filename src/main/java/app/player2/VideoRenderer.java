/*
 * A GLSurfaceView renderer that can be given a player, canvas settings, a filter chain, layers,
 * resolutions and time, and that reports rendered frames to RenderListeners.
 */
package app.player2;

import android.opengl.GLSurfaceView;

import com.core.Resolution;
import com.core.media.common.data.OutputCanvasSettings;
import com.core.media.common.data.SourceCanvasSettings;

import java.util.List;

import gpu.filter.FilterChain;

public interface VideoRenderer extends GLSurfaceView.Renderer {
	void attachPlayer(VideoPlayer player);
	void setOutputCanvas(OutputCanvasSettings settings);
	void setSourceCanvasSettings(SourceCanvasSettings settings);
	void setFilter(FilterChain filterChain);
	/**
	 * BaseRenderer ignores a listener that is already registered.
	 */
	void addRenderListener(RenderListener listener);

	void release();
	void setCurrentPlayerTimeMs(long timeMs);
	void setOutputResolution(Resolution resolution);
	void setInputResolution(Resolution resolution);

	void setLayers(List layers);
}
