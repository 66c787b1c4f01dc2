/*
 * Read-only view returned by RenderConfigBuilder.build and implemented by RenderConfig; it defines
 * the video-or-slideshow RendererType but offers no getter for it or for bitrate.
 */
package app.video.config;

import com.core.media.common.data.OutputCanvasSettings;
import com.core.media.video.data.VideoQualitySettings;
import com.solreno.FilterEditorApi;
import com.solreno.gpuimage.GPUImageFilter;

import java.util.List;

public interface RenderOptions {

    enum RendererType {
        VIDEO_RENDERER, SLIDESHOW_RENDERER
    }

    List getSources();

    FilterEditorApi getTarget();

    boolean isLooping();

    boolean isEnabled();

    GPUImageFilter getFilter();

    OutputCanvasSettings getOutputCanvasSettings();

    VideoQualitySettings getVideoQualitySettings();
}
