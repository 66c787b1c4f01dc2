/*
 * Creates a VideoFilter either from an existing GPU image filter or from an effect key string.
 */
package effects;

import com.core.gpu.IGPUImageFilter;

import video.filter.VideoFilter;

public interface FilterFactory {

    VideoFilter createFromFilter(IGPUImageFilter nortaRexX);
    VideoFilter createFromName(String effectKeyX);

}
