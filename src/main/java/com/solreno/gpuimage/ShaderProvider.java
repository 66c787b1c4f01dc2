package com.solreno.gpuimage;

/**
 * Serves the fragment shaders that the ASCII art (index 0) and CRT (index 1) filters ask for with a
 * key. Those sources are kept hidden in the app and are not in this tree; they are neither decoded
 * nor replaced here, so every index gives none (null): the two filters can be created, saved and
 * restored like the others, but have no shader to draw with.
 */
public class ShaderProvider {

    private static ShaderProvider instance;

    /**
     * Synchronized so concurrent first calls still create only one instance.
     */
    public static synchronized ShaderProvider getInstance() {
        if (instance == null) {
            instance = new ShaderProvider();
        }
        return instance;
    }

    public String getShader(int index, String key) {
        // Always null, so every caller has to handle a missing shader source.
        return null;
    }
}
