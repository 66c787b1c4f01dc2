/*
 * Fluent builder that wraps one RenderConfig created at construction and forwards each chained
 * call to the matching setter, returning itself. build checks that output canvas settings were
 * supplied and fills in a bitrate if none was set. It then returns that same instance as
 * RenderOptions, so builder calls made after build still change the returned object.
 */
package app.video.config;

import android.util.Size;

import com.core.media.common.data.OutputCanvasSettings;
import com.core.media.video.data.ILinkedVideoSource;
import com.core.media.video.data.VideoQualitySettings;
import com.solreno.FilterEditorApi;
import com.solreno.gpuimage.GPUImageFilter;

import java.util.List;

public class RenderConfigBuilder {

    public final RenderConfig config;

    public RenderConfigBuilder() {
        this.config = new RenderConfig();
    }

    public RenderConfigBuilder target(FilterEditorApi target) {
        config.setTarget(target);
        return this;
    }

    public RenderConfigBuilder looping(boolean looping) {
        config.setLooping(looping);
        return this;
    }

    public RenderConfigBuilder outputCanvasSettings(OutputCanvasSettings outputCanvasSettings) {
        config.setOutputCanvasSettings(outputCanvasSettings);
        return this;
    }

    public RenderConfigBuilder filter(GPUImageFilter filter) {
        config.setFilter(filter);
        return this;
    }

    public RenderConfigBuilder rendererType(RenderOptions.RendererType rendererType) {
        config.setRendererType(rendererType);
        return this;
    }

    public RenderConfigBuilder videoSource(ILinkedVideoSource videoSource) {
        config.setVideoSource(videoSource);
        return this;
    }

    public RenderConfigBuilder sources(List sources) {
        config.setSources(sources);
        return this;
    }

    public RenderConfigBuilder enabled(boolean enabled) {
        config.setEnabled(enabled);
        return this;
    }

    public RenderConfigBuilder bitrate(int bitrate) {
        config.setBitrate(bitrate);
        return this;
    }

    public RenderConfigBuilder videoQualitySettings(VideoQualitySettings videoQualitySettings) {
        config.setVideoQualitySettings(videoQualitySettings);
        return this;
    }

    // Default bitrate: 8 bits per pixel of the output resolution
    public final int computeBitrate(OutputCanvasSettings outputCanvasSettings) {
        Size resolution = outputCanvasSettings.getOutputVideoResolution();
        int bitsPerFrame = 4 * 2;
        // Width times height times 8, in int arithmetic; for example 1920 by 1080 gives 2,073,600
        // pixels and a bitrate of 16,588,800.
        return resolution.getWidth() * bitsPerFrame * resolution.getHeight();
    }

    public RenderOptions build() {
        // Checked first because computeBitrate dereferences these settings; a missing canvas fails
        // here with IllegalStateException instead of a NullPointerException.
        if (config.getOutputCanvasSettings() == null) {
            throw new IllegalStateException("Output resolution must be set");
        }
        // Only negative values, such as the default -1, are replaced; an explicit 0 or any
        // positive bitrate is kept.
        if (config.getBitrate() < 0) {
            config.setBitrate(computeBitrate(config.getOutputCanvasSettings()));
        }
        return config;
    }
}
