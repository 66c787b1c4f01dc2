/*
 * Registers two GPUImage filter classes with the shared ClassRegistry under string keys, so that
 * code looking them up by name can find them.
 */
package app.editor;

import persist.ClassRegistry;

import com.solreno.gpuimage.GPUImageGaussianBlurFilter;
import com.solreno.gpuimage.GPUImageTwoPassTextureSamplingFilter;

public abstract class FilterRegistry {

    /**
     * Each call fetches the shared registry again through ClassRegistry.getInstance().
     */
    public static void registerFilters() {
        ClassRegistry.getInstance().registerClass("MyGPUImageGaussianBlurFilter", GPUImageGaussianBlurFilter.class);
        ClassRegistry.getInstance().registerClass("GPUImageFilterGroup", GPUImageTwoPassTextureSamplingFilter.class);
    }
}
