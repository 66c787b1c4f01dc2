/*
 * Mutable holder for render settings: a source list, filter target and filter, looping and enabled
 * flags, bitrate, output canvas and quality settings, and renderer type. It implements the
 * read-only RenderOptions view, while its public fields and setters let RenderConfigBuilder fill
 * it in. Bitrate, video source and renderer type can be read only through the concrete class,
 * because RenderOptions has no getters for them.
 */
package app.video.config;

import com.core.media.common.data.OutputCanvasSettings;
import com.core.media.video.data.ILinkedVideoSource;
import com.core.media.video.data.VideoQualitySettings;
import com.solreno.FilterEditorApi;
import com.solreno.gpuimage.GPUImageFilter;

import java.util.List;

public class RenderConfig implements RenderOptions {

    public ILinkedVideoSource videoSource;
    public List sources;

    public FilterEditorApi target;
    public GPUImageFilter filter = null;
    public boolean enabled = true;
    /**
     * Negative means unset: RenderConfigBuilder.build replaces any value below zero with one
     * derived from the output resolution, while zero is kept as given.
     */
    public int bitrate = -1;

    public boolean looping = false;

    /**
     * Must be non-null by the time RenderConfigBuilder.build runs, which throws
     * IllegalStateException otherwise and reads the output resolution from it.
     */
    public OutputCanvasSettings outputCanvasSettings = null;
    /**
     * Defaults to the video renderer; RenderOptions has no getter for this value, so readers need
     * the concrete type.
     */
    public RendererType rendererType = RendererType.VIDEO_RENDERER;
    public VideoQualitySettings videoQualitySettings = null;


    public RenderConfig() {
        this.target = null;
    }

    @Override
    public List getSources() {
        return sources;
    }

    @Override
    public FilterEditorApi getTarget() {
        return target;
    }

    @Override
    public boolean isLooping() {
        return looping;
    }

    @Override
    public boolean isEnabled() {
        return enabled;
    }

    @Override
    public GPUImageFilter getFilter() {
        return filter;
    }

    public int getBitrate() {
        return bitrate;
    }

    public void setTarget(FilterEditorApi target) {
        this.target = target;
    }

    @Override
    public OutputCanvasSettings getOutputCanvasSettings() {
        return outputCanvasSettings;
    }

    @Override
    public VideoQualitySettings getVideoQualitySettings() {
        return videoQualitySettings;
    }

    public void setLooping(boolean looping) {
        this.looping = looping;
    }

    public void setOutputCanvasSettings(OutputCanvasSettings outputCanvasSettings) {
        this.outputCanvasSettings = outputCanvasSettings;
    }

    public void setFilter(GPUImageFilter filter) {
        this.filter = filter;
    }

    public void setRendererType(RendererType rendererType) {
        this.rendererType = rendererType;
    }

    public void setVideoSource(ILinkedVideoSource videoSource) {
        this.videoSource = videoSource;
    }

    public void setSources(List sources) {
        this.sources = sources;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setBitrate(int bitrate) {
        this.bitrate = bitrate;
    }

    public void setVideoQualitySettings(VideoQualitySettings videoQualitySettings) {
        this.videoQualitySettings = videoQualitySettings;
    }
}
