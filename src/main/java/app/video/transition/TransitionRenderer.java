/*
 * Receives the texture pair and transform TransitionManager picks for the current segment.
 */
package app.video.transition;

import app.gl.ExternalTexture;

public interface TransitionRenderer {
    void bindTextures(ExternalTexture fromTexture, ExternalTexture toTexture);
    void setTransform(TransformParams transform);
}
