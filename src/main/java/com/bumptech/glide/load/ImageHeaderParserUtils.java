/*
 * Asks a list of image header parsers, in order, for an image's orientation or type, and returns
 * the first real answer. A parser reports no answer with -1 for orientation or UNKNOWN for type.
 * Each source-specific entry point takes a file-descriptor rewinder, an InputStream or a
 * ByteBuffer. It wraps that source in a ParserCallback or TypeCallback that hands the source to
 * one parser and then returns it to its start for the next parser. A null stream or buffer returns
 * the no-answer value without consulting any parser.
 */
package com.bumptech.glide.load;

import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import pool.ArrayPool;
import stream.ReleasableInputStream;
import util.ByteBufferUtil;

public abstract class ImageHeaderParserUtils {

    /**
     * Each parser gets a new stream over the rewound descriptor. In finally the stream is released
     * and the descriptor rewound again, so the next parser or the caller starts from the beginning
     * even when a parser throws.
     */
    public static int getOrientation(List<ImageHeaderParser> parsers,
        final ParcelFileDescriptorRewinder rewinder, final ArrayPool byteArrayPool)
        throws IOException {
        return getOrientation(parsers, new ParserCallback() {
            @Override
            public int parse(ImageHeaderParser parser) throws IOException {
                ReleasableInputStream is = null;
                try {
                    is = new ReleasableInputStream(
                        new FileInputStream(rewinder.rewindAndGet().getFileDescriptor()), byteArrayPool);
                    return parser.getOrientation(is, byteArrayPool);
                } finally {
                    if (is != null) {
                        is.release();
                    }
                    rewinder.rewindAndGet();
                }
            }
        });
    }

    public static int getOrientation(List<ImageHeaderParser> parsers,
        final InputStream is, final ArrayPool byteArrayPool) throws IOException {
        // A null stream yields -1, the same value the loop uses for no answer.
        if (is == null) {
            return -1;
        }
        final InputStream markedIs;
        // Streams without mark support are wrapped in ReleasableInputStream before marking, so
        // mark and reset are called on the wrapper.
        if (!is.markSupported()) {
            markedIs = new ReleasableInputStream(is, byteArrayPool);
        } else {
            markedIs = is;
        }

        // Mark up to 5 MB so every parser can start reading from the beginning.
        markedIs.mark(5 * 1024 * 1024);

        return getOrientation(parsers, new ParserCallback() {
            @Override
            public int parse(ImageHeaderParser parser) throws IOException {
                try {
                    return parser.getOrientation(markedIs, byteArrayPool);
                } finally {
                    // Resets after every parser, on success or failure. If a parser read past the
                    // 5 MB mark limit, the reset may throw IOException, and that ends the whole
                    // search.
                    markedIs.reset();
                }
            }
        });
    }

    public static int getOrientation(List<ImageHeaderParser> parsers,
        final ByteBuffer byteBuffer, final ArrayPool byteArrayPool) throws IOException {
        // A null buffer yields -1 without touching the parsers.
        if (byteBuffer == null) {
            return -1;
        }
        return getOrientation(parsers, new ParserCallback() {
            @Override
            public int parse(ImageHeaderParser parser) throws IOException {
                try {
                    return parser.getOrientation(byteBuffer, byteArrayPool);
                } finally {
                    // ByteBufferUtil.release is called after each parser, before the next one
                    // reads the same buffer.
                    ByteBufferUtil.release(byteBuffer);
                }
            }
        });
    }

    /**
     * Shared loop that stops at the first callback result other than -1. An empty list, or all -1
     * answers, gives -1. Example: answers -1, 6, 3 return 6, and the third parser is never called.
     * An IOException from any callback propagates and stops the loop.
     */
    public static int getOrientation(List<ImageHeaderParser> parsers, ParserCallback callback)
        throws IOException {
        for (int i = 0, size = parsers.size(); i < size; i++) {
            ImageHeaderParser parser = parsers.get(i);
            int orientation = callback.parse(parser);
            if (orientation != -1) {
                return orientation;
            }
        }
        return -1;
    }

    /**
     * Same rewind-open-release-rewind cycle as the orientation overload, but asks each parser for
     * the image type.
     */
    public static ImageHeaderParser.ImageType getType(List<ImageHeaderParser> parsers,
        final ParcelFileDescriptorRewinder rewinder, final ArrayPool byteArrayPool)
        throws IOException {
        return getType(parsers, new TypeCallback() {
            @Override
            public ImageHeaderParser.ImageType parse(ImageHeaderParser parser) throws IOException {
                ReleasableInputStream is = null;
                try {
                    is = new ReleasableInputStream(
                        new FileInputStream(rewinder.rewindAndGet().getFileDescriptor()), byteArrayPool);
                    return parser.getType(is);
                } finally {
                    if (is != null) {
                        is.release();
                    }
                    rewinder.rewindAndGet();
                }
            }
        });
    }

    public static ImageHeaderParser.ImageType getType(List<ImageHeaderParser> parsers,
        final InputStream is, final ArrayPool byteArrayPool) throws IOException {
        // A null stream gives UNKNOWN; otherwise it uses the same 5 MB mark-and-reset scheme as
        // the orientation stream overload.
        if (is == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        final InputStream markedIs;
        if (!is.markSupported()) {
            markedIs = new ReleasableInputStream(is, byteArrayPool);
        } else {
            markedIs = is;
        }

        // Mark up to 5 MB so every parser can start reading from the beginning.
        markedIs.mark(5 * 1024 * 1024);

        return getType(parsers, new TypeCallback() {
            @Override
            public ImageHeaderParser.ImageType parse(ImageHeaderParser parser) throws IOException {
                try {
                    return parser.getType(markedIs);
                } finally {
                    markedIs.reset();
                }
            }
        });
    }

    /**
     * Takes no ArrayPool because parser.getType(ByteBuffer) is called without one.
     */
    public static ImageHeaderParser.ImageType getType(List<ImageHeaderParser> parsers,
        final ByteBuffer byteBuffer) throws IOException {
        if (byteBuffer == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }

        return getType(parsers, new TypeCallback() {
            @Override
            public ImageHeaderParser.ImageType parse(ImageHeaderParser parser) throws IOException {
                try {
                    return parser.getType(byteBuffer);
                } finally {
                    ByteBufferUtil.release(byteBuffer);
                }
            }
        });
    }

    /**
     * Returns the first type other than UNKNOWN and skips the remaining parsers. An empty list
     * yields UNKNOWN.
     */
    public static ImageHeaderParser.ImageType getType(List<ImageHeaderParser> parsers,
        TypeCallback callback) throws IOException {
        for (int i = 0, size = parsers.size(); i < size; i++) {
            ImageHeaderParser parser = parsers.get(i);
            ImageHeaderParser.ImageType type = callback.parse(parser);
            if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                return type;
            }
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    /**
     * One step of the orientation search, running a single parser against the source; -1 tells the
     * loop to try the next parser.
     */
    public interface ParserCallback {
        int parse(ImageHeaderParser parser) throws IOException;
    }

    /**
     * One step of the type search; UNKNOWN tells the loop to try the next parser.
     */
    public interface TypeCallback {
        ImageHeaderParser.ImageType parse(ImageHeaderParser parser) throws IOException;
    }
}
