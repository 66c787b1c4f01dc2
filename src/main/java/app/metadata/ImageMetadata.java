/*
 * Exposes width, height and rotation, each paired with a validity check.
 */
package app.metadata;

public interface ImageMetadata {

    int getHeight();

    int getRotation();

    int getWidth();

    boolean hasValidHeight();

    boolean hasValidRotation();

    boolean hasValidWidth();
}
