/*
 * Three disk cache strategies, returned by EncoderProvider.getEncodeStrategy.
 */
package app.image.options;

public enum DiskCacheStrategy {
    SOURCE,
    TRANSFORMED,
    NONE,
}
