package app.videoeditor.config;

import android.os.Bundle;

import com.pribelio.config.IVideoEditorConfig;

/**
 * Interface for providing IVideoEditorConfig instances.
 */
public interface VideoEditorConfigProvider {
    
    /**
     * Get the default configuration
     */
    IVideoEditorConfig getDefaultConfig();
    
    /**
     * Get a configuration from a bundle
     */
    IVideoEditorConfig getConfig(Bundle bundle);
}
