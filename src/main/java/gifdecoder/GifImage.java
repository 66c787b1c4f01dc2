package gifdecoder;

import com.bumptech.glide.gifdecoder.GifHeader;
import com.bumptech.glide.gifdecoder.GifHeaderParser;

/**
 * The bytes of a GIF file with its parsed header (frame count, size, frame delays).
 */
public class GifImage {

    final byte[] data;
    final GifHeader header;

    /**
     * This throws IllegalArgumentException unless the header parses with STATUS_OK and at least
     * one frame, so GifDrawable can rely on frame 0 existing.
     */
    public GifImage(byte[] bytes) {
        this.data = bytes;
        this.header = new GifHeaderParser().setData(bytes).parseHeader();
        if (header.getStatus() != com.bumptech.glide.gifdecoder.GifDecoder.STATUS_OK || header.getNumFrames() <= 0) {
            throw new IllegalArgumentException("not a readable GIF, status " + header.getStatus());
        }
    }
}
