package app.image.options;

/**
 * Indicates the source of the loaded data.
 */
public enum DataSource {
    /**
     * Constants are listed without explicit values, so any reordering changes each constant's
     * ordinal.
     */
    LOCAL,
    REMOTE,
    DATA_DISK_CACHE,
    RESOURCE_DISK_CACHE,
    MEMORY_CACHE,
}
