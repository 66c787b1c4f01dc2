/*
 * Converts a GifDrawable resource into a byte-array resource by copying the bytes of the
 * drawable's GIF buffer; the source resource is not recycled here.
 */
package transcode;

import app.glide.buffer.ByteArrayDataSource;

import app.image.options.Options;

import com.bumptech.glide.load.engine.Resource;

import com.bumptech.glide.load.resource.gif.GifDrawable;

import com.bumptech.glide.util.ByteBufferUtil;

public class GifBytesTranscoder implements ResourceTranscoder {
    @Override
    public Resource transcode(Resource toTranscode, Options options) {
        return new ByteArrayDataSource(ByteBufferUtil.toBytes(((GifDrawable) toTranscode.get()).getBuffer()));
    }
}
