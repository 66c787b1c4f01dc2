/*
 * Holds a no-op hook that runs before a descriptor-based muxer is created.
 */
package media.muxer;

public abstract class MuxerCompat {
    public static void prepareMuxer() {
    }
}
