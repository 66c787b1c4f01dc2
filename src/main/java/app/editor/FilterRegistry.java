package app.editor;

import persist.ClassRegistry;

import com.tortarel.alrezo.MyGPUImageGaussianBlurFilter;
import com.tortarel.alrezo.MyGPUImageTwoPassTextureSamplingFilter;

public abstract class FilterRegistry {

    /**
     * Registers filter classes by name with the shared ClassRegistry, so lookups by these names
     * resolve to these classes.
     */
    public static void registerFilters() {
        ClassRegistry.getInstance().registerFilter("MyGPUImageGaussianBlurFilter", MyGPUImageGaussianBlurFilter.class);
        ClassRegistry.getInstance().registerFilter("GPUImageFilterGroup", MyGPUImageTwoPassTextureSamplingFilter.class);
    }
}
