package app.image.options;

/** A {@link ResourceEncoder} that also provides a {@link DiskCacheStrategy}. */
public interface EncoderProvider<T> extends ResourceEncoder<T> {
    /**
     * The strategy can vary with the options supplied for each encode.
     */
    DiskCacheStrategy getEncodeStrategy(Options options);
}
