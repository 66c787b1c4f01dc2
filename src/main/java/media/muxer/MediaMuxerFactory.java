/*
 * Builds a MediaMuxer on an open file descriptor in the given output format; an IOException from
 * the constructor propagates to the caller.
 */
package media.muxer;

import android.media.MediaMuxer;

import java.io.FileDescriptor;
import java.io.IOException;

public abstract class MediaMuxerFactory {
    public static MediaMuxer createMediaMuxer(FileDescriptor destFileDescriptor, int muxerOutputTypeMp4) throws IOException {
        return new MediaMuxer(destFileDescriptor, muxerOutputTypeMp4);
    }
}
